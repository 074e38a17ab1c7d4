/*
 * Serves a fixed byte array as a readable source. a(position) opens a fresh stream skipped to that
 * position, and read pulls from that stream, so a must be called before the first read.
 */
package cache;

import java.io.ByteArrayInputStream;

import cache.q_2;
import cache.t_2;

public class ByteArraySource implements t_2 {

    public final byte[] data;
    public ByteArrayInputStream stream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public void a(long position) throws q_2 {
        stream = new ByteArrayInputStream(data);
        stream.skip(position);
    }

    @Override
    public long length() throws q_2 {
        return data.length;
    }

    @Override
    public int read(byte[] buffer) throws q_2 {
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public void close() throws q_2 {
    }

}
