package com.assaabloy.seos.access.domain;

import com.assaabloy.seos.access.internal.util.DataValidator;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class Oid extends WritableSeosObjectBase {

    private static final int MAX_OID_DATA_SIZE = 30;

    public enum Type {

        FULL(ENABLED_OID_TAG), RELATIVE(RELATIVEOID_TAG);

        private final SeosTag seosTag;

        Type(final SeosTag seosTag) {
            this.seosTag = seosTag;
        }

        public SeosTag seosTag() {
            return this.seosTag;
        }
    }

    /**
     * State of the OID object. When an Oid is present in an AMR object or
     * a credential, depending on the state it will be considered enabled
     * or disabled.
     */
    public enum State {
        ENABLED(ENABLED_OID_TAG),
        ENABLED_ONE_USE(ENABLED_ONE_TIME_OID_TAG),
        DISABLED(DISABLED_OID_TAG);

        private final SeosTag seosTag;

        private State(final SeosTag seosTag) {
            this.seosTag = seosTag;
        }

        public SeosTag seosTag() {
            return this.seosTag;
        }
    }

    static final SeosTag ENABLED_OID_TAG = new SeosTag(0x06);

    static final SeosTag RELATIVEOID_TAG = new SeosTag(0x0D);

    static final SeosTag DISABLED_OID_TAG = new SeosTag(0xd6);

    static final SeosTag ENABLED_ONE_TIME_OID_TAG = new SeosTag(0xd1);

    private final Type type;
    private final State state;

    /**
     * Creates a new Oid from the specified value.
     */
    public Oid(final byte[] derEncodedValue) {
        this(Oid.Type.FULL, derEncodedValue);
        DataValidator.length(derEncodedValue, 0, MAX_OID_DATA_SIZE, "derEncodedValue");
    }

    /**
     * Creates a new Oid from the specified type and value.
     */
    public Oid(final Type type, final byte[] derEncodedValue) {
        this(type, derEncodedValue, State.ENABLED);
    }

    /**
     * Creates a new Oid from the specified type, value and state.
     */
    public Oid(final Type type, final byte[] derEncodedValue, final State state) {
        super(type.seosTag(), derEncodedValue, true, AmrObjectPriority.OID_PRIORITY);
        this.type = type;
        this.state = state;
    }

    /**
     * Creates a full Oid whose tag is taken from the state.
     */
    private Oid(final State state, final byte[] derEncodedValue) {
        super(state.seosTag(), derEncodedValue, true, AmrObjectPriority.OID_PRIORITY);
        this.type = Type.FULL;
        this.state = state;
    }

    /**
     * Creates a copy of the supplied Oid.
     *
     * @param oid an Oid
     * @return a copy of the Oid
     */
    public static Oid copyOf(final Oid oid) {
        return new Oid(oid.type, Arrays.copyOf(oid.seosData(), oid.seosData().length), oid.state);
    }

    /**
     * Creates an Oid from dot-separated notation.
     *
     * @param dotOid the dot-notation of the Oid
     * @return the Oid
     */
    public static Oid fromDotNotation(final String dotOid) {

        try {
            final ASN1ObjectIdentifier oidObj = new ASN1ObjectIdentifier(dotOid);
            final byte[] encoded = oidObj.getEncoded("");
            final SeosInputStream ais = new SeosInputStream(encoded);
            return (Oid) ais.readObject();
        } catch (IOException e) {
            throw new SeosException("Failed to parse OID dot notation", e);
        }
    }

    /**
     * Creates a copy of the Oid tagged according to its state; relative Oids
     * are copied as they are.
     *
     * @param oid   original Oid
     */
    public static Oid stateAwareOid(final Oid oid) {
        if (oid.type == Type.RELATIVE) {
            return copyOf(oid);
        }
        return new Oid(oid.state, oid.seosData());
    }

    /**
     * Checks the state of the Oid.
     *
     * @return true if the states is equal to {@code State.ENABLED} or
     * {@code State.ENABLED_ONE_USE}, otherwise false
     */
    public boolean active() {
        return state == State.ENABLED || state == State.ENABLED_ONE_USE;
    }

    /**
     * Data as hex.
     *
     * @return the hex representation of the data
     */
    public String dataAsHex() {
        return HexUtils.toHex(seosData());
    }

    /**
     * State.
     *
     * @return the state
     */
    public State oidState() {
        return state;
    }

    /**
     * Type.
     *
     * @return the type
     */
    public Type oidType() {
        return type;
    }

    /**
     * Check the OID relativity.
     *
     * @return true if the OID is a relative OID, otherwise false
     */
    public boolean relative() {
        return seosTag().tag() == RELATIVEOID_TAG.tag();
    }

    /**
     * Converts this Oid into a dot-separated string.
     *
     * @return the OID in string format
     */
    public String toDotNotation() {
        return ASN1ObjectIdentifier.l(tlvEncode()).k();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");
        sb.append(type);
        sb.append(", state=");
        sb.append(state);
        sb.append(", value=");
        sb.append(HexUtils.toHex(seosData()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Parser for Oid objects.
     */
    public static class Parser implements Parsable<Oid> {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean canParse(final SeosTag tag, final SeosTag parentTag, final byte[] data) {
            return tag.equals(DISABLED_OID_TAG) || tag.equals(ENABLED_OID_TAG)
                    || tag.equals(ENABLED_ONE_TIME_OID_TAG);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Oid parse(final SeosTag tag, final SeosTag parentTag, final byte[] data) {
            if (tag.equals(ENABLED_OID_TAG)) {
                return new Oid(data);
            } else if (tag.equals(DISABLED_OID_TAG)) {
                return new Oid(Type.FULL, data, State.DISABLED);
            } else if (tag.equals(ENABLED_ONE_TIME_OID_TAG)) {
                return new Oid(Type.FULL, data, State.ENABLED_ONE_USE);
            } else {
                throw new IllegalStateException("Oid.Parser can't handle tag: "
                        + tag.toHexString());
            }
        }
    }
}
