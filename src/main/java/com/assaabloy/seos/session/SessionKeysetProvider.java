/*
 * Serves keys to keysets from state fixed at construction: a symmetric key handed in directly, and
 * a factory plus seed from which another symmetric key is parsed. ECC keys come from a
 * Result2.dispatch call instead. None of the methods use the label they receive.
 */
package com.assaabloy.seos.session;

import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;

final class SessionKeysetProvider implements KeysetProvider {

    /**
     * Assigned only in the constructor and never changed afterwards.
     */
    private KeyFactory2 channel;
    private SymmetricKey key;

    private byte[] seed;

    public SessionKeysetProvider(SymmetricKey key, KeyFactory2 channel, byte[] seed) {
        this.key = key;
        this.channel = channel;
        this.seed = seed;
    }

    @Override
    public Result2<EccPrivateKey> getEccKey(byte[] keyLabel) {
        int token = PrivacyKeysetImpl.token();
        return (Result2) Result2.dispatch(new Object[0], PrivacyKeysetImpl.token(), 1785779082, token,
            PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
    }

    @Override
    public Result2<SymmetricKey> getSymmetricKey(byte[] keyLabel) {
        return fetchChannelKey(this, keyLabel);
    }

    /**
     * Both the algorithm and the label are ignored; the key given at construction is returned on
     * every call.
     */
    @Override
    public Result2<SymmetricKey> getSymmetricKeyFor(EncryptionAlgorithm algorithm, byte[] keyLabel) {
        return Result2.of(key);
    }

    // The label is ignored; the key always comes from the stored seed.
    private static Result2<SymmetricKey> fetchChannelKey(SessionKeysetProvider self, byte[] lab) {
        KeyFactory2 k = self.channel;
        byte[] sd = self.seed;

        return Result2.of(k.parseSymmetricKey(sd));
    }
}
