package com.component.videoplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The players that have a video loaded, so that only one plays at a time and all can be let go
 * when their page goes.
 */
public class BxConfigManage {
    private static final WeakHashMap<BxQSVideoViewHelp, Boolean> PLAYERS = new WeakHashMap<>();

    private BxConfigManage() {
    }

    /** Registers a player that starts loading, and releases the others. */
    static synchronized void onPrepare(BxQSVideoViewHelp player) {
        for (BxQSVideoViewHelp other : new ArrayList<>(PLAYERS.keySet())) {
            if (other != player) {
                other.release();
            }
        }
        PLAYERS.put(player, Boolean.TRUE);
    }

    static synchronized void remove(BxQSVideoViewHelp player) {
        PLAYERS.remove(player);
    }

    /** Releases every registered player. */
    public static void releaseAll() {
        List<BxQSVideoViewHelp> players;
        synchronized (BxConfigManage.class) {
            players = new ArrayList<>(PLAYERS.keySet());
            PLAYERS.clear();
        }
        for (BxQSVideoViewHelp player : players) {
            player.release();
        }
    }
}
