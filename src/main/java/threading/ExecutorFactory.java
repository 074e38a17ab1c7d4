package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single-thread executors whose threads carry a given name, for background work that must run in
 * order (such as committing preferences). Each call makes a new executor; its thread ends after
 * 30 s without work, so an executor made for one task does not keep a thread alive.
 */
public class ExecutorFactory {

    private static final long KEEP_ALIVE_SECONDS = 30;

    public static ExecutorService namedExecutor(String name) {
        final String threadName = name == null ? "executor" : name;
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, threadName + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newExecutor(String name) {
        return namedExecutor(name);
    }

    public static ExecutorService create(String name) {
        return namedExecutor(name);
    }
}
