// Part of the stand-in for the app's backend (see BackendServer): the app's data formats (gzip+Base64 text) and the media the server renders.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

final class Codec {

    private Codec() {
    }

    /** Base64(gzip(UTF-8 text)): what the app's GZipUtils.decompress(String) undoes. */
    static String gzipBase64(String text) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bos.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64(AES/ECB/PKCS5Padding(UTF-8 text)) with the key's UTF-8 bytes zero-padded (or cut) to
     * 16 bytes: what the app's BxAesUtils(key).decrypt undoes.
     */
    static String aesBase64(String text, String key) {
        try {
            byte[] k = java.util.Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 16);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(k, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mono 8-bit WAV of the given length: a soft tone that fades in and out. */
    static byte[] wav(int millis, int sampleRate, double hz) {
        int n = (int) ((long) sampleRate * millis / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            double env = Math.min(1.0, Math.min(i, n - i) / (sampleRate * 0.05));
            b.put((byte) (128 + Math.round(40 * env * Math.sin(2 * Math.PI * hz * i / sampleRate))));
        }
        return b.array();
    }

    /** A solid PNG of the given size and #RRGGBB colour (written by hand: signature, IHDR, IDAT, IEND). */
    static byte[] png(int w, int h, String color) {
        int width = Math.max(1, w);
        int height = Math.max(1, h);
        int rgb = Integer.parseInt(color.startsWith("#") ? color.substring(1) : color, 16);
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;                       // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** Deterministic bytes of a download (the same name and size always give the same bytes). */
    static byte[] download(String name, int size) {
        byte[] out = new byte[Math.max(0, size)];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (Weather.u(name, i / 64) * 256 + i);
        }
        return out;
    }
}
