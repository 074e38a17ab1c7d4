// Part of the stand-in for the app's backend (see BackendServer): keeps posted feedback and uploaded files, in memory and in a folder.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback threads: a post with parentId 0 opens a thread, a post with the id of a thread adds to
 * it. Everything is written to feedback.json in the store folder (read back at start); uploaded
 * files go to its files/ folder.
 */
final class FeedbackStore {

    private final File dir;
    private final File filesDir;
    private final File feedbackFile;
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> positions = new ArrayList<>();
    private long nextId = 1;
    private long nextFile = 1;

    FeedbackStore(File dir) {
        this.dir = dir;
        this.filesDir = new File(dir, "files");
        this.feedbackFile = new File(dir, "feedback.json");
        if (!filesDir.isDirectory() && !filesDir.mkdirs()) {
            throw new IllegalStateException("cannot create " + filesDir);
        }
        if (feedbackFile.isFile()) {
            try {
                for (Object o : Json.list(Json.parse(new String(Files.readAllBytes(feedbackFile.toPath()), StandardCharsets.UTF_8)))) {
                    Map<String, Object> m = Json.map(o);
                    feedback.add(m);
                    nextId = Math.max(nextId, (long) Json.num(m, "id", 0) + 1);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + feedbackFile, e);
            }
        }
        String[] existing = filesDir.list();
        nextFile = existing == null ? 1 : existing.length + 1;
    }

    File dir() {
        return dir;
    }

    File filesDir() {
        return filesDir;
    }

    /** Stores an uploaded file and returns the name it is served under. */
    synchronized String saveFile(String originalName, byte[] data) throws IOException {
        String clean = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.startsWith(".")) {
            clean = "file" + clean;
        }
        String name = (nextFile++) + "-" + clean;
        Files.write(new File(filesDir, name).toPath(), data);
        return name;
    }

    /** Adds a feedback post; returns the stored record. */
    synchronized Map<String, Object> add(Map<String, Object> fields, ZonedDateTime now) throws IOException {
        String time = now.format(Documents.DATE_TIME);
        long parentId = (long) Json.num(fields, "parentId", 0);
        Map<String, Object> root = null;
        for (Map<String, Object> f : feedback) {
            if ((long) Json.num(f, "id", -1) == parentId) {
                root = f;
            }
        }
        if (root != null && Json.num(root, "parentId", 0) != 0) {
            // a follow-up of a follow-up belongs to the same thread
            parentId = (long) Json.num(root, "parentId", 0);
            root = null;
            for (Map<String, Object> f : feedback) {
                if ((long) Json.num(f, "id", -1) == parentId) {
                    root = f;
                }
            }
        }
        if (root == null) {
            parentId = 0;
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", nextId++);
        rec.put("parentId", parentId);
        rec.put("content", Json.str(fields, "content", ""));
        rec.put("phoneNumber", Json.str(fields, "phoneNumber", Json.str(fields, "contact", "")));
        rec.put("imgUrl", Json.str(fields, "imgUrl", ""));
        rec.put("createTime", time);
        rec.put("modifyTime", time);
        rec.put("status", 0);
        rec.put("type", 0);
        for (String k : new String[]{"machineType", "machineVersion", "manufacture", "networkType", "positionInfo", "resolvingPower"}) {
            if (fields.containsKey(k)) {
                rec.put(k, Json.str(fields, k, ""));
            }
        }
        feedback.add(rec);
        if (root != null) {
            root.put("modifyTime", time);
        }
        Files.write(feedbackFile.toPath(), Json.write(feedback).getBytes(StandardCharsets.UTF_8));
        return rec;
    }

    /** The threads, newest first (BxFeedbackListBean). */
    synchronized List<Object> threads() {
        List<Object> out = new ArrayList<>();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            Map<String, Object> f = feedback.get(i);
            if (Json.num(f, "parentId", 0) == 0) {
                out.add(Json.obj("id", f.get("id"), "parentId", 0, "content", f.get("content"),
                        "imgUrl", f.get("imgUrl"), "createTime", f.get("createTime"),
                        "modifyTime", f.get("modifyTime"), "status", f.get("status")));
            }
        }
        return out;
    }

    /** One thread, its first post then the later ones in order (BxFeedbackDetailBean). */
    synchronized List<Object> thread(long id) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : feedback) {
            long fid = (long) Json.num(f, "id", -1);
            if (fid == id || (long) Json.num(f, "parentId", -1) == id) {
                out.add(Json.obj("id", fid, "content", f.get("content"), "imgUrl", f.get("imgUrl"),
                        "createTime", f.get("createTime"), "type", f.get("type")));
            }
        }
        return out;
    }

    synchronized void addPosition(Map<String, Object> p) {
        positions.add(p);
    }

    synchronized List<Object> positions() {
        return new ArrayList<>(positions);
    }
}
