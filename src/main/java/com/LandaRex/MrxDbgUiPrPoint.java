/*
 * Wraps a native point-prompt object. The constructor creates it and keeps its handle in m_ptr,
 * and every later call passes that handle to a static native method. Setters configure the
 * message, base point, cursor, touch and exit behaviour, while go and value read results back.
 * finalize frees the native object when the wrapper is collected. The nested interfaces hold int
 * constants for status, touch and cursor values.
 */
package com.LandaRex;

public class MrxDbgUiPrPoint {
	/**
	 * Native handle owned by this wrapper; it is created once in the constructor and released only
	 * in finalize.
	 */
	private long m_ptr;

	public MrxDbgUiPrPoint()
	{
		m_ptr=nativecreatObject();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// Runs after the superclass finalize and frees the native object; this class never
		// releases the handle earlier.
		nativecreatDelete(m_ptr);
	}

	//返回提示字符串
	public String message() {
		return nativemessage(m_ptr);
	}

	//设置提示字符串
	public void setMessage(String val) {
		nativesetMessage(m_ptr, val);
	}

	//获取操作
	public long go() {
		return nativego(m_ptr);
	}

	//数值
	public McGePoint3d value() {
		// The native array must hold at least three doubles, read as x, y, z into a new point on
		// each call.
		double[] dtmp = nativevalue(m_ptr);
		McGePoint3d res = new McGePoint3d();
		res.x = dtmp[0];
		res.y = dtmp[1];
		res.z = dtmp[2];
		return res;
	}

	//基准点
	public McGePoint3d basePt() {
		double[] dtmp = nativebasePt(m_ptr);
		McGePoint3d res = new McGePoint3d();
		res.x = dtmp[0];
		res.y = dtmp[1];
		res.z = dtmp[2];
		return res;
	}

	//设置基准点
	public void setBasePt(McGePoint3d val) {
		// The point is copied into {x, y, z}, so later changes to val do not reach the native
		// object.
		double[] tmp = { val.x, val.y, val.z };
		nativesetBasePt(m_ptr, tmp);
	}

	//使用基准点
	public void setUseBasePt(boolean val) {
		nativesetUseBasePt(m_ptr, val);
	}

	//获取光标类型
	public long getCursorType() {
		return getCursorType(m_ptr);
	}

	//设置光标类型
	public void setCursorType(long cursorType) {
		setCursorType(m_ptr, cursorType);
	}

	//设置触屏事件类型
	public void setToucheType(long val) {
		setToucheType(m_ptr, val);
	}

	//获取触屏事件类型
	public long getToucheType() {
		return getToucheType(m_ptr);
	}

	//双击退出
	public void setDoubleClickExit(boolean val) {
		setDoubleClickExit(m_ptr, val);
	}

	//开启双击退出
	public boolean isDoubleClickExit() {
		return isDoubleClickExit(m_ptr);
	}

	//长按捕获
	public void setLongPressedCatch(boolean val) {
		setLongPressedCatch(m_ptr, val);
	}

	//开启长按捕获
	public boolean isLongPressedCatch() {
		return isLongPressedCatch(m_ptr);
	}

	//使用相对输入
	public void setOffsetInputPostion(boolean val) {
		setOffsetInputPostion(m_ptr, val);
	}

	//获取输入相对值
	public boolean isOffsetInputPostion() {
		return isOffsetInputPostion(m_ptr);
	}

	public long[] drawEntitys() {
		// Returns the native id array unchanged, without resolving ids to objects.
		return drawEntitys(m_ptr);
	}

	public LandaRexDragEntity initUserDraw(String id) {
		// Wraps the native handle that comes back for the given id in a new LandaRexDragEntity.
		return new LandaRexDragEntity(initUserDraw(m_ptr, id));
	}

	private static native long nativecreatObject();

	private static native void nativecreatDelete(long ptr);

	private static native String nativemessage(long ptr);

	private static native void nativesetMessage(long ptr, String val);

	private static native long nativego(long ptr);

	private static native double[] nativevalue(long ptr);

	private static native double[] nativebasePt(long ptr);

	private static native void nativesetBasePt(long ptr, double[] val);

	private static native void nativesetUseBasePt(long ptr, boolean val);

	private static native long getCursorType(long ptr);

	private static native void setCursorType(long ptr, long cursorType);

	private static native void setToucheType(long ptr, long val);

	private static native long getToucheType(long ptr);

	private static native void setDoubleClickExit(long ptr, boolean val);

	private static native boolean isDoubleClickExit(long ptr);

	private static native void setLongPressedCatch(long ptr, boolean val);

	private static native boolean isLongPressedCatch(long ptr);

	private static native void setOffsetInputPostion(long ptr, boolean val);

	private static native boolean isOffsetInputPostion(long ptr);

	private static native long[] drawEntitys(long ptr);

	private static native long initUserDraw(long ptr, String id);

	public interface Status {
		/**
		 * Status constants 0 to 3; nothing in this class reads them.
		 */
		int kCancel = 0, kOk = 1, kNone = 2, kKeyWord = 3;
	}

	public interface ToucheType {
		/**
		 * Touch type values 1 to 3 for setToucheType, which takes a long, so these ints widen when
		 * passed.
		 */
		int kToucheBegan = 1, kToucheEnded = 2, kToucheAll = 3;
	}

	public interface CursorType {
		/**
		 * Cursor type values 0 to 3 for setCursorType, likewise widened to a long when passed.
		 */
		int kDefaultCursor = 0, kEntitySelect = 1, kPointCursor = 2, kCrossCursor = 3;
	}
}
