package com.obvavan.mobile.redesign.stay

import android.content.Intent
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.issue
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.folioRequest.FolioRequestViewModel
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import backend.str
import kotlinx.coroutines.runBlocking
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobileapp.setUpDevice
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Ana's stay as the app reaches it: signed in, her home's intro card, then the stay page it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FSApplication::class)
class StayPageTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendRule.installKeyStore()
            server = BackendServer.startForTests().also { System.setProperty("backend.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("backend.url")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(750) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Ana signs in (her token is one the stand-in issued) and her signed-in home opens. */
    private fun signInAna() {
        setUpDevice(RuntimeEnvironment.getApplication())
        val token = server.issue(server.find("accounts", "email", "ana.silva@mail.example")!!, "mat")
        GlobalContext.get().get<CacheRepository>().run {
            acceptEula()
            storeLoginDetails("ana.silva@mail.example", StringBuilder(token), UserNameType.EMAIL)
        }
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        var signedIn = false
        GlobalContext.get().get<SignInUseCase>().signIn("Login", StringBuilder(token)).subscribe { signedIn = true }
        idleUntil { signedIn }
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        Robolectric.buildActivity(MainNavigationSignedInActivity::class.java, next).setup()
    }

    @Test
    fun `ana's home card opens the stay page of her Paris stay, with check-in open`() {
        signInAna()
        val home = GlobalContext.get().get<HomeViewModel>()
        idleUntil { home.introCardState.value is IntroCardState.Informational }
        // a slow first start may build the card before the sign-in's reservations arrive: the app's next
        // lifecycle event refreshes it, as this does
        if (home.introCardState.value !is IntroCardState.Informational) home.refreshData()
        idleUntil { home.introCardState.value is IntroCardState.Informational }
        val stay = ((home.introCardState.value as IntroCardState.Informational).action as IntroCardAction.Stay).userStay
        assertEquals("PAR10001", stay.confirmationNumber)
        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf(stay.propertyCode, stay.confirmationNumber) }
        page.loadData()
        idleUntil { page.uiState.value is StayPageViewModel.UiState.Success }
        val model = (page.uiState.value as StayPageViewModel.UiState.Success).tripModel
        assertEquals("PAR10001", model.domainReservation.confirmationNumber)
        assertTrue(model.domainReservation.canCheckIn)
    }

    @Test
    fun `a folio request for ana's stay is stored and listed on her itinerary`() {
        signInAna()
        val folio = GlobalContext.get().get<FolioRequestViewModel>()
        var result: String? = null
        val listener = object : OnDataLoadedListener {
            override fun onDataLoaded() { result = "ok" }
            override fun error() { result = "error" }
        }
        folio.loadProperties(listener)
        idleUntil { result != null }
        result = null
        folio.loadReservation("PAR10001", listener)
        idleUntil { result != null }
        result = null
        folio.createFolioRequest("PAR10001", "ana.silva@mail.example", listener)
        idleUntil { result != null }
        assertEquals("ok", result)
        val stored = server.list("requests").single { it.str("Request_Subtype__c") == "Folio Request" }
        assertEquals("PAR10001" to "P100", stored.str("Confirmation_Number__c") to stored.str("accountId"))
        val itinerary = runBlocking { GlobalContext.get().get<ItineraryContentRepository>().refreshSnapshot("PAR10001", "PAR") }
        assertEquals(1, itinerary.itineraryItems.size)
    }
}
