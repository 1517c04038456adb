package com.obvavan.mobile.features.findReservation.domain

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Default implementation of [RecaptchaProvider] using [Recaptcha] for the [application].
 *
 * The [RecaptchaClient] is created once and cached. If executing the login action fails,
 * the cached client is discarded and, after a short pause, the action is retried once
 * with a freshly created client.
 */
class DefaultRecaptchaProvider(private val application: Application) : RecaptchaProvider {

    /**
     * Null until first use and after any failed attempt.
     */
    private var recaptchaClient: RecaptchaClient? = null
    private val clientMutex = Mutex()

    override suspend fun getLoginToken(): String {
        return runCatching {
            // Worst case: 15 s timeout, 500 ms pause, 15 s retry, about 30.5 s plus client
            // fetches.
            getClient().execute(RecaptchaAction.LOGIN, TIMEOUT_MS).getOrThrow()
        }.recoverCatching { firstError ->
            firstError.printStackTrace()
            // Discard the failed client so the retry fetches a fresh one.
            recaptchaClient = null
            delay(RETRY_BACKOFF_MS)
            getClient().execute(RecaptchaAction.LOGIN, TIMEOUT_MS).getOrThrow()
        }.getOrElse { error ->
            recaptchaClient = null
            error.printStackTrace()
            throw error
        }
    }

    private suspend fun getClient(): RecaptchaClient {
        recaptchaClient?.let { return it }
        return clientMutex.withLock {
            // Re-check under the lock; another caller may have set the client while this one
            // waited.
            recaptchaClient?.let { return@withLock it }
            val client = Recaptcha.fetchClient(application, SITE_KEY)
            recaptchaClient = client
            client
        }
    }

    companion object {
        private const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
        private const val TIMEOUT_MS = 15_000L
        private const val RETRY_BACKOFF_MS = 500L
    }
}
