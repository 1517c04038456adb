/*
 * Builds TLV-encoded request payloads for a SecureChannel, writes OID and ADF-changed-flag entries
 * into a caller's TlvBuilder, and maps a SeosTag to a Command2. Every public entry point packs its
 * arguments into an Object[] and calls dispatch with a fixed pair of keys plus values from a token
 * source. dispatch folds those keys into a case number and runs one private handler, which reads
 * its inputs back from the array by position. Each handler also reads one of the two static
 * counters and writes the other, so all calls share and advance that state.
 */
package com.assaabloy.seos.ake;

import androidx.media3.common.a_2;
import com.assaabloy.mobilekeys.api.analytics.device.flush.FlushScheduler.FlushTask;
import com.assaabloy.mobilekeys.api.internal.RandomSource;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.domain.AdfChangedFlag;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.assaabloy.seos.access.domain.EndpointParameters;
import com.assaabloy.seos.access.domain.LastAccessedDisabledAdf;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosObjectMapper;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.grapefruit.ScriptLine;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session2.ObjectBundle;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.ReflectiveStrings;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.keyset.Response2;

public final class SeosRequestBuilder {

    // Control-flow counters, updated on every call.
    private static int flowCounter = 1;
    /**
     * Holds a value that handlers read and that is then rewritten from flowCounter plus a
     * constant. Each update is reduced with % 128.
     */
    private static int flowState;

    /**
     * Build the request payload bytes.
     *
     * @param channel the secure channel
     * @return payload bytes.
     */
    public static byte[] encodeSeosRequest(SecureChannel channel) {
        // Forwards to buildSeosRequest, which reaches a handler through dispatch rather than by a
        // direct call.
        return buildSeosRequest(channel);
    }

    /**
     * Build the command payload bytes.
     *
     * @param channel the secure channel
     * @return payload bytes.
     */
    public static byte[] encodeCommand(SecureChannel channel) {
        // Forwards to encodeSessionRequest. The bytes come from whichever handler dispatch selects
        // for that method's keys.
        return encodeSessionRequest(channel);
    }

    /**
     * Build the plain request bytes.
     *
     * @param channel the secure channel
     * @return payload bytes
     */
    public static byte[] encodeRequest(SecureChannel channel) {
        // Forwards to encodeGateRequest, which packs the channel as the only argument.
        return encodeGateRequest(channel);
    }

    /**
     * Encode OID to bytes.
     *
     * @param oid the SEOS OID
     * @return OID bytes
     */
    public static byte[] oidToBytes(Oid oid) {
        // Forwards to oidSeosBytes. The result is cast to byte[], so the selected handler must
        // return a byte array.
        return oidSeosBytes(oid);
    }

    /**
     * Encode the {@link Response2} to the response TLV builder.
     *
     * @param tlvBuilder the response TLV builder
     * @param response the response to encode
     */
    public static void submitEntry(TlvBuilder tlvBuilder, Response2 response) {
        // Forwards to performSubmit. Any output goes into tlvBuilder, because the value dispatch
        // returns is discarded.
        performSubmit(tlvBuilder, response);
    }

    /**
     * Look up the command for a SEOS tag.
     *
     * @param command the SEOS tag.
     * @return command result
     */
    public static Result2<Command2> lookupTagOperation(SeosTag command) {
        // Handlers read args by position, so the array must hold exactly what the chosen case
        // casts: the tag at index 0.
        Object[] args = {command};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        // Java evaluates arguments left to right, so the inline nextToken passed as key2 is drawn
        // after token1 to token3. Changing the order of these calls changes which token goes into
        // each key slot.
        return (Result2) dispatch(-343868335, RandomSource.nextToken(), 343868339, token1, token2, token3, args);
    }

    /**
     * Write the ADF changed flag.
     *
     * @param tlvBuilder the response TLV builder
     * @param adfChangedFlag the flag to encode
     */
    public static void writeAdfChangedFlag(TlvBuilder tlvBuilder, byte[] adfChangedFlag) {
        // Forwards to apply7Active. The flag bytes are written into tlvBuilder by the dispatched
        // handler, not returned.
        apply7Active(tlvBuilder, adfChangedFlag);
    }

