/*
 * Reads and writes the four record tables of cad.db (collections, history, conversions and native
 * files) through one lazily created instance whose helper is built from the application context.
 * Insert methods stamp each row with today's date and use replace, so an existing row with the
 * same filePath is overwritten. All inserts except history also add a fileId made from the current
 * millisecond count plus "cad". List methods return rows newest date first as FileInfo objects,
 * and every list except history drops rows whose file no longer exists on disk. Delete methods
 * remove rows by fileId, by history row id, by file type or, for history, all rows.
 */
package com.renrifen.cadimagelook.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CadDBManage {
    private static CadDBManage mCadDBManage;
    private CadDBHelper helper = null;
    public static final String COLLECTION = "collection";//收藏夹
    public static final String HISTORY_RECORD = "history_record";//历史记录
    public static final String CONVERT_RECORD = "convert_record";//转换记录
    public static final String NATIVE_RECORD = "native_record";//本地文件

    private CadDBManage() {
        helper = CadDBHelper.getInstance(BaseApplication.getApp());
    }

    /**
     * Created lazily without synchronization; every caller shares the same helper and its open
     * database.
     */
    public static CadDBManage getDBManage() {
        if (mCadDBManage == null) {
            mCadDBManage = new CadDBManage();
        }
        return mCadDBManage;
    }

    /**
     * Closing the shared helper affects every user of this instance; a later getWritableDatabase
     * call opens the database again.
     */
    public void close() {
        helper.close();
    }

    /** 获取收藏列表*/
    public List<FileInfo> getCollectionList(DocumentType documentType) {
        // getWritableDatabase is used even for reads; the cursor is closed at the end, but the
        // database stays open for reuse.
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileInfo> arrayList = new ArrayList<>();
        StringBuilder sql = new StringBuilder("select * from ");
        sql.append(COLLECTION);
        // The stored fileType must equal documentType.name() to match. Unlike
        // getHistoryRecordList, a null documentType fails here because name() is called on it.
        sql.append(" where fileType='").append(documentType.name()).append("'");
        // createDate holds only yyyy-MM-dd, so rows from the same day come back in no fixed order
        // among themselves.
        sql.append(" ORDER BY " + "createDate").append(" DESC");
        Cursor cursor = db.rawQuery(sql.toString(), null);
        while (cursor.moveToNext()) {
            FileInfo fileInfo = new FileInfo();
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            fileInfo.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            // fileId is the generated key that deleteCollectionFile later matches.
            fileInfo.setFileId(cursor.getString(cursor.getColumnIndex("fileId")));
            File file = new File(filePath);
            // Rows whose file has been deleted or moved are left out of the result but stay in the
            // table.
            if (file.exists()) {
                fileInfo.setFile(file);
                arrayList.add(fileInfo);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**插入收藏*/
    public void insertCollectionInfo(String fileType, String filePath) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileType", fileType);
        values.put("filePath", filePath);
        // A clock reading of 1234 ms gives "1234cad"; two inserts in the same millisecond get the
        // same id, and a delete by that id removes both rows.
        values.put("fileId", System.currentTimeMillis() + "cad");
        values.put("createDate", DateUtils.getDate("yyyy-MM-dd"));
        // replace drops any row with the same filePath first, so adding a file again gives it a
        // new id, today's date and a fresh createTime.
        db.replace(COLLECTION, null, values);
    }
    //删除收藏
    public void deleteCollectionFile(String fileId) {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        StringBuilder stringBuilder = new StringBuilder();
        // Appending turns a null fileId into the text "null", which no generated id equals.
        stringBuilder.append(fileId);
        String whereClause = "fileId=?";
        String[] whereArgs = new String[]{stringBuilder.toString()};
        sqLiteDatabase.delete(COLLECTION, whereClause, whereArgs);
    }

    /** 历史记录*/
    public List<FileInfo> getHistoryRecordList(DocumentType documentType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileInfo> arrayList = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        // A null type lists history rows of every type.
        if (documentType == null) {
            sql.append("select * from ").append(HISTORY_RECORD).append(" ORDER BY createDate DESC");
        } else {
            sql.append("select * from ").append(HISTORY_RECORD);
            sql.append(" where fileType='").append(documentType.name()).append("'");
            sql.append(" ORDER BY createDate DESC");
        }
        Cursor cursor = db.rawQuery(sql.toString(), null);
        while (cursor.moveToNext()) {
            FileInfo historyInfo = new FileInfo();
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            historyInfo.setFilePath(filePath);
            // History rows have no fileId column, so the numeric row id is carried in fileId as
            // text, and deleteHistoryRecord(String) matches it against id.
            historyInfo.setFileId(cursor.getString(cursor.getColumnIndex("id")));
            historyInfo.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            historyInfo.setFileType(cursor.getString(cursor.getColumnIndex("fileType")));
            // Unlike the other lists, history keeps rows whose file no longer exists; the File
            // here only wraps the path.
            historyInfo.setFile(new File(filePath));
            arrayList.add(historyInfo);
        }
        cursor.close();
        return arrayList;
    }

    /**插入历史记录*/
    public void insertHistoryRecordInfo(String fileType, String filePath) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileType", fileType);
        values.put("filePath", filePath);
        values.put("createDate", DateUtils.getDate("yyyy-MM-dd"));
        // Because filePath is unique, opening a file again replaces its history row, which gets a
        // new id and today's date.
        db.replace(HISTORY_RECORD, null, values);
    }

    //删除历史记录
    public void deleteHistoryRecord() {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        // A null where clause makes delete remove every history row.
        String whereClause = null;
        String[] whereArgs = null;
        sqLiteDatabase.delete(HISTORY_RECORD, whereClause, whereArgs);

    }

    //删除历史记录
    public void deleteHistoryRecord(String fileId) {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fileId);
        String whereClause = "id=?";
        String[] whereArgs = new String[]{stringBuilder.toString()};
        sqLiteDatabase.delete(HISTORY_RECORD, whereClause, whereArgs);

    }

    /** 转换记录*/
    public List<FileInfo> getConvertRecordList() {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileInfo> arrayList = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        // No type filter is applied, so all conversion records are listed.
        sql.append("select * from "+CONVERT_RECORD);
        sql.append(" ORDER BY " + "createDate").append(" DESC");
        Cursor cursor = db.rawQuery(sql.toString(), null);
        while (cursor.moveToNext()) {
            FileInfo fileInfo = new FileInfo();
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            fileInfo.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            fileInfo.setFileType(cursor.getString(cursor.getColumnIndex("fileType")));
            fileInfo.setFileId(cursor.getString(cursor.getColumnIndex("fileId")));
            File file = new File(filePath);
            if (file.exists()) {
                fileInfo.setFile(file);
                arrayList.add(fileInfo);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**插入转换记录*/
    public void insertConvertRecordInfo(String fileType, String filePath) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileType", fileType);
        values.put("filePath", filePath);
        values.put("fileId", System.currentTimeMillis() + "cad");
        values.put("createDate", DateUtils.getDate("yyyy-MM-dd"));
        db.replace(CONVERT_RECORD, null, values);
    }



    /** 获取本地文件列表*/
    public List<FileInfo> getNativeRecordList(String fileType,String fileName) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileInfo> arrayList = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        // Both values are bound as parameters, so quotes in a name cannot break the query, but %
        // and _ in fileName still act as LIKE wildcards.
        sql.append("select * from ").append(NATIVE_RECORD).append(" where fileType=?");
        sql.append(" and " + "filePath like ?");
        sql.append(" ORDER BY " + "createDate").append(" DESC");
        // LIKE matches the name anywhere in the whole path and ignores ASCII case; String.valueOf
        // turns a null fileType into the text "null".
        Cursor cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(fileType), "%" + fileName + "%"});
        while (cursor.moveToNext()) {
            FileInfo fileInfo = new FileInfo();
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            fileInfo.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            fileInfo.setFileType(cursor.getString(cursor.getColumnIndex("fileType")));
            fileInfo.setFileId(cursor.getString(cursor.getColumnIndex("fileId")));
            File file = new File(filePath);
            // This narrows the LIKE result to a case-sensitive match in the file name alone; a
            // search for "abc" on /abc/plan.dwg passes LIKE but is dropped here.
            if (file.exists()&&file.getName().contains(fileName)) {
                fileInfo.setFile(file);
                arrayList.add(fileInfo);
            }
        }
        cursor.close();
        return arrayList;
    }

    /** 获取本地文件列表*/
    public List<FileInfo> getNativeRecordList(String fileType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileInfo> arrayList = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        sql.append("select * from ").append(NATIVE_RECORD).append(" where fileType=?");
        sql.append(" ORDER BY " + "createDate").append(" DESC");
        Cursor cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(fileType)});
        while (cursor.moveToNext()) {
            FileInfo fileInfo = new FileInfo();
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            fileInfo.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            fileInfo.setFileType(cursor.getString(cursor.getColumnIndex("fileType")));
            fileInfo.setFileId(cursor.getString(cursor.getColumnIndex("fileId")));
            File file = new File(filePath);
            if (file.exists()) {
                fileInfo.setFile(file);
                arrayList.add(fileInfo);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**插入本地文件到数据库中*/
    public void insertNativeRecordInfo(String fileType, String filePath) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileType", fileType);
        values.put("filePath", filePath);
        // The same id scheme as the other inserts; deleteNativeRecord matches on this value.
        values.put("fileId", System.currentTimeMillis() + "cad");
        values.put("createDate", DateUtils.getDate("yyyy-MM-dd"));
        db.replace(NATIVE_RECORD, null, values);
    }



    /**
     * Removes only the row whose generated fileId matches; the file on disk is not touched.
     */
    public void deleteNativeRecord(String fileId) {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fileId);
        String whereClause = "fileId=?";
        String[] whereArgs = new String[]{stringBuilder.toString()};
        sqLiteDatabase.delete(NATIVE_RECORD, whereClause, whereArgs);


    }    
    /**
     * Removes every native-file row of the given type at once.
     */
    public void deleteNativeAllRecord(String fileType) {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fileType);
        String whereClause = "fileType=?";
        String[] whereArgs = new String[]{stringBuilder.toString()};
        sqLiteDatabase.delete(NATIVE_RECORD, whereClause, whereArgs);

    }
    /**
     * Removes the conversion row with this generated fileId; as with the native list, only the
     * table changes.
     */
    public void deleteConvertRecord(String fileId) {
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fileId);
        String whereClause = "fileId=?";
        String[] whereArgs = new String[]{stringBuilder.toString()};
        sqLiteDatabase.delete(CONVERT_RECORD, whereClause, whereArgs);
    }
}
