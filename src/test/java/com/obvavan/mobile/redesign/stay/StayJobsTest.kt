package com.obvavan.mobile.redesign.stay

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import backend.str
import backend.objs
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.mobile.features.checkIn.presentation.CheckInAdditionalDetailsFragment
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import backend.at
import backend.json
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.UiState
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import java.time.LocalDate
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryComposeFragment
import com.obvavan.mobile.features.endlessItinerary.presentation.EtaTimeSetListener
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.utilities.eta.EtaParams
import org.joda.time.DateTime
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardFragment
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnBottomButtonAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdateCardNumberAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdateCountryAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdateCvcAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdateExpDateAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdateNameAction
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnUpdatePostCodeAction
import android.net.Uri
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.reservationInfo.presentation.ReservationInfoFragment
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterActivity
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentFragment
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import androidx.navigation.NavHostController
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActionCallback
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivity
import com.obvavan.mobile.fragments.globalSettings.ReservationStateChanged
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentFactory
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import android.widget.CheckBox
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepFragment
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepFragment
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepFragment
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.features.folioRequest.FolioRequestFragment
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistFragment
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalDocumentAction
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalTimeAction
import com.obvavan.mobile.redesign.arrivalChecklist.CreditCardAction
import com.obvavan.mobile.redesign.arrivalChecklist.EmergencyContactAction
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationFragment
import com.obvavan.mobile.redesign.voyage.VoyageFragmentDirections
import com.obvavan.mobile.redesign.voyageCheckin.OnEtaSelected
import com.obvavan.mobile.redesign.voyageCheckin.OnSubmitAction
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinActionHandler
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinFragment
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenUIContentUseCase
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction

/** The jobs of ana's Paris stay (PAR10001), each from the screen that the stay page opens. */
class StayJobsTest : AppTest() {

    /** The stay page's model of a stay, as the page loads it. */
    private fun stay(property: String = "PAR", confirmation: String = "PAR10001") =
        GlobalContext.get().get<StayPageViewModel> { parametersOf(property, confirmation) }.let { page ->
        page.loadData()
        await { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel }!!
    }

    /** A request stored for ana's Paris stay, as the stand-in stores one made for the stay. */
    private fun holdRequest(id: String, status: String, name: String, sku: String? = null) {
        server!!.list("requests") += json("Id" to id, "SKU__c" to sku, "RecordTypeId" to "Hotel Service", "Status" to status, "Product_Name__c" to name,
            "Property__c" to "PAR", "Request_Date__c" to LocalDate.now().plusDays(2).toString(), "Stay_Information__r" to json("Confirmation_Number__c" to "PAR10001"),
            "Show_on_Itinerary__c" to true, "accountId" to "P100")
    }

