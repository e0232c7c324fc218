/*
 * Wraps a native result buffer, a list of typed values addressed by zero-based index, behind the
 * pointer m_ptr. Each instance method forwards m_ptr and its arguments to a matching private
 * static native, so the Java object holds no values of its own. Values are appended with the add
 * methods and read back with the at methods. dataType reports each entry's RT code, and print uses
 * that code to pick a reader and a log tag. On finalization the pointer is passed to
 * nativecreatDelete.
 */
package com.LandaRex;

import android.util.Log;

public class MxResbuf
{
    /**
     * finalize passes this pointer to nativecreatDelete even when it was adopted through
     * MxResbuf(long) rather than created here.
     */
    public long m_ptr;
    protected void finalize() throws Throwable
    {
        super.finalize();
        nativecreatDelete(m_ptr);
    }
    public MxResbuf()
    {
        m_ptr = nativecreatObject();
    }
    public MxResbuf(long ptr)
    {
        // A pointer of 0 is treated as no buffer, and a new native one is created; any other value
        // is adopted as it is.
        if( ptr == 0)
        {
            m_ptr = nativecreatObject();
        }
        else
        {
            m_ptr = ptr;
        }
    }

    /*  Resbuf  为空时 返回 0 */
    public long getCount()
    {
        return nativegetCount(m_ptr);
    }

    public boolean isEmpty()
    {
        return nativeisEmpty(m_ptr);
    }

    public void clear()
    {
        nativeclear(m_ptr);
    }

    public double atDouble(int index)
    {
        return nativeatDouble(m_ptr,index);
    }
    public long atLong(int index)
    {
        return nativeatLong(m_ptr,index);
    }

    public long atObjectId(int index)//返回 索引为index的DwObjId值
    {
        return nativeatObjectId(m_ptr,index);
    }

    public String atString(int index)
    {
        return  nativeatString(m_ptr,index);
    }

    public McGePoint3d atPoint(int index)
    {
        double[] vals = nativeatPoint(m_ptr,index);
        McGePoint3d pt =new McGePoint3d();
        // When the native array has fewer than three values, pt is returned as the no-argument
        // McGePoint3d constructor left it rather than throwing an error.
        if( vals.length >= 3)
        {
            pt.x = vals[0];
            pt.y = vals[1];
            pt.z = vals[2];
        }
        return pt;
    }


    public int dataType(int index)//返回 索引为index的值类型
    {
        return nativedataType(m_ptr,index);
    }
    public static int RTREAL = 5001; 	            // 1,	类型为返回1的32位实数
    public static int RTPOINT = 5002; 	            // 2,	类型为返回2的实数数组
    public static int RTSHORT = 5003; 	            // 2,	类型为返回3的16位短整数
    public static int RTANG = 5004; 	            // 1,	类型为返回4的角度(以弧度为单位）
    public static int RTSTR = 5005; 	            // 1,	类型为返回5的字符串
    public static int RT3DPOINT = 5009; 	        // 3,	类型为返回9的实数数组
    public static int RTLONG = 5010; 	            // 1,	类型为返回10的32位整数
    public static int RTDXF0 = 5020; 	            // 1	DXF组代码为0的字符串（内部使用）
    public static int RTId = -8000; 	                // 1,	类型为返回-8的实体名(以dwObjId表示）
    public void addDouble(double value)
    {
        nativeaddDouble(m_ptr,value);
    }
    public void addLong(long value)
    {
        nativeaddLong(m_ptr,value);
    }

    public void addObjectId(long value)
    {
        nativeaddObjectId( m_ptr,value);
    }
    public void addString(String value)
    {
        // Uses type -10 for the entry; the two-argument overload lets the caller choose the type.
        nativeaddString( m_ptr,value,-10);
    }

    public void addString(String value,int type)
    {
        nativeaddString( m_ptr,value,type);
    }
    public void addPoint(McGePoint3d value)
    {
        // Copies the point into a new three-element array, so later changes to value do not reach
        // that array.
        double[] vals = new double[3];
        vals[0] = value.x;
        vals[1] = value.y;
        vals[2] = value.z;
        nativeaddPoint(m_ptr,vals);
    }

    public void remove(long id)//删除从0开始的id位置
    {
        nativeremove(m_ptr,id);
    }



    private static native long nativegetCount(long ptr);
    private static native boolean nativeisEmpty(long ptr);
    private static native void nativeclear(long ptr);
    private static native double nativeatDouble(long ptr,int index);
    private static native long nativeatLong(long ptr,int index);
    private static native long nativeatObjectId(long ptr,int index);
    private static native String nativeatString(long ptr,int index);
    private static native double[] nativeatPoint(long ptr,int index);
    private static native int nativedataType(long ptr,int index);

    private static native long nativecreatObject();
    private static native void nativecreatDelete(long ptr);
    private static native void nativeaddDouble(long ptr,double value);
    private static native void nativeaddLong(long ptr,long value);
    private static native void nativeaddString(long ptr,String value,int type);
    private static native void nativeaddObjectId(long ptr,long objid);
    private static native void nativeaddPoint(long ptr,double[] data);
    private static native void nativeremove(long ptr,long value);

    public void print()
    {
        long count = getCount();
        // Each entry goes through up to four dataType tests, and entries of any other type, such
        // as RTId, are skipped with no output. For example, a buffer holding RTSTR "A" then RTLONG
        // 7 logs tag RTSTR with A, then tag RTLONG with 7.
        for( int i = 0;i < count;i++)
        {
            if ((dataType(i) == RTSTR) || ( dataType(i) == RTDXF0))
            {
                Log.e("RTSTR",atString(i));
            }
            else if ((dataType(i) == RTREAL) || ( dataType(i) == RTANG))
            {
                Log.e("RTREAL",String.format("%f",atDouble(i)));
            }
            else if ((dataType(i) == RTLONG) || ( dataType(i) == RTSHORT))
            {
                // RTSHORT entries are also read through atLong and logged under the RTLONG tag.
                Log.e("RTLONG",String.format("%d",atLong(i)));
            }
            else if ((dataType(i) == RTPOINT) || ( dataType(i) == RT3DPOINT))
            {
                McGePoint3d pt = atPoint(i);
                Log.e("RTPOINT",String.format("%f,%f,%f",pt.x,pt.y,pt.z));
            }
        }
    }
}
