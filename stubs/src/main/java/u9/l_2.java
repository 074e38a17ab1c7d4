// Stand-in for OkDownload's SpeedCalculator (com.liulishuo.okdownload), under the name the project imports (u9.l_2).
package u9;

/**
 * Bytes per second of a running download, over its whole run.
 */
public class l_2 {
    private final long startTime = System.currentTimeMillis();
    private long bytes;

    public synchronized void downloading(long increase) {
        bytes += increase;
    }

    public synchronized long getBytesPerSecond() {
        long millis = Math.max(1, System.currentTimeMillis() - startTime);
        return bytes * 1000 / millis;
    }
}
