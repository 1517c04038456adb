/*
 * Runs the client side of an authenticated key exchange with a card applet and picks which command
 * object handles a given keyset. Factory.isSupported accepts strict keysets at one level and three
 * version values. Factory.parseResponse maps the version byte, with bit 0x40 cleared, to
 * AkeHandshake, AkeHandler or AkeCommand2. AkeHandler.createCommand gathers the applet and
 * selected keysets, two tagged values from the parsed init data, a verified handshake state and an
 * ephemeral key pair, then performKeyAgreement derives keys, installs session keys and returns a
 * TLV cryptogram. Static counters shared across calls pick several branches, so call order decides
 * which branch runs.
 */
package com.assaabloy.seos.ake;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.KeyPermission;
import com.assaabloy.seos.access.domain.KeysetObject;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.internal.channel.KeyDeriver;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosConstants;
import com.assaabloy.seos.session.AccessContext;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosApplet;
import com.assaabloy.seos.session.apdu.CardContext;
import com.assaabloy.seos.keyset.KeyMaterial;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.session2.Chain;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session.keys.WrappingKeys;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.keyset.Response2;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.KeyMaterialProvider;
import com.assaabloy.seos.codec.KeysetAccessChecker;
import com.assaabloy.seos.session.util.PrivateKeyResolver;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.c.codec.BitPermuter;
import com.c.codec.OffsetHolder;
import com.c.codec.TripleIndex;

import unnamed.SeedMixer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Command factory for one keyset. It keeps the key number, the root-key flag, the parsed init data
 * and a verification flag, and createCommand combines them with a secure channel to produce the
 * response of a full key agreement. Factory.parseResponse creates instances when the keyset
 * version byte, with bit 0x40 cleared, equals 1.
 */
public final class AkeHandler implements CommandFactory {
    /**
     * Byte table read by decodeTableString. initStringTable sets it to an empty array when the
     * class loads, so while it is empty the length argument must be 0, because any read from the
     * table would throw.
     */
    private static byte[] stringTable = null;
    private static int stringTableSeed = 0;
    /**
     * Base key for decryptText. That method XORs it with a fixed constant before permuting and
     * also passes it unchanged to each per-character decode call. initDecryptKey is its only
     * writer, and the static initializer calls it.
     */
    private static long decryptKey;
    // Control-flow counters.
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Read only by the parity check at the end of the static initializer.
     */
    private static int flowSeedN;
    private static int flowIndexK;
    /**
     * flowIndexJ and flowIndexO are rewritten in turn by createCommand, performKeyAgreement,
     * extractNonce, truncatePublicKey, sendSessionKeys and dynamicKekData. The parity of their
     * sums selects branches in several of these methods, so changing the order of the calls
     * changes which branch is taken.
     */
    private static int flowIndexJ;
    private static int flowIndexO;
    /**
     * Tag 160 holds the value that createCommand passes to HandshakeState.create as its data
     * chunk. createCommand rejects a data store that lacks this tag.
     */
    private static final SeosTag keysetTag;
    /**
     * Carries tag number 128, the same number performKeyAgreement writes as a literal for the
     * encrypted challenge entry.
     */
    static final SeosTag cryptogramTag;
    /**
     * Tag 129 holds the peer's encoded public key, which is passed on as peerPublicKeyData. The
     * same number marks the optional own public key inside the returned cryptogram.
     */
    static final SeosTag publicKeyTag;
    /**
     * Two-byte value placed first in each of the three concatenations built in
     * performKeyAgreement, so every derivation and MAC input starts with the same prefix.
     */
    static final byte[] placeholderBytes;
    /**
     * Identifies the applet keyset. createCommand passes it both to the applet lookup and to the
     * access check.
     */
    private final KeyNumber keyNumber;
    /**
     * Passed to the access check and on to sendSessionKeys, where it becomes part of the
     * KeyPermission.
     */
    private final boolean rootKeyFlag;
    /**
     * Parsed init data. createCommand reads the values under tags 160 and 129 from it after
     * checking that both are present.
     */
    private final KeyDeriver dataStore;
    /**
     * Forwarded to HandshakeState.create. The verify argument given to performKeyAgreement is a
     * separate literal.
     */
    private final boolean verifyFlag;

