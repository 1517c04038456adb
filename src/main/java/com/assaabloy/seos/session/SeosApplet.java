/*
 * Acts as a card-side responder (Response2) that answers key, permission and object queries with
 * objects it builds itself. Each instance draws a random diversifier and OID once and keeps them.
 * The constructor wraps the given KeyFactory2 and session key in a SessionKeysetProvider, and both
 * the factory and that provider are passed into every privacy and authentication keyset it builds.
 * Privacy keysets are cached per key number, while AKE and authentication keysets are rebuilt on
 * every call. The object map is always empty, and updateState leaves the instance unchanged.
 */
package com.assaabloy.seos.session;

import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.domain.AccessListObject;
import com.assaabloy.seos.access.domain.AkeCertificate;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.Diversifier;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.keyset.AuthenticationKeyset;
import com.assaabloy.seos.keyset.PrivacyKeyset2;
import com.assaabloy.seos.keyset.Response2;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import static com.assaabloy.seos.session.codec.Bytes.randomBytes;

public final class SeosApplet implements Response2 {

    /**
     * Both values are 8 random bytes drawn once per instance; diversifier() and oid() hand back
     * these same objects on every call, so callers see one stable identity per instance.
     */
    private final Diversifier diversifier = new Diversifier(randomBytes(8));
    private final Oid oid = new Oid(randomBytes(8));

    /**
     * Built once in the constructor from the same factory held in reader, so keysets resolving
     * keys directly or through the provider use one factory.
     */
    private final KeysetProvider keyProvider;
    private final KeyFactory2 reader;

    public SeosApplet(
        KeyFactory2 authenticator,
        SymmetricKey step5Session
    ) {
        this.reader = authenticator;
        this.keyProvider = createChannel(authenticator, step5Session);
    }

    /**
     * Not cached: each call runs createAkeKeyset again, which asks the factory for a new key pair
     * every time, even for a repeated key number.
     */
    @Override
    public Result2<AkeKeysetObject> akeKey(KeyNumber keyNumber) {
        AkeKeysetObject result = createAkeKeyset(reader, keyNumber);
        return Result2.of(result);
    }

