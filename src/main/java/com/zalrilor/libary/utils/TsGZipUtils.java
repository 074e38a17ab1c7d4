package com.zalrilor.libary.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks text that the server sends gzip-compressed and Base64-encoded.
 */
public class TsGZipUtils {

    /**
     * Base64-decodes, then gunzips to UTF-8 text. Bytes that are not gzip are read as plain UTF-8;
     * empty or undecodable input gives "".
     */
    public static String decompress(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            if (bytes.length < 2 || (bytes[0] & 0xff) != 0x1f || (bytes[1] & 0xff) != 0x8b) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
                 ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
