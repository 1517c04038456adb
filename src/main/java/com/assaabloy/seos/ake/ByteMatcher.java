/*
 * Checks TLV offsets against the stored bytes through the Predicate2 interface. The opcode chosen
 * at construction decides whether test treats its argument as a tag (opcode 0) or as a header (any
 * other value).
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.codec.Predicate2;
import com.assaabloy.seos.tlv.TlvParser;

public final class ByteMatcher implements Predicate2 {

    public final int opcode;

    public final byte[] dataArr;

    public ByteMatcher(byte[] dataArr, int opcode) {
        this.opcode = opcode;
        this.dataArr = dataArr;
    }

    @Override
    public final boolean test(Object obj) {
        switch (opcode) {
            case 0:
                return SeosDataReader.checkOffsetEnd(dataArr, (TlvParser.TlvTag) obj);
            default:
                return SeosDataReader.checkOffset(dataArr, (TlvParser.TlvHeader) obj);
        }
    }
}