    /**
     * Resolve an OID on the channel.
     *
     * @param channel the secure channel
     * @param entry the OID
     * @return operation result
     */
    public static Result2 resolveOperation(SecureChannel channel, Oid entry) {
        // Forwards to createOperation, which packs channel at index 0 and entry at index 1.
        return createOperation(channel, entry);
    }

    /**
     * A command executed on a secure channel.
     */
    public interface Command2 {
        /**
         * Produces the command bytes for the given channel. executeAndSend runs it first, before
         * it builds its own argument array.
         */
        byte[] execute(SecureChannel operationChannel);

        /**
         * Runs execute on the channel, then passes those bytes, the section entries after
         * withoutFirst, and endOffset to SeosDataReader.dispatch. token is drawn before the three
         * inline tokens but is passed in the sixth position.
         */
        default byte[] executeAndSend(SecureChannel channel,
                                      SeosDataReader.TlvSequence rawSection) {
            Object[] args = {execute(channel), ReflectiveStrings.withoutFirst(rawSection.entries), rawSection.endOffset};
            int token = ScriptLine.nextToken();
            return (byte[]) SeosDataReader.dispatch(1463669314, args, ScriptLine.nextToken(), ScriptLine.nextToken(),
                    ScriptLine.nextToken(), token, -1463669312);
        }
    }

