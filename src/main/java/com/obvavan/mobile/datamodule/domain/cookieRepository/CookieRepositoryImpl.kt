/*
 * Keeps Residence and TRetail auth cookies in encrypted shared preferences and refreshes them on
 * demand. checkIfCookieExpired reads the stored cookie through getCookie, decodes it with the JWT
 * helper, and calls the matching request method when the cookie is missing or close to its exp
 * time. Both request methods run their network call on the injected dispatcher. Only the TRetail
 * path writes a new cookie back to preferences.
 */
package com.obvavan.mobile.datamodule.domain.cookieRepository

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialAuthApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialAuthRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAuthApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.datamodule.utilities.jwt.JWTHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class CookieRepositoryImpl(
    private val resiService: ResidentialAuthApi,
    private val tRetailService: TRetailAuthApi,
    private val getUser: UserRepository,
    private val languageRepository: LanguageRepository,
    private val jwtHelper: JWTHelper,
    private val sharedPrefManager: EncryptedSharedPrefManager,
    private val cacheRepository: CacheRepository,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CookieRepository {

    /**
     * Each type reads its own preference key. Any other type yields an empty string, which
     * checkIfCookieExpired treats as no stored cookie.
     */
    override fun getCookie(type: CookiesType): String {
        return when (type) {
            CookiesType.Residence -> sharedPrefManager.getString("RESI_AUTH_COOKIE")
            CookiesType.TRetail -> sharedPrefManager.getString("T_RETAIL_COOKIE")
            else -> ""
        }
    }

    // Requests a new cookie when none is stored or it expires within the leeway
    override suspend fun checkIfCookieExpired(type: CookiesType) {
        val cookie = getCookie(type)

        if (cookie.isNotEmpty()) {
            // decode keeps its result inside the shared jwtHelper, so the payload read on the next
            // line depends on this call coming first.
            jwtHelper.decode(cookie)
            val expiration = jwtHelper.payload?.exp
            // The leeway is added as 300000 ms. If the cookie's exp falls 4 minutes from now, now
            // plus 5 minutes is after it, so the code refreshes. If exp is 10 minutes away, the
            // code returns early and keeps the cookie.
            if (expiration != null && !DateTime().plus(leewayInSeconds * 1000)
                    .isAfter(DateTime(expiration))
            ) {
                return
            }
        }

        // Reached when the cookie is empty, carries no exp, or expires within the leeway. Unknown
        // requests nothing.
        when (type) {
            CookiesType.Residence -> requestAuthCookie()
            CookiesType.TRetail -> requestTRetailsAuthCookie()
            CookiesType.Unknown -> Unit
        }
    }

    override suspend fun requestAuthCookie(): Boolean = withContext(dispatcher) {
        // blockingFirst waits for the first user emitted, and this wait runs on the dispatcher
        // rather than the caller's thread.
        getUser.getUser().blockingFirst().run {
            try {
                resiService.residentialAuth(
                    ResidentialAuthRequest(
                        goldenId = goldenId,
                        tribeId = profileId,
                        ownedPropertyIds = ownedProperties.map { it.propertyOwnedId }
                    )
                )
            } catch (e: Exception) {
                (logger as AndroidLogger).logError(this@withContext, "${e.message}")
            }
            // The result is false whether the call succeeds or a logged exception occurs.
            false
        }
    }

    override suspend fun requestTRetailsAuthCookie(): Boolean {
        // The language code is read on the caller's context before switching to the dispatcher.
        val language = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                with(
                    tRetailService.authentication(
                        language = language,
                        request = mapOf(
                            "loginType" to "MOBILE_ACCESS_TOKEN",
                            "mobileAccessToken" to cacheRepository.accessTokenString.toString(),
                        ),
                    )
                ) {
                    // A response without a "token" entry gives an empty builder. Nothing is
                    // stored, yet the method still returns true.
                    StringBuilder(getOrDefault("token", "")).run {
                        if (this.isNotEmpty()) sharedPrefManager.put("T_RETAIL_COOKIE", this.toString())
                    }
                    true
                }
            } catch (e: Exception) {
                // Any exception from the call or the write yields false and leaves the stored
                // cookie unchanged.
                false
            }
        }
    }

    companion object {
        /**
         * Given in seconds; checkIfCookieExpired multiplies it by 1000 before adding it to a
         * DateTime.
         */
        private const val leewayInSeconds = 5L * 60 // 5 min leeway
    }

}
