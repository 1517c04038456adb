/*
 * Decrypts a stream of fixed-size blocks by XOR with a generated key stream. Bytes pass through a
 * 4096-byte BufferedInputStream, and fillBuffer loads and decrypts one block whenever the previous
 * one is used up. read, the bulk read, skip and available all serve bytes from that block. The key
 * stream comes from two four-word arrays built by SeedGenerator, stepped once per block by
 * advanceKeyStream. One byte of lookahead tells fillBuffer which block is last, and the final byte
 * of that block gives the number of trailing bytes to drop.
 */
package com.c.codec;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts block data on the fly.
 */
public final class DecryptingInputStream extends FilterInputStream {
    /** The current reading position. */
    private int bufferPos;

    /** The maximum position to read to. */
    private int bufferLimit;

    /** The counter used to rekey. */
    private int blockCounter = 1;

    /**
     * Holds the current decrypted block; only indices below bufferLimit are returned.
     */
    private byte[] buffer;
    private final int blockSize;
    /**
     * Cycles from 0 to 3 and picks the value word that masks the next block.
     */
    private short keyIndex;
    private long[] values;
    private long[] carries;
    /**
     * Lookahead byte from the source; Integer.MAX_VALUE means none has been read yet.
     */
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Both this and maxCounter are set to 100 in the constructor and never changed, so fillBuffer
     * always takes its first branch and advances the key stream on every block.
     */
    private final int rekeyInterval;
    private final int maxCounter;

    public DecryptingInputStream(final InputStream stream, final int keySeed, final int carrySeed,
        final short requestedBlockSize, final int carrySalt, final int mask)

        throws IOException {
        this(stream, keySeed, carrySeed, requestedBlockSize, carrySalt, mask, (byte) 0);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();

        if (this.bufferPos >= this.bufferLimit) {
            return -1;
        } else {
            return this.buffer[this.bufferPos++] & 0xff;
        }
    }

    private DecryptingInputStream(final InputStream stream, final int keySeed, final int carrySeed,
        final short requestedBlockSize, final int carrySalt, final int mask, final byte tag) throws IOException {
        super(new BufferedInputStream(stream, 4096));

        // Clamps the block size to the range 4 to 8: 2 becomes 4, 12 becomes 8 and 6 stays 6, so a
        // block never exceeds the eight bytes of a key word.
        this.blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
        this.buffer = new byte[this.blockSize];
        this.values = new long[4];
        this.carries = new long[4];

        // Starting at the block end makes the first fillBuffer call load a block.
        this.bufferPos = this.blockSize;
        bufferLimit = this.blockSize;

        // Both seeds are XORed with mask before expansion; these arrays replace the ones allocated
        // above.
        this.values = SeedGenerator.createSeed(keySeed ^ mask, blockSize ^ mask);
        this.carries = SeedGenerator.createSeed(carrySeed ^ mask, carrySalt ^ mask);
        rekeyInterval = maxCounter = 100;
    }

    @Override
    public int read(final byte[] data, final int offset, final int len) throws IOException {
        final int end = offset + len;

        for (int i = offset; i < end; i++) {
            fillBuffer();

            if (this.bufferPos >= bufferLimit) {
                if (i == offset) {
                    return -1;
                } else {
                    // Returns the number of bytes copied so far: with offset 0, len 10 and data
                    // ending after 6 bytes, 10 - (10 - 6) = 6.
                    return len - (end - i);
                }
            }

            data[i] = this.buffer[this.bufferPos++];
        }

        return len;
    }

    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (this.bufferPos == this.blockSize) {
            this.buffer[0] = (byte) nextByte;

            // A block must start with the lookahead byte; reaching end of data here, as with an
            // empty source, throws instead of returning -1.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                int readBytes = 1;

                do {
                    final int read = in.read(this.buffer, readBytes, this.blockSize - readBytes);

                    if (read <= 0) {
                        break;
                    }

                    readBytes += read;
                } while (readBytes < this.blockSize);

                // A short final block throws instead of being returned in part.
                if (readBytes < this.blockSize) {
                    throw new IllegalStateException("unexpected block size");
                } else {
                    if (rekeyInterval == maxCounter) {
                        advanceKeyStream();
                    } else {
                        if (blockCounter <= rekeyInterval) {
                            advanceKeyStream();
                        }

                        if (blockCounter < maxCounter) {
                            blockCounter += 1;
                        } else {
                            blockCounter = 1;
                        }
                    }

                    // Reading one byte ahead shows whether the block just loaded is the last one.
                    nextByte = in.read();

                    this.bufferPos = 0;

                    if (this.nextByte < 0) {
                        // In the last block, the final byte counts the trailing bytes to drop:
                        // with block size 8 and last byte 3, 5 bytes stay readable.
                        bufferLimit = this.blockSize - (this.buffer[this.blockSize - 1] & 0xff);
                    } else {
                        bufferLimit = this.blockSize;
                    }
                }
            }
        }

        return bufferLimit;
    }

    private void advanceKeyStream() {
        // Steps a multiply-with-carry recurrence: the new value uses slot keyIndex and the carry
        // at keyIndex + 2, and it replaces slot keyIndex + 3 together with that slot's carry.
        final long next =
            (this.values[this.keyIndex % 4] * 2147483085 + this.carries[(this.keyIndex + 2) % 4]) % 2147483647L;

        this.carries[(keyIndex + 3) % 4] = (this.values[(this.keyIndex + 3) % 4] * 2147483085
            + this.carries[(this.keyIndex + 2) % 4]) / 2147483647L;
        this.values[(this.keyIndex + 3) % 4] = next;

        // Slot keyIndex + 3 differs from keyIndex, so the mask is the unchanged word at keyIndex;
        // byte k of the block is XORed with bits 8k to 8k+7 of it, lowest byte first.
        for (int k = 0; k < this.blockSize; k++) {
            this.buffer[k] ^= (int) ((this.values[this.keyIndex] >> (k << 3) & 0xFF));
        }

        this.keyIndex = (short) ((this.keyIndex + 1) % 4);
    }

    @Override
    public int available() throws IOException {
        // May block, since it first loads the next block when the current one is used up.
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(final long count) throws IOException {
        // Skips by reading single bytes, so skipped data is still decrypted and the key stream
        // stays in step.
        long pos = 0;

        while (pos < count) {
            if (read() == -1) {
                break;
            }

            pos++;
        }

        return pos;
    }
}
