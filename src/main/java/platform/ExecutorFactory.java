/*
 * Builds an executor that runs submitted tasks one at a time, in submission order, on a single
 * named daemon thread.
 */
package platform;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A single-thread executor whose thread carries the given name; the thread ends when idle.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ExecutorService newExecutor(final String name) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // A new thread is made after each idle timeout, so the suffix counts up: for name
                // "io" the first thread is "io-1", the one after an idle spell "io-2".
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
        // The unbounded queue keeps the pool at one thread; allowCoreThreadTimeOut below lets that
        // thread stop after 10 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
