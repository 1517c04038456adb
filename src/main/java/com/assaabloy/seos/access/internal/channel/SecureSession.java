/*
 * Implements a secure messaging channel that encrypts command payloads, MACs commands and
 * responses, and checks response MACs and status words. deriveSession hashes a key set into
 * session encryption and MAC keys plus an initial IV, then builds the session. Each MAC starts
 * from chainingIv, whose last eight bytes act as a message counter. incrementCounter advances that
 * counter in place by the step messageCounter picks from the previous and next message kind, so
 * commands and responses must be MACed in exchange order. reset rewinds the counter to the initial
 * IV, and enableIvMode switches to a fixed step of one and a separate savedIv for checking
 * responses.
 */
package com.assaabloy.seos.access.internal.channel;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.KeyDerivationResult;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.slf4j.LoggerFactory;

public final class SecureSession extends CryptoChannel {

    /**
     * Used only by padData to fill the padding bytes appended to MAC input.
     */
    private final BlockCipherPadding padding = new ISO7816d4Padding(0);
    private final EncryptionAlgorithm algorithm;
    /**
     * The kind of the last message MACed; messageCounter reads it to choose the counter step, and
     * each MAC method overwrites it.
     */
    private SessionState2 state = SessionState2.INITIALIZED;
    private byte[] initialIv; // Initial cipher block chaining (CBC) initialization vector (IV)
    /**
     * Mutated in place by incrementCounter on every MAC, so it carries the counter from one
     * message to the next.
     */
    private byte[] chainingIv; // Changing cipher block chaining (CBC) initialization vector (IV) used for MAC computation
    /**
     * Once set by enableIvMode, every counter step is 1 regardless of state; nothing shown here
     * clears it.
     */
    private boolean ivModeEnabled = false;
    /**
     * Assigned only in enableIvMode; decryptResponse MACs against it, so that call must come
     * first.
     */
    private byte[] savedIv;

    static {
        LoggerFactory.getLogger(SecureSession.class);
    }

    /**
     * Three zero bytes that open every hash input in deriveSession.
     */
    private static final byte[] zeroPrefix = HexUtils.toBytes("000000");
    /**
     * Optional key pair handed to KEK-protected commands; null when no such keys were given.
     */
    private SymmetricKeyPair keyPair;

    /**
     * Builds a session with no key pair, because both extra keys are passed as null.
     */
    private SecureSession(final EncryptionAlgorithm algorithm, final SymmetricKey encryptionKey, final SymmetricKey macKey, final byte[] initialIv) {
        this(algorithm, encryptionKey, macKey, null, null, initialIv);
    }

    @Override
    public final void protectKeys(final KekProtected protectedCommand) {
        // With no key pair the command is left untouched.
        if (keyPair != null) {
            protectedCommand.protect(keyPair);
        }
    }

    @Override
    public final void setKeyPair(final SymmetricKeyPair keyPair) {
        // A null argument is ignored, so an existing key pair cannot be cleared this way.
        if (keyPair != null) {
            this.keyPair = keyPair;
        }
    }

    @Override
    public final SecureMessage protectCommand(final ApduCommand apduCommand, final byte[] decryptedTarget) {

        // The payload is encrypted first, and the MAC covers the encoded cryptogram object
        // followed by an empty length-expected object.
        DataObject2 cryptogramDo = DataObject2.of(SecureMessage.MessageTag.CRYPTOGRAM, encrypt(decryptedTarget));
        DataObject2 lengthDo = DataObject2.empty(SecureMessage.MessageTag.LENGTH_EXPECTED);
        byte[] macData = new FluentOutputStream()
                .write(cryptogramDo.encode())
                .write(lengthDo.encode())
                .toByteArray();

        // The APDU header is MACed together with the two encoded objects and advances the shared
        // counter as a command.
        byte[] macContent = macCommand(apduCommand.getHeader(), macData, chainingIv);
        DataObject2 macDo = new DataObject2(SecureMessage.MessageTag.MAC, macContent);
        HexUtils.toHex(decryptedTarget);
        // The objects go out in order: cryptogram, length expected, MAC.
        return new SecureMessage(new DataObject2[]{cryptogramDo, lengthDo, macDo});
    }

