package threading;

/**
 * A named worker thread, and a helper that names a thread before it is started.
 */
public class ThreadUtils extends Thread {

    public ThreadUtils(Runnable runnable) {
        super(runnable);
    }

    /** Gives the thread its name and returns it, ready to start. */
    public static Thread setThreadName(Thread thread, String name) {
        thread.setName(name);
        return thread;
    }
}
