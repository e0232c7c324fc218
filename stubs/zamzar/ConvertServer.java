// Stand-in for the online file conversion service: speaks its jobs API on 127.0.0.1 and "converts" to a one-page PDF or JPEG naming the source (renders no DWG).
package zamzar;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Usage: {@code ConvertServer s = new ConvertServer().start(0);} then point the app at
 * "http://127.0.0.1:" + s.getPort(); {@code s.stop()} when done.
 * POST /v1/jobs answers "initialising"; each GET /v1/jobs/{id} moves the job one step on:
 * "converting", then "successful" (or "failed" when the source file name contains "fail").
 * Accepted target formats: pdf, jpg.
 */
public class ConvertServer {
    public static final String DEFAULT_KEY = "local-convert-key";
    private static final String[] STEPS = {"initialising", "converting", "successful"};

    private final String apiKey;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, Job> jobs = new ConcurrentHashMap<>();
    private final Map<Long, Job> files = new ConcurrentHashMap<>();
    private HttpServer server;

    private static class Job {
        long id, fileId;
        int step;
        boolean fail;
        String targetName;
        byte[] result;
    }

    public ConvertServer() {
        this(DEFAULT_KEY);
    }

    public ConvertServer(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public ConvertServer start(int port) throws IOException {
        // This serves plain HTTP on the loopback address only, while the real service is reached
        // over HTTPS on its public host, so a client must be pointed here through its base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, error("invalid key"));
                return;
            }
            String[] path = ex.getRequestURI().getPath().split("/");
            String method = ex.getRequestMethod();
            if (method.equals("POST") && path.length == 3 && path[2].equals("jobs")) {
                create(ex);
            } else if (method.equals("GET") && path.length == 4 && path[2].equals("jobs")) {
                Job job = jobs.get(parseId(path[3]));
                if (job == null) {
                    send(ex, 404, error("no such job"));
                    return;
                }
                synchronized (job) {
                    // Each poll moves the job one step, so it answers "initialising" on POST,
                    // "converting" on the first GET and "successful" on the second, however long
                    // the client waits in between. The real service moves jobs on by itself as the
                    // conversion runs, and polling does not change their status.
                    if (job.step < 2) job.step++;
                    send(ex, 200, json(job));
                }
            } else if (method.equals("GET") && path.length == 5 && path[2].equals("files") && path[4].equals("content")) {
                Job job = files.get(parseId(path[3]));
                if (job == null || job.step < 2 || job.fail) {
                    send(ex, 404, error("no such file"));
                    return;
                }
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + job.targetName + "\"");
                send(ex, 200, job.result);
            } else {
                send(ex, 404, error("not found"));
            }
        } finally {
            ex.close();
        }
    }

    private void create(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, error("multipart body expected"));
            return;
        }
        // ISO-8859-1 keeps one char per byte, so the parts can be cut as text
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        String format = null, fileName = null;
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            if (head.contains("name=\"target_format\"")) {
                format = value.trim();
            } else if (head.contains("name=\"source_file\"")) {
                int f = head.indexOf("filename=\"");
                // source_file is only taken as an uploaded file part: a part without a filename
                // gives an empty name and a 400 here, while the real service also accepts a URL in
                // that field.
                fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
            }
        }
        if (fileName == null || fileName.isEmpty()) {
            send(ex, 400, error("source_file missing"));
            return;
        }
        // Only pdf and jpg pass here, while the real service takes many other target formats, so
        // any other format the app sends gets a 422 here.
        if (!"pdf".equals(format) && !"jpg".equals(format)) {
            send(ex, 422, error("unsupported target_format " + format));
            return;
        }
        Job job = new Job();
        job.id = ids.incrementAndGet();
        job.fileId = ids.incrementAndGet();
        job.fail = fileName.toLowerCase().contains("fail");
        int dot = fileName.lastIndexOf('.');
        job.targetName = (dot > 0 ? fileName.substring(0, dot) : fileName) + "." + format;
        job.result = format.equals("pdf") ? pdf(fileName) : jpeg(fileName);
        jobs.put(job.id, job);
        files.put(job.fileId, job);
        send(ex, 201, json(job));
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) return false;
        try {
            String user = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            return user.substring(0, user.indexOf(':') < 0 ? user.length() : user.indexOf(':')).equals(apiKey);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static byte[] json(Job job) {
        String status = job.step == 2 && job.fail ? "failed" : STEPS[job.step];
        String targets = status.equals("successful") ? "{\"id\":" + job.fileId + ",\"name\":\"" + escape(job.targetName)
                + "\",\"size\":" + job.result.length + "}" : "";
        // The job object carries just id, status and target_files, while the real service also
        // returns fields such as source_file, target_format and timestamps, so those are absent
        // here.
        return ("{\"id\":" + job.id + ",\"status\":\"" + status + "\",\"target_files\":[" + targets + "]}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] error(String message) {
        return ("{\"errors\":[{\"message\":\"" + escape(message) + "\"}]}").getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }

    // One A4 page with the source name as text (non-ASCII shown as '?') and in full as the title.
    static byte[] pdf(String sourceName) {
        StringBuilder text = new StringBuilder();
        for (char c : ("Converted from: " + sourceName).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') text.append('\\').append(c);
            else text.append(c < 0x20 || c > 0x7e ? '?' : c);
        }
        StringBuilder title = new StringBuilder("FEFF");
        for (byte x : sourceName.getBytes(StandardCharsets.UTF_16BE)) title.append(String.format("%02X", x));
        String content = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Title <" + title + "> /Producer (convert stand-in) >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // A page-shaped JPEG (white sheet, framed) with the source name in a comment (COM) segment.
    static byte[] jpeg(String sourceName) throws IOException {
        BufferedImage image = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 595, 842);
        g.setColor(Color.BLACK);
        g.drawRect(36, 36, 522, 769);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        byte[] jpg = out.toByteArray();
        byte[] name = ("Converted from: " + sourceName).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream withComment = new ByteArrayOutputStream();
        withComment.write(jpg, 0, 2);
        withComment.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((name.length + 2) >> 8), (byte) (name.length + 2)});
        withComment.write(name);
        withComment.write(jpg, 2, jpg.length - 2);
        return withComment.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", body.length > 0 && body[0] == '{' ? "application/json" : "application/octet-stream");
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
