package com.zalrilor.libary.utils.blowfish;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cipher.BlowFish;

/**
 * Hands out one BlowFish per password, made on first use and kept.
 */
public enum BlowFishEnum {
    INSTANCE;

    /**
     * The password of getBlowFish() without arguments.
     */
    public static final String DEFAULT_PASSWORD = "zalrilor_libary";

    private final Map<String, BlowFish> ciphers = new ConcurrentHashMap<>();

    /**
     * The BlowFish keyed with password; null for an empty password.
     */
    public static BlowFish getBlowFish(String password) {
        if (TextUtils.isEmpty(password)) {
            return null;
        }
        BlowFish blowFish = INSTANCE.ciphers.get(password);
        if (blowFish == null) {
            blowFish = new BlowFish(password);
            INSTANCE.ciphers.put(password, blowFish);
        }
        return blowFish;
    }

    public static BlowFish getBlowFish() {
        return getBlowFish(DEFAULT_PASSWORD);
    }
}
