/*
 * Converts extended metadata between an ASN.1 byte stream and a value holding a reference ID and a
 * list of lock service codes. parseContent reads tagged fields one by one into a Builder, and
 * encode writes the fields back as context-tagged DER objects. The Builder enforces the lock
 * service code range, strictly when the public setter is used and by silently dropping bad codes
 * when parsing. Built instances keep the builder's list without copying it.
 */
package com.assaabloy.seos.access.domain;

import android.os.SystemClock;

import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.internal.util.StreamUtils;
import com.assaabloy.seos.access.util.SeosException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERVisibleString;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.util.Strings;

public class ExtendedMetadata {

    private static final int REFERENCE_ID_TAG = 0;
    private static final int LOCK_SERVICE_CODE_TAG = 1;
    /**
     * Valid codes run from 1 to 0xFFFFFF (16777215); zero and negatives are rejected too.
     */
    private static final int LOCK_SERVICE_CODE_MAX_VALUE = 0xFFFFFF;

    private final String referenceId;
    private final List<Integer> lockServiceCodes;

    private ExtendedMetadata(
            final String referenceId,
            final List<Integer> lockServiceCodes) {

        this.referenceId = referenceId;
        this.lockServiceCodes = lockServiceCodes;
    }

    /**
     * Parses the extended metadata content.
     */
    public static ExtendedMetadata parseContent(byte[] metadata) {

        Builder builder = new ExtendedMetadata.Builder();
        ASN1InputStream ais = null;

        try {
            ais = new ASN1InputStream(metadata);
            ASN1TaggedObject taggedObj;
            // Reads until readObject returns null at end of input, so empty metadata yields an
            // instance with both fields null.
            while ((taggedObj = (ASN1TaggedObject) ais.readObject()) != null) {
                // Each top-level element must be a tagged object wrapping a DER octet string, or
                // these casts throw ClassCastException, which the IOException handler does not
                // catch.
                final DEROctetString content = (DEROctetString) taggedObj.f();
                readExtendedMetadataField(builder, taggedObj, content);
            }
        } catch (IOException e) {
            throw new SeosException("Failed to read extended metadata from stream, data: "
                    + HexUtils.toHex(metadata), e);
        } finally {
            // Runs on success and on failure, and also when ais is still null because the stream
            // constructor threw.
            StreamUtils.close(ais);
        }

        return builder.build();
    }

    private static void readExtendedMetadataField(final Builder builder, final ASN1TaggedObject
            taggedObject, final ASN1OctetString content) {

        // The tag number picks the field, and unknown tags are skipped; a repeated tag overwrites
        // the value set by an earlier one.
        switch (taggedObject.i) {
            case REFERENCE_ID_TAG:
                builder.withReferenceId(Strings.a(content.getOctets()));
                break;
            case LOCK_SERVICE_CODE_TAG:
                ASN1InputStream contentLsc = null;
                try {
                    contentLsc = new ASN1InputStream(content.getOctets());
                    final ASN1Primitive seqLsc = contentLsc.readObject();
                    // The octets are parsed again as nested ASN.1, and codes are read only when
                    // they form a DLSequence; any other content leaves the codes unset.
                    if (seqLsc instanceof DLSequence) {
                        final ASN1Sequence lockServiceCodes = (ASN1Sequence) seqLsc;
                        // Non-strict, so out-of-range codes from the card are dropped and do not
                        // fail the parse.
                        builder.withLockServiceCodes(readLockServiceCodes(lockServiceCodes), false);
                    }
                } catch (IOException e) {
                    throw new SeosException("Failed to read lock service code from data: "
                            + content, e);
                } finally {
                    StreamUtils.close(contentLsc);
                }
                break;
            default:
                break;
        }
    }

    private static List<Integer> readLockServiceCodes(final ASN1Sequence lockServiceCodes) {
        final List<Integer> ints = new ArrayList<>();
        for (final Object o : lockServiceCodes) {
            if (o instanceof ASN1Integer) {
                // Elements that are not ASN1Integer are skipped; values beyond the int range are
                // truncated by intValue().
                ints.add(((ASN1Integer) o).j().intValue());
            }
        }
        return ints;
    }

