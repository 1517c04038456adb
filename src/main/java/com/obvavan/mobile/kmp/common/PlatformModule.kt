/*
 * Supplies Android key-value storage to Koin: encrypted SharedPreferences wrapped as
 * SharedPreferencesSettings. Both are factories, so each injection builds a new instance.
 */
package com.obvavan.mobile.kmp.common

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.russhwolf.settings.SharedPreferencesSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun platformModule(): Module = module {

    factory<SharedPreferences> {
            // Needs Koin started with androidContext; keys use AES-SIV and values AES-GCM under
            // the default master key alias.
            EncryptedSharedPreferences.create(
                androidContext(),
                "android_secret_prefs",
                MasterKey.Builder(androidContext(), MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .apply {
                        setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    }
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
    }
    factory<SharedPreferencesSettings> {
            // get() resolves the encrypted SharedPreferences factory above, so these settings read
            // and write encrypted data.
            SharedPreferencesSettings(get())
    }

}
