/*
 * Exposes a static Java front end over a native drawing engine: most members are native
 * declarations, and the few Java bodies do one of four things. They forward to a native call with
 * fixed default arguments, wrap a returned native pointer in a new Java wrapper, unpack a returned
 * double array into points the caller passes in, or build a typed wrapper from an object id by
 * looking up its native type name. Commands are handed to LandaRexActivity.instance for its GL
 * thread. Nested interfaces hold the integer codes that some of these calls accept or return. A
 * native member can only be called once a library that provides it is loaded, as
 * loadNativeLibraries does for mxdrawobj.
 */
package com.LandaRex;

import com.loopj.android.http.AsyncHttpClient;

import org.cocos2dx.cpp.MxImagePicker;

/**
 * Every member is static, including the nested constant interfaces, so no Java state is kept per
 * instance and callers never construct this class.
 */
public class MxFunction {
    public static native void initMxCADViewApp();//初始化MxCADViewApp
    public static native void initUserInfo(String strUserID,String strUserName);//初始化用户信息
    public static void loadNativeLibraries()
    {
        // System.loadLibrary maps the name mxdrawobj to the platform's library file and links it;
        // until a library providing these natives is loaded, calling any native member here throws
        // UnsatisfiedLinkError.
        try {
            System.loadLibrary("mxdrawobj");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }//加载原生库
    public static native void initLandaRex(boolean bLoadPlugin,String sceneCfg,String strSoname,String strDefFontFile,String strDefFont);//初始化MxDraw
    public static native void initAndroidPrivateDir(String strPrivateDir);//初始化Android私有目录
    public static native String getWorkDir();//获取工作目录
    public static native void setExternalStorageDirectory(String path);
    public static native void addSearchPaths(String path);
    public static native boolean fastDraw(String strXmlPCName);
    public static native void setAnimationInterval(double interval);//刷新间隔
    public static native void nsetLanguage(String path,int iLanguage);
    public static void setLanguage(int iLanguage)//iLanguage参照MxSystemLanager
    {
        // Passes an empty path together with the code, so only the language number is chosen here;
        // for example MxSystemLanager.kZh sends 1.
        nsetLanguage("",iLanguage);
    }
    /**
     * The language code is sent as MxSystemLanager.kSystemLanager.
     */
    public static void setLanguage(String strLanguageFilePath)
    {
        nsetLanguage(strLanguageFilePath,MxSystemLanager.kSystemLanager);
    }
    public static void setLanguage(String strLanguageFilePath,int iLanguage)
    {
        // Forwards both arguments unchanged, while the two shorter overloads each fill in one of
        // them.
        nsetLanguage(strLanguageFilePath,iLanguage);
    }
    public static native void addUpButton(String path);

    public static native void writeBufferFile(String openfile,boolean isFastOpen);
    public static native boolean writeFile(String openfile);
    public static native void ndoCommand(int ID);
    public static void doCommand(final int iCommand)
    {
        // When no activity instance is set, the command is dropped after an error log and the
        // caller gets no return value or exception to signal it.
        if (LandaRexActivity.instance == null)
        {
            AsyncHttpClient.log.e("LandaRexActivity.instance == null","");
            return;
        }
        // The native call is wrapped in a Runnable and given to runOnGLThread, so it runs wherever
        // that method schedules it and not necessarily before doCommand returns; iCommand is final
        // so the anonymous Runnable can capture it.
        LandaRexActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                ndoCommand(iCommand);
            }
        });
    };//执行命令
    public static native void ndoThreadCommand(int ID);
    /**
     * Uses the same null guard and hand-off to runOnGLThread as doCommand, except that the
     * Runnable calls ndoThreadCommand.
     */
    public static void doThreadCommand(final int iCommand)
    {
        if (LandaRexActivity.instance == null)
        {
            AsyncHttpClient.log.e("LandaRexActivity.instance == null","");
            return;
        }
        LandaRexActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                ndoThreadCommand(iCommand);
            }
        });
    };//在线程中行命令
    public static native void openFile(String openfile);//打开文件

    public static native void openCurrentLayer();//打开当前图层
    public static native void openBinFile(byte[] data);
    public static native void setMenuFile(String openfile);//设置菜单文件
    public static native void setToolFile(String openfile);
    public static native boolean tempTest(String scriptPath);

    public static native void setUseDwgFilePrvViewBmp(boolean bUse);
    public static native void setPrvViewPngAtAbsolutePosition(boolean bUse);
    public static native void setHighPrecisionArc(boolean bFlag);
    public static native void setHighPrecisionSelect(boolean bFlag);

    public static native void setBownerMode(boolean bFlag);

    public static native void startIdleTime();

    public static native void modifySearchAllDwgResult(String strTitle,String strPath);

    public static native void upIdleRefreshTime();

    public static native void stopIdleTime();

    public static native void enableIdleStopRefresh(boolean bStop);

    public static native void sendStringToExecute(String str);

    public static native void sendStringToExecuteEx(String str,boolean bFlag);

    public static native void addSupportAppName(String str);

    private static native long ngetCurrentDatabase();
    public static McDbDatabase getCurrentDatabase()
    {
        // Each call wraps the pointer in a new McDbDatabase, so two calls give two distinct Java
        // objects even when the native pointer is the same.
        return new McDbDatabase(ngetCurrentDatabase());
    }//返回当前文件对象的数据库
    private static native long ngetUcsMatrix();
    public static McGeMatrix3d getUcsMatrix()
    {
        // Like getCurrentDatabase, this builds a fresh McGeMatrix3d around the pointer from
        // ngetUcsMatrix on every call.
        return new McGeMatrix3d(ngetUcsMatrix());
    }
    private static native boolean nsetUcsMatrix(long ptr);
    /**
     * Only the native pointer is passed on, so matrix must not be null.
     */
    public static boolean setUcsMatrix(McGeMatrix3d matrix)
    {
        return nsetUcsMatrix(matrix.m_ptr);
    }
    private static native double[] ngetViewDocBound();
    public static void getViewDocBound(McGePoint3d ptMin,McGePoint3d ptMax)
    {
        // The array is read as min x, y, z at indexes 0 to 2 and max x, y, z at 3 to 5, so it must
        // hold at least six values; the results are written into the two points passed in, which
        // must not be null.
        double[] vals = ngetViewDocBound();
        ptMin.x = vals[0];
        ptMin.y = vals[1];
        ptMin.z = vals[2];

        ptMax.x = vals[3];
        ptMax.y = vals[4];
        ptMax.z = vals[5];
    }
    public static native void addDefaultFavorite(String strFile,String strName);
    public static native void clearDefaultFavorite();
    public static native double[] getMcDbDatabaseBound();
    public static native  long  getNamedObjectsDictionary();
    public static native String getTypeName(long ptr);
    public static native long getObjectIdFormSafeObjectId(long lSafeObjectId);
    // 按对象类型名创建对应的Java对象，未知类型返回null
    private static McDbObject objectIdToObjectHelp(long id,boolean bCreate,boolean bIsObject)
    {
        // With bCreate false no type lookup happens and null is returned.
        if (bCreate)
        {
            // The native type name picks the wrapper class; for example, an id whose type name is
            // McDb3dPolyline yields a McDb3DPolyline. A null name makes the string switch throw
            // NullPointerException.
            String strTypeName = getTypeName(id);
            switch (strTypeName)
            {
                case "McDbArc":
                    return new McDbArc(id);
                case "McDbTextStyleTableRecord":
                    return new McDbTextStyleTableRecord(id);
                case "McDbLayerTable":
                    return new McDbLayerTable(id);
                case "McDbPolyline":
                    return new McDbPolyline(id);
                case "McDbBlockReference":
                    return new McDbBlockReference(id);
                case "McDbDictionary":
                    return new McDbDictionary(id);
                case "McDb3dPolyline":
                    return new McDb3DPolyline(id);
                case "McDbBlockTable":
                    return new McDbBlockTable(id);
                case "McDbLayerTableRecord":
                    return new McDbLayerTableRecord(id);
                case "McDbCircle":
                    return new McDbCircle(id);
                case "McDbLine":
                    return new McDbLine(id);
                case "McDbText":
                    return new McDbText(id);
                case "McDbBlockTableRecord":
                    return new McDbBlockTableRecord(id);
                case "McDbMxImageMark":
                    return new McDbMxImageMark(id);
                case "McDbSpline":
                    return new McDbSpline(id);
                case "McDbAttribute":
                    return new McDbAttribute(id);
                case "McDbXrecord":
                    return new McDbXrecord(id);
                case "McDbEllipse":
                    return new McDbEllipse(id);
                case "McDbTextStyleTable":
                    return new McDbTextStyleTable(id);
                case "McDbHatch":
                    return new McDbHatch(id);
                case "McDbMText":
                    return new McDbMText(id);
                case "McDbPoint":
                    return new McDbPoint(id);
                // Any type name not listed, including one that differs only in letter case, falls
                // through to the null return.
                default:
                    break;
            }
        }
        return null;
    }
    public static McDbObject objectIdToObject(long id)
    {
        // Unlike objectIdToEntity, an id of 0 is not short-circuited; it goes to getTypeName as it
        // is.
        return objectIdToObjectHelp(id,true,true);
    }
    public static McDbEntity objectIdToEntity(long id)
    {
        // An id of 0 returns null without calling into native code.
        if (id == 0)
        {
            return null;
        }
        McDbObject obj = objectIdToObjectHelp(id,true,false);
        if (obj == null)
        {
            return null;
        }
        // The cast throws ClassCastException when the wrapper created for the type name is not a
        // McDbEntity.
        return (McDbEntity) obj;
    }
    public static McDbEntity safeObjectIdToEntity(long lSafeObjectId)
    {
        // The safe id is converted first, and whatever id comes back, including 0, goes through
        // the same checks as objectIdToEntity.
        return objectIdToEntity(getObjectIdFormSafeObjectId(lSafeObjectId));
    }
    public static native boolean setCecolor(int[] clrs);
    public static native int[] cecolor();
    public static native void setTransparentBackground(boolean bFlag);
    public static native void enableSelect(boolean isEnable);

    public static    native double[] wcsToUcs(double dX,double dY,double dZ);
    public static    native double[] ucsToWcs(double dX,double dY,double dZ);
    public static native  double docLongToView(double docLong);
    public static native  double viewLongToDoc(double viewLong);
    public static native  double[] docToView(double docX,double docY);
    public static native  double[] viewToDoc(double viewX,double viewY);
    public static native long findEntAtPoint(double dX , double dY, String strSoftCode);
    public static native double getSysVarDouble(String var);
    public static native void setSysVarDouble(String var,double lgValue);
    public static native long getSysVarLong(String var);
    public static native void setSysVarLong(String var,long lgValue);
    public static native String getSysVarString(String var);
    public static native void setSysVarString(String var,String strValue);
    public static native void setAutoCreateCommentLayer(boolean var);
    public static native int getLastOsnapMode();//0没有捕捉 其它按了捕捉以OsnapMode的值为准
    public static native void clearPreviousInputPoint();
    public static native void setPreviousInputPoint(double dX,double dY);
    public static native boolean setAutoRegen(boolean bReg);
    public static native long[] getAllLayer();//:该函数可以得到所有图层的id
    public static native long[] getEntitysLastCmd();
    public static native void setIsModifyed(boolean value);
    public static native void deleteLayerAndEntitys(String strLayerName);//删除图层以及图层上面所有的对象
    public static native void deleteOnLayerAllEntity(String strLayerName);
    public static native void enableGridEdit(boolean v);
    public static native void setGridColor(double r,double g,double b,double a);
    public static native void setGridWidth(double width);
    public static native void reLoadToolbar();
    public static native void disabledCommandToolbar(boolean b);
    public static native void setViewColor(int r,int g,int b);
    public static native int[] getViewColor();
    public static native void setLoadDwgOption(boolean data,boolean peripheral);
    public static native void setMaxDrawTextNum(long num);
    public static native void setPointSize(double num);
    public static native void setSaveZValue(boolean v);
    public static native void setShowDrawParamToolBar(boolean isShow);
    public static native void setShowDownToolBar(boolean isShow);
	public static native void setShowUpToolBar(boolean bShow);//显示上部工具条
	public static void callImageSave(String file)
    {
        // Only forwards the saved file path to MxImagePicker.onImageSaved; no native call is
        // involved.
        MxImagePicker.onImageSaved(file);
    }
    public static native void openFileEx(String strPath,int timer);
    public static native void asyncOpenFile(String strPath,int timer,boolean bFlag);
    public static     void asyncOpenFile(String strPath)
    {
        // Calls the native overload with timer 320 and flag false; asyncOpenBufferFile differs
        // only in passing true for the flag.
        asyncOpenFile(strPath,320,false);
    }
    public static     void asyncOpenBufferFile(String strPath)
    {
        asyncOpenFile(strPath,320,true);
    }
    public static native boolean isAsyncRunning();
    public static native void setOsnapZValue(boolean flag);
	public static native double getViewAngle();//获取视图角度
    public static native void reserveSet(boolean bAdd);
    public static native void reserveReturn(String strValue);
    public static native void setMxCADViewEideMode(boolean bEnableEditEntityName);
    public static native long drawImage(String strFileName, double atX,double atY,double  dZoomX);
    public static native long drawImage2(String strFileName, double atX,double atY,double  width,double height);
    public static native long drawImageMarkEx(String strFileName, double atX,double atY,double  dZoomX,int iAttachmentPoint);//见 ImageAttachment 值
    public static long drawImageMark(String strFileName, double atX,double atY,double  dZoomX)
    {
        // Anchors the image at kMiddleCenter, value 5, the center cell of the three by three grid
        // in ImageAttachment.
        return drawImageMarkEx( strFileName,  atX, atY, dZoomX,ImageAttachment.kMiddleCenter);
    }
    public static native String currentFileName();
    public static native void useUtf8StringFormat(boolean b);
    public static native long drawFixedScreenSizeText(String strText,double atX,double atY,int iTextsize,int r,int g,int b);
    public static native boolean setVisibilityForFixedScreenSizeText(long ID,boolean bFlag);
    public static native boolean deleteFixedScreenSizeText(long ID);
    public static native void updateFixedScreenSizeText();
    public static void initReserve(LandaRexActivity context)
    {
        // Only calls initMxView on the activity passed in, which must not be null.
        context.initMxView();
    }

    public static native long getSafeObjectId(long ID);
    public static native void setAutoZoomAll(boolean bZoomAll);
    public static native boolean is64Bit();

    public static native void enablePartialUpdate();//启用局部更新
    public static native void setAsyncMode(boolean bFlag);

    public static native void setsetMxCADDrawScale(double value);//设置视图比例

    public static native void setDefaultText(String strText);

    public static native void enableDepthTest(boolean bDepthTest);

    public static native void setInputOffsetDistance(double value);
    public static native String getRuningCommandName();
    public static native boolean isRuningCommand();
    public static native void deleteObject(long id);//将不需要的对象删除掉
    public static native void setCallMtextOdaExplodeFragments(boolean bCall);
    public static native String getxDataString(long id,String strTag);
    public static native boolean setxDataString(long id,String strTag,String strValue);
    public static native boolean isModifyed();
    /**
     * Version codes for setSaveDwgVersion; they rise in steps of two, so they are not consecutive
     * and are best used by name.
     */
    public static interface DwgVersion
    {
        int kCAD2000 = 23;
        int kCAD2004 = 25;
        int kCAD2007 = 27;
        int kCAD2010 = 29;
        int kCAD2013 = 31;
    }
    public static native void setSaveDwgVersion(int iVersion);
    public static native boolean saveCurrentViewData();//保存当前视口信息
    public static native void setDisableBuffer(boolean b);
    public static native void newFile();
    public static native String getBulidVersionString();
    public static native long getBulidDate();
    public static native void enableTTF(boolean b);
    public static native void useTTFReplaceShx(boolean b);
    public static native void setAutoSaveFile(boolean b);
    public static native boolean savePreviewFile(String strSavePath);
    public static native String getPreviewFile(String strOldfile);//获如预览打开的文件名
    public static native void setNewModeSavePreview(boolean b);
    //Android参数
    public static native void setAboveToolbarColor(int a,int r,int g,int b);
    public static native void enableUndo();
    public static native void undoMark();
    public static native void undoBack();
    public static native void clearUndoData();
    public static native void enablePopToolbar(boolean bEnable);
    public static native String getBufferFileName(String tag);
    public static native void deleteAllFixedScreenSizeText();
    public static native void deleteBufferFile(String tag);
    public static native void validPaint();
    public static native void inValidPaint();
    public static native void setTouchReleaseSelect(boolean b);
    public static native void keepSelected(boolean b);
    public static native void zoomRotation(double angle);
    public static native void zoomAngle(double angle);
    /**
     * Two overloads share this name: an int argument binds to the int version and a double
     * argument to the double version, by Java overload resolution.
     */
    public static native void setDefaultUserInputControls(double lgKeyin);
    public static native void setDefaultUserInputControls(int iKeyin);
    public static native void zoomAll();
    public static native void setShowTitle(boolean b);
    public static native void setShowReturnButton(boolean b);
    public static native void setShowTip(boolean b);
    public static native void setShowFileBrowse(boolean b);
    public static native int setCursorRectWidth(double ndocWidth);
    public static native boolean putEntityInView(long ID);
    public static native boolean clearSelect();
    public static native boolean delSelect(long ID);
    public static native boolean erase(long ID,boolean b);
    public static boolean erase(long ID)
    {
        // The one-argument form always passes true as the second argument.
        return erase(ID,true);
    }
    public static native void enableThreadSafety();
    public static native void zoomW(double xmin,double ymin,double xmax,double ymax);
    public static native int zoomCenter(double maxx,double maxy);
    public static native void startSearchDwgFileTask(boolean flag,String strSearchPath,String searchInstr);
    public static native void startSearchAllDwgFilTask(boolean flag,String strSearchPath);
    public static native void stopSearchAllDwgTask();
    public static native void setSearchAllDwgTaskToBackground();
    public static native void setSearchDwgFileTaskToBackground();
    public static native void rendererClear();
    public static native void setAuditDatabase(boolean IsNativeMceditor);
    public static native void setReadFileContent(int iMode);
    public static native void setShow(int iType,boolean value);
    public static native double[] calcArc(double x,double y,double radius,double degree,double jd);//获取画弧线所需的点
    public static native void setArcDensityAngle(double angle);

    public static native boolean isCanFastDraw();
    public static native int zoomScale(double scale);

    public static native void enableBlockInstance(boolean fast_draw);
    public static native void enableOpenGLBuffer(boolean b);
    public static native boolean isHaveTzEntity();
    public static native void startIntellectTask(int state,String strPath);//智能任务
    /**
     * kZh is derived from kEn, which gives 1, while kSystemLanager is -1, outside the range of the
     * per-language codes.
     */
    public static interface MxSystemLanager
    {
        int kEn = 0;
        int kZh = kEn + 1;
        int kSystemLanager = -1;
    }
    public static interface ShowType
    {
        int kLocalPaper = 1;
        int kRecently = 2;
        int kFavorite = 3;
    }
    public static native void setExDataStringUseUtf8(boolean b);

    public static native void initWorkDir(String strAppDir,String strDescDir);
    public static native void setMaxGridNum(int iNum);
    public static native void setSelectColor(int r,int g,int b);
    public static native void setSelectMode(int iMode);
    public static native void setSystemDefaultCodePage(int iCodePage);
    public static native void setUserInputArrowLineWidth(double width);
    public static native void setUserInputCircleType(int iType);

    /**
     * Nine anchor codes laid out row by row: 1 to 3 for the top row, 4 to 6 for the middle and 7
     * to 9 for the bottom, each row ordered left, center, right; drawImageMarkEx takes one of
     * them.
     */
    public static interface ImageAttachment
    {
        int kTopLeft = 1;
        int kTopCenter = 2;
        int kTopRight = 3;
        int kMiddleLeft = 4;
        int kMiddleCenter = 5;
        int kMiddleRight = 6;
        int kBottomLeft = 7;
        int kBottomCenter = 8;
        int kBottomRight = 9;
    }

    /**
     * The codes run without gaps from 0 to 45, so CP_CNT, 46, equals the number of codes declared
     * before it.
     */
    public static interface DwgCodePage
    {
        int CP_UNDEFINED		 =  0;
        int CP_ASCII	  =	1;
        int CP_8859_1	 = 	2;
        int CP_8859_2	 = 	3;
        int CP_8859_3	 = 	4;
        int CP_8859_4	 = 	5;
        int CP_8859_5	 =	6;
        int CP_8859_6	 =	7;
        int CP_8859_7	  =	8;
        int CP_8859_8	  =	9;
        int CP_8859_9	  =	10;
        int CP_DOS437	  =	11;
        int CP_DOS850	 =	12;
        int  CP_DOS852	  =	13;
        int CP_DOS855	 =	14;
        int CP_DOS857	 =	15;
        int CP_DOS860	 =	16;
        int  CP_DOS861	 =	17;
        int CP_DOS863	 =	18;
        int CP_DOS864	 =	19;
        int CP_DOS865	 =	20;
        int CP_DOS869	  =	21;
        int CP_DOS932	  =	22;
        int  CP_MACINTOSH	=	23;	//Mac Roman
        int CP_BIG5	 =	24;
        int  CP_KSC5601	 =	25;
        int CP_JOHAB	 =	26;
        int  CP_DOS866	 =  27;
        int  CP_ANSI_1250   =   28;
        int  CP_ANSI_1251   =   29;
        int  CP_ANSI_1252   =   30;
        int  CP_GB2312      =   31;
        int  CP_ANSI_1253   =   32;
        int  CP_ANSI_1254   =   33;
        int  CP_ANSI_1255   =   34;
        int  CP_ANSI_1256   =   35;
        int  CP_ANSI_1257   =   36;
        int  CP_ANSI_874    =   37;
        int  CP_ANSI_932    =   38;
        int  CP_ANSI_936    =   39;
        int  CP_ANSI_949    =   40;
        int  CP_ANSI_950    =   41;
        int  CP_ANSI_1361   =   42;	//Johab, Hangul version
        int  CP_ANSI_1200   =   43;	//UTF-16, Little-Endian
        int  CP_ANSI_1258   =   44;
        int CP_UTF_8         = 45;
        int CP_CNT		=46;
    }
    /**
     * These are the values getLastOsnapMode is compared against; 6 is not assigned, so the codes
     * jump from kOsModeQuad at 5 to kOsModeIns at 7.
     */
    public static interface OsnapMode
    {
        int kOsModekValid = 0;//	没有捕捉
        int kOsModeEnd = 1;	//端点
        int kOsModeMid = 2;	//中点
        int kOsModeCen = 3;//圆心
        int kOsModeNode = 4;//节点
        int kOsModeQuad = 5;//象限点
        int kOsModeIns = 7 ; //块插入点
        int kOsModePerp = 8 ;//垂足
        int kOsModeTan = 9;	//与另一对象相切、（延长图素到交点）
        int kOsModeNear = 10; //最近点
        int kOsModeInt = 11; // 交点
    }
    public static native boolean addCurrentSelect(final long[] ssget);
    public static boolean addCurrentSelect(long id)
    {
        // Wraps the single id in a one-element array and returns the array overload's result.
        return addCurrentSelect(new long[]{id});
    }
    public static native boolean writePdf(String strPath,double docWidth,double docHeight);
    public static boolean writePdf(String strPath)
    {
        // Passes the fixed values 210.0 and 297.0 as docWidth and docHeight; callers that need
        // other sizes must use the three-argument form.
        return writePdf(strPath,210.0,297.0);
    }
}
