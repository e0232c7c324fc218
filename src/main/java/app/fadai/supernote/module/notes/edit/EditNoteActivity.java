/*
 * Edit screen for one note, where id -1 means a note not yet in the database. The id comes from
 * the saved state after recreation, otherwise from the intent. onPause calls save, which writes
 * only when the text differs from mSaved. The first non-blank save of a new note inserts it and
 * adopts the returned id, so later pauses update that row instead of inserting again.
 */
package app.fadai.supernote.module.notes.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renrifen.textnote.R;

import app.fadai.supernote.NoteApp;
import app.fadai.supernote.bean.Note;
import app.fadai.supernote.db.NoteDb;

/** Writes a new note (id -1) or edits one; saves whenever the screen is left. */
public class EditNoteActivity extends AppCompatActivity {
    private static final String EXTRA_ID = "note_id";
    private long mId;
    private String mSaved = "";
    private EditText mContent;

    public static void start(Activity activity, long id) {
        activity.startActivity(new Intent(activity, EditNoteActivity.class).putExtra(EXTRA_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);
        mContent = findViewById(R.id.et_edit_note_content);
        // Saved state wins over the intent, so a new note inserted before a rotation keeps its id
        // instead of going back to -1.
        mId = savedInstanceState != null ? savedInstanceState.getLong(EXTRA_ID, -1)
                : getIntent().getLongExtra(EXTRA_ID, -1);
        Note note = mId == -1 ? null : NoteApp.getDB().query(mId);
        if (note != null) {
            mSaved = note.content;
            // Restored text (after a rotation) is set by the EditText itself.
            if (savedInstanceState == null) {
                mContent.setText(note.content);
                mContent.setSelection(note.content.length());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_ID, mId);
    }

    private void save() {
        String text = mContent.getText().toString();
        // mSaved holds the last stored text (empty for a new note), so pausing without edits
        // writes nothing.
        if (text.equals(mSaved)) return;
        NoteDb db = NoteApp.getDB();
        if (mId == -1) {
            // A new note that is blank or only whitespace is never inserted; an existing note can
            // still be emptied through update.
            if (text.trim().isEmpty()) return;
            mId = db.insert(text);
        } else {
            db.update(mId, text);
        }
        mSaved = text;
    }
}