    /**
     * The key number is not used here; the result comes from Result2.dispatch rather than from
     * createAuthenticationKey.
     */
    @Override
    public Result2<AuthenticationKeyset> authenticationKey(KeyNumber keyNumber) {
        int token = PrivacyKeysetImpl.token();
        return (Result2) Result2.dispatch(new Object[0], PrivacyKeysetImpl.token(), 1785779082, token,
            PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
    }

    @Override
    public Diversifier diversifier() {
        Diversifier result = diversifier;
        return result;
    }

    @Override
    public Result2<WritableSeosObject> getDataForTag(SeosTag tag) {
        Result2<WritableSeosObject> response = newTagResult(tag);
        return response;
    }

    /**
     * A new GET access list is built on each call, so callers never share one instance.
     */
    @Override
    public AccessListObject getPermissions() {
        AccessListObject result = new AccessListObject(AccessListObject.AccessType.GET);
        return result;
    }

    /**
     * Collections.emptyMap is immutable, so a caller that tries to add entries gets
     * UnsupportedOperationException.
     */
    @Override
    public Map<SeosTag, WritableSeosObject> getSeosObjects() {
        Map<SeosTag, WritableSeosObject> result = Collections.emptyMap();
        return result;
    }

    @Override
    public Oid oid() {
        Oid result = oid;
        return result;
    }

    @Override
    public Result2<PrivacyKeyset2> privacyKey(KeyNumber keyNumber) {
        PrivacyKeyset2 result = getOrCreatePrivacyKey(keyNumber);
        return Result2.of(result);
    }

    /**
     * Mirrors getPermissions but with PUT, again as a fresh object per call.
     */
    @Override
    public AccessListObject putPermissions() {
        AccessListObject result = new AccessListObject(AccessListObject.AccessType.PUT);
        return result;
    }

    /**
     * The requested state is ignored; the same instance is returned, so no state change is
     * recorded.
     */
    @Override
    public Response2 updateState(Oid.State newState) {
        SeosApplet self = this;
        return self;
    }

    /**
     * Caches privacy keysets by key number; EnumMap rejects a null key, so a null keyNumber cannot
     * be stored.
     */
    private final Map<KeyNumber, PrivacyKeyset2> privacyKeys = new EnumMap<>(KeyNumber.class);
    private PrivacyKeyset2 getOrCreatePrivacyKey(KeyNumber keyNumber) {
        PrivacyKeyset2 keyset;

        // The first request for a number builds and stores a keyset, and every later request
        // returns that same object, so its reader and provider stay fixed.
        if ((privacyKeys.containsKey(keyNumber))) {
            keyset = privacyKeys.get(keyNumber);
        } else {
            // Privacy keysets are enabled for both contact and contactless use, unlike
            // authentication keysets, where both are off.
            PrivacyKeysetFlags flags = new PrivacyKeysetFlags.Builder()
                .withContact(true)
                .withContactless(true)
                .build();
            EncryptionAlgorithm algorithm = EncryptionAlgorithm.AES_128;
            // One zero-filled buffer backs all three key fields.
            byte[] emptyKey = new byte[algorithm.keySize()];
            keyset = new PrivacyKeyset2(
                keyNumber,
                flags,
                algorithm,
                emptyKey,
                emptyKey,
                emptyKey,
                reader,
                keyProvider
            );
            // Stored before returning so the next lookup for this number hits the cache instead of
            // building a second keyset.
            privacyKeys.put(keyNumber, keyset);
            InvalidSignatureException.token();

            System.identityHashCode(this);
        }

        return keyset;
    }

    /**
     * Builds a new keyset on every call, with no cache, using flags that are all false and
     * AES-128-sized zero keys. Two separately dispatched Result2 values fill the sixth and seventh
     * constructor arguments.
     */
    public AuthenticationKeyset createAuthenticationKey(KeyNumber keyNumber) {
        AuthenticationKeysetFlags flags = new AuthenticationKeysetFlags.Builder()
            .withContact(false)
            .withContactless(false)
            .withOptional(false)
            .build();
        EncryptionAlgorithm algorithm = EncryptionAlgorithm.AES_128;
        // One zero-filled buffer backs all byte-array key fields.
        byte[] emptyKey = new byte[algorithm.keySize()];
        int firstToken = PrivacyKeysetImpl.token();
        Result2 first = (Result2) Result2.dispatch(new Object[0], PrivacyKeysetImpl.token(), 1785779082, firstToken,
            PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
        int secondToken = PrivacyKeysetImpl.token();
        Result2 second = (Result2) Result2.dispatch(new Object[0], PrivacyKeysetImpl.token(), 1785779082, secondToken,
            PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
        AuthenticationKeyset keyset = new AuthenticationKeyset(
            keyNumber,
            flags,
            algorithm,
            emptyKey,
            emptyKey,
            first,
            second,
            emptyKey,
            reader,
            keyProvider
        );

        return keyset;
    }

    /**
     * The tag is not used; every tag gets a result from the same dispatch call.
     */
    private Result2<WritableSeosObject> newTagResult(SeosTag tag) {
        int token = PrivacyKeysetImpl.token();
        Result2<WritableSeosObject> response = (Result2) Result2.dispatch(new Object[0], PrivacyKeysetImpl.token(),
            1785779082, token, PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());

        return response;
    }

    /**
     * Static, so it depends only on its arguments. The factory supplies one key pair, and both
     * halves feed the certificate. The private and public keys are then stored in the keyset
     * alongside it. With contact and contactless both true, the flags match those of privacy
     * keysets.
     */
    public static AkeKeysetObject createAkeKeyset(
        KeyFactory2 authenticator,
        KeyNumber keyIdentifier
    ) {
        AuthenticationKeysetFlags flags = new AuthenticationKeysetFlags.AkeBuilder()
            .withContact(true)
            .withContactless(true)
            .build();

        EccKeyPair keyPair = authenticator.generateKeyPair();
        AkeCertificate certificate = AkeCertificate.create(keyPair.getPublicKey(), keyPair.getPrivateKey());

        AkeKeysetObject response = new AkeKeysetObject(
            keyIdentifier, flags, keyPair.getPrivateKey(), certificate, keyPair.getPublicKey()
        );

        return response;
    }

    /**
     * The 16 random bytes become the provider's seed, which fetchChannelKey later parses into the
     * symmetric key returned by getSymmetricKey.
     */
    private static KeysetProvider createChannel(KeyFactory2 authenticator, SymmetricKey step5Session) {
        byte[] sessionId = randomBytes(16);
        SessionKeysetProvider channel = new SessionKeysetProvider(step5Session, authenticator, sessionId);
        InvalidSignatureException.token();
        InvalidSignatureException.token();

        return channel;
    }

}
