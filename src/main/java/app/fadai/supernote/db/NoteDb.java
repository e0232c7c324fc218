/*
 * Stores notes in one SQLite table and turns its rows into Note objects. insert stamps
 * created_time and changed_time with the same clock reading, while update refreshes only content
 * and changed_time. queryAll and query both build Notes through read, which looks columns up by
 * name. Each call opens the database through SQLiteOpenHelper's getReadableDatabase or
 * getWritableDatabase, so the table is created on first use.
 */
package app.fadai.supernote.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.fadai.supernote.bean.Note;

/** The note database: one table of notes. */
public class NoteDb extends SQLiteOpenHelper {
    private static final String NAME = "notes.db";
    private static final String TABLE = "note";

    public NoteDb(Context context) {
        // Schema version 1; onUpgrade is empty, so raising this number runs no schema change.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL,"
                + " created_time INTEGER NOT NULL, changed_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All notes, the last changed first. */
    public List<Note> queryAll() {
        List<Note> notes = new ArrayList<>();
        // Rows with the same changed_time millisecond fall back to the higher id first; e.g. ids 3
        // and 5 both changed at 1000 list as 5, then 3.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null,
                "changed_time DESC, id DESC")) {
            while (c.moveToNext()) notes.add(read(c));
        }
        return notes;
    }

    public Note query(long id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // Null when no row has that id.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    /** Returns the new note's id. */
    public long insert(String content) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("created_time", now);
        values.put("changed_time", now);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, the same value
        // EditNoteActivity uses for a note not yet stored.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public void update(long id, String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("changed_time", System.currentTimeMillis());
        // An id with no row updates nothing and raises no error; the affected-row count is
        // dropped.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    private static Note read(Cursor c) {
        Note note = new Note();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column name is missing from
        // the cursor.
        note.id = c.getLong(c.getColumnIndexOrThrow("id"));
        note.content = c.getString(c.getColumnIndexOrThrow("content"));
        note.createdTime = c.getLong(c.getColumnIndexOrThrow("created_time"));
        note.changedTime = c.getLong(c.getColumnIndexOrThrow("changed_time"));
        return note;
    }
}
