// Stand-in for OkDownload's StatusUtil (com.liulishuo.okdownload), under the name the project imports (u9.m_2).
package u9;

/**
 * Status of a task: RUNNING while this process downloads it, COMPLETED when its file is complete
 * on disk, IDLE when a part of it is on disk, UNKNOWN otherwise.
 */
public class m_2 {

    public enum a_2 {
        PENDING,
        RUNNING,
        COMPLETED,
        IDLE,
        UNKNOWN
    }

    public static a_2 e(g_2 task) {
        if (g_2.isRunning(task)) {
            return a_2.RUNNING;
        }
        if (task.isCompletedOnDisk()) {
            return a_2.COMPLETED;
        }
        if (task.q().exists()) {
            return a_2.IDLE;
        }
        return a_2.UNKNOWN;
    }

    /**
     * True while a task for the same file is pending or running.
     */
    public static boolean i(g_2 task) {
        return g_2.isRunning(task);
    }
}
