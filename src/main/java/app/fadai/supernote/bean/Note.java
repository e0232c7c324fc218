package app.fadai.supernote.bean;

/** One row of the notes table. */
public class Note {
    public long id;
    public String content;
    public long createdTime;
    public long changedTime;
}