    /**
     * Encodes the object as extended metadata.
     */
    public byte[] encode() {
        ASN1OutputStream asn1Out = null;
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            asn1Out = ASN1OutputStream.create(baos, "");

            // A blank or whitespace-only ID is left out, but a non-blank one is written untrimmed.
            if (referenceId != null && referenceId.trim().length() != 0) {
                // Field 0 is written in tag class 128 (context-specific), matching
                // REFERENCE_ID_TAG on the parse side.
                asn1Out.o(new DERTaggedObject(2, 128, 0, new DERVisibleString(referenceId())));
            }

            // An empty or null list writes nothing, so with no ID either the result is an empty
            // array.
            if (lockServiceCodes != null && lockServiceCodes.size() > 0) {
                final ASN1EncodableVector vector = new ASN1EncodableVector();
                for (final Integer code : lockServiceCodes) {
                    vector.add(new ASN1Integer(code));
                }
                final ASN1Primitive sequence = new DLSequence(vector);
                // The integer sequence is DER-encoded first and wrapped in an octet string,
                // mirroring the nested parse in readExtendedMetadataField.
                final DEROctetString built = new DEROctetString(sequence.getEncoded());
                asn1Out.p(new DERTaggedObject(2, 128, 1, built));
            }

            // The streams are closed in finally only after this array has been taken.
            return baos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Failed to DER encode extended metadata", e);
        } finally {
            StreamUtils.close(asn1Out);
            StreamUtils.close(baos);
        }
    }

    /**
     * List of LSCs
     */
    public List<Integer> lockServiceCodes() {
        // Returns the stored list itself, so changes by the caller reach this instance.
        return lockServiceCodes;
    }

    /**
     * Reference ID
     */
    public String referenceId() {
        return referenceId;
    }

    public static class Builder {

        /**
         * Static state shared by all builders and read only by elapsedRealtimeSample.
         */
        public static int elapsedSnapshot;
        public static int callCounter;

        private String referenceId;
        private List<Integer> lockServiceCodes;

        /**
         * Set the given lock service codes that are to be parsed.
         *
         * @param lscs the list of LSCs
         * @return the builder
         */
        public Builder withLockServiceCodes(final List<Integer> lscs) {
            return withLockServiceCodes(lscs, true);
        }

        /**
         * strict true throws on the first invalid code; strict false skips it and keeps the valid
         * ones.
         */
        private Builder withLockServiceCodes(final List<Integer> lscs, final boolean strict) {

            if (lscs != null) {

                // A fresh list per call, so a list given to an instance built earlier is not
                // changed by a later call.
                this.lockServiceCodes = new ArrayList<>();

                for (Integer lsc : lscs) {
                    // A null element fails here with NullPointerException when it is unboxed.
                    if (lsc <= 0 || lsc > LOCK_SERVICE_CODE_MAX_VALUE) {
                        if (strict) {
                            throw new SeosException("Invalid lock service code: "
                                    + lsc);
                        }
                    } else {
                        lockServiceCodes.add(lsc);
                    }
                }

            } else {
                // A null argument clears any codes set earlier.
                this.lockServiceCodes = null;
            }

            return this;
        }

        /**
         * Returns the cached elapsed realtime, refreshed once every 5941261 calls.
         */
        public static int elapsedRealtimeSample() {
            int count = callCounter;
            // The clock is read only when the counter is a multiple of 5941261: the first call
            // (counter 0) refreshes, calls 1 to 5941260 return the cached value, and call 5941261
            // refreshes again.
            int remainder = count % 5941261;
            callCounter = count + 1;
            if (remainder != 0) {
                return elapsedSnapshot;
            }
            // The long milliseconds value is narrowed to int, so it wraps after about 24.8 days of
            // uptime.
            return elapsedSnapshot = (int) SystemClock.elapsedRealtime();
        }

        /**
         * Set the given reference ID to be parsed.
         *
         * @param referenceId the reference ID
         * @return the builder
         */
        public Builder withReferenceId(final String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        /**
         * Builds the extended metadata.
         *
         * @return the extended metadata
         */
        public ExtendedMetadata build() {
            // Passes the current list reference, so codes set later replace the builder's list
            // without affecting this instance.
            return new ExtendedMetadata(referenceId, lockServiceCodes);
        }
    }
}
