package com.module.weathernews.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of the backend's encoded answers (the play addresses of videos): Base64 text of
 * AES/ECB/PKCS5Padding bytes. The key is the UTF-8 bytes of the key given, zero-padded or cut to
 * 16 bytes (an empty key is 16 zero bytes).
 */
public class BxAesUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private final SecretKeySpec keySpec;

    public BxAesUtils(String key) {
        byte[] bytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        keySpec = new SecretKeySpec(Arrays.copyOf(bytes, 16), "AES");
    }

    /**
     * @param data Base64 of the encrypted bytes
     * @return the plain text
     * @throws Exception when the text is not Base64 or does not decrypt with the key
     */
    public String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
