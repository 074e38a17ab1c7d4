/*
 * Keeps cached bytes in memory: each append builds a new, longer array from the old one and the
 * new bytes, and each read copies from a given offset. Completion is only a flag. Both fields are
 * volatile so that another thread sees the latest array and flag.
 */
package cache;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import cache.o_2;
import cache.q_2;

public class ByteArrayCache implements Cache {

    public volatile byte[] data;
    public volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = o_2.d(data);
    }

    @Override
    public void append(byte[] newData, int length) throws q_2 {
        o_2.d(data);
        o_2.b(length >= 0 && length <= newData.length);
        // Only the first length bytes of newData are added; for example, 3 stored bytes plus
        // length 2 give a new 5-byte array.
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        data = appendedData;
    }

    @Override
    public long available() throws q_2 {
        return data.length;
    }

    @Override
    public void close() throws q_2 {
    }

    @Override
    public int read(byte[] buffer, long offset, int length) throws q_2 {
        // At or past the end, read returns -1 and copies nothing, so an empty cache returns -1
        // even for offset 0.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        inputStream.skip(offset);
        return inputStream.read(buffer, 0, length);
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

}
