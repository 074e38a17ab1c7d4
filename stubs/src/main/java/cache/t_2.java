// Stand-in for AndroidVideoCache's Source (com.danikula.videocache), under the name the project imports (cache.t_2).
package cache;

/**
 * Where cached media bytes come from: a (open at an offset), length, read into a buffer, close.
 */
public interface t_2 {

    void a(long offset) throws q_2;

    long length() throws q_2;

    int read(byte[] buffer) throws q_2;

    void close() throws q_2;
}