    // Routes to one of the handlers below, selected by the mixed key arguments.
    public static Object dispatch(int key1, int key2, int key3, int key4, int key5, int key6, Object[] args) {
        // The bitwise complements and the three masks built from them enter the case expression
        // below only as multiplied terms.
        int inv1 = ~key1;
        int inv3 = ~key3;
        int inv4 = ~key4;
        int maskLow = ~(inv3 | inv4) | inv1;
        int maskNone = ~(inv3 | key1 | key4);
        int maskHigh = ~(key1 | key4) | (~(inv1 | inv4) | inv3);
        // hash mixes key2 through a_2.c with a linear sum of key1, key3, key5 and key6. hash then
        // scales one term of the second expression.
        int hash = a_2.c(key2, -2032430997, 62936680 * key6 + (key3 + key1 + key5));
        // Cases 1 to 7 go to fixed handlers. Any other value returned by a_2.A falls through to
        // encodeOid.
        switch (a_2.A(hash, 1798373376,
                -816965221 * key2 + (1188219112 * key6 + (1175660433 * key5
                + (maskHigh * 774 + (maskNone * -774 + (maskLow * -774 + (key1 * 1175659659 + (key3 * 1175661207 - 43826732))))))),
                914292736,
                2040594432 * hash + (-222822400 * key2 + (-264241152 * key6 + (-1507328000 * key5 + (1030695846 * maskHigh
                + (-1030695846 * maskNone + (maskLow * -1030695846 + (1756943451 * key1 + (-476632153 * key3 + 797966336)))))))))) {
            case 1:
                {
                    SecureChannel channel = (SecureChannel) args[0];
                    int current = flowState;
                    // (x & 0x23) + (x | 0x23) equals x + 0x23. For example, flowState 10 sets
                    // flowCounter to 45.
                    flowCounter = ((current & 0x23) + (current | 0x23)) % 128;
                    TlvBuilder builder = TlvBuilder.newBuilder();
                    byte[] empty = ApduConstants.EMPTY;
                    // The header gets three tag-4 entries: two empty values and then the single
                    // byte 1. The nested block built below is appended to it later under tag 4.
                    TlvBuilder header = builder.writeTlv(4, empty).writeTlv(4, empty).writeTlv(4, new byte[]{1});
                    Object[] layer1 = new Object[2];
                    Object[] layer2 = new Object[2];
                    Object[] layer3 = new Object[2];
                    Object[] layer4 = new Object[2];
                    Object[] layer5 = new Object[2];
                    Object[] layer6 = new Object[2];
                    Object[] layer7 = new Object[2];
                    Object[] layer8 = new Object[2];
                    Object[] layer9 = new Object[2];
                    // The nested value is built from the inside out. layer10 pairs a fresh builder
                    // with its bytes, and each TlvBuilder.dispatch result becomes slot 0 of the
                    // next outer array. The order cannot change, because each layer needs the
                    // builder made from the one inside it.
                    Object[] layer10 = {TlvBuilder.newBuilder(), new byte[]{16, 122}};
                    int token1 = FlushTask.nextToken();
                    int token2 = FlushTask.nextToken();
                    int token3 = FlushTask.nextToken();
                    // Each of the ten dispatch calls takes a two-slot array of a builder and a
                    // byte array. The constant keys are the same every time; only the drawn tokens
                    // differ.
                    layer9[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token2, layer10,
                            token1, -1237765996, token3);
                    layer9[1] = new byte[]{16, 122};
                    int token4 = FlushTask.nextToken();
                    int token5 = FlushTask.nextToken();
                    int token6 = FlushTask.nextToken();
                    layer8[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token5, layer9,
                            token4, -1237765996, token6);
                    layer8[1] = new byte[]{16, 122};
                    int token7 = FlushTask.nextToken();
                    int token8 = FlushTask.nextToken();
                    int token9 = FlushTask.nextToken();
                    layer7[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token8, layer8,
                            token7, -1237765996, token9);
                    layer7[1] = new byte[]{2, 2};
                    int token10 = FlushTask.nextToken();
                    int token11 = FlushTask.nextToken();
                    int token12 = FlushTask.nextToken();
                    layer6[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token11, layer7,
                            token10, -1237765996, token12);
                    layer6[1] = new byte[]{15, -29, -45, -94};
                    int token13 = FlushTask.nextToken();
                    int token14 = FlushTask.nextToken();
                    int token15 = FlushTask.nextToken();
                    layer5[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token14, layer6,
                            token13, -1237765996, token15);
                    // From here outward, each layer is paired with a fresh two-byte zero array.
                    layer5[1] = new byte[2];
                    int token16 = FlushTask.nextToken();
                    int token17 = FlushTask.nextToken();
                    int token18 = FlushTask.nextToken();
                    layer4[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token17, layer5,
                            token16, -1237765996, token18);
                    layer4[1] = new byte[2];
                    int token19 = FlushTask.nextToken();
                    int token20 = FlushTask.nextToken();
                    int token21 = FlushTask.nextToken();
                    layer3[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token20, layer4,
                            token19, -1237765996, token21);
                    layer3[1] = new byte[2];
                    int token22 = FlushTask.nextToken();
                    int token23 = FlushTask.nextToken();
                    int token24 = FlushTask.nextToken();
                    layer2[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token23, layer3,
                            token22, -1237765996, token24);
                    layer2[1] = new byte[2];
                    int token25 = FlushTask.nextToken();
                    int token26 = FlushTask.nextToken();
                    int token27 = FlushTask.nextToken();
                    layer1[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token26, layer2,
                            token25, -1237765996, token27);
                    layer1[1] = new byte[2];
                    int token28 = FlushTask.nextToken();
                    int token29 = FlushTask.nextToken();
                    int token30 = FlushTask.nextToken();
                    // The tenth dispatch wraps layer1. Its builder is appended to the header under
                    // tag 4 before the header is serialized.
                    byte[] bytes = header.append(4,
                            (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), token29, layer1,
                            token28, -1237765996, token30)).toByteArray();
                    int counter = flowCounter;
                    int masked = counter & 0x4d;
                    // masked and this OR together give (counter | 0x4d), and negated equals
                    // -(counter ^ 0x4d). Their sum therefore reduces to counter + 77. For example,
                    // flowCounter 45 sets flowState to 122.
                    int shifted = (counter ^ 0x4d | masked) << 1;
                    int negated = -((counter | 0x4d) & ~masked);
                    flowState = ((shifted & negated) + (negated | shifted)) % 128;
                    return bytes;
                }
            case 2:
                return putAdfChangedFlag(args);
            case 3:
                return resolveByOid(args);
            case 4:
                return commandForTag(args);
            case 5:
                return buildStateRequest(args);
            case 6:
                return putResponseOid(args);
            case 7:
                return buildStateBytes(args);
            default:
                return encodeOid(args);
        }
    }

    private static Object encodeOid(Object[] args) {
        Oid oid = (Oid) args[0];
        int counter = flowCounter;
        // The sum (a & b) + (a | b) equals a + b, so next is counter + 119. Counter 0 gives 119,
        // which is odd, so the OID goes under tag 55. Counter 1 gives 120, which is even, so it
        // goes under tag 6.
        int next = (counter & 0x78) + (counter | 0x78) - 1;
        flowState = next % 128;
        int parity = next % 2;
        TlvBuilder builder = TlvBuilder.newBuilder();
        // Both branches write the same seosData and differ only in the tag number.
        byte[] bytes = (parity != 0 ? builder.writeTlv(55, oid.seosData()) : builder.writeTlv(6, oid.seosData())).toByteArray();
        int current = flowState;
        int masked = current & 0x41;
        int shifted = (current ^ 0x41 | masked) << 1;
        int negated = -((current | 0x41) & ~masked);
        // This reduces to flowState + 65 before the % 128.
        int sum = (shifted & negated) + (negated | shifted);
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 99 / 0;
        }
        return bytes;
    }

    private static Object putAdfChangedFlag(Object[] args) {
        TlvBuilder builder = (TlvBuilder) args[0];
        byte[] flag = (byte[]) args[1];
        int counter = flowCounter;
        int xored = counter & ~0x35 | ~counter & 0x35;
        int carry = (counter & 0x35) << 1;
        // xored is counter ^ 0x35 and carry is twice (counter & 0x35), so next works out to
        // counter + 53.
        int next = (xored ^ carry) + ((carry & xored) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            // Both branches write the flag under the AdfChangedFlag tag, so the entry written does
            // not depend on parity.
            builder.writeTlv(AdfChangedFlag.ADF_CHANGED_FLAG.tag(), flag);
            int trap = 5 / 0;
        } else {
            builder.writeTlv(AdfChangedFlag.ADF_CHANGED_FLAG.tag(), flag);
        }
        int current = flowState;
        int masked = current & 0x23;
        int combined = -(-(current ^ 0x23 | masked));
        // masked plus the OR term equals flowState + 35.
        flowCounter = ((masked & combined) + (combined | masked)) % 128;
        // The handler works only through the builder it is given. Its void wrappers ignore the
        // null it returns.
        return null;
    }

    private static Object buildStateRequest(Object[] args) {
        Object[] valueArgs = new Object[1];
        Object[] resultArgs = new Object[1];
        SecureChannel channel = (SecureChannel) args[0];
        int current = flowState;
        flowCounter = a_2.D(current & ~0x47 | ~current & 0x47, ~-(-((current & 0x47) << 1)), 1, 128);
        // The same sessionState object is placed in two separate one-slot arrays, one for each
        // ObjectBundle call below.
        valueArgs[0] = resultArgs[0] = channel.sessionState();
        int token1 = TokenSource.nextToken();
        int token2 = TokenSource.nextToken();
        // The first ObjectBundle call yields a Result2, which is then mapped through ChannelMapper
        // bound to this channel.
        Result2 result = ((Result2) ObjectBundle.dispatch(TokenSource.nextToken(), -857553446, token1, resultArgs,
                857553450, TokenSource.nextToken(), token2)).map(new ChannelMapper(channel, 0));
        int token3 = TokenSource.nextToken();
        int token4 = TokenSource.nextToken();
        // The second call yields an Integer. The narrowing cast keeps only its low 16 bits before
        // fromShort turns it into bytes.
        byte[] valueBytes = ByteArrays.fromShort((short) ((Integer) ObjectBundle.dispatch(TokenSource.nextToken(), -1818802341, token3,
                valueArgs, 1818802343, TokenSource.nextToken(), token4)).intValue());
        TlvBuilder builder = TlvBuilder.newBuilder();
        // The output order is: the mapped result when present, then the tag-2 value entry, then
        // the same result after SeosObjectMapper(15). The tag-2 entry is written whether or not
        // either result is present.
        result.ifPresent(new BuilderWriter(0, builder));
        builder.writeTlv(2, valueBytes);
        result.map(new SeosObjectMapper(15)).ifPresent(new BuilderWriter(1, builder));
        byte[] bytes = builder.toByteArray();
        int counter = flowCounter;
        // -2 - ~x equals x - 1, and 2(c | 0x5a) - (c ^ 0x5a) equals c + 0x5a. So next is
        // flowCounter + 89.
        int next = -2 - ~(((counter | 0x5a) << 1) - (counter ^ 0x5a));
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        return bytes;
    }

    private static Result2 createOperation(SecureChannel channel, Oid seosOid) {
        // dispatch hands this array to the handler, which reads the channel at index 0 and the OID
        // at index 1.
        Object[] args = {channel, seosOid};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        return (Result2) dispatch(-677522653, RandomSource.nextToken(), 677522656, token1, token2, token3, args);
    }

    private static Object commandForTag(Object[] args) {
        SeosTag tag = (SeosTag) args[0];
        int current = flowState;
        int xored = current ^ 0x3b;
        int carry = (current & 0x3b) << 1;
        // The sum of the XOR and the shifted AND is flowState + 59.
        flowCounter = ((xored & carry) + (carry | xored)) % 128;
        // Tags are tested in a fixed order. Each of the three known tags gets a TagCommand with
        // its own index from 0 to 2, and any other tag is resolved through Result2.dispatch.
        if (tag.equals(LastAccessedDisabledAdf.LAST_ACCESSED_DISABLED_ADF_TAG)) {
            int counter = flowCounter;
            // The sum equals flowCounter + 3.
            flowState = ((counter & 3) + (counter | 3)) % 128;
            Result2 result = Result2.of(new TagCommand(0));
            int state = flowState;
            int shifted = (state ^ 0x7d | state & 0x7d) << 1;
            int negated = -(~state & 0x7d | state & ~0x7d);
            // shifted is twice (state | 0x7d) and negated is -(state ^ 0x7d). Together they give
            // flowState + 125.
            flowCounter = ((shifted & negated) + (negated | shifted)) % 128;
            return result;
        }
        // The doubled negation leaves the plain equals test.
        if (!!tag.equals(EndpointParameters.ENDPOINT_PARAM_TAG)) {
            int state = flowState;
            // next is flowState + 23. Both paths that follow produce TagCommand(1).
            int next = (state ^ 0x18) + ((state & 0x18) << 1) - 1;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                Result2 result = Result2.of(new TagCommand(1));
                int trap = 97 / 0;
                return result;
            }
            return Result2.of(new TagCommand(1));
        }
        if (tag.equals(AuthenticationInfo.AUTHENTICATION_INFO_TAG)) {
            int state = flowState;
            int masked = state & 0x59;
            int combined = -(-(state ^ 0x59 | masked));
            // masked ^ combined plus twice their AND equals masked + combined, which is flowState
            // + 89.
            flowCounter = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
            Result2 result = Result2.of(new TagCommand(2));
            int stateAfter = flowState;
            int xoredAfter = stateAfter ^ 0x7b;
            int carryAfter = -(-((stateAfter & 0x7b) << 1));
            // This reduces to flowState + 123.
            int next = (xoredAfter & carryAfter) + (carryAfter | xoredAfter);
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }
        Object[] noArgs = new Object[0];
        int token = PrivacyKeysetImpl.nextToken();
        // Tags matched by none of the checks above get whatever Result2.dispatch returns for an
        // empty argument array.
        Result2 result = (Result2) Result2.dispatch(noArgs, PrivacyKeysetImpl.nextToken(),
                1785779082, token, PrivacyKeysetImpl.nextToken(), -1785779082, PrivacyKeysetImpl.nextToken());
        int state = flowState;
        // The sum equals flowState + 119.
        flowCounter = ((state & 0x77) + (state | 0x77)) % 128;
        return result;
    }

    private static Object buildStateBytes(Object[] args) {
        SecureChannel channel = (SecureChannel) args[0];
        int current = flowState;
        // next reduces to flowState + 49.
        int next = -2 - ~((current & 0x32) + (current | 0x32));
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // Both branches run the same pipeline on sessionState: ObjectBundle dispatch, flatMap
            // through ChannelStep, then transform with SeosObjectMapper(14). If nothing is
            // produced, the bytes fall back to ApduConstants.EMPTY.
            Object[] stateArgs = {channel.sessionState()};
            int token1 = TokenSource.nextToken();
            int token2 = TokenSource.nextToken();
            return (byte[]) ((Result2) ObjectBundle.dispatch(TokenSource.nextToken(), -1749636206, token1, stateArgs,
                    1749636215, TokenSource.nextToken(), token2)).flatMap(new ChannelStep(channel, 0)).transform(new SeosObjectMapper(14))
                    .orElse(ApduConstants.EMPTY);
        }
        Object[] stateArgs = {channel.sessionState()};
        int token1 = TokenSource.nextToken();
        int token2 = TokenSource.nextToken();
        byte[] bytes = (byte[]) ((Result2) ObjectBundle.dispatch(TokenSource.nextToken(), -1749636206, token1, stateArgs,
                1749636215, TokenSource.nextToken(), token2)).flatMap(new ChannelStep(channel, 0)).transform(new SeosObjectMapper(14))
                .orElse(ApduConstants.EMPTY);
        throw null;
    }

    private static byte[] encodeGateRequest(SecureChannel channel) {
        // The channel is the only argument. Three tokens are drawn before the call and a fourth is
        // drawn inline as key2.
        Object[] args = {channel};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        return (byte[]) dispatch(572419831, RandomSource.nextToken(), -572419826, token1, token2, token3, args);
    }

    private static void performSubmit(TlvBuilder tlvBuilder, Response2 response) {
        // The builder goes at index 0 and the response at index 1, the order in which the handler
        // casts them.
        Object[] args = {tlvBuilder, response};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        dispatch(1478452062, RandomSource.nextToken(), -1478452056, token1, token2, token3, args);
    }

    private static byte[] buildSeosRequest(SecureChannel secureChannel) {
        // The keys differ from those of the other wrappers, and that difference is what selects a
        // different handler inside dispatch.
        Object[] args = {secureChannel};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        return (byte[]) dispatch(-1977797154, RandomSource.nextToken(), 1977797161, token1, token2, token3, args);
    }

    private static void apply7Active(TlvBuilder tlvBuilder, byte[] adfChangedFlag) {
        // The builder goes at index 0 and the flag bytes at index 1. Nothing is returned to the
        // caller.
        Object[] args = {tlvBuilder, adfChangedFlag};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        dispatch(-320701544, RandomSource.nextToken(), 320701546, token1, token2, token3, args);
    }

    private static Object resolveByOid(Object[] args) {
        SecureChannel channel = (SecureChannel) args[0];
        Oid oid = (Oid) args[1];
        int current = flowState;
        // 2(s | 0x11) - (s ^ 0x11) equals s + 17, so next is flowState + 17.
        int next = ((current | 0x11) << 1) - (current ^ 0x11);
        flowCounter = next % 128;
        int parity = next % 2;
        byte[] bytes = oid.seosData();
        if (parity == 0) {
            channel.lookup(bytes);
            throw null;
        }
        // The channel is looked up by the OID's seosData bytes, and the lookup's Result2 is
        // returned unchanged.
        Result2<Response2> result = channel.lookup(bytes);
        // flowCounter is set from flowState + 75, not from the earlier value.
        int after = flowState + 75;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 64 / 0;
        }
        return result;
    }

    private static byte[] oidSeosBytes(Oid oid) {
        // The OID is the only argument, and the handler must produce a byte array for the cast
        // below.
        Object[] args = {oid};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        return (byte[]) dispatch(1404318448, RandomSource.nextToken(), -1404318448, token1, token2, token3, args);
    }

    private static byte[] encodeSessionRequest(SecureChannel channel) {
        // The keys here differ from those in encodeGateRequest, though both wrappers pack only the
        // channel.
        Object[] args = {channel};
        int token1 = RandomSource.nextToken();
        int token2 = RandomSource.nextToken();
        int token3 = RandomSource.nextToken();
        return (byte[]) dispatch(-993942918, RandomSource.nextToken(), 993942919, token1, token2, token3, args);
    }

    private static Object putResponseOid(Object[] args) {
        TlvBuilder builder = (TlvBuilder) args[0];
        Response2 response = (Response2) args[1];
        int counter = flowCounter;
        int low = counter & 1;
        // (c & 1) + (c | 1) equals c + 1, so flowState becomes flowCounter + 1.
        flowState = (low + (counter ^ 1 | low)) % 128;
        // The response's OID is written under tag 6, the same tag encodeOid uses on its even
        // branch.
        builder.writeTlv(6, response.oid().seosData());
        int counterAfter = flowCounter;
        // The XOR plus the shifted AND is flowCounter + 9.
        int next = (counterAfter ^ 9) + ((counterAfter & 9) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
        return null;
    }

}
