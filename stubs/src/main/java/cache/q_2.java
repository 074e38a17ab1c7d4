// Stand-in for AndroidVideoCache's ProxyCacheException (com.danikula.videocache), under the name the project imports (cache.q_2).
package cache;

/**
 * A failure of the media cache or its source.
 */
public class q_2 extends Exception {

    public q_2(String message) {
        super(message);
    }

    public q_2(String message, Throwable cause) {
        super(message, cause);
    }

    public q_2(Throwable cause) {
        super(cause);
    }
}
