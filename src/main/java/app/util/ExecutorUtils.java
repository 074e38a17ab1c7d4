/*
 * Runs submitted tasks on one shared ExecutorService that ExecutorFactory creates when the class
 * is loaded.
 */
package app.util;

import java.util.concurrent.ExecutorService;

import threading.ExecutorFactory;

public class ExecutorUtils {
    public static final ExecutorService EXECUTOR = ExecutorFactory.create("\u200bcom.obnolor.shida.main.utils.BxTDUtils");

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
