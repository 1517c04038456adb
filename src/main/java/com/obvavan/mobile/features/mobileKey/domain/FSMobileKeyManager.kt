/*
 * Tracks whether the device holds a mobile key by wrapping OpenKeyManager SDK callbacks, keeping
 * the answer in memory (keyState) and in CacheRepository (digitalKey). refreshKeyCoroutine(force)
 * returns keyState unchanged when not forced. When forced and online, it installs a one-shot
 * listener as callback, initializes the SDK with keyCallback, and suspends until that listener
 * reports. keyCallback forwards each overridden SDK event to the current callback. After a
 * successful init it requests the key when online, or falls back to the cached digitalKey.haveKey
 * when offline. A negative key result, or an init failure while online, clears the stored key and
 * may first log a disappearance event.
 */
package com.obvavan.mobile.features.mobileKey.domain

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.FSDigitalKey
import com.miviza.sdk.OpenKeyManager
import com.miviza.sdk.api.response.session.SessionResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.joda.time.DateTime
import java.util.HashMap

class FSMobileKeyManager(
    private val context: Context,
    private val cacheRepository: CacheRepository,
    private val eventsTracker: EventsTracker,
    private val dateFormatter: DateTimeFormatter,
    private val logger: Logger
) {

    /**
     * Listener that keyCallback forwards to; refreshKeyCoroutine overwrites it with its own
     * listener, so any listener set earlier stops receiving events.
     */
    var callback: SimpleKeyCallback? = null
    /**
     * Starts as "no key" stamped at construction, and a non-forced refresh returns it until the
     * first result arrives.
     */
    var keyState = KeyState(DateTime(), false)
    /**
     * Read from cache once at construction, then replaced and saved back each time a key result or
     * an online init failure comes in.
     */
    var digitalKey: FSDigitalKey = cacheRepository.digitalKey

    private val keyCallback = object : SimpleKeyCallback() {
        override fun initializationSuccess() {
            callback?.initializationSuccess()
            val currentCallback = callback
            if (isNetworkAvailable()) {
                callback = currentCallback
                // Passing keyCallback itself means the SDK's answer comes back through
                // isKeyAvailable below, which updates state and forwards to the listener.
                OpenKeyManager.getInstance().getKey(this)
            } else {
                // Offline, the cached haveKey is reported with the message "Use Cached Result" and
                // stamped with the current time.
                val result = digitalKey.haveKey
                currentCallback?.isKeyAvailable(result, "Use Cached Result")
                keyState = KeyState(DateTime(), result)
            }

            logger.logDebug("FSMobileKeyManager", "initializationSuccess")
        }

        override fun initializationFailure(message: String?) {
            callback?.initializationFailure(message)
            // Only an online failure clears the key, so a cached key survives an init failure
            // while offline.
            if (isNetworkAvailable()) {
                keyState = KeyState(DateTime(), false)
                // Must run before digitalKey is reset, because it reads the old key's haveKey and
                // checkoutDate.
                trackKeyDisappear(this@FSMobileKeyManager)
                digitalKey = FSDigitalKey()
                cacheRepository.saveDigitalKey(digitalKey)
            }
            logger.logDebug("FSMobileKeyManager", "initializationFailure $message")
        }

        override fun isKeyAvailable(result: Boolean, message: String?) {
            callback?.isKeyAvailable(result, message)
            keyState = KeyState(DateTime(), result)
            if (!result) {
                trackKeyDisappear(this@FSMobileKeyManager)
            }
            // A positive result keeps the stored key through copy(result); a negative one replaces
            // it with a default FSDigitalKey.
            digitalKey = when (result) {
                true -> digitalKey.copy(result)
                false -> {
                    FSDigitalKey()
                }
            }
            cacheRepository.saveDigitalKey(digitalKey)
            logger.logDebug("FSMobileKeyManager", "isKeyAvailable $result p1 $message")
        }

        override fun getOKCandOkModuleMobileKeysResponse(mobileKeys: ArrayList<String>?, status: Boolean?) {
            callback?.getOKCandOkModuleMobileKeysResponse(mobileKeys, status)
            logger.logDebug("FSMobileKeyManager", "getOKCandOkModuleMobileKeysResponse $mobileKeys")
        }

        override fun stopScan(isLockOpened: Boolean, message: String?) {
            callback?.stopScan(isLockOpened, message)
            logger.logDebug("FSMobileKeyManager", "stopScan isLockOpened $isLockOpened p1 $message")
        }

        override fun sessionResponse(sessionResponse: SessionResponse?) {
            callback?.sessionResponse(sessionResponse)
            logger.logDebug("FSMobileKeyManager", "sessionResponse $sessionResponse")
        }

        override fun sessionFailure(errorDescription: String?, errorCode: String?) {
            callback?.sessionFailure(errorDescription, errorCode)
            logger.logDebug(
                "FSMobileKeyManager",
                "sessionFailure errorDescription $errorDescription errorCode $errorCode"
            )
        }

    }

    fun getKeyCallback(): SimpleKeyCallback = keyCallback

    private fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfo = cm?.activeNetworkInfo
        // Reports false when the connectivity service is missing or there is no active network.
        return netInfo != null && netInfo.isAvailable && netInfo.isConnected
    }

    // Forwards the key check result and the init failure as a fresh KeyState
    private fun createKeyListenerWithContinuation(
        onKeyAvailable: (KeyState) -> Unit,
        onFailure: (KeyState) -> Unit
    ): SimpleKeyCallback = object : SimpleKeyCallback() {
        // Only this event and initializationFailure resolve the listener, each with a KeyState
        // stamped at the moment it fires.
        override fun isKeyAvailable(result: Boolean, message: String?) {
            onKeyAvailable(KeyState(DateTime(), result))
        }

        override fun initializationFailure(message: String?) {
            onFailure(KeyState(DateTime(), false))
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun refreshKeyCoroutine(force: Boolean): KeyState {
        // Without force, neither the SDK nor the network is touched.
        if (!force) {// return cache
            return keyState
        }
        return if (isNetworkAvailable()) {
            suspendCoroutine<KeyState> {
                // The continuation's resume serves as both handlers, so a failed init resumes with
                // haveKey false.
                val callback = createKeyListenerWithContinuation(it::resume, it::resume)
                // Checked again inside the coroutine, so a connection lost between the two checks
                // resolves at once from the cached key.
                if (isNetworkAvailable()) {
                    try {
                        // Set before initialize so that keyCallback's forwarding reaches this
                        // listener.
                        this.callback = callback
                        OpenKeyManager.getInstance().initialize(keyCallback)
                    } catch (ex: Exception) {
                        // A thrown exception resolves as "no key" but leaves keyState and
                        // digitalKey unchanged.
                        callback.initializationFailure(ex.message)
                    }
                } else {
                    val result = digitalKey.haveKey
                    callback.isKeyAvailable(result, "Use Cached Result")
                    keyState = KeyState(DateTime(), result)
                }
            }
        } else {
            val result = digitalKey.haveKey
            keyState = KeyState(DateTime(), result)
            return keyState
        }
    }

    companion object {
        /**
         * Logs MOBILE_KEY_DISAPPEAR only when the stored key has haveKey, a non-empty
         * checkoutDate, and the current time is before checkout plus 12 hours. For example, with
         * checkout at 11:00 the event is logged until 23:00 the same day. It needs eventsTracker
         * to be a FirebaseEventsTracker.
         */
        private fun trackKeyDisappear(mKeyManager: FSMobileKeyManager) {
            if (mKeyManager.digitalKey.haveKey && mKeyManager.digitalKey.checkoutDate.isNotEmpty()) {
                val disappearTime = DateTime(mKeyManager.digitalKey.checkoutDate).plusHours(12)
                val currentTime = DateTime()
                if (currentTime < disappearTime) {
                    val params: HashMap<String, String> = hashMapOf()

                    params.run {
                        this["PropertyCode"] = mKeyManager.digitalKey.propertyCode
                        this["CheckoutDate"] = mKeyManager.digitalKey.checkoutDate
                        // "hh" with "a" gives 12-hour time with an AM/PM marker.
                        this["CurrentTime"] =
                            mKeyManager.dateFormatter.formatDateTime("yyyy-MM-dd hh:mm a", DateTime())
                    }

                    (mKeyManager.eventsTracker as FirebaseEventsTracker).logAttributes(
                        Event.MOBILE_KEY_DISAPPEAR,
                        params
                    )
                }
            }
        }

    }

}
