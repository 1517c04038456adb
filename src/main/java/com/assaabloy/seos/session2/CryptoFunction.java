package com.assaabloy.seos.session2;

import com.assaabloy.seos.codec.Function5;
import com.assaabloy.seos.tlv.TlvParser;

public final class CryptoFunction implements Function5 {

    public final int opcode;

    public final byte[] seed;

    public CryptoFunction(byte[] seed, int opcode) {
        this.opcode = opcode;
        this.seed = seed;
    }

    /**
     * Opcode 0 maps a CommandSet entry, 1 parses a TLV value, and any other value parses TLV
     * content. The argument must be that branch's type, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (opcode) {
            case 0:
                return CommandMapper.map(seed, (CommandSet.Entry) obj);
            case 1:
                return TlvParser.parseValue(seed, (TlvParser.TlvHeader) obj);
            default:
                return TlvParser.parseContent(seed, (TlvParser.TlvTag) obj);
        }
    }
}
