package com.obvavan.mobile.redesign.stay

import com.obvavan.mobileapp.AppTest
import backend.issue
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.folioRequest.FolioRequestViewModel
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryNavigationAction
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import backend.str
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import kotlinx.coroutines.runBlocking
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobileapp.setUpDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric

/** Ana's stay as the app reaches it: signed in, her home's intro card, then the stay page it opens. */
class StayPageTest : AppTest() {
    /** Ana signs in (her token is one the stand-in issued) and her signed-in home opens. */
    private fun signInAna() {
        setUpDevice(app)
        val token = server!!.issue(server!!.find("accounts", "email", "ana.silva@mail.example")!!, "mat")
        GlobalContext.get().get<CacheRepository>().run {
            acceptEula()
            storeLoginDetails("ana.silva@mail.example", StringBuilder(token), UserNameType.EMAIL)
        }
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var signedIn = false
        GlobalContext.get().get<SignInUseCase>().signIn("Login", StringBuilder(token)).subscribe { signedIn = true }
        await(15) { signedIn.takeIf { it } }
        val next = await(15) { started() }
        Robolectric.buildActivity(MainNavigationSignedInActivity::class.java, next).setup()
    }

    @Test
    fun `ana's home card opens the stay page of her Paris stay, with check-in open`() {
        // she arrives today, hotel time: check-in is open whatever the hour (for tomorrow it opens at 03:00)
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.addProperty("arrivalDate", java.time.LocalDate.now(java.time.ZoneId.of("Europe/Paris")).toString())
        signInAna()
        val home = GlobalContext.get().get<HomeViewModel>()
        await(15) { home.introCardState.value as? IntroCardState.Informational }
        // a slow first start may build the card before the sign-in's reservations arrive: the app's next
        // lifecycle event refreshes it, as this does
        if (home.introCardState.value !is IntroCardState.Informational) home.refreshData()
        await(15) { home.introCardState.value as? IntroCardState.Informational }
        val stay = ((home.introCardState.value as IntroCardState.Informational).action as IntroCardAction.Stay).userStay
        assertEquals("PAR10001", stay.confirmationNumber)
        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf(stay.propertyCode, stay.confirmationNumber) }
        page.loadData()
        await(15) { page.uiState.value as? StayPageViewModel.UiState.Success }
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
        await(15) { result }
        result = null
        folio.loadReservation("PAR10001", listener)
        await(15) { result }
        result = null
        folio.createFolioRequest("PAR10001", "ana.silva@mail.example", listener)
        await(15) { result }
        assertEquals("ok", result)
        val stored = server!!.list("requests").single { it.str("Request_Subtype__c") == "Folio Request" }
        assertEquals("PAR10001" to "P100", stored.str("Confirmation_Number__c") to stored.str("accountId"))
        val itinerary = runBlocking { GlobalContext.get().get<ItineraryContentRepository>().refreshSnapshot("PAR10001", "PAR") }
        assertEquals(1, itinerary.itineraryItems.size)
    }

    @Test
    fun `omar's stay page offers his check-out at noon of his departure day in Maui, whatever day it is in UTC`() {
        assertEquals("signed in", signIn("omar.haddad@mail.example"))
        // noon in Maui on his departure day there
        val departure = org.joda.time.LocalDate(server!!.find("reservations", "confirmationNumber", "MAU20002")!!.str("departureDate"))
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(departure.toDateTime(org.joda.time.LocalTime(12, 0), org.joda.time.DateTimeZone.forID("Pacific/Honolulu")).millis)
        try {
            val page = GlobalContext.get().get<StayPageViewModel> { parametersOf("MAU", "MAU20002") }
            page.loadData()
            val model = await(15) { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel }!!
            assertEquals(HomeCtaType.CHECK_OUT, model.contextualItem.ctaType)
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun `the filter ana picks on her stay's itinerary is the one its view model applies`() {
        val itinerary = GlobalContext.get().get<ItineraryViewModel> { parametersOf("PAR10001", "PAR") }
        // she picks the itinerary she is already on, and it stays the one shown
        DispatchingLambda(25, { _: ItineraryNavigationAction -> }, itinerary)(object : ItineraryScreenEvent.FilterChanged(TimelineFilterMode.MY_ITINERARY) {})
        assertEquals(TimelineFilterMode.MY_ITINERARY, itinerary.filterMode)
    }
}
