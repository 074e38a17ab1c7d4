/*
 * Mutable static state shared by an upgrade flow: a Context, key-name strings, download status
 * codes, a cached response, a hint counter and an upgrading flag. Every field is public, static
 * and non-final, and downloadStatus starts at 0, which is none of the codes 1, 2 or 3.
 */
package app.upgrade;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class UpgradeConstants {
    @SuppressLint("StaticFieldLeak")
    @JvmField @Nullable public static Context appContext;
    @NotNull @JvmField public static String nextHintTimeKey = "NEXT_HINT_TIME_KEY";
    @NotNull @JvmField public static String hintTimeKey = "HINT_TIME_KEY";
    @NotNull @JvmField public static String checkHintTimeKey = "CHECK_HINT_TIME_KEY";
    @NotNull @JvmField public static String recordTimeKey = "RECORD_TIME_KEY";

    //当前更新状态 1表示正在升级 2表示升级完成
    @JvmField public static int downloadStatus = 0;
    //正在升级中状态
    @JvmField public static int statusPending = 1;
    //升级完成状态
    @JvmField public static int statusFinished = 2;
    //已记录（用户已看过本次提示）状态
    @JvmField public static int statusRecorded = 3;
    /**
     * The product 24 * 3600 * 1000 = 86,400,000 is computed in int, which fits below
     * Integer.MAX_VALUE, and is then widened to long.
     */
    @JvmField public static long ONE_DAY_MILLIS = 24 * 3600 * 1000;
    @NotNull @JvmField
    public static String upgradeResponseKey = "UPGRADE_RESPONSE_DATA_ENTITY_KEY";
    @NotNull @JvmField public static String responseJson = "";
    @NotNull @JvmField public static String silentDownloadKey = "SILENT_DOWNLOAD";
    @NotNull @JvmField public static String frontDownloadKey = "FRONT_DOWNLOAD";
    @NotNull @JvmField public static String lastHintXKey = "LAST_HINT_X_KEY";
    @JvmField public static int hintCount = 0;
    @NotNull @JvmField public static String upgradeSdkBidKey = "UPGRADE_SDK_BID_KEY";
    @JvmField public static int defaultBid = -1;

    /**
     * Volatile makes a write from one thread visible to reads on other threads, but does not make
     * a check-then-set sequence atomic.
     */
    @JvmField public static volatile boolean isUpgrading = false;

}