    /**
     * MAC input is iv, then the header padded on its own, then the data padded on its own, so each
     * part ends on a block boundary before the next begins.
     */
    private byte[] macCommand(final byte[] header, final byte[] data, byte[] iv) {
        incrementCounter(messageCounter(SessionState2.COMMAND), iv);
        state = SessionState2.COMMAND;

        FluentOutputStream macInput = new FluentOutputStream()
                .write(iv)
                .write(padData(header))
                .write(padData(data));

        return CoordinateEncoder.truncateMac(computeMac(macInput.toByteArray()));
    }

    @Override
    public final byte[] computeResponseMac(final byte[] response) {
        // Advances chainingIv as a response, so it must be called in step with the exchange.
        return macResponse(response, chainingIv);
    }

    /**
     * MAC input is iv followed by the padded response bytes; the counter step is chosen for a
     * response.
     */
    private byte[] macResponse(final byte[] response, byte[] iv) {
        incrementCounter(messageCounter(SessionState2.RESPONSE), iv);
        state = SessionState2.RESPONSE;

        FluentOutputStream macInput = new FluentOutputStream()
                .write(iv)
                .write(padData(response));

        return CoordinateEncoder.truncateMac(computeMac(macInput.toByteArray()));
    }

    /**
     * Returns the counter step for the next message. Counting from the initial IV, commands land
     * on odd offsets and responses on even ones: a first command gives +1, a first response +2,
     * and alternating messages step by 1. Two commands in a row step by 2, skipping the response
     * offset between them; for example, offsets 1 then 3.
     */
    private int messageCounter(final SessionState2 nextState) {
        if (nextState == SessionState2.INITIALIZED) {
            throw new IllegalArgumentException("Can't go to INITIALIZED state");
        } else if (ivModeEnabled) {
            // In IV mode the step is always 1, whatever the previous message kind was.
            return 1;
        } else if (state == SessionState2.INITIALIZED) {
            if (nextState == SessionState2.RESPONSE) {
                return 2;
            } else {
                return 1;
            }
        } else if (state == nextState) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public final byte[] wrapCommandData(final byte[] decryptedTarget) {
        byte[] encrypted = encrypt(decryptedTarget);
        DataObject2 cryptogramDo = DataObject2.of(SecureMessage.MessageTag.CRYPTOGRAM, encrypted);
        // Unlike protectCommand, no header or length-expected object is MACed; the MAC covers only
        // the cryptogram's tag, length and value.
        byte[] macContent = macOf(cryptogramDo, chainingIv);
        DataObject2 macDo = DataObject2.of(SecureMessage.MessageTag.MAC, macContent);
        return new SecureMessage(new DataObject2[]{cryptogramDo, macDo}).toBytes();
    }

    /**
     * Builds the cryptogram's tag and encoded length as the MAC prefix and passes a copy of the
     * value, so the object's own bytes are not changed.
     */
    private byte[] macOf(final DataObject2 cryptogramDo, byte[] secureMessagingIv) {
        FluentOutputStream macData = new FluentOutputStream()
                .write(cryptogramDo.tag.code)
                .writeLength(cryptogramDo.value.length);
        return macOver(macData.toByteArray(), ArrayUtils.copy(cryptogramDo.value), secureMessagingIv);
    }

    /**
     * The whole of iv || tag || length || cryptogram is padded once as a single block, unlike
     * macCommand, which pads each part separately. The counter always steps as a command here,
     * even when decryptResponse calls it.
     */
    private byte[] macOver(final byte[] start, final byte[] encrypted, byte[] secureMessagingIv) {
        incrementCounter(messageCounter(SessionState2.COMMAND), secureMessagingIv);
        state = SessionState2.COMMAND;

        FluentOutputStream macInput = new FluentOutputStream()
                .write(secureMessagingIv)
                .write(start)
                .write(encrypted);

        return CoordinateEncoder.truncateMac(computeMac(padData(macInput.toByteArray())));
    }

    @Override
    public final SessionEstablishmentResult getSessionResult() {
        // Reports the initial IV rather than the current chaining IV, and null for both extra keys
        // when no key pair is set.
        return new SessionEstablishmentResult(
                algorithm,
                new KeyDerivationResult(getEncryptionKey(), getMacKey(),
                        keyPair != null ? keyPair.encryptionKey() : null,
                        keyPair != null ? keyPair.macKey() : null),
                initialIv
        );
    }

    @Override
    public final void reset() {
        // A copy is taken so that later in-place counter increments leave initialIv unchanged. IV
        // mode and savedIv are not touched.
        chainingIv = ArrayUtils.copy(initialIv);
        state = SessionState2.INITIALIZED;
    }

    private byte[] padData(final byte[] data) {
        ByteArrayOutputStream paddedData = new ByteArrayOutputStream();
        paddedData.write(data, 0, data.length);
        int blockSize = algorithm.blockSize();
        // Padding is always added: with a 16-byte block, 5 bytes get 11 more, while 16 bytes get a
        // full extra block of 16, and an empty input gets 16.
        int paddingSize = (data.length % blockSize != 0) ? blockSize - data.length % blockSize : blockSize;
        byte[] padding = new byte[paddingSize];
        ((ISO7816d4Padding) this.padding).a(0, padding);
        paddedData.write(padding, 0, paddingSize);

        return paddedData.toByteArray();
    }

    /**
     * Treats the last eight bytes of the array as a big-endian long, adds value and writes them
     * back, so carries cross byte boundaries; for example, a counter ending 00 FF plus 1 ends 01
     * 00. The array must be at least eight bytes long, and the long addition wraps on overflow.
     */
    static private void incrementCounter(final int value, final byte[] mutableCounter) {
        final int counterLength = 8;
        int counterStart = mutableCounter.length - counterLength;
        byte[] counterCopy = Arrays.copyOfRange(mutableCounter, counterStart, mutableCounter.length);

        long counter = ByteBuffer.wrap(counterCopy).getLong() + value;

        byte[] newCounter = ByteBuffer.allocate(counterLength).putLong(counter).array();
        System.arraycopy(newCounter, 0, mutableCounter, counterStart, newCounter.length);
    }

    public SecureSession(final EncryptionAlgorithm algorithm, final SymmetricKey encryptionKey, final SymmetricKey macKey, final SymmetricKey encryptionKeyDecrease, final SymmetricKey macKeyDecrease, final byte[] initialIv) {
        // The parent receives the two keys and a zero-filled array one block long.
        super(encryptionKey, macKey, new byte[algorithm.blockSize()]);
        this.algorithm = algorithm;
        // Both IVs are separate copies of the argument, so the caller's array and initialIv are
        // never mutated by counter steps.
        this.initialIv = ArrayUtils.copy(initialIv);
        this.chainingIv = ArrayUtils.copy(initialIv);

        // The key pair is created only when both extra keys are present; one alone is dropped.
        if (encryptionKeyDecrease != null && macKeyDecrease != null) {
            this.keyPair = new SymmetricKeyPair(encryptionKeyDecrease, macKeyDecrease);
        }
    }

    @Override
    public final byte[] computeCommandMac(final byte[] header, final byte[] data) {
        return macCommand(header, data, chainingIv);
    }

    @Override
    public final void enableIvMode() {
        // savedIv starts as the current chaining IV with its first byte cleared, while the
        // chaining IV's first byte is set to 0x80, so the two differ from then on.
        savedIv = ArrayUtils.copy(chainingIv);

        chainingIv[0] = (byte) 0x80;
        savedIv[0] = 0;

        ivModeEnabled = true;
    }

    @Override
    public final byte[] decryptResponse(final byte[] responseApdu) {
        SecureMessage message = SecureMessage.parse(responseApdu);
        DataObject2 cryptogram = message.find(SecureMessage.MessageTag.CRYPTOGRAM);
        // The expected MAC is computed over the cryptogram with savedIv, which advances savedIv's
        // counter.
        byte[] expectedMac = macOf(cryptogram, savedIv);

        DataObject2 mac = message.find(SecureMessage.MessageTag.MAC);
        byte[] actualMac = ArrayUtils.copy(mac.value);
        // Decryption runs only after verifyMac returns for the received and expected MACs.
        CoordinateEncoder.verifyMac(expectedMac, actualMac);

        byte[] decrypted = decrypt(ArrayUtils.copy(cryptogram.value));
        return decrypted;
    }

    @Override
    public final void verifyResponse(SecureMessage responseMessage, StatusWord plainStatus) {
        // macInput first holds the chaining IV, which macResponse advances in place, and is then
        // reused for the computed MAC.
        byte[] macInput = chainingIv;
        byte[] responseMac = ArrayUtils.copy(responseMessage.find(SecureMessage.MessageTag.MAC).value);
        macInput = macResponse(responseMessage.macData(), macInput);
        CoordinateEncoder.verifyMac(macInput, responseMac);

        // A null plainStatus skips the status check; otherwise the response must carry a
        // status-word object equal to it, and a missing object counts as a mismatch.
        if (plainStatus != null) {
            StatusWord securedStatus = null;
            final DataObject2 securedStatusDo = responseMessage.find(SecureMessage.MessageTag.STATUS_WORD);
            if (securedStatusDo != null) {
                securedStatus = StatusWord.parse(ArrayUtils.copy(securedStatusDo.value));
            }
            if (securedStatus == null || !securedStatus.equals(plainStatus)) {
                throw new SeosException("Secured status word does not match plain SW, secured: " + (securedStatus != null ? securedStatus.toHexString() : "null") + ", plain: "
                        + plainStatus.toHexString());
            }
        }
    }

    /**
     * Derives the session encryption and MAC keys and the initial IV from the given key set.
     */
    public static SecureSession deriveSession(final EncryptionAlgorithm algorithm, final HashAlgorithm hashAlgorithm, final KeySet keySet) {
        FluentOutputStream derivedKeysBuffer = new FluentOutputStream();
        byte i = 1;
        // Hash rounds continue until there are at least twice keySize bytes. With a keySize of 16,
        // one SHA-256 round of 32 bytes is enough, while SHA-1 needs two rounds of 20 bytes,
        // giving 40.
        while (derivedKeysBuffer.size() < algorithm.keySize() << 1) {
            FluentOutputStream shaInput = new FluentOutputStream();
            // The round counter i starts at 1 and follows the zero prefix; Arrays.copyOf zero-pads
            // any key shorter than the requested length.
            shaInput.write(zeroPrefix)
                    .write(i++)
                    .write(Arrays.copyOf(keySet.thirdKey, algorithm.keySize() / 2))
                    .write(Arrays.copyOf(keySet.fourthKey, algorithm.keySize() / 2))
                    .write(algorithm.algorithmId())
                    .write(algorithm.algorithmId())
                    .write(Arrays.copyOf(keySet.secondKey, keySet.secondKey.length))
                    .write(Arrays.copyOf(keySet.firstKey, keySet.firstKey.length));
            byte[] shaInputBytes = shaInput.toByteArray();
            GeneralDigest digest;
            switch (hashAlgorithm) {
                case SHA_1: digest = new SHA1Digest();
                            break;
                case SHA_256: digest = new SHA256Digest();
                            break;
                // An unsupported hash fails in the first round, before any key is built.
                default: throw new SeosException("Hash algorithm not supported: " + hashAlgorithm);
            }
            digest.update(shaInputBytes, 0, shaInputBytes.length);
            byte[] shaOutput = new byte[digest.c()];
            digest.d(0, shaOutput);
            derivedKeysBuffer.write(shaOutput);
        }

        byte[] derivedKeys = derivedKeysBuffer.toByteArray();

        // The first 16 derived bytes become the encryption key and the next 16 the MAC key; any
        // extra hash output is discarded.
        SymmetricKey ksenc = new SymmetricKeyBc(algorithm, Arrays.copyOfRange(derivedKeys, 0, 16));
        SymmetricKey ksmac = new SymmetricKeyBc(algorithm, Arrays.copyOfRange(derivedKeys, 16, 32));
        KeyDerivationResult keyDerivationResult = new KeyDerivationResult(ksenc, ksmac);

        byte[] ke = Arrays.copyOf(keySet.firstKey, keySet.firstKey.length);
        byte[] km = Arrays.copyOf(keySet.secondKey, keySet.secondKey.length);
        int ivLength = algorithm.blockSize();
        // The IV is the first half block of secondKey followed by the first half block of
        // firstKey; with a 16-byte block that is eight bytes of each.
        byte[] ivInput = new FluentOutputStream()
                .write(Arrays.copyOf(km, ivLength / 2))
                .write(Arrays.copyOf(ke, ivLength / 2))
                .toByteArray();

        return new SecureSession(algorithm, keyDerivationResult.encryptionKey(), keyDerivationResult.macKey(), ivInput);
    }

    /**
     * Kinds of message the session has MACed; INITIALIZED is only a starting point and cannot be
     * requested as a next state.
     */
    public enum SessionState2 {
        INITIALIZED,
        COMMAND,
        RESPONSE
    }

}
