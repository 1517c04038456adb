/*
 * Supplies a KeyStore on demand by delegating to PreferencesStore.Companion.keyStore, so it can be
 * passed wherever a lazy supplier is expected. The init block initializes
 * LazyRequest.LoggerContext twice before first use. invoke and loadKeyStore advance two counters
 * mod 128 around the call.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import com.assaabloy.mobilekeys.api.internal.storage2.LazyRequest
import java.security.KeyStore

internal object KeyStoreLambda : () -> KeyStore {
    private var callState: Int = 1
    private var resultState: Int = 0

    init {
        LazyRequest.LoggerContext.initialize()
        LazyRequest.LoggerContext.initialize()
    }

    private fun loadKeyStore(): KeyStore {
        val current = callState
        // (a and 93) + (a or 93) equals a + 93, so this stores (callState + 93) % 128.
        resultState = ((current and 93) + (current or 93)) % 128
        val store: KeyStore = PreferencesStore.Companion.keyStore()
        val next = callState + 27
        resultState = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 91 / 0
        }
        return store
    }

    override fun invoke(): KeyStore {
        val next = resultState + 41
        callState = next % 128
        if (next % 2 == 0) {
            loadKeyStore()
            throw NullPointerException()
        }
        val store = loadKeyStore()
        resultState = (callState + 125) % 128
        return store
    }
}
