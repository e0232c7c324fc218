package app.fadai.supernote;

import android.content.Context;

import app.fadai.supernote.db.NoteDb;

/** Entry of the notes module: the host application hands over its context and opens the note database. */
public class NoteApp {
    private static Context sContext;
    private static NoteDb sDb;

    public static void initNote(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void initDB(Context context) {
        if (sContext == null) initNote(context);
        if (sDb != null) sDb.close();
        sDb = new NoteDb(sContext);
    }

    public static Context getContext() {
        return sContext;
    }

    public static NoteDb getDB() {
        return sDb;
    }
}
