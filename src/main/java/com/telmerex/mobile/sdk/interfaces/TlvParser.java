/*
 * Encodes and decodes TLV records with a one-byte tag and a one-byte length over a ByteBuffer that
 * the caller assigns to the public buffer field. readRecord consumes one record at the current
 * position, and readRecordByTag rewinds and calls it repeatedly until a tag matches.
 */
package com.telmerex.mobile.sdk.interfaces;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class TlvParser {
    public ByteBuffer buffer = null;

    /**
     * Tag 0x5A with three value bytes gives five bytes: 0x5A, 0x03, then the value. Only the low
     * eight bits of tag and length are kept, so a 300-byte value is labelled 44 while all 300
     * bytes are still copied.
     */
    public static byte[] encodeTlv(int tag, byte[] value) {
        byte totalLength = 2;
        byte index = 0;

        byte[] result = new byte[value.length + totalLength];

        result[index++] = (byte)(tag & 0xFF);
        result[index++] = (byte)(value.length & 0xFF);

        System.arraycopy(value, 0, result,
                index, value.length);

        return result;
    }

    public final TlvRecord readRecord() throws TlvException{
        try {
            // Tag and length are read unsigned, so lengths run from 0 to 255; a record cut short
            // raises BufferUnderflowException, which is rethrown as TlvException.
            int tag = this.buffer.get() & 0xFF;
            int length = this.buffer.get() & 0xFF;
            byte[] tmp = new byte[length];
            this.buffer.get(tmp, 0, length);

            TlvRecord record = new TlvRecord();
            record.tag = tag;
            record.value = new byte[length];

            byte totalLength = 2;
            byte index = 0;

            byte[] result = new byte[length + totalLength];
            System.arraycopy(tmp, 0, record.value, 0,
                    length);

            result[index++] = (byte)(tag & 0xFF);
            result[index++] = (byte)(length & 0xFF);
            System.arraycopy(tmp, 0, result, index, length);
            return record;
        } catch (BufferUnderflowException e) {
            throw new TlvException(e);
        }
    }

    public final TlvRecord readRecordByTag(int tag) throws TlvException {
        if (this.buffer == null) {
            throw new TlvException("TlvStream not initialized.");
        } else {
            ((Buffer) this.buffer).rewind();

            try {
                TlvRecord r;
                do {
                    r = this.readRecord();
                } while(r.tag != tag);

                return r;
            } catch (BufferUnderflowException e) {
                throw new TlvException(e);
            }
        }
    }
}
