/*
 * Holds two fixed 256-byte buffers, one for whole data and one for chunks. Each has its own lock
 * and fill length, and reads return copies of the filled part.
 */
package com.telmerex.mobile.sdk.reader;

import java.util.Arrays;

public class ReceiveBuffer {
    public final Object dataLock;
    public final Object chunkLock;
    public final byte[] data;
    public int dataLength;
    public final byte[] chunkData;
    public int chunkLength;

    public ReceiveBuffer()
    {
        this.dataLock = new Object();
        this.chunkLock = new Object();
        this.data = new byte[0x100];
        this.dataLength = 0;
        this.chunkData = new byte[0x100];
        this.chunkLength = 0;
    }

    public final byte[] getData()
    {
        byte[] result = null;

        synchronized (dataLock)
        {
            int length = dataLength;

            synchronized (dataLock)
            {
                // A length above the array size returns null instead of a copy. The inner block
                // re-enters the same lock.
                if (length <= 256)
                {
                    if (length > dataLength)
                        length = dataLength;
                    result = Arrays.copyOfRange(data, 0, length);
                }
            }
        }

        return result;
    }

    public final byte[] getChunk(int offset, int length)
    {
        synchronized (chunkLock)
        {
            int end = offset + length;
            if (end <= 256)
            {

                // The end is clamped to the filled length. For example, offset 10 with length 20
                // and a chunkLength of 15 copies bytes 10 to 14. An end above 256 returns null.
                if (end > chunkLength)
                    end = chunkLength;
                return Arrays.copyOfRange(chunkData, offset, end);
            }
        }
        return null;
    }

}
