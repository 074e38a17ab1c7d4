/*
 * Encodes bytes as Base32 text. Input is taken five bytes at a time, each block's 40 bits are
 * split into eight 5-bit values, and each value indexes a character in the supplied alphabet. A
 * short final block emits only the characters its bits fill, followed by '=' when padding is on.
 */
package util.codec;

import java.io.ByteArrayOutputStream;

public class Base32Encoder {

    public String alphabet;
    public boolean padded;
    public boolean lowercase;

    public Base32Encoder(String alphabet, boolean padded, boolean lowercase) {
        this.alphabet = alphabet;
        this.padded = padded;
        this.lowercase = lowercase;
    }

    public String encode(byte[] data) {
        // Rounds up, so 7 bytes give 2 groups, and an empty array gives no groups and an empty
        // string.
        int numGroups = (data.length + 4) / 5;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        short[] groups = new short[5];
        byte[] output = new byte[8];

        for (int i = 0; i < numGroups; i++) {
            int bytesToCopy = 5;

            // Fill the group
            for (int j = 0; j < 5; j++) {
                int offset = (i * 5) + j;

                if (offset < data.length) {
                    // Masking keeps negative bytes in 0..255, so -1 becomes 255.
                    groups[j] = (short) (0xFF & data[offset]);
                } else {
                    bytesToCopy--;
                    groups[j] = 0;
                }
            }

            // For example, two bytes hold 16 bits and need four characters, so four of the eight
            // outputs are padding.
            int padding = paddingFor(bytesToCopy);

            // Mask the groups
            output[0] = (byte) ((groups[0] >> 3) & 0x1f);
            output[1] = (byte) (((groups[0] & 7) << 2) | ((groups[1] >> 6) & 3));
            output[2] = (byte) ((groups[1] >> 1) & 0x1f);
            output[3] = (byte) (((groups[1] & 1) << 4) | (groups[2] >> 4 & 0xf));
            output[4] = (byte) (((groups[2] & 0xf) << 1) | (groups[3] >> 7 & 1));
            output[5] = (byte) ((groups[3] >> 2) & 0x1f);
            output[6] = (byte) (((groups[3] & 3) << 3) | (groups[4] >> 5 & 7));
            output[7] = (byte) (groups[4] & 0x1f);

            for (int j = 0; j < 8 - padding; j++) {
                // Each value is 0..31, so the alphabet needs at least 32 characters.
                char ch = alphabet.charAt(output[j]);

                if (lowercase) {
                    ch = Character.toLowerCase(ch);
                }

                stream.write(ch);
            }

            if (padded) {
                for (int k = 8 - padding; k < 8; k++) {
                    stream.write('=');
                }
            }
        }

        return new String(stream.toByteArray());
    }

    // Number of trailing output characters that become padding for a group of the given size
    public static int paddingFor(int bytesRemaining) {
        switch (bytesRemaining) {
            case 5:
                return 0;
            case 4:
                return 1;
            case 3:
                return 3;
            case 2:
                return 4;
            case 1:
                return 6;
            default:
                // Unreached from encode, since each group holds one to five bytes.
                return -1;
        }
    }
}
