/*
 * Serves a read-data command over a secure channel. The private constructor turns a TLV request
 * into tag entries plus an optional byte limit, and createCommand passes the reader and channel
 * through dispatch to handleCommand. handleCommand takes the first entry's tag, checks presence
 * and access rights in the channel's keyset store, reads bytes from a virtual object, an AKE
 * keyset, a session object or the store, and wraps them in a TLV response. extractImpl follows the
 * entry list to cut out a sub-element. Many methods step the shared static counters stateCounter
 * and stateCounterL modulo 128. The nested SeosReaderFactory vets keyset info, builds readers and
 * computes deriveKeys results from environment probes.
 */
package com.assaabloy.seos.ake;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.RandomSource;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.domain.AccessListObject;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.LastAccessedDisabledAdf;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.access.grapefruit.ScriptLine;
import com.assaabloy.seos.cert.CertificateFetcher;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.keyset.AkeKeysetProvider;
import com.assaabloy.seos.keyset.EmptySession;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.keyset.KeysetStore;
import com.assaabloy.seos.keyset.SessionObject;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.response.SeosResponse;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.util.Defaults;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.util.Result;
import com.assaabloy.seos.util.TagDataReader;
import com.assaabloy.seos.util.TlvPaths;
import com.codec.state.BlockState;
import com.codec.state.CipherState;
import com.codec.state.IndexState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.IntMixer;

/**
 * Each instance holds one parsed request and is immutable after construction. All other state is
 * static and shared by every instance and thread, so the counters below change on every call, from
 * any reader.
 */
public final class SeosDataReader implements CommandFactory {
    /**
     * Delta table read by lookupName. Each later output byte adds the next table entry to the
     * running value. initNameTable sets it during static initialisation.
     */
    private static byte[] nameTable = null;
    private static int nameTableSize = 0;
    /**
     * xorKeyChar, xorKeyLong and xorKeyInt are set once by initXorKeys. decodeKeyedString XORs
     * each of them with the same 64-bit mask before folding them into every output char.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    /**
     * Step counters for the string decoders. Each step sets one counter from the other plus a
     * constant, modulo 128, so both stay in 0 to 127. The parity of the unreduced sum picks which
     * branch runs.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateM = 0;
    private static int stateN = 1;
    /**
     * Shared step counters for the command, parsing and extraction methods. They are updated the
     * same way: add a constant to the other counter and reduce modulo 128. Example: stateCounterL
     * 1 plus 49 gives stateCounter 50. Branches test the parity of the unreduced sum, so the path
     * a call takes depends on every earlier call.
     */
    private static int stateCounter = 0;
    private static int stateCounterL = 1;
    /**
     * xorKeyCharF and xorKeyCharI are the round keys that decodeBlockString passes to its
     * reflective round function. xorKeyCharH and xorKeyCharJ are masked and added into the left
     * and right mixing terms.
     */
    private static char xorKeyCharF;
    private static char xorKeyCharH;
    private static char xorKeyCharI;
    private static char xorKeyCharJ;
    private static int xorKeyInt;
    /**
     * The static block sets this to true and nothing here clears it, so the null check on the
     * found element in extractImpl is skipped.
     */
    private static boolean assertionsDisabled;
    /**
     * Parsed request. The first entry's tag names the object to read, the whole entry list is the
     * path into that object's data, and lengthLimit caps the copied bytes, with -1 meaning no cap.
     */
    private final TlvSequence tlvSequence;

    /**
     * Parses the request eagerly, so a malformed request fails at construction with a wrongData
     * SeosStatusException rather than when the command runs.
     */
    private SeosDataReader(byte[] tlvData) {
        this.tlvSequence = parseTlv(tlvData);
        // A request must yield at least one entry, because handleCommand reads entries.get(0)
        // unconditionally.
        if (this.tlvSequence.entries.isEmpty()) {
            // The shift and seed for the error text come from platform calls and are passed to
            // decodeKeyedString. Its decoded string becomes the exception message.
            int shift = ViewConfiguration.getWindowTouchSlop() >> 8;
            char seed = (char) (30664 - ExpandableListView.getPackedPositionChild(0L));
            Object[] decoded = new Object[1];
            decodeKeyedString("", "", "", shift, seed, decoded);
            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
        }
    }

    static {
        // Order matters. The tables and keys must be assigned before any decoder runs, because the
        // constructor and several error paths decode strings on first use.
        initNameTable();
        initXorKeys();
        assertionsDisabled = true;
        // With stateM at 0, this gives stateN = 75 % 128 = 75.
        stateN = (stateM + 75) % 128;
    }

    /**
     * Assigns every key constant the two decoders read. It must run before decodeKeyedString or
     * decodeBlockString is called, which the static initialiser ensures.
     */
    public static void initXorKeys() {
        xorKeyLong = 552379261070723113L;
        xorKeyInt = -1303768641;
        xorKeyChar = '\u11bf';
        xorKeyCharJ = '\uf2ed';
        xorKeyCharF = '\u4b9b';
        xorKeyCharH = '\u2a35';
        xorKeyCharI = '\u6d99';
    }

    /**
     * Result of parseTlv: an ordered, read-only list of entries that describe a path through
     * nested TLV data, and a byte limit that is -1 when absent.
     */
    public static final class TlvSequence {
        public final List<TlvEntry> entries;
        public final int lengthLimit;

        /**
         * The marker byte is accepted but ignored. This public constructor only delegates to the
         * private one.
         */
        public TlvSequence(List entries, int lengthLimit, byte marker) {
            this(entries, lengthLimit);
        }

        private TlvSequence(List<TlvEntry> entries, int lengthLimit) {
            // The list is wrapped as unmodifiable, so neither extractImpl nor handleCommand can
            // alter the path through this field.
            this.entries = Collections.unmodifiableList(entries);
            this.lengthLimit = lengthLimit;
        }

        /**
         * One step of a path. The field named offset holds a tag number: it is built from a
         * header's tag and findElement compares it with each element's tag.
         */
        public static final class TlvEntry {
            /**
             * When true, extractImpl continues its search after the matched element (at its end
             * offset). When false, it descends into the element's value.
             */
            public final boolean isNested;
            public final int offset;

            public TlvEntry(int offset, boolean isNested) {
                this.offset = offset;
                this.isNested = isNested;
            }
        }
    }

