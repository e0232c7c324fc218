/*
 * Builds zip, tar, 7z and RAR archives in memory, shares each with CadZipActivity through a VIEW
 * intent, and checks what the extracted listing shows. Only folders, drawings, PDFs and nested
 * archives are listed; other files such as readme.txt are left out. Each row opens its own screen:
 * ZipActivity for an archive, ZipDirectoryActivity for a folder, the viewer for a drawing,
 * WordPreviewActivity for a PDF. The device setup before each test leaves all-files access
 * ungranted. The first test therefore walks through consent, the access explanation and the system
 * settings page, while the second grants both up front. A damaged archive of each kind must give
 * an empty list with the hint text.
 */
package com.renrifen.cadimagelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.provider.Settings;

import com.LandaRex.LandaRexActivity;
import com.cydadex.library.base.BaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.widget.EmptyRecyclerView;
import com.renrifen.cadimagelook.adapter.ZipAdapter;
import com.renrifen.cadimagelook.db.CadDBManage;
import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.entitiy.ZipItem;
import com.renrifen.cadimagelook.enums.DocumentType;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** J14: an archive shared by another app is extracted; its folders, archives, drawings and PDFs are listed and open. */
@RunWith(RobolectricTestRunner.class)
public class CadZipActivityTest {

    @Before
    public void device() {
        // Shared storage as a device has it, and no all-files access yet.
        ShadowEnvironment.addExternalDir("emulated");
        // Each test starts from the default mode, so the access prompt appears unless a test sets
        // MODE_ALLOWED itself.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
    }

    /** MODE_ALLOWED is what the system's all-files access page sets; Environment.isExternalStorageManager() reads it. */
    static void allFilesAccess(int mode) {
        // The mode is keyed by this app's uid and package name; a different pair would leave the
        // app's own check unchanged.
        shadowOf(TestFiles.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                TestFiles.app().getApplicationInfo().uid, TestFiles.app().getPackageName(), mode);
    }

