/*
 * Keeps each token under a string key in a Settings store: getters read the key on every access
 * and return an empty string when it is missing, and save methods overwrite it.
 */
package com.obvavan.mobile.kmp.settings

import com.russhwolf.settings.Settings
import com.russhwolf.settings.get
import com.russhwolf.settings.set

/**
 * Default implementation of [AuthTokenStorage] using the provided [Settings] storage.
 * Missing values are returned as empty strings.
 *
 * @property settings The underlying settings storage implementation.
 */
internal class DefaultAuthTokenStorage(internal val settings: Settings) : AuthTokenStorage {

    /**
     * Removes every key in this Settings instance, including any stored outside these token
     * methods.
     */
    override fun clear() {
        settings.clear()
    }

    override fun saveToken(token: String) {
        // Written under the literal key that accessToken reads, so the value takes effect on the
        // next read.
        settings["accessToken"] = token
    }

    override fun saveAxpJwt(jwt: String) {
        settings[AXP_JWT] = jwt
    }

    override fun saveUserToken(token: String) {
        settings[USER_TOKEN] = token
    }

    override fun saveTRetailJwt(jwt: String) {
        settings[T_RETAIL_JWT] = jwt
    }

    override fun saveYachtToken(token: String) {
        settings["yachtToken"] = token
    }

    override val axpJwt: String
        get() = settings.get<String>("axpJwt") ?: ""

    override val axpUserId: String
        get() = settings.get<String>("axpUserId") ?: ""

    override var brandId: String
        get() = settings.get<String>("brandId") ?: ""
        set(value) {
            settings[BRAND_ID] = value
        }

    override val accessToken: String
        get() = settings.get<String>("accessToken") ?: ""

    override val loyaltyId: String
        get() = settings.get<String>("loyaltyId") ?: ""

    override val tRetailJwt: String
        get() = settings.get<String>("tRetailJwt") ?: ""

    /**
     * An absent token reads as an empty string, which lets callers test isEmpty instead of null.
     */
    override val userToken: String
        get() = settings.get<String>("userToken") ?: ""

    override val yachtToken: String
        get() = settings.get<String>("yachtToken") ?: ""
}
