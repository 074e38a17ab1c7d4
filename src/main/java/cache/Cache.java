/*
 * Contract for storage that grows by appending, reports its size and reads from any offset.
 */
package cache;

import cache.q_2;

public interface Cache {
    void append(byte[] data, int length) throws q_2;
    long available() throws q_2;
    void close() throws q_2;
    void complete() throws q_2;
    boolean isCompleted();
    int read(byte[] buffer, long offset, int length) throws q_2;
}
