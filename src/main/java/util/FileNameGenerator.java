package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Object names of uploaded pictures: "feedback/<yyyyMMdd>/<random>_" followed by the caller's time
 * stamp and extension, so two pictures sent in the same millisecond still get two names.
 */
public final class FileNameGenerator {

    private FileNameGenerator() {
    }

    public static String generatePrefix() {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String random = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        return "feedback/" + day + "/" + random + "_";
    }
}
