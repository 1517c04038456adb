package com.github.dalraro.keystore;

import android.app.Application;
import android.content.Context;

import com.github.dalraro.keystore.store.CipherPreferencesStorage;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Shared part of the cipher storages: the application, the preferences that hold the ciphertext
 * and the loaded Android Keystore.
 */
abstract class BaseCipherStorage implements CipherStorage {
    protected final Application application;
    protected final CipherPreferencesStorage storage;

    protected BaseCipherStorage(Application application, CipherPreferencesStorage storage) {
        this.application = application;
        this.storage = storage;
    }

    protected KeyStore getKeyStore() throws KeyStoreAccessException {
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        } catch (KeyStoreException | CertificateException | IOException
                | NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException("Could not access Keystore", e);
        }
    }

    @Override
    public void clear() {
        storage.context.getSharedPreferences(storage.prefsName, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
