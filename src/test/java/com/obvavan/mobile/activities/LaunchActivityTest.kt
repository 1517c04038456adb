package com.obvavan.mobile.activities

import com.obvavan.mobileapp.AppTest
import android.content.Intent
import backend.BackendServer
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext

/** The launch as the app runs it: its own application, Koin graph and backend (the stand-in). */
class LaunchActivityTest : AppTest() {
    private fun nextActivity(): Intent? = await { started() }

    /** Opens the launch screen on a device that is online, with the manifest's permissions granted. */
    private fun launch(): LaunchActivity = open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java))

    @Test
    fun `a new user goes from the launch screen to the EULA`() {
        launch()
        assertEquals(EulaActivity::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun `a launch that leaves the foreground while it loads goes to the EULA once it is back`() {
        setUpDevice(app)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup()
        try {
            controller.pause().resume()
            assertEquals(EulaActivity::class.java.name, nextActivity()?.component?.className)
        } finally {
            controller.pause().stop().destroy()
        }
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
        await { (home.uiModel.promoCardList.isNotEmpty() && menu.uiState.value is HomeBottomSheetMenuViewModel.UiState.Success).takeIf { it } }
        assertEquals(listOf("Welcome", "Find your next stay", "Life at home", "Around the world"), home.uiModel.promoCardList.map { it.title })
        assertTrue((home.introCardState.value as IntroCardState.Generic).messageKey.startsWith("Welcome,"))
        val texts = (menu.uiState.value as HomeBottomSheetMenuViewModel.UiState.Success).uiModel.texts
        assertEquals("Profile" to "Itinerary", texts["profiles"] to texts["itinerary"])
    }
}