    /**
     * Accepts two top-level forms, distinguished by tag 92 or tag 77, and throws a wrongData error
     * for any other tag. The top element must parse at offset 0 and pass the ByteMatcher filter,
     * or the orElseThrow supplier's error is raised.
     */
    private static TlvSequence parseTlv(final byte[] data) {
        List<TlvSequence.TlvEntry> entries = new ArrayList<>();
        TlvParser.TlvTag topTag = (TlvParser.TlvTag) TlvParser.parseElement(data, 0).filter(new ByteMatcher(data, 0))
                .orElseThrow(new co.elastic.otel.android.internal.api.d(16));
        // Tag 92 yields exactly one entry with no limit. Tag 77 yields a walked sequence of
        // entries, possibly ending with a limit.
        int topTagValue = topTag.tag;
        int lengthLimit = -1;
        parsed: {
            // For tag 77 the loop below reads headers one after another from the start of the top
            // element's value. end bounds every length it parses.
            if (topTagValue != 92) {
                if (topTagValue == 77) {
                    int offset = topTag.valueOffset;
                    int end = topTag.endOffset;
                    while (true) {
                        TlvParser.TlvHeader tlvHeader = (TlvParser.TlvHeader) TlvParser.parseHeader(data, offset)
                                .filter(new ByteMatcher(data, 1))
                                .orElseThrow(new co.elastic.otel.android.internal.api.d(18));
                        // From here offset points at the byte after the tag, where the length
                        // starts. lengthByte is that first length byte.
                        offset = tlvHeader.offset;
                        int lengthByte = data[offset] & 0xff;
                        // True when at least one byte follows the length byte. Example: with data
                        // length 10 and offset 9, hasMore is false.
                        boolean hasMore = offset < data.length - 1;
                        // Shared supplier for a length that fails to parse or fails the end-bound
                        // filter.
                        co.elastic.otel.android.internal.api.d lengthError = new co.elastic.otel.android.internal.api.d(19);
                        // A primitive (non-constructed) header always ends the path and returns at
                        // once. Constructed headers are handled further down and keep the loop
                        // going.
                        if (!tlvHeader.constructed) {
                            // A zero length byte is only accepted as the last byte. With more data
                            // after it, both parity branches raise the same kind of error.
                            if (lengthByte == 0 && hasMore) {
                                int next = stateCounterL + 83;
                                stateCounter = next % 128;
                                if (next % 2 != 0) {
                                    int shift = 2120417482 % TextUtils.getOffsetAfter("", 0);
                                    char seed = (char) (android.os.Process.myTid() + 5);
                                    Object[] decoded = new Object[1];
                                    decodeKeyedString("", "", "", shift, seed, decoded);
                                    throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                                }
                                int shift = TextUtils.getOffsetAfter("", 0) + 2120417482;
                                char seed = (char) (android.os.Process.myTid() >> 22);
                                Object[] decoded = new Object[1];
                                decodeKeyedString("", "", "", shift, seed, decoded);
                                throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                            }
                            // A real length here is read as the requested byte limit, not as a
                            // value to skip. Its encoding must run exactly to the end of data.
                            if (lengthByte != 0 && lengthByte != 128) {
                                TlvParser.TlvLength tlvLength = (TlvParser.TlvLength) TlvParser.parseLength(data, offset)
                                        .orElseThrow(lengthError);
                                // Example: if the length field ends at byte 7 of an 8-byte
                                // request, valueOffset is 7, not 8, and the request is rejected.
                                if (tlvLength.valueOffset != data.length) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int shift = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    char seed = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 40814);
                                    Object[] decoded = new Object[1];
                                    decodeKeyedString("", "", "", shift, seed, decoded);
                                    throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                                }
                                // Only this branch sets a limit. A zero length byte at the end, or
                                // a first length byte of 128, leaves the limit at -1.
                                lengthLimit = tlvLength.length;
                            } else {
                                stateCounter = (stateCounterL + 51) % 128;
                            }
                            // The primitive tag becomes the final, non-nested entry, and the
                            // sequence returns with whatever limit was found.
                            entries.add(new TlvSequence.TlvEntry(tlvHeader.tag, false));
                            return new TlvSequence(entries, lengthLimit, (byte) 0);
                        }
                        // A constructed header whose first length byte is 128 must be the last
                        // thing in the request. It then ends the path as a non-nested entry with
                        // no limit. Otherwise it is an error.
                        if (lengthByte == 128) {
                            int counter = stateCounter;
                            stateCounterL = (counter + 35) % 128;
                            if (!hasMore) {
                                entries.add(new TlvSequence.TlvEntry(tlvHeader.tag, false));
                                break parsed;
                            }
                            counter += 53;
                            stateCounterL = counter % 128;
                            float friction = ViewConfiguration.getScrollFriction();
                            int shift = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1646726423;
                            char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] decoded = new Object[1];
                            decodeKeyedString("", "", "", shift, seed, decoded);
                            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                        }
                        // A constructed header with length byte 0 needs a following byte. It
                        // becomes a nested entry, and the walk resumes one byte later.
                        if (lengthByte == 0) {
                            int next = stateCounterL + 111;
                            stateCounter = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            if (!hasMore) {
                                long uptime = SystemClock.uptimeMillis();
                                int size = 53 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                Object[] decoded = new Object[1];
                                decodeBlockString("", size, decoded);
                                throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                            }
                            offset++;
                            entries.add(new TlvSequence.TlvEntry(tlvHeader.tag, true));
                            continue;
                        }
                        // Any other constructed length is parsed, and the androidx d filter built
                        // from end checks it. The walk then steps into the element's value, so the
                        // next header read is its first child.
                        TlvParser.TlvLength tlvLength = (TlvParser.TlvLength) TlvParser.parseLength(data, offset)
                                .filter(new androidx.media3.exoplayer.analytics.d(end)).orElseThrow(lengthError);
                        entries.add(new TlvSequence.TlvEntry(tlvHeader.tag, false));
                        offset = tlvLength.valueOffset;
                    }
                }
                // Reached only when the top tag is neither 92 nor 77.
                int shift = TextUtils.getOffsetBefore("", 0);
                char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
                Object[] decoded = new Object[1];
                decodeKeyedString("", "", "", shift, seed, decoded);
                throw ErrorFactory.wrongData(((String) decoded[0]).intern());
            }
            // A tag-92 element whose count exceeds 2 is rejected before its single inner header is
            // read.
            if (topTag.count > 2) {
                stateCounterL = (stateCounter + 81) % 128;
                int size = 33 - (android.os.Process.myTid() >> 22);
                Object[] decoded = new Object[1];
                decodeBlockString("", size, decoded);
                throw ErrorFactory.wrongData(((String) decoded[0]).intern());
            }
            // The one header inside a tag-92 element must pass the a_2 filter built from the top
            // tag, or the supplier's error is raised.
            TlvParser.TlvHeader tlvHeader = (TlvParser.TlvHeader) TlvParser.parseHeader(data, topTag.valueOffset)
                    .filter(new androidx.activity.compose.a_2(topTag, 11))
                    .orElseThrow(new co.elastic.otel.android.internal.api.d(17));
            entries.add(new TlvSequence.TlvEntry(tlvHeader.tag, false));
        }
        // Shared exit for the tag-92 form and for a final 128 length. Both give no byte limit.
        return new TlvSequence(entries, -1, (byte) 0);
    }

    /**
     * Public constructor. The marker byte is ignored and parsing is delegated.
     */
    public SeosDataReader(byte[] tlvData, byte marker) {
        this(tlvData);
    }

    /**
     * Public wrappers such as this one only forward to the private checks, so the counter updates
     * happen the same way whichever entry point is used.
     */
    public static boolean headerInBounds(byte[] data, TlvParser.TlvHeader header) {
        return checkHeaderInBounds(data, header);
    }

    public static boolean elementSpansData(byte[] data, TlvParser.TlvTag element) {
        return checkElementSpansData(data, element);
    }

    /**
     * True when the header starts exactly where the element ends. Example: an element ending at
     * offset 12 matches a header at 12.
     */
    private static boolean checkHeaderEndsElement(TlvParser.TlvTag element, TlvParser.TlvHeader header) {
        if (header.offset == element.endOffset) {
            int next = (stateCounter = (stateCounterL + 15) % 128) + 67;
            stateCounterL = next % 128;
            if (next % 2 == 0) {
                int unreachable = 39 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the read command. args[0] is the reader and args[1] the channel, matching the array
     * createCommand builds. The result is an empty SeosResponse or a TLV response with status
     * NO_ERROR.
     */
    private static Object handleCommand(Object[] args) {
        SeosDataReader seosDataReader = (SeosDataReader) args[0];
        SecureChannel secureChannel = (SecureChannel) args[1];
        // The tag to read is the tag number of the first parsed entry.
        SeosTag tag = new SeosTag(seosDataReader.tlvSequence.entries.get(0).offset);
        KeysetStore response = secureChannel.getResponse();
        Object lookup;
        // A virtual-object lookup is tried only when the channel reports the store's OID.
        // Otherwise lookup gets the same Result.dispatch value this class uses wherever nothing is
        // found.
        if (secureChannel.containsOid(response)) {
            Object[] lookupArgs = {tag};
            int seedA = RandomSource.seed();
            int seedB = RandomSource.seed();
            int seedC = RandomSource.seed();
            lookup = VirtualObjects.dispatch(-343868335, RandomSource.seed(), 343868339, seedA, seedB, seedC, lookupArgs);
        } else {
            Object[] emptyArgs = new Object[0];
            int seed = PrivacyKeysetImpl.seed();
            lookup = Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed, PrivacyKeysetImpl.seed(),
                    -1785779082, PrivacyKeysetImpl.seed());
        }
        Result virtualObject = (Result) lookup;
        // checkFlag is true when a virtual object exists for the tag. In that case the presence
        // and access-level checks below are treated as passed without consulting the store.
        boolean checkFlag = virtualObject.isPresent();
        int canRead;
        if (!checkFlag) {
            stateCounterL = (stateCounter + 47) % 128;
            // Without a virtual object, the store must contain the tag for the read to go on.
            if (!response.containsTag(tag)) {
                canRead = 0;
            } else {
                canRead = 1;
            }
        } else {
            canRead = 1;
        }
        int hasAccessLevel;
        if (!checkFlag) {
            stateCounter = (stateCounterL + 45) % 128;
            // The tag's access level must be at least the level attached to the GET access type.
            // Example: tag level 2 against GET level 3 gives 0.
            if (response.accessLevel(tag) < response.accessLevel(AccessListObject.AccessType.GET.seosTag())) {
                hasAccessLevel = 0;
            } else {
                hasAccessLevel = 1;
            }
        } else {
            hasAccessLevel = 1;
        }
        int allowed;
        check: {
            // A store that is an AkeKeysetProvider is allowed outright. For any other store, the
            // read needs the tag present, enough access level, and PermissionChecker's GET check
            // to pass.
            if (!(response instanceof AkeKeysetProvider)) {
                int next = stateCounterL + 13;
                int nextMod = next % 128;
                stateCounter = nextMod;
                if (next % 2 != 0) {
                    int unreachable = 28 / 0;
                    if (canRead == 0) {
                        allowed = 0;
                        break check;
                    }
                } else if (canRead == 0) {
                    allowed = 0;
                    break check;
                }
                nextMod += 47;
                stateCounterL = nextMod % 128;
                if (nextMod % 2 == 0) {
                    throw null;
                }
                // hasAccessLevel is tested first, so PermissionChecker.checkAccess is only called
                // when the level check passed.
                if (hasAccessLevel == 1 && PermissionChecker.checkAccess(secureChannel, secureChannel.getResponse(), tag,
                        AccessListObject.AccessType.GET)) {
                    allowed = 1;
                } else {
                    allowed = 0;
                }
            } else {
                allowed = 1;
            }
        }
        Result resultVar;
        // True only when allowed is 1. Example: allowed 1 gives 1 ^ 1 = 0, which is not 1; allowed
        // 0 gives 1 and falls to the refusal branch.
        if ((allowed ^ 1) != 1) {
            if (checkFlag) {
                // The virtual object reads directly, using the channel and the whole request
                // sequence. An empty byte array is turned into the not-found result, so it yields
                // an empty SeosResponse instead of a zero-length TLV.
                byte[] bytes = ((VirtualObjects.Entry) virtualObject.get()).read(secureChannel, seosDataReader.tlvSequence);
                if (bytes.length == 0) {
                    Object[] emptyArgs = new Object[0];
                    int seed = PrivacyKeysetImpl.seed();
                    resultVar = (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                            PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
                } else {
                    resultVar = Result.of(bytes);
                }
            } else if (KeyNumber.isKeysetTag(tag)) {
                int next = stateCounterL + 23;
                stateCounter = next % 128;
                Result<AkeKeysetObject> keyset;
                Object[] emptyArgs;
                int seed;
                if (next % 2 != 0) {
                    keyset = response.akeKey(KeyNumber.fromSeosTag(tag));
                    boolean found = keyset.isPresent();
                    int unreachable = 14 / 0;
                    if (!found) {
                        emptyArgs = new Object[0];
                        seed = PrivacyKeysetImpl.seed();
                        resultVar = (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                                PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
                    } else {
                        resultVar = readAkeKey(secureChannel, response, keyset.get());
                    }
                } else {
                    keyset = response.akeKey(KeyNumber.fromSeosTag(tag));
                    if (!keyset.isPresent()) {
                        emptyArgs = new Object[0];
                        seed = PrivacyKeysetImpl.seed();
                        resultVar = (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                                PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
                    } else {
                        resultVar = readAkeKey(secureChannel, response, keyset.get());
                    }
                }
            } else if (tag.tag() == EmptySession.TAG.tag()) {
                Object[] readArgs = {secureChannel, response, tag, seosDataReader.tlvSequence};
                int seedA = LastAccessedDisabledAdf.Parser.seed();
                int seedB = LastAccessedDisabledAdf.Parser.seed();
                int seedC = LastAccessedDisabledAdf.Parser.seed();
                resultVar = (Result) TagDataReader.dispatch(575545092, -575545092, readArgs,
                        LastAccessedDisabledAdf.Parser.seed(), seedC, seedA, seedB);
            } else if (tag.tag() == SessionObject.TAG.tag()) {
                resultVar = TagDataReader.readTagData(secureChannel, response, tag, seosDataReader.tlvSequence);
            } else {
                resultVar = readDataForTag(response, tag, seosDataReader.tlvSequence);
            }
        } else {
            // A refused read gives the not-found result, so the caller sees an empty response
            // rather than an error.
            int next = stateCounterL + 27;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                Object[] emptyArgs = new Object[0];
                int seed = PrivacyKeysetImpl.seed();
                resultVar = (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                        PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
                int unreachable = 56 / 0;
            } else {
                Object[] emptyArgs = new Object[0];
                int seed = PrivacyKeysetImpl.seed();
                resultVar = (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                        PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
            }
        }
        // An absent result, whether from refusal or a missing object, becomes a SeosResponse built
        // with no arguments.
        if (!resultVar.isPresent()) {
            return new SeosResponse();
        }
        // The response tag comes from the request entry that the a_2.l helper picks with argument
        // 1. The read bytes become that tag's value in a single TLV.
        TlvSequence.TlvEntry responseEntry = (TlvSequence.TlvEntry) androidx.media3.common.a_2.l(1,
                seosDataReader.tlvSequence.entries);
        byte[] responseBytes = TlvBuilder.create().writeTlv(responseEntry.offset, (byte[]) resultVar.get())
                .toByteArray();
        return new SeosResponse(responseBytes, StatusWord.NO_ERROR);
    }

    /**
     * Routes to the command handler, the data extractor or a decoded error, depending on the value
     * mixed from the key and the seeds.
     */
    public static Object dispatch(int key, Object[] args, int seedA, int seedB, int seedC, int seedD,
            int keyComplement) {
        // The selector mixes key, keyComplement and the four seeds through the a_2 helpers.
        // Selector 1 runs handleCommand, 2 runs extractImpl, and any other value returns a decoded
        // wrongData exception. createCommand builds the two-element array handleCommand reads, and
        // extract and readObjectData build the three-element array extractImpl reads.
        int combined = keyComplement | key;
        int inverted = ~seedD;
        int maskA = combined | inverted;
        int maskB = ~(inverted | keyComplement);
        int maskC = ~combined | maskB;
        int maskD = maskB | ~(~keyComplement | ~key);
        int folded = androidx.media3.common.a_2.c(seedC, 2071835342, 1699743442 * seedB + (keyComplement + key + seedA));
        int selector = androidx.media3.common.a_2.A(folded, -597164032,
                seedC * -943812730 + (seedB * 2119243930 + (seedA * -355763899
                + (maskD * 521 + (maskC * -521 + (maskA * 521 + (key * -355764420 + (keyComplement * -355764420 - 259725689))))))),
                58195968,
                1296564224 * folded + (-1801453568 * seedC + (-648019968 * seedB + (1630535680 * seedA + (-2106796043 * maskD
                + (2106796043 * maskC + (maskA * -2106796043 + (-557635572 * key + (keyComplement * -557635572 - 1375207424)))))))));
        if (selector != 1) {
            if (selector != 2) {
                int next = stateCounterL + 115;
                stateCounter = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    int shift = -1 / ExpandableListView.getPackedPositionChild(0L);
                    char seed = (char) (-1 / MotionEvent.axisFromString(""));
                    Object[] result = new Object[1];
                    decodeKeyedString("", "", "", shift, seed, result);
                    decoded = result[0];
                } else {
                    int shift = -1 - ExpandableListView.getPackedPositionChild(0L);
                    char seed = (char) (-1 - MotionEvent.axisFromString(""));
                    Object[] result = new Object[1];
                    decodeKeyedString("", "", "", shift, seed, result);
                    decoded = result[0];
                }
                // The exception is returned, not thrown. createDispatchedError relies on this and
                // casts the returned object.
                return ErrorFactory.wrongData(((String) decoded).intern());
            }
            return extractImpl(args);
        }
        return handleCommand(args);
    }

    /**
     * Public access to the element error. Callers decide whether to throw it.
     */
    public static SeosStatusException elementError() {
        return createElementError();
    }

    /**
     * args holds the data, the path list and the limit. An empty path returns the whole data, or
     * its first limit bytes. A path is walked entry by entry, and the last matched element decides
     * the copied range.
     */
    private static Object extractImpl(Object[] args) {
        int index = 0;
        byte[] data = (byte[]) args[0];
        List path = (List) args[1];
        int limit = ((Number) args[2]).intValue();
        int next = stateCounter + 103;
        stateCounterL = next % 128;
        if (next % 2 == 0) {
            path.isEmpty();
            throw null;
        }
        if (path.isEmpty()) {
            if (limit == -1) {
                return data;
            }
            // Example: limit 4 on 10 bytes copies bytes 0 to 3. A limit of 20 on 10 bytes copies
            // all 10, because Math.min guards the end.
            return Arrays.copyOfRange(data, 0, Math.min(limit, data.length));
        }
        stateCounter = (stateCounterL + 95) % 128;
        int start = 0;
        TlvParser.TlvTag element = null;
        // start is where findElement begins its sibling scan for each entry. Every entry searches
        // only from the position the previous entry left.
        for (; index < path.size(); index++) {
            TlvSequence.TlvEntry entry = (TlvSequence.TlvEntry) path.get(index);
            Result<TlvParser.TlvTag> found = findElement(data, start, entry);
            // A missing path step stops the walk early. The check after the loop turns that into
            // Defaults.EMPTY rather than a partial result.
            if (!found.isPresent()) {
                break;
            }
            int step = stateCounter + 103;
            stateCounterL = step % 128;
            if (step % 2 == 0) {
                TlvParser.TlvTag unusedElement = found.get();
                boolean unusedNested = entry.isNested;
                throw null;
            }
            element = found.get();
            // A nested entry moves the scan to just past the element. Otherwise the scan steps
            // into the element's value, so the next entry is searched among its children.
            if (entry.isNested) {
                start = element.endOffset;
                stateCounterL = (stateCounter + 3) % 128;
            } else {
                start = element.valueOffset;
            }
        }
        if (index < path.size()) {
            int step = stateCounter + 109;
            stateCounterL = step % 128;
            if (step % 2 == 0) {
                SeosTag unusedTag = Defaults.TAG;
                throw null;
            }
            return Defaults.EMPTY;
        }
        if (!assertionsDisabled && element == null) {
            throw new AssertionError();
        }
        // The end is clamped to data.length in case the element claims more bytes than exist.
        // Example: valueOffset 2, endOffset 10, 12 data bytes and limit 3 copy bytes 2 to 4. With
        // limit -1, bytes 2 to 9 are copied.
        int end = Math.min(data.length, element.endOffset);
        return Arrays.copyOfRange(data, start, limit != -1 ? Math.min(limit + start, end) : end);
    }

    /**
     * Looks up the object stored under the tag and maps it with an ObjectDataMapper built from the
     * request. A tag with no stored object stays an absent Result.
     */
    public static Result<byte[]> readDataForTag(KeysetStore keysetStore, SeosTag tag, TlvSequence tlvSequence) {
        int next = stateCounterL + 41;
        stateCounter = next % 128;
        int parity = next % 2;
        Result<WritableSeosObject> dataForTag = keysetStore.getDataForTag(tag);
        if (parity != 0) {
            dataForTag.map(new ObjectDataMapper(tlvSequence, 0));
            throw null;
        }
        Result mapped = dataForTag.map(new ObjectDataMapper(tlvSequence, 0));
        int step = stateCounter + 105;
        stateCounterL = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return mapped;
    }

    /**
     * The parity of stateCounterL + 123 picks the comparison. In the additive form, the value must
     * end exactly at end: valueOffset 3 with length 5 matches end 8.
     */
    private static boolean checkLengthEndsAt(int end, TlvParser.TlvLength tlvLength) {
        int saved = stateCounterL;
        int next = saved + 123;
        stateCounter = next % 128;
        if (next % 2 != 0 ? tlvLength.valueOffset >>> tlvLength.length == end
                : tlvLength.valueOffset + tlvLength.length == end) {
            saved += 29;
            stateCounter = saved % 128;
            return true;
        }
        return false;
    }

    /**
     * Builds a string from keyText, tableText and input. seed is XORed into the first key char and
     * shift is added to the third table char, both on copies. Each output char then mixes the
     * evolving key and table with the input char and the xor keys. The string is stored in out[0],
     * since Java has no out-parameters.
     */
    private static void decodeKeyedString(String keyText, String tableText, String input, int shift, char seed,
            Object[] out) {
        try {
            Object inputValue;
            if (input != null) {
                int next = counterA + 75;
                counterB = next % 128;
                if (next % 2 == 0) {
                    input.toCharArray();
                    throw null;
                }
                inputValue = input.toCharArray();
            } else {
                inputValue = input;
            }
            char[] inputChars = (char[]) inputValue;
            Object tableValue;
            if (tableText != null) {
                int next = counterA + 73;
                counterB = next % 128;
                if (next % 2 == 0) {
                    tableText.toCharArray();
                    throw null;
                }
                tableValue = tableText.toCharArray();
            } else {
                tableValue = tableText;
            }
            char[] tableChars = (char[]) tableValue;
            Object keyValue;
            if (keyText != null) {
                counterB = (counterA + 17) % 128;
                keyValue = keyText.toCharArray();
                counterA = (counterB + 17) % 128;
            } else {
                keyValue = keyText;
            }
            char[] keyChars = (char[]) keyValue;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The copies keep the caller's arrays unchanged while the loop rewrites key and table
            // entries.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // These two adjustments need a key of at least 1 char and a table of at least 3 chars.
            // Shorter arrays raise ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            state.index = 0;
            // One output char per loop pass. The CipherState object carries index and value
            // between the reflective helper calls.
            while (state.index < length) {
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] stateArgs = {state};
                        // Each helper Method is first looked up by id in ReflectionCache. Only on
                        // a miss is it resolved from computed parameters and a name built by
                        // lookupName. The first two calls derive the indices first and second from
                        // the state.
                        Object firstMethod = ReflectionCache.get(-1988545390);
                        if (firstMethod == null) {
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            char typeChar = (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameOffset = 1692 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            int nameLength = (android.os.Process.myTid() >> 22) + 20;
                            byte zero = (byte) 0;
                            firstMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -790390516, false,
                                    lookupName((byte) 6, zero, (byte) zero), new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, stateArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.get(356103640);
                        if (secondMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char typeChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            int nameOffset = 1889 - KeyEvent.normalizeMetaState(0);
                            int nameLength = 16777236 + Color.rgb(0, 0, 0);
                            byte five = (byte) 5;
                            byte zero = (byte) (five - 5);
                            secondMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, 1285756998, false,
                                    lookupName(five, zero, (byte) zero), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The key copy is read cyclically over its first four chars. Example:
                    // state.index 6 uses keyCopy[2].
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixed;
                        updateArgs[0] = state;
                        updateMethod = ReflectionCache.get(189158079);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            char typeChar = (char) (46169 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int nameOffset = TextUtils.getOffsetAfter("", 0) + 532;
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            updateMethod = ReflectionCache.resolve(typeChar, nameOffset,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 54, 1390214945, false, "",
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixedSecond = keyCopy[second] * 32718;
                    char tableCharSecond = tableCopy[first];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) tableCharSecond;
                        charArgs[0] = mixedSecond;
                        Object charMethod = ReflectionCache.get(504721296);
                        if (charMethod == null) {
                            char typeChar = (char) (46224 - ExpandableListView.getPackedPositionGroup(0L));
                            int nameOffset = 1123 - View.combineMeasuredStates(0, 0);
                            int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                            byte zero = (byte) 0;
                            charMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, 1200603662, false,
                                    lookupName((byte) 8, zero, (byte) zero), new Class[]{intType, intType});
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The helper's char replaces the table entry at index second, and the state's
                    // value replaces the key entry there. Later passes therefore see a key and
                    // table changed by every earlier char.
                    tableCopy[second] = charValue;
                    char keyChar = keyCopy[second] = state.value;
                    int position = state.index;
                    // The output char XORs the new key char with the input char and the three xor
                    // keys, each masked by the same 64-bit constant. The result is narrowed to
                    // char.
                    output[position] = (char) (int) (keyChar ^ inputChars[position] ^ (xorKeyLong ^ 0x26cf3a1b24a11bfL)
                            ^ (int) (xorKeyInt ^ 0x26cf3a1b24a11bfL) ^ (char) (int) (xorKeyChar ^ 0x26cf3a1b24a11bfL));
                    state.index = position + 1;
                    counterB = (counterA + 119) % 128;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Rethrowing the cause exposes the helper's real exception; other reflection
                // failures are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the encoded public point for an AKE keyset. X.509 keysets prefer a non-empty
     * certificate stored in the keyset store and otherwise fetch through CertificateFetcher, using
     * the channel's session and the key label. Other keysets encode the point of their own
     * certificate.
     */
    private static Result<byte[]> readAkeKey(SecureChannel secureChannel, KeysetStore keysetStore,
            AkeKeysetObject akeKeysetObject) {
        if (akeKeysetObject.isX509()) {
            stateCounterL = (stateCounter + 23) % 128;
            Result<WritableSeosObject> dataForTag = keysetStore.getDataForTag(akeKeysetObject.x509CertificateTag());
            if (dataForTag.isPresent()) {
                stateCounterL = (stateCounter + 59) % 128;
                // A stored certificate with zero bytes counts as absent and falls through to the
                // fetch, just like a missing one.
                if (dataForTag.get().seosData().length != 0) {
                    return Result.of(KeyEncoding.encodePoint(X509Parser.INSTANCE.publicPoint(dataForTag.get().seosData())));
                }
            }
            Object[] fetchArgs = new Object[2];
            String keyLabel = KeyEncoding.keyLabel(keysetStore, akeKeysetObject.getKeyNumber());
            fetchArgs[0] = secureChannel.loadSession();
            fetchArgs[1] = keyLabel;
            int seedA = DispatchSeed.next();
            int seedB = DispatchSeed.next();
            // The fetch result is returned as it comes, so a failed or empty fetch decides the
            // outcome in handleCommand.
            return (Result) CertificateFetcher.dispatch(DispatchSeed.next(), -1048764478, seedA, fetchArgs, 1048764490,
                    DispatchSeed.next(), seedB);
        }
        return Result.of(KeyEncoding.encodePoint(akeKeysetObject.certificate().publicPoint()));
    }

    /**
     * Builds the two-element array that handleCommand reads, reader first and channel second.
     * dispatch chooses the branch from the key pair and the ScriptLine seeds.
     */
    @Override
    public final ApduExchange createCommand(final SecureChannel secureChannel) {
        Object[] args = {this, secureChannel};
        int seed = ScriptLine.seed();
        return (ApduExchange) dispatch(1372220051, args, ScriptLine.seed(), ScriptLine.seed(), ScriptLine.seed(), seed,
                -1372220050);
    }

    /**
     * True when the header starts before the end of data. Both outcomes advance stateCounter by
     * the same step.
     */
    private static boolean checkHeaderInBounds(byte[] data, TlvParser.TlvHeader header) {
        if (header.offset < data.length) {
            stateCounter = (stateCounterL + 49) % 128;
            return true;
        }
        stateCounter = (stateCounterL + 49) % 128;
        return false;
    }

    /**
     * Builds, but does not throw, a wrongData exception whose text decodeKeyedString produces.
     */
    private static SeosStatusException createElementError() {
        stateCounterL = (stateCounter + 83) % 128;
        int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 5026);
        Object[] decoded = new Object[1];
        decodeKeyedString("", "", "", shift, seed, decoded);
        SeosStatusException error = ErrorFactory.wrongData(((String) decoded[0]).intern());
        stateCounter = (stateCounterL + 115) % 128;
        return error;
    }

    /**
     * Extracts the object's bytes along the request path with the request's limit, routed through
     * dispatch to extractImpl. TlvPaths.from converts the entries into the path list.
     */
    private static byte[] readObjectData(TlvSequence tlvSequence, WritableSeosObject object) {
        int next = stateCounterL + 49;
        stateCounter = next % 128;
        int parity = next % 2;
        byte[] data = object.seosData();
        if (parity != 0) {
            Object[] args = {data, TlvPaths.from(tlvSequence.entries), tlvSequence.lengthLimit};
            int seed = ScriptLine.seed();
            byte[] extracted = (byte[]) dispatch(1463669314, args, ScriptLine.seed(), ScriptLine.seed(),
                    ScriptLine.seed(), seed, -1463669312);
            int unreachable = 64 / 0;
            return extracted;
        }
        Object[] args = {data, TlvPaths.from(tlvSequence.entries), tlvSequence.lengthLimit};
        int seed = ScriptLine.seed();
        return (byte[]) dispatch(1463669314, args, ScriptLine.seed(), ScriptLine.seed(), ScriptLine.seed(), seed,
                -1463669312);
    }

    /**
     * True when the element ends exactly at the end of data, meaning nothing trails it.
     */
    private static boolean checkElementSpansData(byte[] data, TlvParser.TlvTag element) {
        if (element.endOffset == data.length) {
            int next = (stateCounter = (stateCounterL + 53) % 128) + 17;
            stateCounterL = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a wrongData exception from decodeBlockString. The parity of stateCounter + 115
     * chooses which size argument is passed, and that size sets how many chars the message keeps.
     */
    private static SeosStatusException createHeaderError() {
        int next = stateCounter + 115;
        stateCounterL = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int size = 76 << TextUtils.getCapsMode("", 1, 1);
            Object[] result = new Object[1];
            decodeBlockString("", size, result);
            decoded = result[0];
        } else {
            int size = 14 - TextUtils.getCapsMode("", 0, 0);
            Object[] result = new Object[1];
            decodeBlockString("", size, result);
            decoded = result[0];
        }
        SeosStatusException error = ErrorFactory.wrongData(((String) decoded).intern());
        stateCounterL = (stateCounter + 31) % 128;
        return error;
    }

    /**
     * Linear scan over sibling elements from offset. Each miss jumps to the element's end, and the
     * first element whose tag equals the entry's tag number wins. Example: siblings at 0 to 4 and
     * 4 to 9, searching for the second, parse at 0, jump to 4, then match. A parse failure, such
     * as reaching the end of data, gives the not-found result.
     */
    private static Result<TlvParser.TlvTag> findElement(byte[] data, int offset, TlvSequence.TlvEntry entry) {
        while (true) {
            Result<TlvParser.TlvTag> parsed = TlvParser.parseElement(data, offset);
            if (!parsed.isPresent()) {
                stateCounter = (stateCounterL + 57) % 128;
                Object[] emptyArgs = new Object[0];
                int seed = PrivacyKeysetImpl.seed();
                return (Result) Result.dispatch(emptyArgs, PrivacyKeysetImpl.seed(), 1785779082, seed,
                        PrivacyKeysetImpl.seed(), -1785779082, PrivacyKeysetImpl.seed());
            }
            TlvParser.TlvTag element = parsed.get();
            if (element.tag == entry.offset) {
                return Result.of(element);
            }
            offset = element.endOffset;
            stateCounterL = (stateCounter + 37) % 128;
        }
    }

    /**
     * Obtains an exception by sending an empty argument array through dispatch and casting the
     * returned object.
     */
    private static SeosStatusException createDispatchedError() {
        Object[] args = new Object[0];
        int seed = ScriptLine.seed();
        return (SeosStatusException) dispatch(-1777659578, args, ScriptLine.seed(), ScriptLine.seed(),
                ScriptLine.seed(), seed, 1777659578);
    }

    /**
     * Builds, but does not throw, a wrongData exception for length problems.
     */
    private static SeosStatusException createLengthError() {
        stateCounter = (stateCounterL + 23) % 128;
        int shift = -967725484 - android.os.Process.getGidForName("");
        char seed = (char) (Color.green(0) + 32694);
        Object[] decoded = new Object[1];
        decodeKeyedString("", "", "", shift, seed, decoded);
        SeosStatusException error = ErrorFactory.wrongData(((String) decoded[0]).intern());
        stateCounter = (stateCounterL + 73) % 128;
        return error;
    }

    /**
     * Public entry for path extraction. It packs the data, path and limit into the three-element
     * array extractImpl reads. A limit of -1 means no cap.
     */
    public static byte[] extract(byte[] data, List<TlvSequence.TlvEntry> path, int limit) {
        Object[] args = {data, path, limit};
        int seed = ScriptLine.seed();
        return (byte[]) dispatch(1463669314, args, ScriptLine.seed(), ScriptLine.seed(), ScriptLine.seed(), seed,
                -1463669312);
    }

    /**
     * Builds a byte string whose length is 1 - sizeKey * 2. The first byte is base * 2 + 104, and
     * each later byte adds the next nameTable delta to the running value. Every caller shown
     * passes sizeKey 0, so the result is one byte and the table is never read.
     */
    private static String lookupName(int base, int sizeKey, byte indexKey) {
        int length = 1 - sizeKey * 2;
        byte[] table = nameTable;
        int value = base * 2 + 104;
        int index = 4 - indexKey * 4;
        byte[] result = new byte[length];
        int position;
        // A null table moves the start value and index. With a one-byte result only the value
        // change matters.
        if (table == null) {
            position = 0;
            value += length;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // The two-argument String(byte[], int) constructor takes 0 as each char's high
                // byte, so every byte becomes a char in 0 to 255 without any charset.
                return new String(result, 0);
            }
            value += table[index];
            index++;
        }
    }

    public static SeosStatusException lengthError() {
        return createLengthError();
    }

    public static SeosStatusException dispatchedError() {
        return createDispatchedError();
    }

    public static byte[] objectData(TlvSequence tlvSequence, WritableSeosObject object) {
        return readObjectData(tlvSequence, object);
    }

    public static boolean headerEndsElement(TlvParser.TlvTag element, TlvParser.TlvHeader header) {
        return checkHeaderEndsElement(element, header);
    }

    /**
     * Sets the delta table lookupName reads. It runs from the static initialiser before any
     * decoding.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSize = 178;
    }

    public static boolean lengthEndsAt(int end, TlvParser.TlvLength tlvLength) {
        return checkLengthEndsAt(end, tlvLength);
    }

    public static SeosStatusException headerError() {
        return createHeaderError();
    }

    /**
     * Decodes input two chars at a time through a 16-round two-word Feistel network: sum starts at
     * 58224 and drops by 40503 each round. The result is cut to length chars and stored in out[0].
     */
    private static void decodeBlockString(String input, int length, Object[] out) {
        try {
            int next = counterA + 93;
            counterB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            BlockState state = new BlockState();
            char[] output = new char[chars.length];
            state.index = 0;
            // Holds the current pair. block[0] is the left half and block[1] the right.
            char[] block = new char[2];
            blocks: while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                int step = counterB + 39;
                counterA = step % 128;
                int parity = step % 2;
                int sum = 58224;
                int round;
                // The parity of counterB + 39 chooses how the pair is loaded. In the even case it
                // takes chars index and index + 1.
                if (parity != 0) {
                    block[1] = chars[index];
                    block[0] = chars[index >>> 1];
                    round = 1;
                } else {
                    block[0] = chars[index];
                    index++;
                    block[1] = chars[index];
                    round = 0;
                }
                Throwable failure;
                while (true) {
                    // Each round updates the right half from the left, then the left half from the
                    // new right, using a reflective round function with round key xorKeyCharI and
                    // then xorKeyCharF.
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // The left term mixes left + sum with left << 4 plus masked xorKeyCharH.
                        // Note the operator order: + binds tighter than ^, so the result is (left
                        // + sum) ^ ((left << 4) + key).
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyCharH ^ 0x84dd3f19c4e772ddL);
                        int shiftedLeft = left >>> 5;
                        char keyI = xorKeyCharI;
                        Object[] roundArgs;
                        Object roundMethod;
                        try {
                            roundArgs = new Object[4];
                            roundArgs[3] = (int) keyI;
                            roundArgs[2] = shiftedLeft;
                            roundArgs[1] = mixedLeft;
                            roundArgs[0] = (int) right;
                            roundMethod = ReflectionCache.get(-333460550);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (roundMethod == null) {
                                roundMethod = ReflectionCache.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                        MotionEvent.axisFromString("") + 2440, Color.argb(0, 0, 0, 0) + 16, -1249548764,
                                        false, "", new Class[]{intType, intType, intType, intType});
                            }
                            charValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        block[1] = charValue;
                        char leftAgain = block[0];
                        int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (xorKeyCharJ ^ 0x84dd3f19c4e772ddL);
                        int shiftedRight = charValue >>> 5;
                        char keyF = xorKeyCharF;
                        char charValueSecond;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) keyF;
                            secondArgs[2] = shiftedRight;
                            secondArgs[1] = mixedRight;
                            secondArgs[0] = (int) leftAgain;
                            Object secondMethod = ReflectionCache.get(-333460550);
                            if (secondMethod == null) {
                                secondMethod = ReflectionCache.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        2439 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0, 0) + 16,
                                        -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                            }
                            charValueSecond = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        block[0] = charValueSecond;
                        // After all 16 rounds sum has fallen by 16 * 40503 = 648048, ending at
                        // 58224 - 648048 = -589824.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished pair is written back at the block's starting position, and a
                    // reflective helper then advances state.index before the next block.
                    int position = state.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = ReflectionCache.get(807485789);
                        if (advanceMethod == null) {
                            char typeChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 62865);
                            int nameOffset = 1159 - ImageFormat.getBitsPerPixel(0);
                            float floatValue = TypedValue.complexToFloat(0);
                            int nameLength = 19 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            advanceMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, 1773923523, false,
                                    lookupName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue blocks;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars are kept. length must not exceed the output size, or the
            // String constructor throws.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic sneaky rethrow. The unchecked cast to T is erased at run time, so any Throwable,
     * checked or not, leaves unchanged. The RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Command handler that accepts keyset info of one level and creates SeosDataReader commands
     * from response bytes. Its own counters stateB and stateF step like the outer class's, modulo
     * 128.
     */
    public static final class SeosReaderFactory implements CommandHandler {
        private static byte[] tableA = null;
        private static int tableASize = 0;
        private static byte[] tableC = null;
        private static int tableCSize = 0;
        private static int counterA;
        private static int counterB;
        private static int stateB;
        private static int stateF;
        /**
         * charTable and charShift feed decodeString. Each char is run through a reflective helper
         * to build the lookup table, and the shift is passed through another helper before it is
         * subtracted.
         */
        private static char[] charTable;
        private static int charShift;
        /**
         * Both flags are set true in the static block, so decodeString always takes the byte-input
         * branch, which returns from inside its loop.
         */
        private static boolean useCharInput;
        private static boolean useByteInput;

        static {
            // tableC and tableA must be assigned before decodeStringB or decodeBytes runs. Both
            // are called only from methods that run after class initialisation.
            initTableC();
            counterA = 0;
            counterB = 1;
            initTableA();
            stateB = 0;
            stateF = 1;
            charTable = new char[]{};
            charShift = -158217443;
            useCharInput = true;
            useByteInput = true;
        }

        @Override
        public final CommandFactory parseResponse(KeysetInfo keysetInfo, byte[] responseData) {
            // Delegates to buildReader, which throws unsupportedParameters when the keyset info's
            // version or policy does not match.
            stateF = (stateB + 101) % 128;
            SeosDataReader reader = buildReader(keysetInfo, responseData);
            int next = stateB + 5;
            stateF = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return reader;
        }

        @Override
        public final boolean isSupported(KeysetInfo keysetInfo) {
            stateB = (stateF + 1) % 128;
            // Support needs checkFlag to pass for isRetryable(), which always returns true, and
            // the level to equal -53.
            if (keysetInfo.checkFlag(isRetryable()) && keysetInfo.getLevel() == -53) {
                stateB = (stateF + 21) % 128;
                return true;
            }
            int next = stateB + 79;
            stateF = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }

        /**
         * Returns four slots. Slot 0 holds a 32-bit hash, slot 1 holds a String or null, slot 2
         * holds the input value, and slot 3 holds value XOR a code, or value itself when the check
         * passed. Probes run in order: reflective class methods, a clock expression, then three
         * file first-line checks. The first probe that sets a code different from value returns at
         * once.
         */
        public static Object[] deriveKeys(int value, int salt) {
            try {
                stateB = (stateF + 61) % 128;
                Object[] result;
                checked: {
                    try {
                        probe: {
                            String[] methodNames;
                            int index;
                            Exception failure;
                            try {
                                // The two method names and the probe class name are decoded by
                                // decodeString. Any exception in decoding or probing drops to the
                                // catch that gives code 2.
                                int offset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                methodNames = new String[2];
                                Object[] decoded = new Object[1];
                                decodeString(null, offset, null, "", decoded);
                                methodNames[0] = ((String) decoded[0]).intern();
                                int secondOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Object[] secondDecoded = new Object[1];
                                decodeString(null, secondOffset, null, "", secondDecoded);
                                methodNames[1] = ((String) secondDecoded[0]).intern();
                                index = 0;
                            } catch (Exception thrown) {
                                failure = thrown;
                                break probe;
                            }
                            while (true) {
                                notFound: {
                                    String methodName;
                                    int offset;
                                    try {
                                        if (index >= 2) {
                                            break notFound;
                                        }
                                        methodName = methodNames[index];
                                        offset = 127 - Color.alpha(0);
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    Object[] decoded = new Object[1];
                                    decodeString(null, offset, null, "", decoded);
                                    Class probeClass = Class.forName(((String) decoded[0]).intern());
                                    // A probe method returning true records code 1. Example: value
                                    // 100 gives slot 3 = 101, which differs from value, so the
                                    // result returns before the clock check.
                                    if ((Boolean) probeClass.getMethod(methodName, null).invoke(probeClass, null)) {
                                        result = new Object[4];
                                        int[] outSlot = (int[]) (result[0] = new int[1]);
                                        int[] inSlot = (int[]) (result[2] = new int[1]);
                                        int[] flagSlot = (int[]) (result[3] = new int[1]);
                                        ((int[]) inSlot)[0] = value;
                                        ((int[]) flagSlot)[0] = value ^ 1;
                                        result[1] = null;
                                        int masked = ~value | 0x38b49a55;
                                        int hashed = androidx.media3.common.a_2.y(~masked | 0x28949245, 495,
                                                masked * 495 - 301286240, 16, salt);
                                        // Every hash in this method ends with the same xorshift
                                        // steps (x ^= x << 13; x ^= x >>> 17; x ^= x << 5),
                                        // applied to a helper mix of value, or of a process time,
                                        // and salt.
                                        int shifted1 = hashed ^ hashed << 13;
                                        int shifted2 = shifted1 ^ shifted1 >>> 17;
                                        ((int[]) outSlot)[0] = shifted2 ^ shifted2 << 5;
                                        break checked;
                                    }
                                    index++;
                                    continue;
                                }
                                // Neither probe method returned true, so slot 3 equals value and
                                // the clock check runs next.
                                result = new Object[4];
                                int[] outSlot = (int[]) (result[0] = new int[1]);
                                int[] inSlot = (int[]) (result[2] = new int[1]);
                                int[] flagSlot = (int[]) (result[3] = new int[1]);
                                ((int[]) inSlot)[0] = value;
                                ((int[]) flagSlot)[0] = value;
                                result[1] = null;
                                int mixedValue = IntMixer.mix(~(0xb56cb123 | value) | 0xa920e40, 116,
                                        (0x1abe3f40 | value) * 116 + (~(~value | 0x5abf7fdc) * -116 + 2086480236), salt);
                                int shifted1 = mixedValue ^ mixedValue << 13;
                                int shifted2 = shifted1 ^ shifted1 >>> 17;
                                ((int[]) outSlot)[0] = shifted2 ^ shifted2 << 5;
                                break checked;
                            }
                        }
                    } catch (Exception ignored) {}
                    // Probing threw, so code 2 is recorded and the hash is seeded from the process
                    // start time instead of value.
                    int flagValue = value ^ 2;
                    result = new Object[4];
                    result[0] = new int[1];
                    int[] inSlot = (int[]) (result[2] = new int[1]);
                    int[] flagSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) inSlot)[0] = value;
                    ((int[]) flagSlot)[0] = flagValue;
                    result[1] = null;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int notStart = ~startTime;
                    int hashed = androidx.media3.common.a_2.y(~(startTime | 0x3cb59084) | (~(notStart | 0xc34a6f7b) | ~(0xd7640267 | startTime)),
                            959, (~(0xc34a6f7b | startTime) | ~(0xd7640267 | notStart) | ~(notStart | 0x3cb59084)) * 959 + 1812283995, 16,
                            salt);
                    int shifted1 = hashed ^ hashed << 13;
                    int shifted2 = shifted1 ^ shifted1 >>> 17;
                    ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
                }
                // Slot 3 differing from value means some code was recorded, and the result returns
                // without further probes.
                if (value != ((int[]) result[3])[0]) {
                    stateF = (stateB + 115) % 128;
                    return result;
                }
                long clock;
                try {
                    Object clockMethod = ReflectionCache.get(-1037446268);
                    if (clockMethod == null) {
                        char typeChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int nameOffset = 1869 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsed = SystemClock.elapsedRealtime();
                        int nameLength = 21 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] decoded = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, decoded);
                        clockMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -1682735590, false,
                                (String) decoded[0], new Class[0]);
                    }
                    // The clock comes from a reflective zero-argument method whose name
                    // decodeBytes produces. An invoke failure is unwrapped to its cause as in the
                    // outer decoders.
                    clock = (Long) ((Method) clockMethod).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long constA = -552267232;
                long constB = -344;
                long constC = 345;
                long allOnes = -1;
                long notA = constA ^ allOnes;
                long notClock = clock ^ allOnes;
                long either = notA | notClock;
                long wide = value;
                // Folds the clock, value and fixed constants through bitwise terms into one 64-bit
                // value. Its two 32-bit halves are masked and compared with 1 below.
                long combined = constC * (allOnes ^ (either | wide)) + (((notA | wide ^ allOnes) ^ allOnes | (notClock | constA) ^ allOnes) * constC
                        + ((either ^ allOnes | (notA | wide) ^ allOnes) * constC + (constB * clock + constB * constA))) + 904649661;
                int maskA = ~androidx.media3.common.a_2.a() | 0xb5a78f21;
                int notValue = ~value;
                Object[] timed;
                if (((int) (combined >> 32) & (~maskA | 0xa0028601) * 495 + (maskA * 495 - 255247446) | (int) combined
                        & IntMixer.mix(0xddff9df5 | notValue, -828, (~(notValue | 0xddff9df5) | 0xcc560c60) * -828 - 1754753727,
                        -113436584)) == 1) {
                    // A result of exactly 1 records code 0xa. Otherwise slot 3 stays equal to
                    // value and the file checks follow.
                    timed = new Object[4];
                    int[] outSlot = (int[]) (timed[0] = new int[1]);
                    int[] inSlot = (int[]) (timed[2] = new int[1]);
                    int[] flagSlot = (int[]) (timed[3] = new int[1]);
                    ((int[]) inSlot)[0] = value;
                    ((int[]) flagSlot)[0] = value ^ 0xa;
                    timed[1] = null;
                    int hashed = androidx.media3.common.a_2.y(~(0xfbf7ff7f | value), -1504,
                            (~(0xd3733f3f | value) | 0x2884c040) * 1504 - 977265700, -1817707952, salt);
                    int shifted1 = hashed ^ hashed << 13;
                    int shifted2 = shifted1 ^ shifted1 >>> 17;
                    ((int[]) outSlot)[0] = shifted2 ^ shifted2 << 5;
                } else {
                    timed = new Object[4];
                    int[] outSlot = (int[]) (timed[0] = new int[1]);
                    int[] inSlot = (int[]) (timed[2] = new int[1]);
                    int[] flagSlot = (int[]) (timed[3] = new int[1]);
                    ((int[]) inSlot)[0] = value;
                    ((int[]) flagSlot)[0] = value;
                    timed[1] = null;
                    int mixedValue = IntMixer.mix(~(notValue | 0xeec1f1a4) | 0x12c001a | ~(0xbbfe8e7f | value), 497,
                            (~(0xefedf1be | value) | ~(notValue | 0xbbfe8e7f)) * 497 - 452307471, salt);
                    int shifted1 = mixedValue ^ mixedValue << 13;
                    int shifted2 = shifted1 ^ shifted1 >>> 17;
                    ((int[]) outSlot)[0] = shifted2 ^ shifted2 << 5;
                }
                if (value != ((int[]) timed[3])[0]) {
                    return timed;
                }
                // Only a readable first file whose first line differs from the decoded expected
                // text, closed on the branch that leaves firstRead, keeps firstLine. A match, an
                // unreadable file or any exception clears firstLine to null at the end of the
                // block.
                String firstLine;
                firstRead: {
                    matched: {
                        failed: {
                            Exception failure;
                            unreadable: {
                                Reader reader;
                                BufferedReader bufferedReader;
                                try {
                                    int offset = View.combineMeasuredStates(0, 0) + 127;
                                    Object[] decoded = new Object[1];
                                    decodeString(null, offset, null, "", decoded);
                                    String path = ((String) decoded[0]).intern();
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break unreadable;
                                    }
                                    reader = new FileReader(file);
                                    bufferedReader = new BufferedReader(reader);
                                    boolean equals;
                                    try {
                                        firstLine = bufferedReader.readLine();
                                        int expectedOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                                        Object[] expected = new Object[1];
                                        decodeString(null, expectedOffset, null, "", expected);
                                        equals = firstLine.equals(((String) expected[0]).intern());
                                    } catch (Throwable thrown) {
                                        // The readers are closed before the exception is rethrown.
                                        // It then reaches the outer catch, which counts it as a
                                        // failure.
                                        reader.close();
                                        bufferedReader.close();
                                        throw thrown;
                                    }
                                    if (equals) {
                                        reader.close();
                                        bufferedReader.close();
                                        break matched;
                                    }
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int next = stateF + 65;
                                stateB = next % 128;
                                int parity = next % 2;
                                try {
                                    if (parity == 0) {
                                        reader.close();
                                        bufferedReader.close();
                                        break firstRead;
                                    }
                                    reader.close();
                                    bufferedReader.close();
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                throw null;
                            }
                            int next = stateF + 121;
                            stateB = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                        }
                    }
                    firstLine = null;
                }
                boolean secondMatches;
                // secondMatches is true when the second file's first line equals its decoded text.
                // A read exception makes it false. An unreadable file gives true or false by the
                // parity of stateF + 91.
                secondRead: {
                    secondFailed: {
                        try {
                            int offset = 127 - TextUtils.getOffsetBefore("", 0);
                            Object[] decoded = new Object[1];
                            decodeString(null, offset, null, "", decoded);
                            String path = ((String) decoded[0]).intern();
                            File file = new File(path);
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int expectedOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                                    Object[] expected = new Object[1];
                                    decodeString(null, expectedOffset, null, "", expected);
                                    secondMatches = line.equals(((String) expected[0]).intern());
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                break secondRead;
                            }
                        } catch (Exception ignored) {
                            break secondFailed;
                        }
                        int next = stateF + 91;
                        stateB = next % 128;
                        if (next % 2 != 0) {
                            secondMatches = true;
                            break secondRead;
                        }
                    }
                    secondMatches = false;
                }
                // The third file is read only after the second matched. Any failure or unreadable
                // file leaves thirdMatches false.
                if (secondMatches) {
                    boolean thirdMatches;
                    thirdRead: {
                        thirdFailed: {
                            try {
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = 127 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                Object[] decoded = new Object[1];
                                decodeString(null, offset, null, "", decoded);
                                String path = ((String) decoded[0]).intern();
                                File file = new File(path);
                                if (file.canRead()) {
                                    Reader reader = new FileReader(file);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    try {
                                        String line = bufferedReader.readLine();
                                        int expectedOffset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                                        Object[] expected = new Object[1];
                                        decodeString(null, expectedOffset, null, "", expected);
                                        thirdMatches = line.equals(((String) expected[0]).intern());
                                    } finally {
                                        reader.close();
                                        bufferedReader.close();
                                    }
                                    break thirdRead;
                                }
                            } catch (Exception ignored) {
                                break thirdFailed;
                            }
                            stateB = (stateF + 121) % 128;
                        }
                        thirdMatches = false;
                    }
                    // Code 0x14 needs the third file to match and the first file's differing line
                    // to be kept. That line is returned in slot 1, the only path that puts a
                    // non-null value there.
                    if (thirdMatches && firstLine != null) {
                        Object[] detected = new Object[4];
                        detected[0] = new int[1];
                        int[] inSlot = (int[]) (detected[2] = new int[1]);
                        int[] flagSlot = (int[]) (detected[3] = new int[1]);
                        ((int[]) inSlot)[0] = value;
                        ((int[]) flagSlot)[0] = value ^ 0x14;
                        detected[1] = firstLine;
                        int notSeed = ~androidx.media3.common.a_2.a();
                        int hashed = androidx.media3.common.a_2.y(notSeed | 0x5d3ecddc, -828,
                                (~(0x5d3ecddc | notSeed) | 0x812c040) * -828 + 421081260, 1759390020, salt);
                        int shifted1 = hashed ^ hashed << 13;
                        int shifted2 = shifted1 ^ shifted1 >>> 17;
                        ((int[]) detected[0])[0] = shifted2 ^ shifted2 << 5;
                        return detected;
                    }
                }
                // No probe fired, so slot 3 equals value and the hash is seeded from the process
                // start uptime.
                Object[] fallback = new Object[4];
                fallback[0] = new int[1];
                int[] inSlot = (int[]) (fallback[2] = new int[1]);
                int[] flagSlot = (int[]) (fallback[3] = new int[1]);
                ((int[]) inSlot)[0] = value;
                ((int[]) flagSlot)[0] = value;
                fallback[1] = null;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int mixedValue = IntMixer.mix(~startUptime | 0x5f4f7dfb, 756,
                        (~(0x5f4f7dfb | startUptime) | 0x6021021) * -756 - 1398200748, salt);
                int shifted1 = mixedValue ^ mixedValue << 13;
                int shifted2 = shifted1 ^ shifted1 >>> 17;
                ((int[]) fallback[0])[0] = shifted2 ^ shifted2 << 5;
                return fallback;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Like lookupName but reads tableC. The length is 1 - countKey * 3, and the first byte is
         * offset * 4 + 106. Every caller shown passes countKey 0, so one byte is produced and
         * tableC is not indexed.
         */
        private static String decodeStringB(short base, int offset, short countKey) {
            int index = base * 4 + 4;
            byte[] table = tableC;
            int value = offset * 4 + 106;
            int length = 1 - countKey * 3;
            byte[] result = new byte[length];
            int position;
            if (table == null) {
                index++;
                value += length;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                result[position] = (byte) value;
                if (nextPosition == length) {
                    return new String(result, 0);
                }
                byte step = table[index];
                index++;
                value += step;
                position = nextPosition;
            }
        }

        /**
         * The parity of stateB + 65 selects whether the version must be 41 or 63. The policy must
         * also be -1, and any mismatch throws unsupportedParameters with both values.
         */
        private static SeosDataReader buildReader(KeysetInfo keysetInfo, byte[] responseData) {
            int next = stateB + 65;
            stateF = next % 128;
            if (next % 2 == 0 ? keysetInfo.getVersion() == 41 : keysetInfo.getVersion() == 63) {
                stateF = (stateB + 5) % 128;
                if (keysetInfo.getPolicy() == -1) {
                    // Parsing happens in the reader's constructor, so a malformed response
                    // surfaces here as a wrongData exception.
                    return new SeosDataReader(responseData, (byte) 0);
                }
            }
            throw ErrorFactory.unsupportedParameters(keysetInfo.getVersion(), keysetInfo.getPolicy());
        }

        /**
         * Maps each input unit through the decoded table with an offset and subtracts the decoded
         * shift, writing the output in reverse order. The byte branch adds offset and the char
         * branch subtracts it. Example: with length 3, output[0] comes from input element 2.
         */
        private static void decodeString(String charInput, int offset, int[] codes, String byteInput, Object[] out) {
            try {
                byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
                char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
                IndexState state = new IndexState();
                char[] table = charTable;
                Class intType = int.class;
                Throwable failure;
                decode: {
                    // The table is decoded into a fresh array entry by entry, so charTable itself
                    // is never overwritten.
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        for (int i = 0; i < length; i++) {
                            char entry = table[i];
                            char charValue;
                            try {
                                Object[] entryArgs = {(int) entry};
                                Object entryMethod = ReflectionCache.get(-1360752554);
                                if (entryMethod == null) {
                                    char typeChar = (char) Color.argb(0, 0, 0, 0);
                                    int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1751;
                                    int nameLength = TextUtils.indexOf("", "", 0) + 20;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    entryMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -142721592,
                                            false, decodeStringB(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                                }
                                charValue = (Character) ((Method) entryMethod).invoke(null, entryArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[i] = charValue;
                        }
                        table = decodedTable;
                    }
                    int shiftValue = charShift;
                    int shift;
                    try {
                        Object[] shiftArgs = {shiftValue};
                        Object shiftMethod = ReflectionCache.get(-378051547);
                        // The shift comes from charShift passed through a cached or freshly
                        // resolved reflective helper, and is applied to every output char.
                        shift = (Integer) ((Method) (shiftMethod == null
                                ? ReflectionCache.resolve((char) Drawable.resolveOpacity(0, 0),
                                2439 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, -1326593605, false, "",
                                new Class[]{intType}) : shiftMethod)).invoke(null, shiftArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    if (useByteInput) {
                        char[] output = new char[state.length = bytes.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(output);
                                return;
                            }
                            end--;
                            // end - index after the decrement is length - 1 - index, the mirror
                            // position. The reflective helper that follows advances state.index.
                            output[index] = (char) (table[bytes[end - index] + offset] - shift);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advanceMethod = ReflectionCache.get(-1421955529);
                                if (advanceMethod == null) {
                                    char typeChar = (char) (View.resolveSize(0, 0) + 13740);
                                    int nameOffset = MotionEvent.axisFromString("") + 1290;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int nameLength = 20 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    advanceMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -224132183,
                                            false, decodeStringB(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    if (useCharInput) {
                        int next = counterB + 33;
                        counterA = next % 128;
                        char[] output;
                        // The parity of counterB + 33 sets whether the char branch starts at index
                        // 1 or 0.
                        if (next % 2 != 0) {
                            output = new char[state.length = chars.length];
                            state.index = 1;
                        } else {
                            output = new char[state.length = chars.length];
                            state.index = 0;
                        }
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(output);
                                return;
                            }
                            counterA = (counterB + 63) % 128;
                            end--;
                            output[index] = (char) (table[chars[end - index] - offset] - shift);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advanceMethod = ReflectionCache.get(-1421955529);
                                if (advanceMethod == null) {
                                    float friction = ViewConfiguration.getScrollFriction();
                                    char typeChar = (char) (13741
                                            - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                                    long uptime = SystemClock.uptimeMillis();
                                    int nameOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1288;
                                    int nameLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    advanceMethod = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -224132183,
                                            false, decodeStringB(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // Last branch, for the int-code input. It uses the same mirrored lookup as the
                    // char branch but advances the index directly, without reflection.
                    char[] output = new char[state.length = codes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            break;
                        }
                        end--;
                        output[index] = (char) (table[codes[end - index] - offset] - shift);
                        index++;
                        state.index = index;
                    }
                    out[0] = new String(output);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a byte string of countKey * 2 + 1 bytes. It starts at 99 - base * 2 and subtracts
         * each later tableA entry. With countKey 0, as passed here, the string has one byte and
         * tableA is not read.
         */
        private static void decodeBytes(short base, byte indexKey, byte countKey, Object[] out) {
            int index = 4 - indexKey * 3;
            int value = 99 - base * 2;
            int last = countKey * 2;
            byte[] table = tableA;
            byte[] result = new byte[last + 1];
            done: {
                int step;
                int position;
                if (table == null) {
                    step = last;
                    position = 0;
                } else {
                    int current = 0;
                    result[current] = (byte) value;
                    position = current + 1;
                    if (current == last) {
                        break done;
                    }
                    step = table[index];
                }
                while (true) {
                    index++;
                    value += -step;
                    int current = position;
                    result[current] = (byte) value;
                    position = current + 1;
                    if (current == last) {
                        break;
                    }
                    step = table[index];
                }
            }
            out[0] = new String(result, 0);
        }

        /**
         * Sets tableA for decodeBytes during static initialisation.
         */
        public static void initTableA() {
            tableA = new byte[]{};
            tableASize = 123;
        }

        /**
         * Sets tableC for decodeStringB. It is called first in the static block.
         */
        public static void initTableC() {
            tableC = new byte[]{};
            tableCSize = 174;
        }

        @Override
        public final boolean requiresSecureChannel() {
            // Always reports that the command needs a secure channel, which handleCommand depends
            // on for the keyset store and session.
            int next = (stateF = (stateB + 79) % 128) + 87;
            stateB = next % 128;
            if (next % 2 != 0) {
                int unreachable = 30 / 0;
            }
            return true;
        }

        @Override
        public final boolean isRetryable() {
            // Always true. isSupported passes this value to checkFlag.
            stateB = (stateF + 43) % 128;
            return true;
        }

        /**
         * Same generic rethrow as the outer class, kept local to the nested class.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
