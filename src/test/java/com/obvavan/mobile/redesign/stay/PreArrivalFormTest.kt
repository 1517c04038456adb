package com.obvavan.mobile.redesign.stay

import backend.at
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsViewModel
import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationGuestCount
import com.obvavan.mobile.utilities.eta.EtaValidationResult
import com.obvavan.mobile.utilities.eta.SelectedEtaState
import org.joda.time.DateTimeZone
import org.koin.core.parameter.parametersOf
import org.koin.core.context.GlobalContext

/**
 * Ana's pre-arrival form for her Paris stay (PAR10001), with a stand-in of its own: the view models that other
 * tests of her stay leave running store her preferences too.
 */
class PreArrivalFormTest : AppTest() {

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
    fun `with no guests saved yet, a party of two adults and one guest under 21 gets a blank form for each guest but the holder`() {
        assertEquals("signed in", signIn())
        val form = GlobalContext.get().get<PreArrivalFormViewModel>()
        form.loadData("PAR10001")
        await { form.uiState.value?.takeIf { it != PreArrivalFormViewModel.UiState.Loading } }
        val party = listOf(DomainReservationGuestCount(2, ReservationGuestType.ADULT), DomainReservationGuestCount(1, ReservationGuestType.UNDER_21))
        val guests = GlobalContext.get().get<PreArrivalGuestsViewModel>()
        guests.loadGuests(false, form.preArrivalPreferences, form.domainReservation.copy(guestCountList = party),
            form.preArrivalSelectedData.copy(additionalGuests = emptyList()))
        assertEquals(2, guests.guests.size)
    }
    @Test
    fun `back from her pre-arrival form, ana's stay page shows her next step`() {
        // she arrives today, hotel time: check-in is open whatever the hour (for tomorrow it opens at 03:00)
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.addProperty("arrivalDate", java.time.LocalDate.now(java.time.ZoneId.of("Europe/Paris")).toString())
        assertEquals("signed in", signIn())
        server!!.list("preferences").clear()
        val page = front(openMain(NavHomeDirections.stayPageAction("PAR10001", "PAR"))) as StayPageFragment
        fun cta() = (page.viewModel.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel?.contextualItem?.ctaType
        assertEquals(HomeCtaType.PRE_ARRIVAL_FORM, await { cta() })
        val form = GlobalContext.get().get<PreArrivalFormViewModel>()
        form.loadData("PAR10001")
        await { form.uiState.value?.takeIf { it != PreArrivalFormViewModel.UiState.Loading } }
        form.updatePreArrivalPreferences(object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) = Unit
        }, false)
        await { server!!.list("preferences").firstOrNull() }
        // the form's activity finishes and the stay page resumes
        page.onPause()
        page.onResume()
        assertEquals(HomeCtaType.CHECK_IN, await { cta()?.takeIf { it != HomeCtaType.PRE_ARRIVAL_FORM } })
    }

    @Test
    fun `the arrival time ana picks on her pre-arrival form reads back as picked, on a phone in another zone than her hotel's`() {
        val zone = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"))
        try {
            assertEquals("signed in", signIn())
            fun form() = GlobalContext.get().get<PreArrivalFormViewModel>().also { form ->
                form.loadData("PAR10001")
                await { form.uiState.value?.takeIf { it != PreArrivalFormViewModel.UiState.Loading } }
            }
            fun time(form: PreArrivalFormViewModel) =
                GlobalContext.get().get<PreArrivalTimeViewModel> { parametersOf(false, form.domainReservation, form.preArrivalPreferences) }
            val form = form()
            val picker = time(form)
            picker.applyTimeSelection(EtaValidationResult(SelectedEtaState.Valid, null, ""), 17, 45)
            form.preArrivalSelectedData = form.preArrivalSelectedData.copy(guestEta = picker.getUpdatedArrivalTime(""))
            var next: ActivityAction? = null
            form.updatePreArrivalPreferences(object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) { next = action }
            }, false)
            assertEquals(GoToNextScreenAction, await { next })
            // her arrival details, opened again
            val details = form()
            val shown = time(details).apply { loadUiState(details.preArrivalSelectedData) }.uiState.value
            assertEquals("5:45 PM", (shown as PreArrivalTimeViewModel.UiState.Success).etaUpdateUIModel.selectedTime)
        } finally {
            DateTimeZone.setDefault(zone)
        }
    }
}
