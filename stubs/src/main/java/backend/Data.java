// Part of the stand-in for the app's backend (see BackendServer): the data folder the run supplies.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the JSON files of the data folder (each once) and names the time zone answers are given in. */
final class Data {

    final File dir;
    final ZoneId zone;
    private final Map<String, Map<String, Object>> docs = new LinkedHashMap<>();

    Data(File dir) {
        this.dir = dir;
        String tz = Json.str(doc("app.json"), "timeZone", "");
        this.zone = tz.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(tz);
    }

    /** The parsed file, or an empty object when the folder does not have it. */
    synchronized Map<String, Object> doc(String name) {
        return docs.computeIfAbsent(name, n -> {
            File f = new File(dir, n);
            if (!f.isFile()) {
                return new LinkedHashMap<>();
            }
            try {
                return Json.map(Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("cannot read " + f + ": " + e.getMessage(), e);
            }
        });
    }
}
