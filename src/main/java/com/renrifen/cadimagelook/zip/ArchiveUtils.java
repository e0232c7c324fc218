package com.renrifen.cadimagelook.zip;

import android.content.Context;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * Extracts zip, tar, 7z and rar archives (chosen by file extension) into a folder, keeping the
 * folder structure inside the archive.
 */
public class ArchiveUtils {

    /**
     * @return true when every entry was extracted; false for an unknown type, a damaged archive
     * (what was read before the damage stays) or when entries pointing outside outDir were skipped.
     */
    public static boolean deCompress(Context context, String archivePath, String outDir) {
        File archive = new File(archivePath);
        File out = new File(outDir);
        String name = archive.getName().toLowerCase();
        try {
            out.mkdirs();
            if (name.endsWith(".zip")) return unZip(archive, out);
            if (name.endsWith(".tar")) return unTar(archive, out);
            if (name.endsWith(".7z")) return un7z(archive, out);
            if (name.endsWith(".rar")) return unRar(archive, out);
        } catch (Exception e) {
            // Damaged or unsupported archive (e.g. encrypted): the caller lists what was extracted
            return false;
        }
        return false;
    }

    private static boolean unZip(File archive, File out) throws IOException {
        boolean all = true;
        try (ZipFile zip = ZipFile.builder().setFile(archive).get()) {
            Enumeration<ZipArchiveEntry> entries = zip.getEntries();
            while (entries.hasMoreElements()) {
                ZipArchiveEntry entry = entries.nextElement();
                if (entry.isUnixSymlink()) continue;
                try (InputStream in = entry.isDirectory() ? null : zip.getInputStream(entry)) {
                    all &= save(out, entry, in);
                }
            }
        }
        return all;
    }

    private static boolean unTar(File archive, File out) throws IOException {
        boolean all = true;
        try (TarArchiveInputStream tar = new TarArchiveInputStream(new BufferedInputStream(new FileInputStream(archive)))) {
            TarArchiveEntry entry;
            while ((entry = tar.getNextEntry()) != null) {
                // links and devices are not extracted
                if (entry.isDirectory() || entry.isFile()) {
                    all &= save(out, entry, entry.isDirectory() ? null : tar);
                }
            }
        }
        return all;
    }

    private static boolean un7z(File archive, File out) throws IOException {
        boolean all = true;
        try (SevenZFile sevenZ = SevenZFile.builder().setFile(archive).get()) {
            SevenZArchiveEntry entry;
            while ((entry = sevenZ.getNextEntry()) != null) {
                // reads the current entry in archive order (fast for solid archives)
                all &= save(out, entry, entry.isDirectory() ? null : new InputStream() {
                    @Override
                    public int read() throws IOException {
                        return sevenZ.read();
                    }

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        return sevenZ.read(b, off, len);
                    }
                });
            }
        }
        return all;
    }

    private static boolean unRar(File archive, File out) throws Exception {
        boolean all = true;
        try (Archive rar = new Archive(archive)) {
            FileHeader header;
            while ((header = rar.nextFileHeader()) != null) {
                File target = target(out, header.getFileName());
                if (target == null) {
                    all = false;
                } else if (header.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(target)) {
                        rar.extractFile(header, os);
                    }
                }
            }
        }
        return all;
    }

    // Writes one entry (a folder when in is null); false when its path leads outside out.
    private static boolean save(File out, ArchiveEntry entry, InputStream in) throws IOException {
        File target = target(out, entry.getName());
        if (target == null) return false;
        if (in == null) {
            target.mkdirs();
            return true;
        }
        target.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
        return true;
    }

    // The file an entry name maps to inside out, or null if it would land outside out.
    private static File target(File out, String entryName) throws IOException {
        String base = out.getCanonicalPath();
        String path = new File(out, entryName.replace('\\', '/')).getCanonicalPath();
        return path.equals(base) || path.startsWith(base + File.separator) ? new File(path) : null;
    }
}
