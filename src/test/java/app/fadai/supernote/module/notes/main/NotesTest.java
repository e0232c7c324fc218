package app.fadai.supernote.module.notes.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.prefs.PreferenceUtils;
import com.renrifen.cadimagelook.MainActivity;
import com.renrifen.cadimagelook.application.CadApplication;
import com.renrifen.textnote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.fadai.supernote.NoteApp;
import app.fadai.supernote.module.notes.edit.EditNoteActivity;

/** J21: notes from the home tile; add, edit, and still there after a restart. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private static RecyclerView rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_note_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    private static String row(Activity list, int i) {
        return ((TextView) rows(list).getChildAt(i).findViewById(R.id.tv_note_list_linear_content)).getText().toString();
    }

    /** Taps a view on the list, writes text into the edit screen it opens, and comes back. */
    private static void edit(ActivityController<NoteMainActivity> list, View tap, String expectedOld, String text) {
        tap.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(EditNoteActivity.class.getName(), next.getComponent().getClassName());
        list.pause();
        ActivityController<EditNoteActivity> edit = Robolectric.buildActivity(EditNoteActivity.class, next).setup();
        EditText field = edit.get().findViewById(R.id.et_edit_note_content);
        assertEquals(expectedOld, field.getText().toString());
        field.setText(text);
        edit.pause().stop().destroy();
        list.resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addEditAndKeepNotes() {
        PreferenceUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "privacy", true);
        CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(com.renrifen.cadimagelook.R.id.layoutBianQian).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NoteMainActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<NoteMainActivity> list = Robolectric.buildActivity(NoteMainActivity.class, open).setup();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tv_note_list_empty).getVisibility());
        assertEquals(0, rows(list.get()).getChildCount());

        edit(list, list.get().findViewById(R.id.fab_note_list_add), "", "买牛奶");
        assertEquals(View.GONE, list.get().findViewById(R.id.tv_note_list_empty).getVisibility());
        assertEquals(1, rows(list.get()).getChildCount());
        assertEquals("买牛奶", row(list.get(), 0));

        // A blank new note is not kept.
        edit(list, list.get().findViewById(R.id.fab_note_list_add), "", "   ");
        assertEquals(1, rows(list.get()).getChildCount());

        edit(list, rows(list.get()).getChildAt(0), "买牛奶", "买牛奶和面包");
        assertEquals(1, rows(list.get()).getChildCount());
        assertEquals("买牛奶和面包", row(list.get(), 0));

        // A second note goes to the top (last changed first).
        edit(list, list.get().findViewById(R.id.fab_note_list_add), "", "开会");
        assertEquals("开会", row(list.get(), 0));
        list.pause().stop().destroy();

        // Restart: the database is opened again and the notes are still there.
        NoteApp.initDB(RuntimeEnvironment.getApplication());
        Activity again = Robolectric.buildActivity(NoteMainActivity.class).setup().get();
        assertEquals(2, rows(again).getChildCount());
        assertEquals("开会", row(again, 0));
        assertEquals("买牛奶和面包", row(again, 1));
    }
}
