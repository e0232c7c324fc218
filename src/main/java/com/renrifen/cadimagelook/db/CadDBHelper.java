/*
 * Creates and opens the SQLite file cad.db, shared through one lazily built instance. On first
 * creation it makes four tables named by CadDBManage constants. All four share an id, a unique
 * filePath, fileType, createDate and a createTime column that defaults to the local time; the
 * history table alone has no fileId. Upgrading from version 1 to 2 adds only the native-record
 * table.
 */
package com.renrifen.cadimagelook.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CadDBHelper extends SQLiteOpenHelper {
    private static CadDBHelper dbHelper;
    private static final String DATABASE_NAME = "cad.db";
    private static final int DATABASE_VERSION = 2;

    private CadDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The context of the first caller is the one kept; contexts passed on later calls are ignored.
     */
    public static CadDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new CadDBHelper(context);
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE filePath lets CadDBManage's replace calls overwrite the existing row for a
        // path instead of adding a second row for it.
        db.execSQL("create table " + CadDBManage.COLLECTION + " (id integer primary key autoincrement," + "filePath text UNIQUE," + "fileId text," + "fileType text," + "createDate date," + "createTime TIMESTAMP default (datetime('now', 'localtime')))");

        db.execSQL("create table " + CadDBManage.HISTORY_RECORD + " (id integer primary key autoincrement," + "filePath text UNIQUE," + "fileType text," + "createDate date," + "createTime TIMESTAMP default (datetime('now', 'localtime')))");

        db.execSQL("create table " + CadDBManage.CONVERT_RECORD + " (id integer primary key autoincrement," + "filePath text UNIQUE," + "fileId text," + "fileType text," + "createDate date," + "createTime TIMESTAMP default (datetime('now', 'localtime')))");

        db.execSQL("create table " + CadDBManage.NATIVE_RECORD + " (id integer primary key autoincrement," + "filePath text UNIQUE," + "fileId text," + "fileType text," + "createDate date," + "createTime TIMESTAMP default (datetime('now', 'localtime')))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version-1 database already has the other three tables, so only NATIVE_RECORD is
        // created; falling through to default just ends the switch.
        switch (oldVersion) {
            case 1:
                if (newVersion == 2) {
                    db.execSQL("create table " + CadDBManage.NATIVE_RECORD + " (id integer primary key autoincrement," + "filePath text UNIQUE," + "fileId text," + "fileType text," + "createDate date," + "createTime TIMESTAMP default (datetime('now', 'localtime')))");
                }
            default:
                break;
        }
    }
}
