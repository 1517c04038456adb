/*
 * Builds the storage in use: a keystore-backed cipher storage wired to a new preferences storage
 * for the given application.
 */
package com.github.dalraro.keystore;

import android.app.Application;

import com.github.dalraro.keystore.store.CipherPreferencesStorage;

public abstract class CipherStorageFactory {
    public static CipherStorage create(final Application application) {
        final CipherPreferencesStorage cipherPreferencesStorage =
                new CipherPreferencesStorage(application);
        return new CipherStorageAndroidKeystore(application, cipherPreferencesStorage);
    }
}
