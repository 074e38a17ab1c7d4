package com.component.videoplayer.cache;

import android.content.Context;

import com.zalrilor.libary.utils.TsContextUtils;

import java.io.File;

/**
 * The folder videos are cached in (cache/video-cache); a failed video is dropped from it so a retry
 * loads it afresh.
 */
public class BxProxy {
    public static final String CACHE_DIR = "video-cache";

    private BxProxy() {
    }

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), CACHE_DIR);
    }

    /** Deletes the cached videos; nothing when there is no context yet. */
    public static void deleteCacheVideo() {
        Context context = TsContextUtils.getContext();
        if (context == null) {
            return;
        }
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
