package com.zalrilor.libary.utils.blowfish;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cipher.BlowFish;

/**
 * Hands out one BlowFish per password, made on first use and kept.
 */
public enum BlowFishEnum {
    INSTANCE;

    /**
     * The settings key of the password of getBlowFish() without arguments: made at random on first
     * use and kept in this install's settings.
     */
    public static final String DEFAULT_PASSWORD_KEY = "blowfish_default_password";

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
        String password = TsMmkvUtils.getInstance().getString(DEFAULT_PASSWORD_KEY, "");
        if (TextUtils.isEmpty(password)) {
            password = UUID.randomUUID().toString();
            TsMmkvUtils.getInstance().putString(DEFAULT_PASSWORD_KEY, password);
        }
        return getBlowFish(password);
    }
}
