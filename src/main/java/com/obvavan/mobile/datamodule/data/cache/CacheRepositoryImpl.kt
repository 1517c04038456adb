/*
 * Stores and reads app state for the CacheRepository contract using three kinds of storage. The
 * FSSharedPreCache preferences hold flags, the push token, the AES-encrypted access token and the
 * JSON digital key. The encrypted preferences behind EncryptedSharedPrefManager hold the username,
 * user type, reservation overrides and the lookup-merge list. Two named SharedPreferences files
 * hold find-reservation credentials and mocked reservation statuses. storeLoginDetails writes the
 * token and then hands it to the optional AuthTokenStorage through syncTokenWithKmp, which reads
 * it back and decrypts it. clearSharedPrefCacheForSignOut removes the sign-in entries and empties
 * the reservation caches, and failed reads fall back to defaults instead of throwing.
 */
package com.obvavan.mobile.datamodule.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.WebViewDatabase
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.LookupRequestingMergeCacheModel
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.FSDigitalKey
import com.obvavan.mobile.datamodule.utilities.AESCrypt
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobileapp.R
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

class CacheRepositoryImpl(
    private val context: Context,
    private val authTokenStorage: AuthTokenStorage? = null,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager
) : CacheRepository {

    companion object {
        /**
         * Key for the JSON array of lookup-requesting-merge entries in the encrypted preferences;
         * the cache, clear and read methods below all use it.
         */
        private const val LOOKUP_REQUESTING_MERGE_RESERVATIONS = "lookupRequestingMergeReservations"
    }

    /**
     * Falls back to EMAIL's value when no type has been stored yet, for example before
     * storeLoginDetails has ever run.
     */
    override val usernameType: UserNameType
        get() = UserNameType.fromType(
            encryptedSharedPrefManager.getInt(
                "userType",
                UserNameType.EMAIL.value
            )
        )

    /**
     * Both accessors resolve the preference key from the same string resource on every call, so
     * getter and setter always agree; an unset code reads as "".
     */
    override var irdMcmPropertyCode: String
        get() {
            val propertyCodeKey = context.getString(R.string.ird_mcm_property_code)
            return FSSharedPreCache.getString2(context, propertyCodeKey, "")
        }
        set(value) {
            val propertyCodeKey = context.getString(R.string.ird_mcm_property_code)
            FSSharedPreCache.putString(context, propertyCodeKey, value)
        }

    /**
     * Stored as a Long under a resource-derived key; 0 comes back when nothing has been saved, and
     * the setter commits with apply.
     */
    override var irdChosenOrderTime: Long
        get() {
            val orderTimeKey = context.getString(R.string.ird_chosen_order_time)
            return FSSharedPreCache.getPreferences(context).getLong(orderTimeKey, 0)
        }
        set(value) {
            val orderTimeKey = context.getString(R.string.ird_chosen_order_time)
            val editor = FSSharedPreCache.getEditor(context)
            editor.putLong(orderTimeKey, value)
            editor.apply()
        }

    override fun acceptEula() {
        FSSharedPreCache.putBoolean(context, "eulaAccepted", true)
    }

    override fun saveHowToUseKeyDisplayed() {
        FSSharedPreCache.putBoolean(context, "howToUseKeyDisplayed", true)
    }

    override fun saveInitialLaunch() {
        FSSharedPreCache.putBoolean(context, "initialLaunch", true)
    }

    /**
     * These Completable variants write only when subscribed, unlike the plain methods above, which
     * write as soon as they are called.
     */
    override fun saveEliteLetterDisplayed(): Completable =
        Completable.fromAction { FSSharedPreCache.putBoolean(context, "eliteLetterDisplayed", true) }

    override fun saveOnBoardingDisplayed(): Completable =
        Completable.fromAction { FSSharedPreCache.putBoolean(context, "onBoardingDisplayed", true) }

    override fun saveShowRoomNumberPref(show: Boolean): Completable =
        Completable.fromAction { FSSharedPreCache.putBoolean(context, "showKeyRoomNumber", show) }

    override fun cachePushToken(token: String) {
        FSSharedPreCache.putString(context, "pushToken", token)
    }

    /**
     * Username and type go to the encrypted preferences, while the token is AES-encrypted with a
     * key derived from the device hash and kept in FSSharedPreCache. If encryption throws
     * GeneralSecurityException, the token is not written and the method still goes on to the sync
     * step.
     */
    override fun storeLoginDetails(username: String, accessToken: StringBuilder, type: UserNameType) {
        encryptedSharedPrefManager.put("userType", type.value)
        encryptedSharedPrefManager.put("username", username)
        try {
            val encryptedAccessToken = AESCrypt.encrypt(
                AESCrypt.getDeviceHash(context),
                accessToken.toString()
            )
            FSSharedPreCache.putString(
                context,
                "accessToken",
                encryptedAccessToken
            )
        } catch (e: GeneralSecurityException) {
            e.toString()
        }
        // Called after the token write, so syncTokenWithKmp decrypts and forwards the token that
        // was just stored.
        syncTokenWithKmp()
    }

    override val pushToken: String
        get() = FSSharedPreCache.getString2(
            context,
            "pushToken",
            ""
        )

    override fun isEliteLetterDisplayed(): Boolean = FSSharedPreCache.getBoolean2(
            context,
            "eliteLetterDisplayed"
        )

    override fun isEliteChatEnabled(): Boolean = FSSharedPreCache.getBoolean2(
            context,
            "elite_chat_available"
        )

    /**
     * orEmpty turns a null ANDROID_ID into "".
     */
    override fun getAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * True once at least 86,400,000 ms have passed since the stored check time. For example, a
     * check at 1,000 ms with now at 86,401,000 gives a difference of exactly 86,400,000, which is
     * true. With no stored time, the default 0 makes the difference the whole current time, so the
     * first call returns true.
     */
    override fun isLocalAvailabilityUpdateRequired(): Boolean =
        System.currentTimeMillis() - FSSharedPreCache.getPreferences(context)
            .getLong("lastLocalAvailabilityCheck", 0) >= TimeUnit.DAYS.toMillis(1)

    /**
     * Records the time that isLocalAvailabilityUpdateRequired compares against, which restarts its
     * 24-hour window.
     */
    override fun saveLastLocalAvailabilityCheckFinished() {
        FSSharedPreCache.getEditor(context).putLong("lastLocalAvailabilityCheck", System.currentTimeMillis()).apply()
    }

    override fun getShowRoomNumberPref(): Boolean = FSSharedPreCache.getBoolean2(
            context,
            "showKeyRoomNumber"
        )

    override fun isHowTouUseKeyDisplayed(): Boolean = FSSharedPreCache.getBoolean2(
            context,
            "howToUseKeyDisplayed"
        )

    /**
     * Negates the flag written by saveInitialLaunch, so this stays true until that method has run.
     */
    override val isInitialLaunch: Boolean
        get() = !FSSharedPreCache.getBoolean2(
            context,
            "initialLaunch"
        )

    override val isEulaAccepted: Boolean
        get() = FSSharedPreCache.getBoolean2(context, "eulaAccepted")

    /**
     * Serialized with Gson under "mobileKey"; digitalKey parses the same entry back.
     */
    override fun saveDigitalKey(key: FSDigitalKey) {
        val keyInJsonString = Gson().toJson(key)
        FSSharedPreCache.putString(context, "mobileKey", keyInJsonString)
    }

    /**
     * Any exception while parsing the stored JSON yields a fresh FSDigitalKey instead of
     * propagating.
     */
    override val digitalKey: FSDigitalKey
        get() = try {
            val jsonString = FSSharedPreCache.getString2(context, "mobileKey", "")
            Gson().fromJson(jsonString, FSDigitalKey::class.java)
        } catch (e: Exception) {
            FSDigitalKey()
        }

    /**
     * Removes the credential entries and the elite-letter flag, then empties the find-reservation,
     * mocked-status and lookup-merge caches. Other flags, such as EULA acceptance and initial
     * launch, are left in place.
     */
    override fun clearSharedPrefCacheForSignOut() {
        FSSharedPreCache.remove(context, "password")
        FSSharedPreCache.remove(context, "accessToken")
        FSSharedPreCache.remove(context, "eliteLetterDisplayed")
        clearFindReservationCredentials()
        clearMockedReservations()
        clearAllLookupRequestingMergeReservations()
    }

    /**
     * The three values go into the reservation_state_cache file in one edit; the cached* getters
     * and clearFindReservationCredentials use the same three keys.
     */
    override fun cacheFindReservationCredentials(confirmationNumber: String, lastName: String, propertyCode: String) {
        val sharedPref =
            context.getSharedPreferences(context.getString(R.string.reservation_state_cache), Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("cachedConfirmationNumber", confirmationNumber)
        editor.putString("cachedLastName", lastName)
        editor.putString("cachedPropertyId", propertyCode)
        editor.apply()
    }

    /**
     * The combination string is the preference key and the status key is the value, so each
     * combination holds one status and a later call overwrites it.
     */
    override fun cacheMockedReservationWithStatus(
        confirmationNumberPropertyCodeCombination: String,
        statusType: ReservationStatusType,
    ) {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.mock_reservation_state),
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putString(confirmationNumberPropertyCodeCombination, statusType.key)
        editor.apply()
    }

    override fun getMockedReservationStatus(confirmationNumberPropertyCodeCombination: String): ReservationStatusType? {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.mock_reservation_state),
            Context.MODE_PRIVATE
        )
        // Returns null when nothing is cached for the combination; otherwise the stored key is
        // mapped back through ReservationStatusType.fromKey.
        return sharedPref.getString(confirmationNumberPropertyCodeCombination, null)
            ?.let {
                ReservationStatusType.fromKey(it)
            }
    }

    override fun removeMockedReservation(
        confirmationNumberPropertyCodeCombination: String,
    ) {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.mock_reservation_state),
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.remove(confirmationNumberPropertyCodeCombination)
        editor.apply()
    }

    /**
     * Wipes every entry in the mock_reservation_state file; only sign-out clearing calls it.
     */
    private fun clearMockedReservations() {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.mock_reservation_state),
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.clear()
        editor.apply()
    }

    override fun clearFindReservationCredentials() {
        val sharedPref =
            context.getSharedPreferences(context.getString(R.string.reservation_state_cache), Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.remove("cachedConfirmationNumber")
        editor.remove("cachedLastName")
        editor.remove("cachedPropertyId")
        editor.apply()
    }

    /**
     * This getter and cachedPropertyCode default to "" when absent, whereas
     * cachedConfirmationNumber defaults to null.
     */
    override val cachedLastName: String?
        get() {
            val preferences =
                context.getSharedPreferences(context.getString(R.string.reservation_state_cache), Context.MODE_PRIVATE)
            return preferences.getString("cachedLastName", "")
        }

    override val cachedPropertyCode: String?
        get() {
            val preferences =
                context.getSharedPreferences(context.getString(R.string.reservation_state_cache), Context.MODE_PRIVATE)
            return preferences.getString("cachedPropertyId", "")
        }

    override val cachedConfirmationNumber: String?
        get() {
            val preferences =
                context.getSharedPreferences(context.getString(R.string.reservation_state_cache), Context.MODE_PRIVATE)
            return preferences.getString("cachedConfirmationNumber", null)
        }

    /**
     * accessTokenString is evaluated when this property is read, not when the Single is
     * subscribed.
     */
    override val accessToken: Single<StringBuilder>
        get() = Single.just(accessTokenString)

    /**
     * Decrypts the stored token with the device-hash key; any exception, such as one caused by an
     * empty or undecryptable value, yields an empty builder.
     */
    override val accessTokenString: java.lang.StringBuilder
        get() = try {
            java.lang.StringBuilder(
                AESCrypt.decrypt(
                    AESCrypt.getDeviceHash(context),
                    FSSharedPreCache.getString2(context, "accessToken", "")
                )
            )
        } catch (e: Exception) {
            java.lang.StringBuilder("")
        }

    override val username: String
        get() =
            encryptedSharedPrefManager.getString("username", "")

    /**
     * Reads a flag from the encrypted preferences, false when unset; getOverriddenReservationState
     * below falls back to ReservationState.DEFAULT.
     */
    override fun isReservationStateOverridden(): Boolean = encryptedSharedPrefManager.getBoolean("reservationStateOverride", false)

    override fun getOverriddenReservationState(): ReservationState = ReservationState.fromType(
            encryptedSharedPrefManager.getInt(
                "overriddenReservationState",
                ReservationState.DEFAULT.value
            )
        )

    /**
     * Removes all cookies with no completion callback and clears the form data saved by the
     * WebView database.
     */
    override fun clearWebCache() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        val instance = WebViewDatabase.getInstance(context)
        instance.clearFormData()
    }

    /**
     * Read-modify-write of the whole list. An entry equal to one already stored is skipped and
     * nothing is written; otherwise the full list is re-serialized. For example, [A] plus A stays
     * unchanged, while [A] plus B writes [A, B].
     */
    override fun cacheLookupRequestingMergeReservation(data: LookupRequestingMergeCacheModel) {
        val existing = getCachedLookupRequestingMergeReservationsInternal().toMutableList()
        if (!existing.contains(data)) {
            existing.add(data)
            val json = Gson().toJson(existing)
            encryptedSharedPrefManager.put(LOOKUP_REQUESTING_MERGE_RESERVATIONS, json)
        }
    }

    /**
     * Writes only when an equal entry was found; remove drops just the first match.
     */
    override fun clearLookupRequestingMergeReservation(data: LookupRequestingMergeCacheModel) {
        val existing = getCachedLookupRequestingMergeReservationsInternal().toMutableList()
        if (existing.remove(data)) {
            val json = Gson().toJson(existing)
            encryptedSharedPrefManager.put(LOOKUP_REQUESTING_MERGE_RESERVATIONS, json)
        }
    }

    override fun clearAllLookupRequestingMergeReservations() {
        encryptedSharedPrefManager.clear(LOOKUP_REQUESTING_MERGE_RESERVATIONS)
    }

    /**
     * Returns a new mutable copy on every call, so changes made by callers do not reach storage
     * until passed through the cache methods.
     */
    override fun getCachedLookupRequestingMergeReservations(): MutableList<LookupRequestingMergeCacheModel> =
        getCachedLookupRequestingMergeReservationsInternal().toMutableList()

    /**
     * An empty string, unparsable JSON or a null parse all give an empty list, so callers never
     * see an exception.
     */
    private fun getCachedLookupRequestingMergeReservationsInternal(): List<LookupRequestingMergeCacheModel> {
        return try {
            val json = encryptedSharedPrefManager.getString(LOOKUP_REQUESTING_MERGE_RESERVATIONS, "")
            if (json.isEmpty()) {
                emptyList()
            } else {
                // The TypeToken subclass captures the generic List element type, which a plain
                // class literal would erase.
                val type = object : TypeToken<List<LookupRequestingMergeCacheModel>>() {}.type
                Gson().fromJson<List<LookupRequestingMergeCacheModel>>(json, type) ?: emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Does nothing when no AuthTokenStorage was supplied; otherwise it forwards the decrypted
     * token, which is "" if decryption failed.
     */
    override fun syncTokenWithKmp() {
        authTokenStorage?.let { storage ->
            val token = accessTokenString.toString()
            storage.saveToken(token)
        }
    }
}
