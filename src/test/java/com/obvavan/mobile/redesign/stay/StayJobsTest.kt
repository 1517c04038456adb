package com.obvavan.mobile.redesign.stay

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import backend.str
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import backend.at
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import java.time.LocalDate
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryComposeFragment
import com.obvavan.mobile.features.endlessItinerary.presentation.EtaTimeSetListener
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.utilities.eta.EtaParams
import org.joda.time.DateTime
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.shadows.ShadowDialog

/** The jobs of ana's Paris stay (PAR10001), each from the screen that the stay page opens. */
class StayJobsTest : AppTest() {

    /** The stay page's model of a stay, as the page loads it. */
    private fun stay(property: String = "PAR", confirmation: String = "PAR10001") =
        GlobalContext.get().get<StayPageViewModel> { parametersOf(property, confirmation) }.let { page ->
        page.loadData()
        await { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel }!!
    }

    @Test
    fun `ana checks in with her arrival time and registration card, and her stay is then checked in`() {
        assertEquals("signed in", signIn())
        val screen = open(CheckInActivity::class.java, Intent(app, CheckInActivity::class.java)
            .putExtra("propertyCode", "PAR").putExtra("confirmationNumber", "PAR10001"))
        screen.findViewById<android.view.View>(R.id.checkInArrivalText)!!.performClick()
        await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(screen, "Check in button")
        find(screen, "Please accept the terms.")!!.performClick()
        tap(screen, "Continue")
        assertEquals("INHOUSE", server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("status"))
        assertTrue(server!!.list("requests").any { it.str("RecordTypeId") == "Check In" && it.str("Time__c") != null })
        assertTrue(stay().domainReservation.isCheckedIn)
    }

    @Test
    fun `ana checks out on her departure day with her folio emailed, and her stay is then checked out`() {
        server!!.find("reservations", "confirmationNumber", "MAU20001")!!.apply {
            // in house for two days, leaving today, guaranteed by the card of her Paris stay
            addProperty("status", "INHOUSE")
            addProperty("arrivalDate", LocalDate.now().minusDays(2).toString())
            addProperty("departureDate", LocalDate.now().toString())
            add("guarantees", server!!.find("reservations", "confirmationNumber", "PAR10001")!!.get("guarantees"))
        }
        assertEquals("signed in", signIn())
        val screen = open(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)
            .putExtra("propertyCode", "MAU").putExtra("confirmationNumber", "MAU20001"))
        tap(screen, "Email folio")
        tap(screen, "Submit check out")
        assertEquals("CHECKEDOUT", server!!.find("reservations", "confirmationNumber", "MAU20001")!!.str("status"))
        assertTrue(stay("MAU", "MAU20001").domainReservation.isCheckedOut)
    }

    @Test
    fun `ana's pre-arrival form reads her booking's preferences and stay reasons in her session, and stores her arrival details`() {
        assertEquals("signed in", signIn())
        val form = GlobalContext.get().get<PreArrivalFormViewModel>()
        form.loadData("PAR10001")
        assertEquals(PreArrivalFormViewModel.UiState.Success, await { form.uiState.value?.takeIf { it != PreArrivalFormViewModel.UiState.Loading } })
        assertTrue(form.availableStayReasons.isNotEmpty())
        form.preArrivalSelectedData = form.preArrivalSelectedData.copy(guestEta = "2026-12-16T18:30:00", comments = "Arriving by train")
        var next: ActivityAction? = null
        form.updatePreArrivalPreferences(object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) { next = action }
        }, false)
        assertEquals(GoToNextScreenAction, await { next })
        assertEquals("Arriving by train", server!!.list("preferences").single().at("data.comments")!!.asString)
    }

    @Test
    fun `the stay page recommends the products of ana's Paris hotel for her arrival day`() {
        assertEquals("signed in", signIn())
        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf("PAR", "PAR10001") }
        page.loadData()
        val cards = await { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel?.recommendations?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Sunset cruise", "Chef's table", "Couples massage", "Airport transfer", "Departure transfer", "Champagne on arrival"),
            cards!!.map { (it as UiExperiencesCard).name })
    }

    @Test
    fun `ana changes her arrival time on her stay's itinerary, and the hotel gets the new time`() {
        assertEquals("signed in", signIn())
        val screen = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "PAR10001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        val itinerary = front(screen) as EndlessItineraryComposeFragment
        // the time picker of her arrival card hands the picked time to the card's listener
        EtaTimeSetListener(EtaParams(15, 0, "Silva", "PAR", "PAR10001", DateTime.now().plusDays(1).withTimeAtStartOfDay()), itinerary)
            .onTimeSet(null, 18, 30)
        val stored = await {
            val booking = server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("bookingId")
            server!!.find("preferences", "reservation", booking)?.at("data.guestEta")?.asString
        }
        assertTrue(stored, stored!!.contains("T18:30"))
    }
}