    /** The entries (a name ending in "/" is a folder) as a zip, tar or 7z archive. */
    static byte[] pack(String kind, Map<String, byte[]> entries) throws Exception {
        // Only the 7z writer uses this temp file, because SevenZOutputFile writes to a file rather
        // than a stream; the zip and tar writers fill the byte buffer.
        File file = File.createTempFile("pack", kind);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Exactly one of the three resources is non-null for a known kind, and try-with-resources
        // skips null resources when closing. Closing is what completes each archive, which is why
        // the bytes are read only after this block.
        try (ZipOutputStream zip = kind.equals("zip") ? new ZipOutputStream(bytes) : null;
             TarArchiveOutputStream tar = kind.equals("tar") ? new TarArchiveOutputStream(bytes) : null;
             SevenZOutputFile sevenZ = kind.equals("7z") ? new SevenZOutputFile(file) : null) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                byte[] data = e.getValue();
                if (zip != null) {
                    // A ZipEntry whose name ends in "/" counts as a directory, so folder entries
                    // need no extra flag; their data is empty.
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(data);
                } else if (tar != null) {
                    TarArchiveEntry entry = new TarArchiveEntry(e.getKey());
                    // A tar entry's size must be set before it is written; a wrong size makes the
                    // tar stream fail when the entry is closed.
                    entry.setSize(data.length);
                    tar.putArchiveEntry(entry);
                    tar.write(data);
                    tar.closeArchiveEntry();
                } else {
                    SevenZArchiveEntry entry = new SevenZArchiveEntry();
                    entry.setName(e.getKey());
                    // The 7z entry is marked as a directory explicitly, because its name alone
                    // does not make it one.
                    entry.setDirectory(e.getKey().endsWith("/"));
                    sevenZ.putArchiveEntry(entry);
                    sevenZ.write(data);
                    sevenZ.closeArchiveEntry();
                }
            }
        }
        return kind.equals("7z") ? Files.readAllBytes(file.toPath()) : bytes.toByteArray();
    }

    /** A RAR 4 archive with stored entries, written by hand: there is no rar tool here. */
    static byte[] rar(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The archive is the fixed signature bytes, a main header block with a six-byte zeroed
        // body, then one file header block followed by raw data per entry, and finally an end
        // block.
        out.writeBytes(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00});
        rarBlock(out, 0x73, 0, new byte[6]);
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            boolean dir = e.getKey().endsWith("/");
            byte[] data = e.getValue();
            // A folder drops its trailing slash and a file's path separators become backslashes,
            // e.g. "dir/x.pdf" is written as "dir\x.pdf" and "dir/" as "dir".
            byte[] name = e.getKey().replace("/", dir ? "" : "\\").getBytes();
            CRC32 crc = new CRC32();
            crc.update(data);
            // The fixed part is 25 bytes: 4+4 for the two sizes (equal here because nothing is
            // packed), 1 host byte, 4 for the data CRC, 4 for the time field, 1+1 version and
            // method bytes, 2 for the name length and 4 for the attributes, followed by the name.
            ByteBuffer head = ByteBuffer.allocate(25 + name.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(data.length).putInt(data.length).put((byte) 0).putInt((int) crc.getValue())
                    .putInt(0x58210000).put((byte) 20).put((byte) 0x30).putShort((short) name.length)
                    .putInt(dir ? 0x10 : 0x20).put(name);
            // Folder headers carry extra flag bits besides the ones every file header gets; the
            // entry's data follows its header directly.
            rarBlock(out, 0x74, 0x8000 | (dir ? 0xe0 : 0), head.array());
            out.writeBytes(data);
        }
        rarBlock(out, 0x7b, 0x4000, new byte[0]);
        return out.toByteArray();
    }

    private static void rarBlock(ByteArrayOutputStream out, int type, int flags, byte[] body) {
        byte[] block = ByteBuffer.allocate(5 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) type).putShort((short) flags).putShort((short) (7 + body.length)).put(body).array();
        CRC32 crc = new CRC32();
        // The CRC covers everything after the CRC field itself, and only its low 16 bits are
        // written.
        crc.update(block);
        // OutputStream.write keeps only the low 8 bits, so these two calls write the CRC's two
        // lowest bytes, low byte first.
        out.write((int) crc.getValue());
        out.write((int) crc.getValue() >> 8);
        out.writeBytes(block);
    }

    static CadZipActivity open(String name, byte[] archive) throws Exception {
        String type = Map.of("zip", "application/zip", "tar", "application/x-tar", "7z", "application/x-7z-compressed",
                "rar", "application/vnd.rar").get(name.substring(name.indexOf('.') + 1));
        Intent view = TestFiles.view(TestFiles.file(name, archive), type, CadZipActivity.class);
        return Robolectric.buildActivity(CadZipActivity.class, view).setup().get();
    }

    static EmptyRecyclerView list(Activity activity) {
        // This only works for activities built on BaseActivity with the shared recycler-list
        // binding; the cast fails for any other layout.
        return ((ActivityRecyclerListBinding) ((BaseActivity<?>) activity).getBinding()).mEmptyRecyclerView;
    }

    /** Waits for the listing and gives the names shown, "[]" when the hint shows. */
    static String shown(Activity activity) throws Exception {
        EmptyRecyclerView list = list(activity);
        // The wait ends as soon as rows appear or the empty hint is set, so an empty listing does
        // not time out.
        TestFiles.waitFor(() -> list.getAdapter().getItemCount() > 0 || list.getHint() != null);
        TreeSet<String> names = new TreeSet<>();
        // The TreeSet sorts and removes duplicates, which makes the result independent of archive
        // entry order; an empty set prints "[]".
        for (ZipItem item : ((ZipAdapter) list.getAdapter()).getData()) names.add(item.getName());
        return names.toString();
    }

    /** Taps the row of name and gives the screen it starts. */
    static Intent tap(Activity activity, String name) {
        // Pending main-thread work runs first so the rows are bound before the row is looked up.
        ShadowLooper.idleMainLooper();
        TestFiles.row(list(activity), name).performClick();
        // The result is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentAccessThenListedRowsOpen() throws Exception {
        // The inner zip goes into the outer archive as plain bytes, so opening it needs a second
        // extraction.
        byte[] nested = pack("zip", Map.of("deep.dwg", new byte[]{3}));
        CadZipActivity activity = open("drawings.zip", pack("zip", Map.of("plans/", new byte[0], "plans/inner.dwg", new byte[]{1},
                "a.dwg", new byte[]{2}, "b.pdf", new byte[]{4}, "nested.zip", nested, "readme.txt", new byte[]{5})));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog access = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(access).getMessage().toString().contains("文件管理权限"));
        access.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The settings page is started for a result, and listing waits on that result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The mode must change before the result is delivered, because the activity checks access
        // when the result arrives.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);

        // "readme.txt" is missing and "plans/" shows as "plans", while "plans/inner.dwg" only
        // appears inside the folder.
        assertEquals("[a.dwg, b.pdf, nested.zip, plans]", shown(activity));
        Intent archive = tap(activity, "nested.zip");
        assertEquals(ZipActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals("[deep.dwg]", shown(Robolectric.buildActivity(ZipActivity.class, archive).setup().get()));
        Intent folder = tap(activity, "plans");
        assertEquals(ZipDirectoryActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("[inner.dwg]", shown(Robolectric.buildActivity(ZipDirectoryActivity.class, folder).setup().get()));
        // The drawing is opened from its extracted copy, so only the file name is compared, not
        // the folder.
        String dwg = tap(activity, "a.dwg").getStringExtra(LandaRexActivity.EXTRA_FILE);
        assertEquals("a.dwg", new File(dwg).getName());
        boolean recorded = false;
        // The extracted drawing's path has to be in the cad history once it is opened.
        for (FileInfo info : CadDBManage.getDBManage().getHistoryRecordList(DocumentType.cad)) recorded |= info.getFilePath().equals(dwg);
        assertTrue(recorded);
        assertEquals(WordPreviewActivity.class.getName(), tap(activity, "b.pdf").getComponent().getClassName());
    }

    @Test
    public void tar7zRarAndDamagedArchives() throws Exception {
        TestFiles.agreed();
        // Consent and access are both in place here, so listing starts right away without dialogs.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        Map<String, byte[]> content = Map.of("dir/", new byte[0], "dir/x.pdf", new byte[]{1}, "t.dwg", new byte[]{2});
        // "dir/x.pdf" sits inside the folder, so the top level shows only the folder and the
        // drawing.
        assertEquals("[dir, t.dwg]", shown(open("fromtar.tar", pack("tar", content))));
        assertEquals("[dir, t.dwg]", shown(open("from7z.7z", pack("7z", content))));
        CadZipActivity rar = open("fromrar.rar", rar(content));
        assertEquals("[dir, t.dwg]", shown(rar));
        // The RAR folder, written with backslash paths, must still open as a folder that holds its
        // PDF.
        assertEquals("[x.pdf]", shown(Robolectric.buildActivity(ZipDirectoryActivity.class, tap(rar, "dir")).setup().get()));
        // A name with nothing before its dot gets its own folder too, beside the folders above.
        assertEquals("[dir, t.dwg]", shown(open(".zip", pack("zip", content))));

        for (String name : new String[]{"broken.zip", "broken.rar", "broken.7z", "broken.tar"}) {
            // The same non-archive bytes are given each extension, so the failure comes from
            // extraction and not from the type.
            CadZipActivity broken = open(name, "not an archive".getBytes());
            assertEquals("[]", shown(broken));
            assertEquals("未发现DWG/PDF/压缩包其它文件不显示", list(broken).getHint().getHintText());
        }
    }
}