    static {
        // The string table is filled before anything else in the class can build message text.
        initStringTable();
        flowCounterA = 0;
        flowCounterB = 1;
        flowSeedN = 0;
        flowIndexK = 1;
        flowIndexJ = 0;
        flowIndexO = 1;
        // decryptText reads decryptKey, so the key is assigned during class initialization.
        initDecryptKey();
        keysetTag = new SeosTag(160);
        cryptogramTag = new SeosTag(128);
        publicKeyTag = new SeosTag(129);
        placeholderBytes = new byte[] {9, 9};
        // With flowSeedN at 0 the counter is 85, which is odd, so initialization finishes and
        // flowIndexK ends at 85.
        int counter = flowSeedN + 85;
        flowIndexK = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Completes the key agreement for one handshake. It derives ephemeral keys from the card key
     * point and uses them to build a confirmation value and to encrypt the challenge. It then
     * derives application keys from the resolved private key and the peer public key data,
     * computes a MAC, installs the session keys and returns the TLV cryptogram as an ApduResponse.
     * Parsing or decoding failures do not abort the exchange: the applet keyset's root key is
     * substituted and nonceExtracted is cleared, and that flag goes on to the access check.
     */
    public static Response2 performKeyAgreement(
            SecureChannel secureChannel,
            CardContext cardContext,
            AkeKeysetObject ifdKeyset,
            AkeKeysetObject appletKeyset,
            EccKeyPair keyPair,
            boolean rootKeyFlag,
            byte[] peerPublicKeyData,
            HandshakeState handshakeState,
            boolean verifyFlag) {
        // Map key 6 selects both the key for the final MAC and the CMAC session key handed to
        // sendSessionKeys, so one derived key fills both roles.
        Byte macKeyId = (byte) 6;
        int counter = flowIndexJ + 55;
        flowIndexO = counter % 128;
        int parity = counter % 2;

        byte[] cardKeyPoint;
        boolean nonceExtracted;

        // parse must run before getCardKeyPoint. Any exception from either call falls back to the
        // applet keyset's root key point, and the exchange continues with nonceExtracted false.
        try {
            handshakeState.parse();
            cardKeyPoint = handshakeState.getCardKeyPoint();
            nonceExtracted = true;
        } catch (Exception e) {
            cardKeyPoint = appletKeyset.ifdRootKey().uncompressedPoint();
            nonceExtracted = false;
        }

        EccPublicKey peerPublicKey;
        // If the peer key cannot be decoded, the applet root key supplies the prefix for the
        // derivation and MAC inputs. The raw peerPublicKeyData bytes are still what the second
        // deriveKeys call receives.
        try {
            peerPublicKey = secureChannel.getKeyFactory().decodePublicKey(peerPublicKeyData);
            flowIndexJ = (flowIndexO + 51) % 128;
        } catch (Exception e) {
            peerPublicKey = appletKeyset.ifdRootKey();
            nonceExtracted = false;
        }

        // The three arrays share their first entries. ephemeralInfo is prefix, card-key bytes and
        // own-key bytes. derivationInfo adds the peer-key bytes and the confirmation value.
        // macInput adds the peer-key bytes and the root OID.
        byte[][] macInput = new byte[5][];
        byte[][] derivationInfo = new byte[5][];
        byte[][] ephemeralInfo = new byte[3][];
        // Eight bytes of the encoded card point, taken starting after its first byte.
        byte[] cardKeyPrefix = extractNonce(cardKeyPoint);
        // Leading bytes of this side's public X coordinate, as chosen by truncatePublicKey.
        byte[] ownKeyPrefix = truncatePublicKey(keyPair.getPublicKey());
        byte[] placeholder = placeholderBytes;
        ephemeralInfo[0] = placeholder;
        ephemeralInfo[1] = cardKeyPrefix;
        ephemeralInfo[2] = ownKeyPrefix;
        derivationInfo[0] = placeholder;
        derivationInfo[1] = cardKeyPrefix;
        derivationInfo[2] = ownKeyPrefix;

        // Requests keys with identifiers 1 and 2 from the agreement between the ephemeral pair and
        // the card point. Both identifiers are read on the next lines, so a map lacking either one
        // makes the get call yield null and the following method call fail.
        Map<Byte, SymmetricKey> ephemeralKeys =
                keyPair.deriveKeys(cardKeyPoint, ByteArrays.concat(ephemeralInfo), (byte) 1, (byte) 2);
        // Key 2 MACs a single zero byte. The result becomes the last element of derivationInfo,
        // which ties the application keys to this ephemeral derivation.
        byte[] confirmation = ephemeralKeys.get((byte) 2).cmac(new byte[] {0});
        // The challenge is encrypted under key 1 with a new 16-byte array as the second argument.
        // The result becomes the value of tag 128 in the cryptogram.
        byte[] encryptedChallenge =
                ephemeralKeys.get((byte) 1).encrypt(handshakeState.getChallenge(), new byte[16], true);
        // Either an empty array or the pair 4, 6, depending on the keyset's dynamic-KEK flag. It
        // is passed as the last argument of the second deriveKeys call.
        byte[] kekData = dynamicKekData(ifdKeyset);

        KeyFactory2 keyFactory = secureChannel.getKeyFactory();
        Object[] channelArgs = {secureChannel};
        int token1 = SymmetricKeyPair.dispatchToken();
        int token2 = SymmetricKeyPair.dispatchToken();
        int token3 = SymmetricKeyPair.dispatchToken();
        // The private key is resolved from the keyset's stored private key, using the wrapping key
        // that the secure channel returns through the dispatch call.
        EccPrivateKey privateKey =
                PrivateKeyResolver.resolve(
                        keyFactory,
                        ((WrappingKeys)
                                        SecureChannel.dispatch(
                                                SymmetricKeyPair.dispatchToken(),
                                                token1,
                                                1411371453,
                                                token3,
                                                channelArgs,
                                                -1411371449,
                                                token2))
                                .getWrappingKey(),
                        ifdKeyset.privateKey());

        // The chained assignment stores the peer prefix in slot 3 of derivationInfo and keeps it
        // for slot 3 of macInput, so both inputs use the same bytes.
        byte[] peerKeyPrefix = derivationInfo[3] = truncatePublicKey(peerPublicKey);
        derivationInfo[4] = confirmation;
        macInput[0] = placeholder;
        macInput[1] = cardKeyPrefix;
        macInput[2] = ownKeyPrefix;
        macInput[3] = peerKeyPrefix;

        // derivationInfo concatenates, in order, to prefix, card bytes, own bytes, peer bytes and
        // confirmation. Changing that order changes every derived key.
        Map<Byte, SymmetricKey> appKeys =
                privateKey.deriveKeys(peerPublicKeyData, ByteArrays.concat(derivationInfo), kekData);
        SymmetricKey eacKey = appKeys.get(macKeyId);
        // The MAC input ends with the root OID, where the derivation input ends with the
        // confirmation value.
        macInput[4] = SeosConstants.getSeosRootOid();
        byte[] eacMac = eacKey.cmac(ByteArrays.concat(macInput));

        // The inner builder always carries tag 128 with the encrypted challenge. Tag 129, holding
        // this side's full uncompressed public point, is added only when verifyFlag is set;
        // createCommand passes true, so on that path the entry is present.
        TlvBuilder cryptogramBuilderB1 = TlvBuilder.create();
        cryptogramBuilderB1.add(128, encryptedChallenge);
        if (verifyFlag) {
            cryptogramBuilderB1.add(129, keyPair.getPublicKey().uncompressedPoint());
        }
        // Wraps the inner entries under the KeyDeriver template tag to form the response body.
        byte[] cryptogramB =
                TlvBuilder.create().addNested(KeyDeriver.TEMPLATE.tag(), cryptogramBuilderB1).build();

        // Session keys are installed before the key material is recorded. Keys 5 and 7 may be
        // absent and are then passed as empty results, while keys 4 and 6 are passed as they are.
        sendSessionKeys(
                secureChannel,
                cardContext,
                ifdKeyset,
                rootKeyFlag,
                nonceExtracted,
                appKeys.get((byte) 4),
                appKeys.get(macKeyId),
                Result2.ofNullable(appKeys.get((byte) 5)),
                Result2.ofNullable(appKeys.get((byte) 7)),
                eacMac);
        // Records the handshake identifier together with the card point actually used, which is
        // the fallback root point when parsing failed.
        secureChannel
                .getSessionState()
                .setKeyMaterial(Result2.of(new KeyMaterial(handshakeState.getIdentifier(), cardKeyPoint)));
        return new ApduResponse(cryptogramB);
    }

    /**
     * Builds the command for this keyset by collecting every input performKeyAgreement needs: the
     * applet keyset looked up by key number, the keyset and card context chosen by the access
     * check, the two tagged values from the data store, a verified handshake state and an
     * ephemeral key pair from the secure channel. Missing tags or a failed verification raise a
     * wrong-data error before any key is derived.
     */
    @Override
    public final Response2 createCommand(SecureChannel secureChannel) {
        flowIndexJ = (flowIndexO + 97) % 128;

        // The access-check arguments are filled in slot order: channel, key number, root flag, a
        // KeyLookup built with 1, and then the applet keyset.
        Object[] accessArgs = new Object[5];
        accessArgs[0] = secureChannel;
        Object[] appletArgs = {secureChannel.getKeyFactory(), keyNumber};
        int signatureToken1 = InvalidSignatureException.dispatchToken();
        int signatureToken2 = InvalidSignatureException.dispatchToken();
        // The applet keyset is looked up from the channel's key factory and the key number.
        AkeKeysetObject appletKeyset =
                (AkeKeysetObject)
                        SeosApplet.dispatch(
                                -435237328,
                                435237329,
                                InvalidSignatureException.dispatchToken(),
                                signatureToken2,
                                InvalidSignatureException.dispatchToken(),
                                signatureToken1,
                                appletArgs);
        accessArgs[1] = keyNumber;
        boolean rootKeyFlag = this.rootKeyFlag;
        KeyLookup keyLookup = new KeyLookup(1);
        accessArgs[2] = rootKeyFlag;
        accessArgs[3] = keyLookup;
        accessArgs[4] = appletKeyset;
        int token1 = SessionParameters.Builder.dispatchToken();
        int token2 = SessionParameters.Builder.dispatchToken();
        int token3 = SessionParameters.Builder.dispatchToken();
        // The selection supplies both the keyset used as the IFD side and the card context passed
        // further down.
        KeysetAccessChecker.Selection selection =
                (KeysetAccessChecker.Selection)
                        KeysetAccessChecker.dispatch(
                                SessionParameters.Builder.dispatchToken(),
                                token3,
                                token1,
                                accessArgs,
                                367116829,
                                -367116829,
                                token2);
        // The cast expects the access check to return an AKE keyset; any other type throws
        // ClassCastException here.
        AkeKeysetObject idfKeyset = (AkeKeysetObject) selection.keyset;

        KeyDeriver dataStore = this.dataStore;

        // Both tagged values are required. Checking them first keeps getValue from being called
        // for an absent tag.
        if (!dataStore.hasTag(keysetTag) || !dataStore.hasTag(publicKeyTag)) {
            // The error text comes from decryptText, with a length of 1 minus the sign of the
            // global action key timeout.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decryptText("", length, out);
            // intern returns the canonical instance of the decoded text. The thrown error does not
            // say which tag is missing.
            throw ErrorFactory.wrongData(((String) out[0]).intern());
        }

        // Read only after the presence check. The first value seeds the handshake state and the
        // second serves as the peer public key data.
        byte[] firstChunk = this.dataStore.getValue(keysetTag);
        byte[] secondChunk = this.dataStore.getValue(publicKeyTag);

        // The handshake state combines the verify flag, the selected card context, the selected
        // keyset and the value under tag 160.
        HandshakeState handshakeState =
                HandshakeState.create(verifyFlag, selection.context, idfKeyset, firstChunk);

        try {
            // Any exception from verify is replaced by a wrong-data error, and the original
            // exception is not kept as its cause.
            handshakeState.verify();
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decryptText("", length, out);
            throw ErrorFactory.wrongData(((String) out[0]).intern());
        }

        int counter = flowIndexO + 65;
        flowIndexJ = counter % 128;

        CardContext cardContext;
        boolean agreementRootKeyFlag;
        EccKeyPair ephemeralKeyPair;

        // Both branches fetch the key pair from the channel's key material and read the same
        // root-key flag, so the parity affects only the counter update.
        if (counter % 2 != 0) {
            cardContext = selection.context;
            Object[] channelArgs = {secureChannel};
            int pairToken1 = SymmetricKeyPair.dispatchToken();
            int pairToken2 = SymmetricKeyPair.dispatchToken();
            int pairToken3 = SymmetricKeyPair.dispatchToken();
            ephemeralKeyPair =
                    ((KeyMaterialProvider)
                                    SecureChannel.dispatch(
                                            SymmetricKeyPair.dispatchToken(),
                                            pairToken1,
                                            -1510825297,
                                            pairToken3,
                                            channelArgs,
                                            1510825299,
                                            pairToken2))
                            .getKeyPair();
            agreementRootKeyFlag = this.rootKeyFlag;
        } else {
            cardContext = selection.context;
            Object[] channelArgs = {secureChannel};
            int pairToken1 = SymmetricKeyPair.dispatchToken();
            int pairToken2 = SymmetricKeyPair.dispatchToken();
            int pairToken3 = SymmetricKeyPair.dispatchToken();
            ephemeralKeyPair =
                    ((KeyMaterialProvider)
                                    SecureChannel.dispatch(
                                            SymmetricKeyPair.dispatchToken(),
                                            pairToken1,
                                            -1510825297,
                                            pairToken3,
                                            channelArgs,
                                            1510825299,
                                            pairToken2))
                            .getKeyPair();
            agreementRootKeyFlag = this.rootKeyFlag;
        }

        // The selected keyset becomes the IFD keyset and the value under tag 129 the peer public
        // key data. Verify is fixed to true, so the cryptogram carries this side's public point.
        return performKeyAgreement(
                secureChannel,
                cardContext,
                idfKeyset,
                appletKeyset,
                ephemeralKeyPair,
                agreementRootKeyFlag,
                secondChunk,
                handshakeState,
                true);
    }

    /**
     * Sets the base key used by decryptText; the static initializer calls it.
     */
    public static void initDecryptKey() {
        decryptKey = 5348606484778046088L;
    }

    /**
     * Returns the eight bytes at positions 1 to 8 of the array. Arrays.copyOfRange pads with zero
     * bytes when the array is shorter than 9, so a 5-byte input yields its last four bytes
     * followed by four zeros. An empty array throws, because start index 1 lies past its end.
     */
    public static byte[] extractNonce(byte[] tlv) {
        flowIndexJ = (flowIndexO + 71) % 128;

        byte[] nonce = Arrays.copyOfRange(tlv, 1, 9);

        int counter = flowIndexJ + 17;
        flowIndexO = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return nonce;
    }

    /**
     * Builds a string of length*2+1 characters by accumulating table bytes. The first character
     * comes from seed*57+65, or from offset+4+length*2 when the table is null, and each later
     * character adds the next table byte, read from offset+5 onward. The characters are formed
     * with high byte 0, so each lies in 0 to 255. With length 0 the loop returns on its first pass
     * and never reads the table.
     */
    private static String decodeTableString(short length, int offset, short seed) {
        int index = offset + 4;
        int last = length * 2;
        int value = seed * 57 + 65;
        byte[] table = stringTable;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        // position starts at 0 and grows by one each pass, so it reaches last exactly and the loop
        // ends.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte step = table[index];
            position++;
            value += step;
        }
    }

