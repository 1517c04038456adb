/*
 * Record subtype whose parse sets txPower from its data using ByteUtils2.readUInt16.
 */
package com.brivono.fs.trframework;

@SuppressWarnings("ALL")
class TxPowerElement extends BaseRecord {
    public TxPowerElement(int type) {
        super(type);
    }

    @Override
    public void parse() {
        this.txPower = ByteUtils2.readUInt16(this.data, 1, 0);
    }

    public int txPower;
}
