/*
 * Lists every note from the database in a RecyclerView, newest change first. A tapped row opens
 * EditNoteActivity with that note's id, and the add button opens it with -1 for a new note. The
 * list is reloaded in onResume rather than onCreate, so text saved by the edit screen's onPause
 * appears on return. After each reload the empty-state text is shown or hidden from the adapter's
 * count.
 */
package app.fadai.supernote.module.notes.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrifen.textnote.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.fadai.supernote.NoteApp;
import app.fadai.supernote.bean.Note;
import app.fadai.supernote.module.notes.edit.EditNoteActivity;

/** The list of notes, the last changed first; the add button and a tap on a row open the edit screen. */
public class NoteMainActivity extends AppCompatActivity {
    private final NoteAdapter mAdapter = new NoteAdapter();
    private TextView mEmpty;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NoteMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_main);
        mEmpty = findViewById(R.id.tv_note_list_empty);
        RecyclerView list = findViewById(R.id.rv_note_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // -1 tells EditNoteActivity to start a note that is not stored yet.
        findViewById(R.id.fab_note_list_add).setOnClickListener(v -> EditNoteActivity.start(this, -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on the main thread on every resume and replaces the adapter's list wholesale.
        mAdapter.setNotes(NoteApp.getDB().queryAll());
        mEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private class NoteAdapter extends RecyclerView.Adapter<NoteHolder> {
        /**
         * changedTime in milliseconds is shown to the minute in the device's default locale and
         * time zone, in the form yyyy-MM-dd HH:mm.
         */
        private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        private List<Note> mNotes = new ArrayList<>();

        void setNotes(List<Note> notes) {
            mNotes = notes;
            // Every row is redrawn, as the new list is not diffed against the old one.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
            Note note = mNotes.get(position);
            holder.content.setText(note.content);
            holder.time.setText(mFormat.format(new Date(note.changedTime)));
            // Set on each bind, so a recycled row opens the note now bound to it; note is captured
            // per bind.
            holder.itemView.setOnClickListener(v -> EditNoteActivity.start(NoteMainActivity.this, note.id));
        }

        @Override
        public int getItemCount() {
            return mNotes.size();
        }
    }

    private static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView time;

        NoteHolder(View view) {
            super(view);
            // Both ids must exist in item_note, or the fields are null and binding throws.
            content = view.findViewById(R.id.tv_note_list_linear_content);
            time = view.findViewById(R.id.tv_note_list_linear_time);
        }
    }
}