    /**
     * Stores the values that Factory.parseResponse derived from the keyset info and init data;
     * nothing is validated here.
     */
    public AkeHandler(
            KeyNumber keyNumber,
            boolean rootKeyFlag,
            KeyDeriver dataStore,
            boolean verifyFlag) {
        this.keyNumber = keyNumber;
        this.rootKeyFlag = rootKeyFlag;
        this.dataStore = dataStore;
        this.verifyFlag = verifyFlag;
    }

    /**
     * Reads the X coordinate and returns a prefix of it for the derivation and MAC inputs; on the
     * odd-counter path the prefix is the first eight bytes. copyOfRange pads with zeros if X is
     * shorter than the requested length.
     */
    public static byte[] truncatePublicKey(final EccPublicKey publicKey) {
        int counter = flowIndexJ + 5;
        flowIndexO = counter % 128;
        int parity = counter % 2;
        byte[] x = publicKey.getX();

        if (parity == 0) {
            return Arrays.copyOfRange(x, 0, 104);
        }
        return Arrays.copyOfRange(x, 0, 8);
    }

    /**
     * Runs the access check for the authentication keyset, passing along whether the nonce was
     * extracted. It then runs a channel dispatch with the channel and its chain, and only after
     * that builds the KeyPermission and AccessContext and stores the keys in the session state. An
     * exception from either dispatch propagates before setSessionKeys, so the session keys stay
     * unchanged.
     */
    public static void sendSessionKeys(
            SecureChannel secureChannel,
            CardContext cardContext,
            KeysetObject<AuthenticationKeysetFlags> authenticationKeyset,
            boolean rootKeyFlag,
            boolean nonceExtracted,
            SymmetricKey symmetricKeyH,
            SymmetricKey symmetricKeyCmac,
            Result2<SymmetricKey> symmetricKeyCbc1,
            Result2<SymmetricKey> symmetricKeyCbc2,
            byte[] eacMac) {
        Object[] args = new Object[2];
        Object[] accessArgs = new Object[6];
        accessArgs[0] = secureChannel;
        // The chain is read once and shared by both dispatches, as slot 1 of the access arguments
        // and slot 1 of the channel arguments.
        Chain transaction = (Chain) (accessArgs[1] = secureChannel.getChain());
        accessArgs[2] = cardContext;
        accessArgs[3] = authenticationKeyset;
        accessArgs[4] = rootKeyFlag;
        accessArgs[5] = nonceExtracted;
        args[0] = secureChannel;
        args[1] = transaction;

        int token1 = SessionParameters.Builder.dispatchToken();
        int token2 = SessionParameters.Builder.dispatchToken();
        int token3 = SessionParameters.Builder.dispatchToken();
        KeysetAccessChecker.dispatch(
                SessionParameters.Builder.dispatchToken(),
                token3,
                token1,
                accessArgs,
                -1582063228,
                1582063231,
                token2);

        int pairToken1 = SymmetricKeyPair.dispatchToken();
        int pairToken2 = SymmetricKeyPair.dispatchToken();
        int pairToken3 = SymmetricKeyPair.dispatchToken();
        SecureChannel.dispatch(
                SymmetricKeyPair.dispatchToken(),
                pairToken1,
                201623056,
                pairToken3,
                args,
                -201623053,
                pairToken2);

        // The permission is built from the keyset's key number, the root-key flag and whether the
        // keyset flags mark it optional.
        KeyPermission permission =
                new KeyPermission(
                        authenticationKeyset.getKeyNumber(),
                        rootKeyFlag,
                        authenticationKeyset.getKeyFlags().isOptional());

        AccessContext accessContext =
                new AccessContext(permission, authenticationKeyset.getKeyFlags());

        // The H and CMAC keys and the two optional CBC keys are stored together with the access
        // context and the MAC computed in performKeyAgreement.
        secureChannel
                .getSessionState()
                .setSessionKeys(
                        accessContext,
                        symmetricKeyH,
                        symmetricKeyCmac,
                        symmetricKeyCbc1,
                        symmetricKeyCbc2,
                        eacMac);
        flowIndexO = (flowIndexJ + 13) % 128;
    }

