package com.obvavan.mobile.features.mobileKey.domain

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.miviza.sdk.OpenKeyManager
import com.miviza.sdk.api.response.session.SessionResponse
import com.miviza.sdk.enums.EnvironmentType
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.data.cache.CacheRepositoryImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.FSDigitalKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FSMobileKeyManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // The encrypted store needs the Android key store, which the JVM lacks; the key cases never
    // reach it, so an instance is made without running its constructor.
    private val encrypted: EncryptedSharedPrefManager = run {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, EncryptedSharedPrefManager::class.java) as EncryptedSharedPrefManager
    }

    private val cache = CacheRepositoryImpl(app, null, encrypted)
    private lateinit var manager: FSMobileKeyManager
    private val events = mutableListOf<String>()

    private val recorder = object : SimpleKeyCallback() {
        override fun sessionResponse(sessionResponse: SessionResponse?) { events += "session" }
        override fun sessionFailure(errorCode: String?, errorMessage: String?) { events += "sessionFailure $errorCode" }
        override fun stopScan(status: Boolean, message: String?) { events += "stopScan $status $message" }
    }

    @Before
    fun setUp() {
        OpenKeyManager.getInstance().init(app)
        manager = FSMobileKeyManager(app, cache, FirebaseEventsTracker(), DateTimeFormatterImpl(), AndroidLogger())
        manager.callback = recorder
    }

    private fun authenticate(token: String) =
        OpenKeyManager.getInstance().authenticate(token, manager.getKeyCallback(), EnvironmentType.LIVE)

    @Test
    fun `a key token authenticated with the lock SDK becomes the key on the device`() {
        manager.digitalKey = FSDigitalKey(false, "1204", "RES1", "HTL", "")
        authenticate("OK-token")

        val state = runBlocking { manager.refreshKeyCoroutine(true) }

        assertEquals(listOf("session"), events)
        assertTrue(state.haveKey)
        assertTrue(manager.keyState.haveKey)
        // The key keeps the reservation's room and is cached for offline checks.
        assertEquals(FSDigitalKey(true, "1204", "RES1", "HTL", ""), cache.digitalKey)
    }

    @Test
    fun `an empty token fails the session and no key is issued`() {
        manager.digitalKey = FSDigitalKey(true, "1204", "RES1", "HTL", "")
        authenticate("")

        val state = runBlocking { manager.refreshKeyCoroutine(true) }

        assertEquals(listOf("sessionFailure AUTHENTICATION FAILED"), events)
        assertFalse(state.haveKey)
        assertEquals(FSDigitalKey(), cache.digitalKey)
    }

    @Test
    fun `offline, the key check answers from the cached key without the SDK`() {
        cache.saveDigitalKey(FSDigitalKey(true, "1204", "RES1", "HTL", ""))
        manager = FSMobileKeyManager(app, cache, FirebaseEventsTracker(), DateTimeFormatterImpl(), AndroidLogger())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertFalse(runBlocking { manager.refreshKeyCoroutine(false) }.haveKey)
        assertTrue(runBlocking { manager.refreshKeyCoroutine(true) }.haveKey)
    }

    @Test
    fun `a scan with no lock in reach ends with the SDK's timeout after 14 seconds`() {
        authenticate("OK-token")
        runBlocking { manager.refreshKeyCoroutine(true) }
        events.clear()
        // As MobileKeyViewModel.startUnlockDoor does, the unlock listener is set before the scan.
        manager.callback = recorder

        OpenKeyManager.getInstance().startScanning(manager.getKeyCallback(), manager.digitalKey.roomNo)
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(13))
        assertTrue(events.isEmpty())
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf("stopScan false Timeout: Lock not found."), events)
    }
}
