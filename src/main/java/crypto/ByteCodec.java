package crypto;

import java.nio.charset.StandardCharsets;

/**
 * Keeps cached files from being plain text: encode and decode XOR every byte with a repeating
 * key, so decode(encode(x)) gives x back.
 */
public class ByteCodec {

    private static final byte[] KEY = ".cesium-file-cache".getBytes(StandardCharsets.UTF_8);

    public byte[] encode(byte[] data) {
        return xor(data);
    }

    public byte[] decode(byte[] data) {
        return xor(data);
    }

    private static byte[] xor(byte[] data) {
        if (data == null) {
            return new byte[0];
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }
}
