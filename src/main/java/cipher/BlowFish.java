package cipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish (ECB, PKCS5 padding) over UTF-8 text with the JDK's cipher; the cipher text travels as
 * Base64 without line breaks, so it can go into a request header. Used to build the request id
 * the server expects.
 */
public class BlowFish {

    private static final String TRANSFORMATION = "Blowfish/ECB/PKCS5Padding";

    private final SecretKeySpec keySpec;

    /**
     * The key is the UTF-8 bytes of the password (Blowfish takes 4 to 56 bytes).
     */
    public BlowFish(String password) {
        keySpec = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "Blowfish");
    }

    /**
     * Base64 of the encrypted text; "" for null input or when the cipher refuses the key.
     */
    public String encrypt(String plain) {
        if (plain == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The text that encrypt turned into this Base64; "" for null or text that was not made with
     * this key.
     */
    public String decrypt(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] out = cipher.doFinal(Base64.getDecoder().decode(encoded));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