    /**
     * Returns the last argument for the application-key derivation. On the odd-counter path this
     * is an empty array when the keyset flags require a dynamic KEK, and the two-byte value 4, 6
     * otherwise. With flowIndexJ at 0 the counter is 43, which is odd, so that path is taken.
     */
    public static byte[] dynamicKekData(final AkeKeysetObject akeKeyset) {
        int counter = flowIndexJ + 43;
        flowIndexO = counter % 128;

        if (counter % 2 == 0) {
            akeKeyset.getKeyFlags().isDynamicKekRequired();
            throw null;
        }
        if (akeKeyset.getKeyFlags().isDynamicKekRequired()) {
            return new byte[] {};
        }
        // A new array is created on each call, so a caller that modifies it does not affect later
        // calls.
        byte[] kek = new byte[] {4, 6};
        flowIndexO = (flowIndexJ + 53) % 128;
        return kek;
    }

    /**
     * Called from the static initializer; leaves the table empty.
     */
    public static void initStringTable() {
        stringTable = new byte[] {};
        stringTableSeed = 173;
    }

    /**
     * Produces a string from src and places it in out[0]. It permutes the characters with a key
     * derived from decryptKey. Then, for each position from 4 on, it replaces the character with
     * the result of a reflectively loaded method, given that character XOR one of the first four
     * characters, the position minus 4, and decryptKey. The first four characters are dropped from
     * the result, and reflective failures are unwrapped and rethrown unchecked.
     */
    private static void decryptText(String src, int len, Object[] out) {
        try {
            Object source;
            if (src != null) {
                source = src.toCharArray();
                flowCounterA = (flowCounterB + 101) % 128;
            } else {
                source = src;
            }
            // A null src reaches permute as a null array.
            char[] srcChar = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The loop rewrites the permuted buffer, not src.
            char[] buf = BitPermuter.permute(decryptKey ^ 0xda40ad9ce5062414L, srcChar, len);
            // The loop index lives in permuter.position. Only the reflectively loaded advance
            // method moves it, so the loop ends only if that method moves the position forward.
            permuter.position = 4;
            while (true) {
                int position = permuter.position;
                if (position >= buf.length) {
                    break;
                }
                int index = permuter.index = position - 4;
                // buf[position % 4] cycles through the first four characters, which act as a
                // repeating mask; for example, position 9 is masked with the character at index 1.
                long mixed = buf[position] ^ buf[position % 4];
                long indexValue = index;
                long key = decryptKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = key;
                        decodeArgs[1] = indexValue;
                        decodeArgs[0] = mixed;
                        // The method is looked up in ReflectionCache by id and loaded on the first
                        // miss; the platform calls below only feed the load arguments.
                        Object decodeMethod = ReflectionCache.get(-452635307);
                        if (decodeMethod == null) {
                            char cacheKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            int cacheOffset = View.resolveSizeAndState(0, 0, 0) + 1869;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int cacheLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            // With length 0, decodeTableString returns one character without
                            // reading the table.
                            String name = decodeTableString(zero, minusOne, (byte) -minusOne);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            decodeMethod =
                                    ReflectionCache.load(
                                            cacheKey, cacheOffset, cacheLength, -1130366773, false, name, types);
                        }
                        // The loaded method is invoked statically and must return a boxed
                        // Character.
                        decoded = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    buf[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = permuter;
                        advanceArgs[0] = permuter;
                        // The advance method receives the permuter in both argument slots.
                        Object advanceMethod = ReflectionCache.get(-232675929);
                        if (advanceMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char cacheKey =
                                    (char)
                                            ((globalActionKeyTimeout < 0L
                                                            ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1)
                                                    + 17148);
                            int cacheOffset = TextUtils.getTrimmedLength("") + 1179;
                            int cacheLength = 19 - TextUtils.indexOf("", "");
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            advanceMethod =
                                    ReflectionCache.load(
                                            cacheKey,
                                            cacheOffset,
                                            cacheLength,
                                            -1413806023,
                                            false,
                                            decodeTableString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[] {Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // continue skips the failure handling, so the labelled block is left only
                        // when a throwable is caught.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four mask characters.
            String result = new String(buf, 4, buf.length - 4);
            flowCounterB = (flowCounterA + 35) % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased, so this throws t unchanged. The RuntimeException return type only
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Decides whether a keyset is handled here and builds the matching command object from the
     * keyset info and init data. It has its own text-decoding routines, counters and tables,
     * separate from those of the outer class.
     */
    public static class Factory implements CommandHandler<CommandFactory> {
        private static byte[] stringTable = null;
        private static int stringTableSeed = 0;
        // Control-flow counters.
        private static int flowCounterA;
        private static int flowCounterB;
        private static int flowIndexB;
        private static int flowIndexD;
        /**
         * Source characters for decodeChars, indexed from the offset argument; set to an empty
         * array when the class loads.
         */
        private static char[] charTable;
        /**
         * Passed as the third argument of the per-character decode call in decodeChars.
         */
        private static long seedKey;
        /**
         * Passed with each shifted character to the decode call in decryptChunks.
         */
        private static int seedValue;

        static {
            initStringTable();
            flowCounterA = 0;
            flowCounterB = 1;
            flowIndexB = 0;
            flowIndexD = 1;
            charTable = new char[] {};
            seedKey = -3329480879108651267L;
            seedValue = -1023632234;
        }

        /**
         * Accepts only strict keysets at level -121 whose masked version byte is one that
         * parseResponse can build a command for. On the odd-counter path bit 0x40 is cleared, so
         * 0x41 becomes 1 and is accepted. With flowIndexB at 0 both counter sums, 37 and 81, are
         * odd, so the accepted versions are 1, 2 and -126, the same three that parseResponse turns
         * into AkeHandler, AkeCommand2 and AkeHandshake.
         */
        @Override
        public final boolean isSupported(final KeysetInfo keysetInfo) {
            int counter = flowIndexB + 37;
            flowIndexD = counter % 128;
            byte version;
            if (counter % 2 == 0) {
                version = (byte) (keysetInfo.getVersion() & 0x41);
                if (!keysetInfo.isStrict()) {
                    return false;
                }
            } else {
                version = (byte) (keysetInfo.getVersion() & ~0x40);
                if (!keysetInfo.isStrict()) {
                    return false;
                }
            }
            // Any other level is rejected whatever the version.
            if (keysetInfo.getLevel() == -121) {
                int initialFlowIndexB = flowIndexB;
                int next = initialFlowIndexB + 3;
                flowIndexD = next % 128;
                // Both arms test for version 1, so version 1 is accepted on either parity.
                if (next % 2 == 0 ? version != 1 : version != 1) {
                    initialFlowIndexB += 81;
                    flowIndexD = initialFlowIndexB % 128;
                    // On this parity the second accepted value is 2, and -126 is accepted on both
                    // parities.
                    if ((initialFlowIndexB % 2 == 0 ? version != 3 : version != 2) && version != -126) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Turns keyset info and init data into a command object. The policy byte must name a known
         * key number and initData must parse, or a wrong-data error is thrown. majorFlag is set
         * for the genesis AKE key or a global key ref, and isV2 can be true only when bit 0x40 of
         * the version is set. The version with that bit cleared chooses the class, and any value
         * other than 1, 2 or -126 raises an unknown error.
         */
        @Override
        public final CommandFactory parseResponse(final KeysetInfo keysetInfo, final byte[] initData) {
            byte keyRef = keysetInfo.getPolicy();
            KeyNumber keyNumber;
            try {
                keyNumber = KeyNumber.fromKeyRef(keyRef);
            } catch (EnumConstantNotPresentException e) {
                // The message is decoded text followed by the key ref in hex, so the unknown
                // reference appears in the error.
                StringBuilder builder = new StringBuilder();
                // Color.rgb(0, 0, 0) is 0xFF000000, so the offset into charTable works out to 0.
                int offset = Color.rgb(0, 0, 0) + 16777216;
                char xor = (char) (44628 - (ViewConfiguration.getTapTimeout() >> 16));
                int length = 22 - android.os.Process.getGidForName("");
                Object[] out = new Object[1];
                decodeChars(offset, xor, length, out);
                throw ErrorFactory.wrongData(
                        builder.append(((String) out[0]).intern()).append(HexUtils.toHex(keyRef)).toString());
            }
            KeyDeriver dataStore;
            try {
                dataStore = KeyDeriver.parse(initData);
            } catch (IllegalArgumentException e2) {
                StringBuilder builder = new StringBuilder();
                // Color.argb with all zeros and Color.red(0) are both 0, so the offset is 23 and
                // the XOR value 0. The parser's message is appended after the decoded text.
                int offset = Color.argb(0, 0, 0, 0) + 23;
                char xor = (char) Color.red(0);
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 35;
                Object[] out = new Object[1];
                decodeChars(offset, xor, length, out);
                throw ErrorFactory.wrongData(
                        builder.append(((String) out[0]).intern()).append(e2.getMessage()).toString());
            }
            flowIndexB = (flowIndexD + 93) % 128;
            boolean majorFlag;
            // The flag is true for the genesis AKE key number or a global key ref, and it becomes
            // rootKeyFlag in the command.
            if (keyNumber != KeyNumber.KEY_GENESIS_AKE && !KeyNumber.isGlobalKeyRef(keysetInfo.getPolicy())) {
                flowIndexD = (flowIndexB + 75) % 128;
                majorFlag = false;
            } else {
                majorFlag = true;
            }
            // Clearing bit 0x40 yields the selector, so 0x41 and 0x01 both give 1. The bit itself
            // only feeds isV2.
            byte versionByte = (byte) (keysetInfo.getVersion() & ~0x40);
            boolean isV2;
            // A difference means bit 0x40 was set. Even then, isV2 is true only when the counter
            // sum is even.
            if (keysetInfo.getVersion() != versionByte) {
                int counter = flowIndexD + 51;
                flowIndexB = counter % 128;
                if (counter % 2 == 0) {
                    isV2 = true;
                } else {
                    isV2 = false;
                }
            } else {
                flowIndexB = (flowIndexD + 91) % 128;
                isV2 = false;
            }
            // -126 maps to AkeHandshake, 1 to AkeHandler and 2 to AkeCommand2, and each receives
            // the same four arguments.
            if (versionByte != -126) {
                if (versionByte != 1) {
                    if (versionByte == 2) {
                        return new AkeCommand2(keyNumber, majorFlag, dataStore, isV2);
                    }
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 195;
                    int rotation = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35;
                    Object[] out = new Object[1];
                    // Unknown versions produce an unknown-error exception whose decoded text does
                    // not include the version value.
                    decryptChunks(offset, true, "", rotation, length, out);
                    throw ErrorFactory.unknownError(((String) out[0]).intern());
                }
                return new AkeHandler(keyNumber, majorFlag, dataStore, isV2);
            }
            return new AkeHandshake(keyNumber, majorFlag, dataStore, isV2);
        }

        // Returns a four-slot seed array; the seed depends on whether a loaded entry matches one of
        // two expected values.
        public static Object[] newSeedArray(Context context, int timestamp, int key) {
            // Without a context the entry check is skipped. Slots 2 and 3 both hold timestamp,
            // slot 1 is null, and slot 0 holds a value mixed from a_2.a(), fixed constants and
            // key.
            if (context == null) {
                Object[] objects = new Object[4];
                objects[0] = new int[1];
                int[] second = (int[]) (objects[2] = new int[1]);
                int[] third = (int[]) (objects[3] = new int[1]);
                second[0] = timestamp;
                third[0] = timestamp;
                objects[1] = null;
                int token = a_2.a();
                int mixed =
                        SeedMixer.mix(
                                ~(token | 0xefdfdfef) | 0x2095102,
                                235,
                                (~(0xc64bd16a | token) | 0x2b9d5f87) * -470
                                        + ((~(~token | 0xc64bd16a) | 0x2b9d5f87) * -235 + 1889907389),
                                key);
                // Three xorshift steps, with shifts 13, 17 (unsigned) and 5, scramble the mixed
                // value before it is stored; every return path ends with the same three steps.
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) objects[0])[0] = folded ^ folded << 5;
                return objects;
            }
            // The labelled block is left when the setup below throws. Control also falls out of it
            // when the check fails or finds no match, and in every such case the default seed
            // after it is used.
            verification: {
                Object[] expected;
                int nameOffset;
                int nameRotation;
                float minimumVolume;
                try {
                    // Decodes a class name and creates a two-element array of that type to hold
                    // the expected values.
                    int arrayOffset = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int arrayRotation = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int arrayLength = TextUtils.lastIndexOf("", '0', 0, 0) + 39;
                    Object[] arrayType = new Object[1];
                    decryptChunks(arrayOffset, false, "", arrayRotation, arrayLength, arrayType);
                    expected = (Object[]) Array.newInstance(Class.forName(((String) arrayType[0]).intern()), 2);
                    nameOffset = View.resolveSizeAndState(0, 0, 0) + 190;
                    nameRotation = 11 - TextUtils.getOffsetAfter("", 0);
                    minimumVolume = AudioTrack.getMinVolume();
                } catch (Throwable e) {
                    break verification;
                }
                // Inside this try, each step rethrows the unwrapped cause of a reflective failure,
                // and the outer catch turns any such failure into the default seed.
                try {
                    Object[] firstName = new Object[1];
                    decryptChunks(
                            nameOffset,
                            true,
                            "",
                            nameRotation,
                            (minimumVolume > 0.0F ? 1 : minimumVolume == 0.0F ? 0 : -1) + 31,
                            firstName);
                    // Each expected value is built by calling a String constructor of a decoded
                    // class with decoded text.
                    String firstEncoded = ((String) firstName[0]).intern();
                    Object expectedFirst;
                    try {
                        Object[] ctorArgs = {firstEncoded};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = 39 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decryptChunks(offset, false, "", rotation, length, className);
                        expectedFirst =
                                Class.forName(((String) className[0]).intern())
                                        .getDeclaredConstructor(String.class)
                                        .newInstance(ctorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expected[0] = expectedFirst;

                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int secondOffset =
                            59 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char secondXor = (char) (View.getDefaultSize(0, 0) + 12798);
                    int secondLength = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] secondName = new Object[1];
                    decodeChars(secondOffset, secondXor, secondLength, secondName);
                    String secondEncoded = ((String) secondName[0]).intern();
                    Object expectedSecond;
                    try {
                        Object[] ctorArgs = {secondEncoded};
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 196;
                        int rotation = Color.alpha(0) + 1;
                        int length = View.getDefaultSize(0, 0) + 38;
                        Object[] className = new Object[1];
                        decryptChunks(offset, false, "", rotation, length, className);
                        expectedSecond =
                                Class.forName(((String) className[0]).intern())
                                        .getDeclaredConstructor(String.class)
                                        .newInstance(ctorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expected[1] = expectedSecond;

                    // A no-arg method of a decoded type, called on the context, gives the object
                    // that the lookup is invoked on.
                    Object managerInstance;
                    try {
                        int offset = 206 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int rotation = 19 - TextUtils.indexOf("", "", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = 24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decryptChunks(offset, false, "", rotation, length, className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        int methodOffset = 205 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodRotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4;
                        int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                        Object[] methodName = new Object[1];
                        decryptChunks(methodOffset, false, "", methodRotation, methodLength, methodName);
                        managerInstance =
                                type.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // A second no-arg method called on the context gives the String argument for
                    // the lookup.
                    Object ownerName;
                    try {
                        int offset = Color.green(0) + 206;
                        int rotation = TextUtils.lastIndexOf("", '0', 0) + 20;
                        int length = 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] className = new Object[1];
                        decryptChunks(offset, false, "", rotation, length, className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        float minVolume = AudioTrack.getMinVolume();
                        int methodOffset = 204 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13;
                        int methodLength = ExpandableListView.getPackedPositionChild(0L) + 15;
                        Object[] methodName = new Object[1];
                        decryptChunks(methodOffset, true, "", methodRotation, methodLength, methodName);
                        ownerName = type.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The lookup takes that string and the int 64 and is invoked on the first
                    // object.
                    Object info;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 64;
                        callArgs[0] = ownerName;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 89;
                        char xor = (char) (Color.blue(0) + 49171);
                        int length = 33 - TextUtils.indexOf("", "");
                        Object[] className = new Object[1];
                        decodeChars(offset, xor, length, className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodOffset = 206 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int methodRotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
                        int methodLength = 14 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] methodName = new Object[1];
                        decryptChunks(methodOffset, true, "", methodRotation, methodLength, methodName);
                        info =
                                type.getMethod(((String) methodName[0]).intern(), String.class, int.class)
                                        .invoke(managerInstance, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // An array-valued public field of the lookup result is read, and each element
                    // is checked below.
                    int fieldClassOffset = 122 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char fieldClassXor = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float fieldFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int fieldClassLength = (fieldFraction > 0.0F ? 1 : fieldFraction == 0.0F ? 0 : -1) + 30;
                    Object[] fieldClassName = new Object[1];
                    decodeChars(fieldClassOffset, fieldClassXor, fieldClassLength, fieldClassName);
                    Class<?> infoType = Class.forName(((String) fieldClassName[0]).intern());
                    int fieldOffset = 214 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int fieldRotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                    long uptime = SystemClock.uptimeMillis();
                    int fieldLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9;
                    Object[] fieldName = new Object[1];
                    decryptChunks(fieldOffset, false, "", fieldRotation, fieldLength, fieldName);
                    // For each element, the code gets a factory from a static method taking
                    // decoded text, reads the element's bytes with a no-arg method, and parses
                    // them from a stream with the factory. It then compares the no-arg result of
                    // the parsed value against both expected values.
                    for (Object fieldValue :
                            (Object[]) infoType.getField(((String) fieldName[0]).intern()).get(info)) {
                        int typeOffset = Gravity.getAbsoluteGravity(0, 0) + 163;
                        int typeRotation = 4 - TextUtils.lastIndexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        int typeLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] typeName = new Object[1];
                        decryptChunks(typeOffset, false, "", typeRotation, typeLength, typeName);
                        String factoryType = ((String) typeName[0]).intern();
                        Object factory;
                        try {
                            Object[] factoryArgs = {factoryType};
                            int offset = TextUtils.getOffsetAfter("", 0) + 152;
                            char xor = (char) (KeyEvent.keyCodeFromString("") + 24271);
                            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 37;
                            Object[] className = new Object[1];
                            decodeChars(offset, xor, length, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int methodOffset = View.resolveSize(0, 0) + 189;
                            char methodXor = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int methodLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodXor, methodLength, methodName);
                            factory =
                                    type.getMethod(((String) methodName[0]).intern(), String.class)
                                            .invoke(null, factoryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byte[] encoded;
                        try {
                            int offset = 200 - (ViewConfiguration.getTapTimeout() >> 16);
                            char xor = (char) (28259 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
                            Object[] className = new Object[1];
                            decodeChars(offset, xor, length, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int methodOffset = Drawable.resolveOpacity(0, 0) + 208;
                            int methodRotation = 6 - Color.red(0);
                            int methodLength = View.MeasureSpec.getMode(0) + 11;
                            Object[] methodName = new Object[1];
                            decryptChunks(methodOffset, true, "", methodRotation, methodLength, methodName);
                            encoded =
                                    (byte[])
                                            type.getMethod(((String) methodName[0]).intern(), null)
                                                    .invoke(fieldValue, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                        Object parsed;
                        int slot;
                        try {
                            Object[] parseArgs = {stream};
                            int offset = 151 - TextUtils.indexOf("", '0');
                            long uptimeNow = SystemClock.uptimeMillis();
                            char xor = (char) ((uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) + 24270);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = 38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] className = new Object[1];
                            decodeChars(offset, xor, length, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int methodOffset = 228 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char methodXor = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int methodLength = KeyEvent.normalizeMetaState(0) + 19;
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodXor, methodLength, methodName);
                            parsed =
                                    type.getMethod(((String) methodName[0]).intern(), InputStream.class)
                                            .invoke(factory, parseArgs);
                            // slot is set only after parsing succeeds, so the comparison loop
                            // starts at 0 for every element.
                            slot = 0;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        for (; slot < 2; slot++) {
                            Object expectedValue = expected[slot];
                            Object actualValue;
                            try {
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 247;
                                float maxVolumeNow = AudioTrack.getMaxVolume();
                                char xor =
                                        (char)
                                                (44578
                                                        - (maxVolumeNow > 0.0F
                                                                ? 1
                                                                : maxVolumeNow == 0.0F ? 0 : -1));
                                int length = (ViewConfiguration.getTouchSlop() >> 8) + 34;
                                Object[] className = new Object[1];
                                decodeChars(offset, xor, length, className);
                                Class<?> type = Class.forName(((String) className[0]).intern());
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 281;
                                char methodXor = (char) Color.red(0);
                                int methodLength = 23 - TextUtils.indexOf("", "", 0);
                                Object[] methodName = new Object[1];
                                decodeChars(methodOffset, methodXor, methodLength, methodName);
                                actualValue =
                                        type.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The first match returns at once, and the remaining elements are not
                            // examined.
                            if (expectedValue.equals(actualValue)) {
                                Object[] matched = new Object[4];
                                matched[0] = new int[1];
                                int[] second = (int[]) (matched[2] = new int[1]);
                                int[] third = (int[]) (matched[3] = new int[1]);
                                second[0] = timestamp;
                                // This is the only path on which slot 3 differs from slot 2: it
                                // holds timestamp ^ 1. A timestamp of 10 gives 11 here, while the
                                // other paths store 10 in both slots.
                                third[0] = timestamp ^ 1;
                                matched[1] = null;
                                // The seed on this path is computed by a_2.y from the runtime's
                                // total memory, fixed constants and key.
                                int memoryMask = ~((int) Runtime.getRuntime().totalMemory() | 0x5fd74468);
                                int mixed =
                                        a_2.y(
                                                memoryMask | 0x5524020,
                                                196,
                                                (0x5a850448 | memoryMask) * -196 - 1607484228,
                                                16,
                                                key);
                                int shifted = mixed ^ mixed << 13;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) matched[0])[0] = folded ^ folded << 5;
                                return matched;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure falls through to the default seed.
                }
            }
            // Reached when the context is non-null but the check could not run, failed, or found
            // no matching element; slots 2 and 3 both keep timestamp.
            Object[] objects = new Object[4];
            int[] first = (int[]) (objects[0] = new int[1]);
            int[] second = (int[]) (objects[2] = new int[1]);
            int[] third = (int[]) (objects[3] = new int[1]);
            second[0] = timestamp;
            third[0] = timestamp;
            objects[1] = null;
            // This seed is mixed from timestamp, fixed constants and key only.
            int mixed =
                    SeedMixer.mix(
                            ~(timestamp | 0xce9fdd7d),
                            345,
                            (~(0xcc0f957d | ~timestamp) | 0x10118) * 345
                                    + ((~(0xcc0f957d | timestamp) | 0x31602282) * 345 - 630650272),
                            key);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            first[0] = folded ^ folded << 5;
            return objects;
        }

        /**
         * Builds a string of 1 - seed*4 characters, starting from 72 - offset and subtracting the
         * next table byte for each later character, read from 4 - length*4 onward. Every call in
         * this class passes seed 0 and length 0, so the result has one character and the loop
         * returns before the table is read. A positive seed would give a negative array size.
         */
        private static String decodeString(short length, byte offset, short seed) {
            int size = 1 - seed * 4;
            int value = 72 - offset;
            byte[] tbl = stringTable;
            int currentPos = 3 - length * 4;
            byte[] result = new byte[size];
            int index;
            if (tbl == null) {
                value = currentPos + -value;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                currentPos++;
                int next = index + 1;
                result[index] = (byte) value;
                if (next == size) {
                    return new String(result, 0);
                }
                value += -tbl[currentPos];
                index = next;
            }
        }

        /**
         * Decodes length characters from charTable, starting at offset, into out[0] in two passes.
         * The first pass turns each character into a long through two reflectively loaded methods,
         * using the position, seedKey and xor; the second narrows each long to a char.
         * holder.position is the loop index in both passes and moves only through a loaded method,
         * which is why it is reset to 0 between the passes.
         */
        private static void decodeChars(int offset, char xor, int length, Object[] out) {
            try {
                OffsetHolder holder = new OffsetHolder();
                long[] longs = new long[length];
                holder.position = 0;
                // flowCounterA is rewritten at the top of each pass from seedA, which changes
                // after each decoded character.
                int seedA = flowCounterB + 17;
                Throwable failure;
                while (true) {
                    flowCounterA = seedA % 128;
                    int position = holder.position;
                    if (position < length) {
                        // Reading past the end of charTable throws, so offset + length must not
                        // exceed its size.
                        char currentChar = charTable[offset + position];
                        Object[] mixArgs;
                        Object mixMethod;
                        try {
                            mixArgs = new Object[] {(int) currentChar};
                            mixMethod = ReflectionCache.get(-664509302);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        Long mixed;
                        try {
                            if (mixMethod == null) {
                                char cacheKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int cacheOffset = TextUtils.indexOf("", "") + 1345;
                                int cacheLength = 18 - ImageFormat.getBitsPerPixel(0);
                                byte zero = (byte) 0;
                                mixMethod =
                                        ReflectionCache.load(
                                                cacheKey,
                                                cacheOffset,
                                                cacheLength,
                                                -2114008812,
                                                false,
                                                decodeString(zero, (byte) (zero | 6), zero),
                                                new Class[] {intType});
                            }
                            // The first method maps the character code to a Long, which becomes
                            // the first argument of the decode call.
                            mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            mixed.longValue();
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        long index = position;
                        long seed = seedKey;
                        long value;
                        try {
                            Object[] decodeArgs = new Object[4];
                            decodeArgs[3] = (int) xor;
                            decodeArgs[2] = seed;
                            decodeArgs[1] = index;
                            decodeArgs[0] = mixed;
                            Object decodeMethod = ReflectionCache.get(2033785773);
                            if (decodeMethod == null) {
                                char cacheKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50032);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int cacheOffset =
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 963;
                                int cacheLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = intType;
                                decodeMethod =
                                        ReflectionCache.load(
                                                cacheKey, cacheOffset, cacheLength, 547599923, false, "", types);
                            }
                            // The decode call returns a boxed Long that is unboxed here, so a null
                            // result fails at this assignment.
                            value = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        longs[position] = value;
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = holder;
                            advanceArgs[0] = holder;
                            Object advanceMethod = ReflectionCache.get(-1243096413);
                            if (advanceMethod == null) {
                                char cacheKey = (char) Color.green(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int cacheOffset = 2192 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int cacheLength = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                advanceMethod =
                                        ReflectionCache.load(
                                                cacheKey,
                                                cacheOffset,
                                                cacheLength,
                                                -327321795,
                                                false,
                                                decodeString(zero, five, (byte) (five - 5)),
                                                new Class[] {Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        seedA = flowCounterB + 121;
                        continue;
                    }
                    char[] chars2 = new char[length];
                    holder.position = 0;
                    while (true) {
                        int current = holder.position;
                        if (current >= length) {
                            out[0] = new String(chars2);
                            return;
                        }
                        // The cast to int and then to char keeps the low 16 bits, so 65601
                        // (0x10041) becomes 0x41.
                        chars2[current] = (char) (int) longs[current];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = holder;
                            advanceArgs[0] = holder;
                            Object advanceMethod = ReflectionCache.get(-1243096413);
                            if (advanceMethod == null) {
                                char cacheKey = (char) Color.red(0);
                                int cacheOffset = 2191 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int cacheLength = 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                advanceMethod =
                                        ReflectionCache.load(
                                                cacheKey,
                                                cacheOffset,
                                                cacheLength,
                                                -327321795,
                                                false,
                                                decodeString(zero, five, (byte) (five - 5)),
                                                new Class[] {Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Reached only when the second pass failed, at which point failure is set.
                    break;
                }
                // When the reflective wrapper has a cause, the cause is rethrown instead of the
                // wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Fills a buffer of length characters. Each character is the matching strArg character
         * plus base, passed with seedValue through a loaded decode method. The buffer is then
         * rotated left by rotation and, when reverse is set, rebuilt in reverse order before the
         * string is stored in out[0]. For length 5 and rotation 2, abcde becomes cdeab, and
         * reversing that on the odd-counter path gives baedc.
         */
        private static void decryptChunks(
                int base, boolean reverse, String strArg, int rotation, int length, Object[] out) {
            try {
                char[] chars = (char[]) (strArg != null ? strArg.toCharArray() : strArg);
                TripleIndex index = new TripleIndex();
                char[] buf = new char[length];
                index.position = 0;
                Throwable failure;
                decode:
                while (true) {
                    int position = index.position;
                    if (position >= length) {
                        // The rotation needs 0 < rotation <= length, or arraycopy throws.
                        if (rotation > 0) {
                            index.shift = rotation;
                            char[] temp1 = new char[length];
                            System.arraycopy(buf, 0, temp1, 0, length);
                            int shift = index.shift;
                            System.arraycopy(temp1, 0, buf, length - shift, shift);
                            int tail = index.shift;
                            System.arraycopy(temp1, tail, buf, 0, length - tail);
                        }
                        if (reverse) {
                            flowCounterA = (flowCounterB + 45) % 128;
                            char[] temp2 = new char[length];
                            index.position = 0;
                            while (true) {
                                int current = index.position;
                                if (current >= length) {
                                    buf = temp2;
                                    break;
                                }
                                int counter = flowCounterA + 35;
                                flowCounterB = counter % 128;
                                if (counter % 2 == 0) {
                                    temp2[current] = buf[length % current];
                                    try {
                                        Object[] advanceArgs = new Object[2];
                                        advanceArgs[1] = index;
                                        advanceArgs[0] = index;
                                        Object advanceMethod = ReflectionCache.get(1093251537);
                                        if (advanceMethod == null) {
                                            char cacheKey = (char) (16401 - (android.os.Process.myPid() >> 22));
                                            int cacheOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1929;
                                            long packedPositionForChild =
                                                    ExpandableListView.getPackedPositionForChild(0, 0);
                                            int cacheLength =
                                                    (packedPositionForChild < 0L
                                                                    ? -1
                                                                    : packedPositionForChild == 0L ? 0 : 1)
                                                            + 21;
                                            byte zero = (byte) 0;
                                            byte two = (byte) (zero + 2);
                                            advanceMethod =
                                                    ReflectionCache.load(
                                                            cacheKey,
                                                            cacheOffset,
                                                            cacheLength,
                                                            414391375,
                                                            false,
                                                            decodeString(zero, two, (byte) (two - 2)),
                                                            new Class[] {Object.class, Object.class});
                                        }
                                        ((Method) advanceMethod).invoke(null, advanceArgs);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                } else {
                                    temp2[current] = buf[length - current - 1];
                                    try {
                                        Object[] advanceArgs = new Object[2];
                                        advanceArgs[1] = index;
                                        advanceArgs[0] = index;
                                        Object advanceMethod = ReflectionCache.get(1093251537);
                                        if (advanceMethod == null) {
                                            char cacheKey = (char) (Color.green(0) + 16401);
                                            long packedPositionForGroup =
                                                    ExpandableListView.getPackedPositionForGroup(0);
                                            int cacheOffset =
                                                    (packedPositionForGroup < 0L
                                                                    ? -1
                                                                    : packedPositionForGroup == 0L ? 0 : 1)
                                                            + 1929;
                                            int cacheLength = View.resolveSize(0, 0) + 20;
                                            byte zero = (byte) 0;
                                            byte two = (byte) (zero + 2);
                                            advanceMethod =
                                                    ReflectionCache.load(
                                                            cacheKey,
                                                            cacheOffset,
                                                            cacheLength,
                                                            414391375,
                                                            false,
                                                            decodeString(zero, two, (byte) (two - 2)),
                                                            new Class[] {Object.class, Object.class});
                                        }
                                        ((Method) advanceMethod).invoke(null, advanceArgs);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                }
                            }
                        }
                        out[0] = new String(buf);
                        return;
                    }
                    flowCounterB = (flowCounterA + 125) % 128;
                    // The source character is recorded in index.current before base is added.
                    char shifted = buf[position] = (char) (base + (index.current = chars[position]));
                    int seed = seedValue;
                    char decoded;
                    try {
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = seed;
                        decodeArgs[0] = (int) shifted;
                        Object decodeMethod = ReflectionCache.get(1681708831);
                        if (decodeMethod == null) {
                            char cacheKey = (char) (View.resolveSizeAndState(0, 0, 0) + 14039);
                            int cacheOffset = AndroidCharacter.getMirror('0') + 1531;
                            int cacheLength = KeyEvent.normalizeMetaState(0) + 18;
                            byte zero = (byte) 0;
                            byte same = zero;
                            // All three arguments are 0, so decodeString returns a single
                            // character without reading its table.
                            String name = decodeString(zero, same, same);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            decodeMethod =
                                    ReflectionCache.load(
                                            cacheKey, cacheOffset, cacheLength, 1034320513, false, name, types);
                        }
                        decoded = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    buf[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = index;
                        advanceArgs[0] = index;
                        Object advanceMethod = ReflectionCache.get(1093251537);
                        if (advanceMethod == null) {
                            char cacheKey = (char) (16401 - (android.os.Process.myTid() >> 22));
                            int cacheOffset = 1929 - View.resolveSizeAndState(0, 0, 0);
                            int cacheLength = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            advanceMethod =
                                    ReflectionCache.load(
                                            cacheKey,
                                            cacheOffset,
                                            cacheLength,
                                            414391375,
                                            false,
                                            decodeString(zero, two, (byte) (two - 2)),
                                            new Class[] {Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // continue moves on to the next position; control falls past it only when
                        // the advance call failed.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Leaves this class's table empty; the seed-0 calls made here never read it.
         */
        public static void initStringTable() {
            stringTable = new byte[] {};
            stringTableSeed = 73;
        }

        /**
         * Answers from the parity of flowIndexB + 97, so the result follows the shared counter.
         * With flowIndexB at 0 the counter is 97, the answer is true, and flowIndexB becomes 200 %
         * 128 = 72.
         */
        @Override
        public final boolean requiresSecureChannel() {
            int counter = flowIndexB + 97;
            int next = counter % 128;
            flowIndexD = next;
            boolean result = counter % 2 != 0;
            next += 103;
            flowIndexB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Same unchecked rethrow as in the outer class, kept private to Factory.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }
    }
}
