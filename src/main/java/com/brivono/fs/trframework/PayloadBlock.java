package com.brivono.fs.trframework;

class PayloadBlock extends TxPowerElement {

    public final byte[] tail = new byte[10];

    public PayloadBlock() {
        super(12);
    }

    @Override
    public final void parse() {
        this.txPower = ByteUtils2.readUInt16(this.data, 1, 0);
        // The tail starts right after the two leading bytes
        System.arraycopy(this.data, 2, this.tail, 0, this.tail.length);
    }
}
