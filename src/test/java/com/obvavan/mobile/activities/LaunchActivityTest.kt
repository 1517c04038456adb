package com.obvavan.mobile.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.features.eula.EulaActivity
import com.obvavan.mobileapp.showWindow
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launch as the app runs it: its own application, Koin graph and backend (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FSApplication::class)
class LaunchActivityTest {
    companion object {
        private var server: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendRule.installKeyStore()
            server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty("backend.url")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the device for up to ten seconds, until the launch screen starts another activity. */
    private fun nextActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        repeat(500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun `a new user goes from the launch screen to the EULA`() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(ConnectivityManager::class.java)?.let { cm ->
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
        }
        // the launch screen hides other apps' overlays, a permission the device grants at install
        shadowOf(app).grantPermissions(android.Manifest.permission.HIDE_OVERLAY_WINDOWS)
        showWindow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())

        assertEquals(EulaActivity::class.java.name, nextActivity()?.component?.className)
    }
}
