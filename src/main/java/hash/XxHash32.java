/*
 * Computes a 32-bit xxHash incrementally. update() feeds bytes, buffers any partial 16-byte stripe
 * and mixes full stripes into four accumulators through processStripe(). digest() folds the
 * accumulators, the total length and the buffered tail into the result. reset() restores the
 * seeded start state, so one instance can hash several inputs in turn; digest() leaves state
 * unchanged, so more update() calls may follow it.
 */
package hash;

/**
 * 32-bit xxHash computed over data fed in with {@link #update(byte[], int, int)}.
 */
public class XxHash32
{
    public final int seed;
    /**
     * Running lane state; below 16 bytes of input, digest() uses only accumulators[2].
     */
    public final int[] accumulators = new int[4];

    public int bufferSize;
    /**
     * Counts bytes across all update() calls since the last reset(); digest() adds it in and uses
     * it to choose how to finalize.
     */
    public int totalLength;

    public final byte[] buffer = new byte[16];
    public final byte[] singleByte = new byte[1];

    public XxHash32()
    {
        this(0);
    }

    public XxHash32(int seed)
    {
        this.seed = seed;
        reset();
    }

    public final void reset()
    {
        accumulators[0] = seed + -1640531535 + -2048144777;
        accumulators[1] = seed + -2048144777;
        accumulators[2] = seed;
        accumulators[3] = seed - -1640531535;
        bufferSize = 0;
        totalLength = 0;
    }

    public static int readInt(byte[] buffer, int index)
    {
        return (int) (readLong(buffer, index, 4) & 0xFFFFFFFFL);
    }

    // Mixes one 16-byte stripe into the four accumulators.
    public final void processStripe(byte[] input, int offset)
    {
        int acc0 = accumulators[0];
        int acc1 = accumulators[1];
        int acc2 = accumulators[2];
        int acc3 = accumulators[3];

        // Each lane takes one little-endian 32-bit word: it adds the word times a constant,
        // rotates left 13, then multiplies by another constant. int arithmetic wraps throughout.
        acc0 = Integer.rotateLeft(acc0 + readInt(input, offset) * -2048144777, 13) * -1640531535;
        acc1 = Integer.rotateLeft(acc1 + readInt(input, offset + 4) * -2048144777, 13) * -1640531535;
        acc2 = Integer.rotateLeft(acc2 + readInt(input, offset + 8) * -2048144777, 13) * -1640531535;
        acc3 = Integer.rotateLeft(acc3 + readInt(input, offset + 12) * -2048144777, 13) * -1640531535;

        accumulators[0] = acc0;
        accumulators[1] = acc1;
        accumulators[2] = acc2;
        accumulators[3] = acc3;
        bufferSize = 0;
    }

    // Reads up to eight little-endian bytes.
    public static long readLong(byte[] buffer, int index, int length)
    {
        if (length > 8) {
            throw new IllegalArgumentException("can't read more than eight bytes into a long value");
        }

        long result = 0;
        for (int i = 0; i < length; i++) {
            // Little-endian: bytes 0x01 and 0x02 with length 2 give 0x0201. Masking with 0xff
            // stops negative bytes from sign-extending.
            result |= ((long) buffer[index + i] & 0xff) << (8 * i);
        }
        return result;
    }

    public long digest()
    {
        int result = totalLength >= 16
                ? Integer.rotateLeft(accumulators[0], 1) +
                Integer.rotateLeft(accumulators[1], 7) +
                Integer.rotateLeft(accumulators[2], 12) +
                Integer.rotateLeft(accumulators[3], 18)
                : accumulators[2] + 374761393;

        result += totalLength;

        int position = 0;
        // Example: a 14-byte tail is read as words at 0, 4 and 8, then the loop below mixes bytes
        // 12 and 13 one at a time.
        while (position <= bufferSize - 4) {
            result += readInt(buffer, position) * -1028477379;
            result = Integer.rotateLeft(result, 17) * 668265263;
            position += 4;
        }

        while (position < bufferSize) {
            result += (buffer[position] & 0xff) * 374761393;
            result = Integer.rotateLeft(result, 11) * -1640531535;
            position++;
        }

        result ^= result >>> 15;
        result *= -2048144777;
        result ^= result >>> 13;
        result *= -1028477379;
        result ^= result >>> 16;

        return result & 0xFFFFFFFFL;
    }

    public void update(byte[] input, int offset, int length)
    {
        if (length <= 0) {
            return;
        }

        totalLength += length;

        int position = offset;
        int end = offset + length;

        if (bufferSize + length < 16) {
            System.arraycopy(input, position, buffer, bufferSize, length);
            bufferSize += length;
            return;
        }

        // Example: with 10 bytes buffered and 20 new ones, 6 bytes complete the buffer, which is
        // mixed. The 14 left are too few for the loop and are buffered.
        if (bufferSize > 0) {
            int fillLength = 16 - bufferSize;
            System.arraycopy(input, position, buffer, bufferSize, fillLength);
            processStripe(buffer, 0);
            position += fillLength;
        }

        while (position <= end - 16) {
            processStripe(input, position);
            position += 16;
        }

        if (position < end) {
            bufferSize = end - position;
            System.arraycopy(input, position, buffer, 0, bufferSize);
        }
    }
}
