package com.obvavan.mobile.activities

import android.content.Intent
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.eula.EulaActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.fragments.informationDialog.InformationDialog2Fragment
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuViewModel
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobileapp.R
import com.obvavan.mobileapp.setUpDevice
import com.obvavan.mobileapp.showWindow
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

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
        // the next test's app initializes WorkManager again, as a new process would
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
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

    /** Runs the device for up to ten seconds, until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Opens the launch screen on a device that is online, with the manifest's permissions granted. */
    private fun launch(): LaunchActivity {
        setUpDevice(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(LaunchActivity::class.java).setup().get().also { showWindow(it) }
    }

    @Test
    fun `a new user goes from the launch screen to the EULA`() {
        launch()
        assertEquals(EulaActivity::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun `a signed-in user who accepted the EULA goes to the signed-in navigation`() {
        GlobalContext.get().get<CacheRepository>().run {
            acceptEula()
            storeLoginDetails("ana.silva@mail.example", StringBuilder("token-1"), UserNameType.EMAIL)
        }
        launch()
        assertEquals(MainNavigationSignedInActivity::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun `without the backend the launch screen shows the connection alert and routes nowhere`() {
        server?.stop()
        try {
            val activity = launch()
            assertNull(nextActivity())
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InformationDialog2Fragment>().single()
            assertEquals(activity.getString(R.string.dialog_check_connection), dialog.message)
        } finally {
            server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
        }
    }

    @Test
    fun `a guest's home shows the sign-in greeting, the published cards and the menu's rows`() {
        launch()
        nextActivity()
        val home = GlobalContext.get().get<HomeViewModel>()
        val menu = GlobalContext.get().get<HomeBottomSheetMenuViewModel>()
        idleUntil { home.uiModel.promoCardList.isNotEmpty() && menu.uiState.value is HomeBottomSheetMenuViewModel.UiState.Success }
        assertEquals(listOf("Find your next stay", "Life at home", "Around the world"), home.uiModel.promoCardList.map { it.title })
        assertTrue((home.introCardState.value as IntroCardState.Generic).messageKey.startsWith("Welcome,"))
        val texts = (menu.uiState.value as HomeBottomSheetMenuViewModel.UiState.Success).uiModel.texts
        assertEquals("Profile" to "Itinerary", texts["profiles"] to texts["itinerary"])
    }
}
