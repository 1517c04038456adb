/*
 * A record subtype whose parse reads a 32-bit unsigned sequence at offset 0, a length through
 * readBcdByte at offset 4 and a flags byte at offset 5, so data needs at least six bytes.
 */
package com.brivono.fs.trframework;

class ParsedRecord extends BaseRecord {
    public int flags;
    public int length;
    public long sequence;

    public ParsedRecord(int type) {
        super(type);
    }

    @Override
    public final void parse() {
        this.sequence = ByteUtils2.readUInt32(0, this.data);
        this.length = ByteUtils2.readBcdByte(4, this.data);
        this.flags = ByteUtils2.readUnsignedByte(5, this.data);
    }
}