    /** The activities held for ana's Paris stay that its itinerary lists, as the stay page opens it. */
    private fun itinerary(): List<UiItineraryActivity> {
        assertEquals("signed in", signIn())
        val screen = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "PAR10001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        return await { ((front(screen) as EndlessItineraryComposeFragment).viewModel.uiState.value as? UiState.Loaded)?.model?.hotelItems
            ?.flatMap { listOf(it) + it.children }?.filterIsInstance<UiItineraryActivity>()?.filter { it.id.startsWith("held") }?.ifEmpty { null } }!!
    }

    /** Ana's check-in up to its additional details, her nationality (if any) picked there as she picks it. */
    private fun checkInDetails(nationality: String? = "France", arrival: Pair<Int, Int>? = null, signedIn: Boolean = false): android.app.Activity {
        if (!signedIn) assertEquals("signed in", signIn())
        val screen = open(CheckInActivity::class.java, Intent(app, CheckInActivity::class.java)
            .putExtra("propertyCode", "PAR").putExtra("confirmationNumber", "PAR10001"))
        screen.findViewById<android.view.View>(R.id.checkInArrivalText)!!.performClick()
        await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.also { d -> arrival?.let { d.updateTime(it.first, it.second) } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(screen, "Complete check-in")
        await { dropdowns(screen.window.decorView).firstOrNull() }!!.let { dropdown -> nationality?.let { pick(dropdown, it) } }
        return screen
    }

    private fun views(screen: android.app.Activity) = views(screen.window.decorView)

    /** The registration card's one text field (the seed's passport number), once its row shows. */
    private fun passportField(screen: android.app.Activity) =
        await { views(screen).filterIsInstance<android.widget.EditText>().firstOrNull { it.id == R.id.inputText } }!!

    @Test
    fun `ana checks in with her arrival time and registration card, and her stay is then checked in`() {
        val screen = checkInDetails()
        passportField(screen).setText("X1234567")
        tap(screen, "Continue")
        find(screen, "Please accept the terms.")!!.performClick()
        tap(screen, "Continue")
        assertEquals("INHOUSE", server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("status"))
        // one check-in, one request with her arrival time; the web check-in that follows it joins it
        val checkIn = server!!.list("requests").single { it.str("RecordTypeId") == "Check In" && it.str("Confirmation_Number__c") == "PAR10001" }
        assertTrue(checkIn.str("Time__c") != null && checkIn.get("registration").toString().contains("Passport number: X1234567"))
        assertTrue(stay().domainReservation.isCheckedIn)
    }

    @Test
    fun `the arrival time of ana's check-in, not the one she gave before, is her stay's`() {
        assertEquals("signed in", signIn())
        stay()
        val screen = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "PAR10001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        EtaTimeSetListener(EtaParams(15, 0, "Silva", "PAR", "PAR10001", DateTime.now().plusDays(1).withTimeAtStartOfDay()), front(screen) as EndlessItineraryComposeFragment)
            .onTimeSet(null, 17, 0)
        assertEquals("17:00", await { stay().domainReservation.eta?.takeIf { it == "17:00" } })
        val checkIn = checkInDetails(arrival = 20 to 10, signedIn = true)
        passportField(checkIn).setText("X1234567")
        tap(checkIn, "Continue")
        find(checkIn, "Please accept the terms.")!!.performClick()
        tap(checkIn, "Continue")
        assertEquals("20:15", stay().domainReservation.eta)
        server!!.list("requests").removeIf { it.str("RecordTypeId") == "Check In" && it.str("Confirmation_Number__c") == "PAR10001" }
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.apply { addProperty("status", "RESERVED"); remove("eta") }
    }

    @Test
    fun `ana's check-in sends the hotel her first name and her surname each under its own name`() {
        val screen = checkInDetails()
        passportField(screen).setText("X1234567")
        tap(screen, "Continue")
        find(screen, "Please accept the terms.")!!.performClick()
        tap(screen, "Continue")
        val card = server!!.list("requests").single { it.str("RecordTypeId") == "Check In" && it.str("Confirmation_Number__c") == "PAR10001" }.getAsJsonObject("registration")
        assertEquals(listOf("Ana", "Silva"), listOf(card.str("firstName"), card.str("lastName")))
        // her stay as the seed holds it, for the tests that check her in or read her stay before it
        server!!.list("requests").removeIf { it.str("RecordTypeId") == "Check In" && it.str("Confirmation_Number__c") == "PAR10001" }
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.addProperty("status", "RESERVED")
    }

    @Test
    fun `a passport number the hotel requires, left empty, is marked and keeps ana on her check-in details`() {
        val screen = checkInDetails()
        tap(screen, "Continue")
        assertTrue(seek(screen, "This field is required.") != null)
        assertEquals(null, find(screen, "Please accept the terms."))
    }

    @Test
    fun `with no nationality picked, ana's check-in details list the passport number under it and Continue marks it empty`() {
        val screen = checkInDetails(nationality = null) as CheckInActivity
        tap(screen, "Continue")
        assertTrue(seek(screen, "This field is required.") != null)
        assertEquals(listOf("Nationality", "Passport number"), (front(screen) as CheckInAdditionalDetailsFragment).viewModel.additionalDetailsItems.value!!.map { it.id })
    }

    /**
     * Omar's stay at Maui (the seed's in-house stay, leaving today), signed in and seen at 15:00 UTC of the stand-in's
     * today: 05:00 that day in Maui, so its check-out is open (03:00 to 23:00 on the departure day) whatever the hour.
     */
    private fun omarsDepartureDay() {
        server!!.find("reservations", "confirmationNumber", "MAU20002")!!.addProperty("departureDate", LocalDate.now().toString())
        assertEquals("signed in", signIn("omar.haddad@mail.example"))
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(org.joda.time.DateTimeZone.UTC).withDate(org.joda.time.LocalDate(LocalDate.now().toString())).withTime(15, 0, 0, 0).millis)
    }

    @org.junit.After
    fun systemClock() = org.joda.time.DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun `omar checks out from his stay page with his folio emailed, and the page then shows his stay checked out`() {
        // in house, whichever of this class's tests ran before
        server!!.find("reservations", "confirmationNumber", "MAU20002")!!.addProperty("status", "INHOUSE")
        omarsDepartureDay()
        val main = openMain(NavHomeDirections.stayPageAction("MAU20002", "MAU"))
        tapNode(main, "Check out now")
        val screen = open(CheckOutActivity::class.java, started()!!)
        // check-out waits for the folio to be e-mailed
        assertFalse(find(screen, "Complete check-out")!!.isEnabled)
        tap(screen, "Email folio")
        // at the departure time the picker offers, now at the hotel
        screen.findViewById<android.view.View>(R.id.fragcheckoutconfirmationDepartureTimeEdit)!!.performClick()
        await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(screen, "Complete check-out")
        assertEquals("CHECKEDOUT", server!!.find("reservations", "confirmationNumber", "MAU20002")!!.str("status"))
        // the stay page reads the check-out back: its CTA is now the folio request
        val page = stay("MAU", "MAU20002")
        assertTrue(page.domainReservation.isCheckedOut)
        assertEquals(HomeCtaType.REQUEST_FOLIO, page.contextualItem.ctaType)
    }

    @Test
    fun `before her stay ana's stay page recommends the products of her Paris hotel for her arrival day and links to her arrival details`() {
        assertEquals("signed in", signIn())
        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf("PAR", "PAR10001") }
        page.loadData()
        val cards = await { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel?.recommendations?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Sunset cruise", "Chef's table", "Couples massage", "Airport transfer", "Departure transfer", "Champagne on arrival"),
            cards!!.map { (it as UiExperiencesCard).name })
        assertTrue((page.uiState.value as StayPageViewModel.UiState.Success).tripModel.quickLinkItems.any { it.linkType is QuickLinkType.ArrivalDetails })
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
        // the stored time is awaited, as the check-in test of this class may have stored an earlier one first
        assertTrue(await {
            val booking = server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("bookingId")
            server!!.find("preferences", "reservation", booking)?.at("data.guestEta")?.asString?.takeIf { it.contains("T18:30") }
        } != null)
    }

    @Test
    fun `an activity the hotel holds for ana's stay is listed under it on her itinerary, unless cancelled, and opens its details with the hotel's product`() {
        holdRequest("held3", "Requested", "Sunset cruise", sku = "PAR-SKU1")
        holdRequest("held2", "Cancelled", "Shoe Shine")
        val listed = itinerary().associate { it.id to listOf(it.reservationNo, it.title) }
        assertEquals(listOf("PAR10001", "Sunset cruise"), listed["held3"])
        assertTrue("held2" !in listed)
        val details = GlobalContext.get().get<ActivityDetailsViewModel> { parametersOf(ActivityDetailsArguments.Itinerary("held3", "PAR", "PAR10001")) }
        val shown = await { details.uiState.value.takeIf { it != ActivityDetailsUiState.Loading } }
        assertEquals("Sunset cruise arranged by the concierge.", (shown as ActivityDetailsUiState.Content).description)
    }

    @Test
    fun `the menu's itinerary lists each of ana's stays`() {
        assertEquals("signed in", signIn())
        val screen = openMain(NavHomeDirections.redesignItineraryAction("StayItinerary"))
        val itinerary = front(screen) as EndlessItineraryComposeFragment
        val stays = await { (itinerary.viewModel.uiState.value as? UiState.Loaded)?.model?.hotelItems?.map { it.reservationNo }?.filter(String::isNotEmpty)?.distinct()?.takeIf { it.size > 1 } }
        assertEquals(setOf("PAR10001", "MAU20001"), stays?.toSet())
    }

    /** The yacht guest's arrival checklist, none of its steps done yet (all but the boarding pass if [stepsDone]), as his voyage page opens it. */
    private fun kensChecklist(stepsDone: Boolean = false): MainNavigationActivity {
        server!!.list("checklists").removeIf { it.str("flow") == "YCH30001" }
        if (stepsDone) for (step in listOf("IDENTITY_VERIFICATION", "EMERGENCY_CONTACT", "HEALTH_DECLARATION", "ETA", "CREDIT_CARD"))
            for (guest in listOf("YCH30001-1") + server!!.find("reservations", "confirmationNumber", "YCH30001")!!.objs("voyageGuests").map { it.str("guestId") })
                server!!.list("checklists") += json("flow" to "YCH30001", "step" to step, "guestId" to guest, "data" to json("done" to true))
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val screen = openMain(NavHomeDirections.voyageAction("YCH30001", "YCH"))
        screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
            .navigate(VoyageFragmentDirections.actionVoyageFragmentToArrivalChecklistFragment("YCH", "YCH30001"))
        run()
        return screen
    }

    @Test
    fun `ana books her arrival transfer past its pickup and vehicle, and the hotel holds the request for her stay`() {
        assertEquals("signed in", signIn())
        val screen = open(SeamlessArrivalActivity::class.java,
            SeamlessArrivalActivity.createIntent(app, "PAR10001", "PAR", SeamlessArrivalCategoryId.TravelArrangements))
        await { screen.viewModel.requestStateData.value?.takeIf { it == SeamlessArrivalRequestState.DataLoaded } }
        run()
        val first = front(screen) as SeamlessArrivalFirstStepFragment
        first.binding.pickupLocationDropdown.selectOption(1)
        first.binding.chooseVehicleTypeButton.performClick()
        run()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.selectButton)!!.performClick()
        run()
        assertEquals("Airport transfer", first.firstStepViewModel.selectedData.product?.name)
        // picked up at the hotel's airport; the step keeps its form above its Next button
        assertEquals("Paris Charles de Gaulle Airport (CDG)", first.firstStepViewModel.selectedData.category?.name)
        assertTrue(first.binding.firstStepScroll.height > 0 && first.binding.nextButton.bottom <= first.binding.root.height)
        assertTrue(first.binding.nextButton.isEnabled)
        first.binding.nextButton.performClick()
        run()
        (front(screen) as SeamlessArrivalSecondStepFragment).binding.nextButton.performClick()
        run()
        val summary = front(screen) as SeamlessArrivalThirdStepFragment
        summary.binding.recyclerView.scrollToPosition(summary.adapter.itemCount - 1)
        run()
        (find(screen, "Confirm details") as CheckBox).performClick()
        assertTrue(summary.binding.nextButton.isEnabled)
        tap(screen, "Submit")
        assertEquals(SeamlessArrivalRequestState.Success, await { screen.viewModel.requestStateData.value?.takeIf { it == SeamlessArrivalRequestState.Success } })
        assertTrue(server!!.list("requests").any { it.str("Confirmation_Number__c") == "PAR10001" && it.str("RecordTypeId") == "Ancillary" })
    }

    @Test
    fun `the yacht guest's voyage page with nothing to explore, as on his arrival morning, still shows how to perfect his stay`() {
        // the settings screen's reservation state: a voyage page on the morning of arrival has no explore cards
        val settings = Robolectric.buildActivity(GlobalSettingsActivity::class.java).get()
        val callback = GlobalSettingsActionCallback(settings, NavHostController(settings))
        callback.onAction(ReservationStateChanged(ReservationState.MORNING_OF_ARRIVAL))
        try {
            assertEquals("signed in", signIn("ken.mori@mail.example"))
            val screen = openMain(NavHomeDirections.voyageAction("YCH30001", "YCH"))
            assertTrue(node(screen, "Perfect your stay") != null)
        } finally {
            callback.onAction(ReservationStateChanged(ReservationState.DEFAULT))
        }
    }

    @Test
    fun `the yacht guest's guest calendar lists his voyage's days and the yacht's recommendations`() {
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val screen = openMain(NavHomeDirections.redesignItineraryAction("GuestCalendar"))
        val itinerary = front(screen) as EndlessItineraryComposeFragment
        val rows = await { (itinerary.viewModel.uiState.value as? UiState.Loaded)?.model?.yachtItems?.takeIf { it.any { it is UiItineraryRecommendations } } }!!
        assertTrue(rows.any { it is UiPortItineraryStrip })
        assertTrue((rows.last() as UiItineraryRecommendations).recommendations.any { it.title == "Massages" })
        // the carousel's title is the itinerary's "recommends" text
        assertEquals("We also recommend", (rows.last() as UiItineraryRecommendations).title)
    }

    @Test
    fun `at noon of her departure day in Shanghai wei's check-out with a fapiao by mail waits for the fapiao's title, then checks her out`() {
        assertEquals("signed in", signIn("wei.li@mail.example"))
        val departure = org.joda.time.LocalDate(server!!.find("reservations", "confirmationNumber", "SHA60001")!!.str("departureDate"))
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(departure.toDateTime(org.joda.time.LocalTime(12, 0), org.joda.time.DateTimeZone.forID("Asia/Shanghai")).millis)
        val main = openMain(NavHomeDirections.stayPageAction("SHA60001", "SHA"))
        tapNode(main, "Check out now")
        val screen = open(CheckOutActivity::class.java, started()!!)
        await { screen.findViewById<android.view.View>(R.id.fragcheckoutconfirmationFapiaoContainer)?.takeIf { it.isShown } }!!.performClick()
        pick(screen.findViewById<android.widget.Spinner>(R.id.fragcheckoutconfirmationCollectionValue)!!, "Send by mail")
        val address = screen.findViewById<android.widget.EditText>(R.id.fragcheckoutconfirmationFapiaoAddressValue)!!
        assertTrue(address.isShown)
        tap(screen, "Email folio")
        // at the departure time the picker offers, now at the hotel
        screen.findViewById<android.view.View>(R.id.fragcheckoutconfirmationDepartureTimeEdit)!!.performClick()
        await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the fapiao's title is required: left empty, it is marked with the error icon and the check-out waits
        val title = screen.findViewById<android.widget.EditText>(R.id.fragcheckoutconfirmationFapiaoTitleValue)!!
        tap(screen, "Complete check-out")
        assertTrue(title.compoundDrawables[2] != null)
        assertEquals("INHOUSE", server!!.find("reservations", "confirmationNumber", "SHA60001")!!.str("status"))
        title.setText("Obvavan Trading Co.")
        screen.findViewById<android.widget.EditText>(R.id.fragcheckoutconfirmationDescriptionValue)!!.setText("Wei Li")
        address.setText("88 Century Avenue, Shanghai")
        tap(screen, "Complete check-out")
        assertEquals("CHECKEDOUT", server!!.find("reservations", "confirmationNumber", "SHA60001")!!.str("status"))
    }

    @Test
    fun `once checked out omar asks for his folio from his stay page, and the hotel holds the request`() {
        server!!.find("reservations", "confirmationNumber", "MAU20002")!!.addProperty("status", "CHECKEDOUT")
        omarsDepartureDay()
        val main = openMain(NavHomeDirections.stayPageAction("MAU20002", "MAU"))
        tapNode(main, "Request your folio")
        val form = front(main) as FolioRequestFragment
        assertEquals("MAU20002", await { form.binding.folioRequestResId.text?.toString()?.ifEmpty { null } })
        form.binding.folioRequestCreditCard.setText("4242")
        form.binding.folioRequestTCToggle.isChecked = true
        form.binding.folioRequestSubmitButton.button.performClick()
        run()
        assertTrue(server!!.list("requests").any { it.str("Product_Name__c") == "Folio Request" && it.str("Confirmation_Number__c") == "MAU20002" })
        // and the form takes it as sent: no error, its button back from progress
        assertFalse(form.binding.folioRequestErrorText.isShown)
        assertEquals("Submit", form.binding.folioRequestSubmitButton.button.text.toString())
    }

    @Test
    fun `omar's folio request submitted with no card number marks the card number`() {
        server!!.find("reservations", "confirmationNumber", "MAU20002")!!.addProperty("status", "CHECKEDOUT")
        omarsDepartureDay()
        val main = openMain(NavHomeDirections.stayPageAction("MAU20002", "MAU"))
        tapNode(main, "Request your folio")
        val form = front(main) as FolioRequestFragment
        await { form.binding.folioRequestResId.text?.toString()?.ifEmpty { null } }
        form.binding.folioRequestTCToggle.isChecked = true
        form.binding.folioRequestSubmitButton.button.performClick()
        run()
        assertTrue(form.binding.folioRequestCreditCardLayout.error != null)
    }

    @Test
    fun `after his check-out omar's home shows his one stay, however often his stay page read it again`() {
        server!!.find("reservations", "confirmationNumber", "MAU20002")!!.addProperty("status", "CHECKEDOUT")
        omarsDepartureDay()
        repeat(2) { stay("MAU", "MAU20002") }
        var card: com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState? = null
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            card = GlobalContext.get().get<GetHomeScreenUIContentUseCase>().fetchContentFallback().getOrThrow().cardState
        }
        assertTrue(await { card }!!.action is IntroCardAction.Stay)
    }

    @Test
    fun `the booking notice of the yacht guest's arrival checklist draws on a fill of its own, not in its text's colour`() {
        val screen = kensChecklist()
        await { nodes(screen).firstOrNull { SemanticsActions.ScrollBy in it.config } }!!.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        run()
        val icon = node(screen, "info icon")!!.boundsInWindow
        val root = screen.window.decorView
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // the icon is tinted as the notice's text; the box's padding shows its fill
        assertTrue(drawn.getPixel(icon.left.toInt() - 10, icon.center.y.toInt()) != drawn.getPixel(icon.center.x.toInt(), icon.center.y.toInt()))
    }

    @Test
    fun `ana's arrival details form numbers its first question of three`() {
        // no arrival time given yet (else the form opens on its edit page), whichever test ran before
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("bookingId")?.let { b -> server!!.list("preferences").removeIf { it.str("reservation") == b } }
        assertEquals("signed in", signIn())
        val screen = open(PreArrivalFormActivity::class.java, PreArrivalFormActivity.createIntent(app, "PAR10001"))
        assertTrue(node(screen, "Question 1/3") != null)
    }

    @Test
    fun `the view booking link of ana's Maui stay opens its reservation details`() {
        assertEquals("signed in", signIn())
        val main = openMain(NavHomeDirections.stayPageAction("MAU20001", "MAU"))
        tapNode(main, "VIEW BOOKING")
        assertTrue(front(main) is ReservationInfoFragment)
        assertTrue(await { find(main, "USD 15180.00") } != null)
    }

    @Test
    fun `the transport link of ana's stay opens its handler, which looks her stay up, opens its seamless arrival and closes`() {
        assertEquals("signed in", signIn())
        val main = openMain(NavHomeDirections.stayPageAction("PAR10001", "PAR"))
        GlobalContext.get().get<DeepLinkRouter>().route(main, Uri.parse("obvavan://app/transportation?hotelCode=PAR&confirmationNumber=PAR10001"), true, false) { }
        val link = started()!!
        assertEquals(SeamlessArrivalDeepLinkRouterActivity::class.java.name, link.component!!.className)
        assertTrue(await { open(SeamlessArrivalDeepLinkRouterActivity::class.java, link).isFinishing.takeIf { it } } == true)
        assertEquals(SeamlessArrivalActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun `the mobile key link opens ana's mobile key screen`() {
        assertEquals("signed in", signIn())
        val main = openMain(NavHomeDirections.stayPageAction("PAR10001", "PAR"))
        GlobalContext.get().get<DeepLinkRouter>().route(main, Uri.parse("obvavan://app/mobileapp?action=key"), true, false) { }
        assertEquals(MobileKeyActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun `the yacht guest's arrival checklist lists his arrival documents, and a guest of his party, once the identity vendor's page completes her flow, opens her passport in her document form`() {
        val screen = kensChecklist()
        val rows = await { ((front(screen) as ArrivalChecklistFragment).viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success)?.model?.checkListItems }
        assertEquals(listOf(ArrivalDocumentAction, ArrivalTimeAction, EmergencyContactAction, CreditCardAction), rows!!.map { it.action })
        (front(screen) as ArrivalChecklistFragment).resultListener.onAction(ArrivalDocumentAction)
        run()
        tapNode(screen, "Emi Mori")
        val form = await { front(screen) as? GuestDocumentFragment }!!
        assertEquals(listOf("Emi", "Mori"), form.navArgs.data.document.let { listOf(it.firstName, it.lastName) })
    }

    @Test
    fun `the yacht guest's emergency contact step lists his party, and a guest of it opens the contact form`() {
        val screen = kensChecklist()
        await { ((front(screen) as ArrivalChecklistFragment).viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success) }
        (front(screen) as ArrivalChecklistFragment).resultListener.onAction(EmergencyContactAction)
        run()
        // the list's own title, not the boarding time its step holds
        assertTrue(node(screen, "Guests") != null)
        tapNode(screen, "Emi Mori")
        assertTrue(front(screen) is com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentGuestInfoFormFragment)
        assertTrue(node(screen, "Submit") != null)
        // its words: what it asks, the phone's and the country's labels (a text field shows its own once focused)
        assertTrue(node(screen, "Who should we contact in an emergency?") != null && node(screen, "Contact number") != null)
    }

    @Test
    fun `the emergency contact number the yacht guest types, then gives another country, is stored with that country's prefix`() {
        val screen = kensChecklist()
        await { ((front(screen) as ArrivalChecklistFragment).viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success) }
        (front(screen) as ArrivalChecklistFragment).resultListener.onAction(EmergencyContactAction)
        run()
        tapNode(screen, "Emi Mori")
        val form = front(screen) as com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentGuestInfoFormFragment
        // the prefix the number's field shows first
        val shown = (form.viewModel.uiState.value as com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.UiState.EmergencyInfoState).items
            .filterIsInstance<com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType.PhoneInput>().single().prefix
        typeNode(screen, "Aiko Mori", 0)
        typeNode(screen, "7700900123", 1)
        tapNode(screen, shown)
        tapInDialog("United Kingdom")
        tapNode(screen, "Submit")
        val stored = await { server!!.list("checklists").firstOrNull { it.str("flow") == "YCH30001" && it.str("step") == "EMERGENCY_CONTACT" && it.str("guestId") == "YCH30001-2" }?.getAsJsonObject("data") }
        assertEquals("+447700900123", stored?.str("number"))
    }

    @Test
    fun `the arrival time the yacht guest gives for a guest of his party shows when her form opens again`() {
        val screen = kensChecklist()
        val checklist = front(screen) as ArrivalChecklistFragment
        await { checklist.viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success }
        checklist.resultListener.onAction(ArrivalTimeAction)
        run()
        tapNode(screen, "Emi Mori")
        val checkin = front(screen) as VoyageCheckinFragment
        with(VoyageCheckinActionHandler(checkin)) {
            onAction(OnEtaSelected(org.joda.time.LocalTime(16, 0).toDateTimeToday()))
            onAction(OnSubmitAction)
        }
        tapNode(screen, "CLOSE")
        tapNode(screen, "Emi Mori")
        assertTrue(node(screen, "Arriving 4:00 PM") != null)
    }

    @Test
    fun `the arrival time the yacht guest gave for a guest of his party is kept when her form is sent again as it opens`() {
        val screen = kensChecklist()
        val checklist = front(screen) as ArrivalChecklistFragment
        await { checklist.viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success }
        checklist.resultListener.onAction(ArrivalTimeAction)
        run()
        tapNode(screen, "Emi Mori")
        with(VoyageCheckinActionHandler(front(screen) as VoyageCheckinFragment)) {
            onAction(OnEtaSelected(org.joda.time.LocalTime(16, 0).toDateTimeToday()))
            onAction(OnSubmitAction)
        }
        fun given() = server!!.list("checklists").firstOrNull { it.str("flow") == "YCH30001" && it.str("step") == "ETA" && it.str("guestId") == "YCH30001-2" }
            ?.getAsJsonObject("data")?.str("from")
        val first = await { given() }
        tapNode(screen, "CLOSE")
        // her form opened again at another time of day, and sent with the time it shows
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(org.joda.time.LocalTime(9, 0).toDateTimeToday().millis)
        tapNode(screen, "Emi Mori")
        val again = front(screen) as VoyageCheckinFragment
        await { again.viewModel.uiState.value as? com.obvavan.mobile.redesign.voyageCheckin.UiState.CheckinState }
        VoyageCheckinActionHandler(again).onAction(OnSubmitAction)
        await { again.viewModel.submitted.takeIf { it } }
        assertEquals(first, given())
    }

    @Test
    fun `the yacht guest's card, once its issuer's page has verified it, completes his credit card step`() {
        val screen = kensChecklist()
        await { ((front(screen) as ArrivalChecklistFragment).viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success) }
        (front(screen) as ArrivalChecklistFragment).resultListener.onAction(CreditCardAction)
        run()
        val card = front(screen) as CreditCardFragment
        listOf(OnUpdateCardNumberAction("4242424242424242"), OnUpdateExpDateAction("1230"), OnUpdateCvcAction("123"), OnUpdateNameAction("Ken Mori"),
            OnUpdateCountryAction(0), OnUpdatePostCodeAction("10001"), OnBottomButtonAction).forEach(card.stateListener::onAction)
        // the verification page, in the device's browser, sends it on to its success page: the checklist shows the card done
        assertTrue(await { front(screen) as? ArrivalChecklistFragment } != null)
        assertTrue(node(screen, "Completed") != null)
    }

    @Test
    fun `the things to do of ana's stay open a section's whole list from its view-all link`() {
        assertEquals("signed in", signIn())
        val main = openMain(NavHomeDirections.stayPageAction("PAR10001", "PAR"))
        tapNode(main, "VIEW ALL")
        await { front(main) as? com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoScreenFragment }!!
        tapNode(main, "VIEW ALL")
        assertTrue(await { front(main) as? com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllFragment } != null)
    }

    @Test
    fun `the yacht guest's health questionnaire opens for a guest of his party`() {
        val screen = kensChecklist()
        await { ((front(screen) as ArrivalChecklistFragment).viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success) }
        (front(screen) as ArrivalChecklistFragment).resultListener.onAction(com.obvavan.mobile.redesign.arrivalChecklist.HealthQuestionnaireAction)
        run()
        tapNode(screen, "Ken Mori")
        assertTrue(front(screen) is com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireFragment)
        assertTrue(node(screen, "Continue") != null)
    }

    @Test
    fun `once his other steps are done, the yacht guest's boarding pass is generated and shows his voyage`() {
        val screen = kensChecklist(stepsDone = true)
        val checklist = front(screen) as ArrivalChecklistFragment
        await { checklist.viewModel.uiState.value as? com.obvavan.mobile.redesign.arrivalChecklist.UiState.Success }
        checklist.resultListener.onAction(com.obvavan.mobile.redesign.arrivalChecklist.GenerateBoardingPassAction)
        run()
        tapNode(screen, "Ken Mori")
        assertTrue(await { front(screen) as? com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassFragment } != null)
        assertTrue(await { node(screen, "Riviera and the Islands") } != null)
    }

    @Test
    fun `ana's estimated total on her check-in opens its price details`() {
        assertEquals("signed in", signIn())
        val screen = open(CheckInActivity::class.java, Intent(app, CheckInActivity::class.java)
            .putExtra("propertyCode", "PAR").putExtra("confirmationNumber", "PAR10001"))
        tap(screen, "Estimated total")
        assertTrue(await { front(screen) as? com.obvavan.mobile.fragments.ReservationPriceBreakdownFragment } != null)
        assertTrue(await { find(screen, "EUR3800.00") } != null)
    }

    @Test
    fun `the search icon of a things to do section's list opens its search field`() {
        assertEquals("signed in", signIn())
        val main = openMain(NavHomeDirections.stayPageAction("PAR10001", "PAR"))
        tapNode(main, "VIEW ALL")
        await { front(main) as? com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoScreenFragment }!!
        tapNode(main, "VIEW ALL")
        await { front(main) as? com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllFragment }!!
        tapNode(main, "Search")
        assertTrue(await { nodes(main).firstOrNull { androidx.compose.ui.semantics.SemanticsProperties.EditableText in it.config } } != null)
    }

    @Test
    fun `the things to do filter sheet can be recreated by the framework, as after a rotation`() {
        val sheet = FragmentFactory().instantiate(app.classLoader, ThingsToDoFilterBottomSheetFragment::class.java.name)
        assertEquals(ThingsToDoFilterBottomSheetFragment::class.java, sheet.javaClass)
    }
}
