package com.obvavan.mobile.features.residence

import android.content.Intent
import android.os.Parcel
import com.google.gson.Gson
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestConfirmFragment
import org.robolectric.shadows.ShadowDialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.model.OptInAction
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsFragment
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsUiState
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.home.ResidenceHomeActionHandler
import com.obvavan.mobile.features.residence.home.ResidenceHomeFragment
import com.obvavan.mobile.features.residence.home.ResidenceHomeFragmentDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetVisibilityManager
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.PreferenceBottomSheetManager
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesFragment
import com.obvavan.mobile.fragments.hotelInfo.HotelDetailsFragment
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEtaData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistFragment
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistFragmentDirections
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.arrivalChecklist.ViewBookingDetailsAction
import com.obvavan.mobile.redesign.voyage.VoyageFragmentDirections
import com.obvavan.mobile.redesign.voyageCheckin.OnApplyToAllAction
import com.obvavan.mobile.redesign.voyageCheckin.OnEtaSelected
import com.obvavan.mobile.redesign.voyageCheckin.OnSubmitAction
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinActionHandler
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinFragment
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsFragment
import androidx.navigation.fragment.findNavController
import org.joda.time.LocalTime
import com.obvavan.mobile.redesign.voyageCheckin.UiState as CheckinState
import com.obvavan.mobile.redesign.voyagedetails.UiState as DetailsState
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsUiState
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsViewModel
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import kotlinx.coroutines.flow.first
import com.obvavan.mobile.features.residence.bookFacility.ResidenceBookFacilityFragment
import com.obvavan.mobileapp.R
import com.obvavan.mobile.fragments.residenceWeb.ResidenceWebFragment
import org.robolectric.util.ReflectionHelpers
import backend.at
import backend.str
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** The resident's jobs past the residence home, through the app's Koin graph against the backend stand-in. */
class ResidenceJobsTest : AppTest() {
    private fun user() = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()

    /** Opens the residence home of the signed-in resident's first home, as its home card does (its notification preferences sheet seen before, so that no sheet takes the back presses). */
    private fun openResidence(sheetSeen: Boolean = true): MainNavigationActivity {
        val user = user()
        val home = user.ownedProperties.first()
        if (sheetSeen) GlobalContext.get().get<BottomSheetVisibilityManager>().markPropertyAsSeenAndFetched(home.propertyOwnedId)
        return openMain(NavHomeDirections.actionGlobalToResidenceHomeFragment(home.propertyOwnedId, home.propertyId, home.propertyCode, user.goldenId))
    }

    @Test
    fun `the resident's packages and documents are listed, the documents in dark text`() {
        signIn()
        val activity = openResidence()
        tap(activity, "My packages")
        assertNotNull(await { find(activity, "Parcel from Atelier Nord") })
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "My documents")
        tap(activity, "Property")
        val row = await { find(activity, "house-rules") } as TextView
        assertEquals(Color.BLACK, row.currentTextColor)
    }

    @Test
    fun `the notification preferences sheet of the resident's first visit to her home stores what she turns on`() {
        signIn()
        val activity = openResidence(sheetSeen = false)
        val events = await { nodes(activity).filter { SemanticsProperties.ToggleableState in it.config }.getOrNull(1) }!!
        val wasOn = events.config[SemanticsProperties.ToggleableState] == ToggleableState.On
        events.config[SemanticsActions.OnClick].action!!.invoke()
        run()
        tapNode(activity, "UPDATE NOTIFICATIONS")
        val stored = await { server!!.list("notificationPreferences").firstOrNull { it.str("Property_Owned__c") == user().ownedProperties.first().propertyOwnedId && it.get("Resident_Event__c")?.asBoolean != wasOn } }
        assertEquals(!wasOn, stored?.get("Resident_Event__c")?.asBoolean)
        assertNotNull(node(activity, "PREFERENCES SAVED"))
    }

    @Test
    fun `closing the notification preferences sheet with back ends the preference collection once`() {
        signIn()
        val activity = openResidence(sheetSeen = false)
        await { nodes(activity).filter { SemanticsProperties.ToggleableState in it.config }.getOrNull(1) }!!
        run()
        val hides = ArrayList<PreferenceBottomSheetManager.PreferenceCollectionState>()
        (front(activity) as ResidenceHomeFragment).preferenceBottomSheetManager.collectionState.observeForever {
            if (it == PreferenceBottomSheetManager.PreferenceCollectionState.HidePreferenceCollection) hides += it
        }
        activity.onBackPressedDispatcher.onBackPressed()
        await { hides.firstOrNull() }
        run()
        assertEquals(1, hides.size)
    }

    @Test
    fun `the residence's notifications are listed under their tabs`() {
        signIn()
        val activity = openResidence()
        ResidenceHomeActionHandler(front(activity) as ResidenceHomeFragment, 3)()
        assertNotNull(await { find(activity, "Pool maintenance") })
        listOf("Requests", "Unit", "Property communication").forEach { assertNotNull(it, find(activity, it)) }
    }

    @Test
    fun `the emergency banner's opt-in opens the resident's units`() {
        signIn()
        val home = openResidence()
        (front(home) as ResidenceHomeFragment).handleClickAction(OptInAction)
        val units = open(ProfileActivity::class.java, started()!!)
        assertNotNull(await { front(units) as? ProfileResidenceUnitsFragment })
    }

    /** Opens the emergency alerts' add-phone page of the resident's home and types [number], a valid one. */
    private fun phonePage(number: String): ProfileActivity {
        signIn()
        val home = openResidence()
        (front(home) as ResidenceHomeFragment).handleClickAction(OptInAction)
        val units = open(ProfileActivity::class.java, started()!!)
        tapNode(units, "Emergency alerts")
        await { nodes(units).firstOrNull { SemanticsProperties.ToggleableState in it.config } }!!.config[SemanticsActions.OnClick].action!!.invoke()
        run()
        await { nodes(units).filter { "Plus Icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.getOrNull(1) }!!.config[SemanticsActions.OnClick].action!!.invoke()
        run()
        typeNode(units, number)
        return units
    }

    @Test
    fun `a phone the resident adds on the emergency phone page is saved and listed`() {
        val units = phonePage("7400123456")
        // the Phone call box, which reads its row's words, takes a tick once the number is valid
        tapNode(units, "Phone call")
        tapNode(units, "SAVE")
        assertNotNull(node(units, "+447400123456"))
    }

    @Test
    fun `a phone the resident adds with text messages alone is saved and listed with its method`() {
        val units = phonePage("7400123457")
        tapNode(units, "Text message")
        tapNode(units, "SAVE")
        assertNotNull(node(units, "+447400123457"))
        assertNotNull(node(units, "Text message"))
    }

    @Test
    fun `a saved phone the resident edits is saved and listed with its method`() {
        val units = phonePage("7400123458")
        tapNode(units, "Phone call")
        tapNode(units, "SAVE")
        // the saved number opens its edit page, its method ticked
        tapNode(units, "+447400123458")
        typeNode(units, "7400123459")
        tapNode(units, "UPDATE")
        assertNotNull(node(units, "+447400123459"))
        assertNotNull(node(units, "Phone call"))
    }

    @Test
    fun `the emergency alerts' e-mail card is disabled at its three e-mails, the phone card not`() {
        signIn()
        val home = user().ownedProperties.first()
        val viewModel = GlobalContext.get().get<EmergencyCommunicationsViewModel>().apply { propertyCode = home.propertyCode; userId = home.propertyOwnedId }
        listOf("home", "work", "other").forEachIndexed { i, type ->
            viewModel.saveContact(null, "ana$i@home.example", type)
            await { (viewModel.uiState.value as? EmergencyCommunicationsUiState.Success)?.optInStatus?.data?.single()?.emailContacts?.takeIf { it.size > i } }
        }
        (front(openResidence()) as ResidenceHomeFragment).handleClickAction(OptInAction)
        val units = open(ProfileActivity::class.java, started()!!)
        tapNode(units, "Emergency alerts")
        val plus = await { nodes(units).filter { "Plus Icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.takeIf { it.size == 2 && SemanticsProperties.Disabled in it[0].config } }
        assertEquals(listOf(true, false), plus?.map { SemanticsProperties.Disabled in it.config })
    }

    @Test
    fun `an email the resident adds for emergency broadcasts opts her home in`() {
        signIn()
        val home = user().ownedProperties.first()
        val viewModel = GlobalContext.get().get<EmergencyCommunicationsViewModel>().apply { propertyCode = home.propertyCode; userId = home.propertyOwnedId }
        viewModel.saveContact(null, "ana@home.example", "personal")
        val status = await { (viewModel.uiState.value as? EmergencyCommunicationsUiState.Success)?.optInStatus?.data?.single() }
        assertEquals(true, status?.optInStatus)
        assertEquals(listOf("ana@home.example"), status?.emailContacts?.map { it.value })
    }

    @Test
    fun `a saved e-mail the resident edits is updated in place, not added again`() {
        signIn()
        val home = user().ownedProperties.first()
        val viewModel = GlobalContext.get().get<EmergencyCommunicationsViewModel>().apply { propertyCode = home.propertyCode; userId = home.propertyOwnedId }
        viewModel.saveContact(null, "ana@home.example", "home")
        await { (viewModel.uiState.value as? EmergencyCommunicationsUiState.Success)?.optInStatus?.data?.single()?.emailContacts?.takeIf { it.isNotEmpty() } }
        (front(openResidence()) as ResidenceHomeFragment).handleClickAction(OptInAction)
        val units = open(ProfileActivity::class.java, started()!!)
        tapNode(units, "Emergency alerts")
        // the saved e-mail opens its edit page
        tapNode(units, "ana@home.example")
        typeNode(units, "bea@home.example")
        tapNode(units, "UPDATE")
        val contacts = await { server!!.find("emergencyContacts", "propertyOwnedId", home.propertyOwnedId)?.getAsJsonArray("contacts")?.takeIf { c -> c.any { it.asJsonObject.str("value") == "bea@home.example" } } }!!
        val emails = contacts.map { it.asJsonObject }.filter { "@" in it.str("value").orEmpty() }
        assertEquals(listOf("bea@home.example"), emails.map { it.str("value") })
        // the home's later cases start with no e-mail
        emails.forEach { contacts.remove(it) }
    }

    @Test
    fun `a request the resident fills in on the residence's request form is sent and listed among her requests`() {
        signIn()
        val home = openResidence()
        tap(home, "Maintenance")
        val form = open(ServiceRequestActivity::class.java, started()!!)
        await { form.findViewById<View>(R.id.datetimeEditText) }!!.performClick()
        // the earliest slot's time on the next day: just after midnight today's earliest slot rounds to midnight, which the list counts as past
        (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.apply { LocalDate.of(year, month + 1, dayOfMonth).plusDays(1).let { updateDate(it.year, it.monthValue - 1, it.dayOfMonth) } }
        repeat(2) { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); run() }
        form.findViewById<EditText>(R.id.textEditText)!!.setText("Leaking tap")
        val submit = form.findViewById<View>(R.id.serviceRequestSubmitButton)!!
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertNotNull(await { front(form) as? ServiceRequestConfirmFragment })
        val activity = openResidence()
        tap(activity, "Your requests")
        assertNotNull(await { find(activity, "Leaking tap") })
    }

    @Test
    fun `the association's board and the residence team are listed`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Home Owners Association")
        assertNotNull(await { find(activity, "J. Park") })
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "Meet the team")
        assertNotNull(await { find(activity, "Lena Ortiz") })
    }

    @Test
    fun `a facility the resident books is listed among the residence's bookings`() {
        signIn()
        val activity = openResidence()
        // at midday UTC: the first slot is later today in Miami, and the list takes today as UTC's
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(org.joda.time.DateTimeZone.UTC).withTime(12, 0, 0, 0).millis)
        try {
            tap(activity, "Book a facility")
            tap(activity, "Book")
            listOf("I accept the facility's terms and conditions.", "I agree that any fee will be charged to my house account.").forEach { find(activity, it)!!.performClick() }
            tap(activity, "Request booking")
            repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); run() }
            tap(activity, "Your requests")
            // the second tab, "Booking (count)"
            activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
            assertNotNull(await { find(activity, "Rooftop Terrace") })
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun `the yacht guest's voyage is on the trips and opens its arrival checklist`() {
        signIn("ken.mori@mail.example")
        val trips = runBlocking { GlobalContext.get().get<GetReservationUseCase>().getAllReservationsForDisplay() }
        assertEquals(listOf("YCH30001"), trips.map { it.confirmationNumber })
        val checklist = GlobalContext.get().get<ArrivalChecklistViewModel> { parametersOf("YCH", "YCH30001") }
        assertNotNull(await { checklist.rawChecklistSteps.ifEmpty { null } })
    }

    /** Opens the yacht guest's arrival checklist from his voyage page, as its quick link does. */
    private fun openChecklist(): ArrivalChecklistFragment {
        signIn("ken.mori@mail.example")
        val activity = openMain(NavHomeDirections.voyageAction("YCH30001", "YCH"))
        front(activity).findNavController().navigate(VoyageFragmentDirections.actionVoyageFragmentToArrivalChecklistFragment("YCH", "YCH30001"))
        run()
        return (front(activity) as ArrivalChecklistFragment).also { checklist -> await { checklist.viewModel.rawChecklistSteps.ifEmpty { null } } }
    }

    @Test
    fun `the yacht guest's booking details open from his arrival checklist`() {
        val checklist = openChecklist()
        checklist.resultListener.onAction(ViewBookingDetailsAction)
        run()
        val details = front(checklist.requireActivity()) as VoyageDetailsFragment
        val page = await { (details.viewModel.uiState.value as? DetailsState.SuccessState)?.uiModel }
        assertEquals("YCH30001", page?.detailItems?.first()?.value)
    }

    @Test
    fun `the arrival time the yacht guest gives for his guests is stored and completes the checklist's step`() {
        val checklist = openChecklist()
        checklist.findNavController().navigate(ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToVoyageCheckinFragment(
            VoyageCheckinData(true, "YCH30001-1", "YCH30001", "YCH", "", null, null, false)))
        run()
        val checkin = front(checklist.requireActivity()) as VoyageCheckinFragment
        await { checkin.viewModel.uiState.value as? CheckinState.CheckinState }
        val handler = VoyageCheckinActionHandler(checkin)
        handler.onAction(OnEtaSelected(LocalTime(9, 30).toDateTimeToday()))
        handler.onAction(OnApplyToAllAction(true))
        handler.onAction(OnSubmitAction)
        assertNotNull(await { checkin.viewModel.uiState.value as? CheckinState.SubmitSuccessfulState })
        val eta = checklist.viewModel.rawChecklistSteps.single { it.step == ArrivalChecklistStepType.ETA_CAPTURE }
        assertEquals(listOf("09:30:00Z", "09:30:00Z"), eta.guests.map { (it.checklistData as ArrivalChecklistEtaData).arrivalTime })
        assertEquals(true, eta.isCompleted)
    }

    @Test
    fun `the yacht guest's arrival time picker takes a time of the arrival day`() {
        val checklist = openChecklist()
        checklist.findNavController().navigate(ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToVoyageCheckinFragment(
            VoyageCheckinData(true, "YCH30001-1", "YCH30001", "YCH", "", null, null, false)))
        run()
        val checkin = front(checklist.requireActivity()) as VoyageCheckinFragment
        await { checkin.viewModel.uiState.value as? CheckinState.CheckinState }
        // the field reads its label under the page's heading of the same words
        val field = await { nodes(checkin.requireActivity()).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Expected arrival time" } }.getOrNull(1) }!!
        generateSequence(field) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        run()
        val ok = await { dialogNodes().firstOrNull { it.first == "OK" }?.second }!!
        assertTrue(SemanticsProperties.Disabled !in generateSequence(ok) { it.parent }.first { SemanticsActions.OnClick in it.config }.config)
    }

    @Test
    fun `the private jet's journeys are found by a destination`() {
        signIn()
        val viewModel = GlobalContext.get().get<PrivateJetAllJourneysViewModel>()
        viewModel.viewModelScope.launch { viewModel.filteredJourneys.collect {} }
        viewModel.onQueryChange("kyoto")
        val journeys = await { viewModel.filteredJourneys.value.ifEmpty { null } }
        assertEquals(listOf("Around the World"), journeys?.map { it.title })
    }

    @Test
    fun `a private jet journey's details are shown`() {
        signIn()
        val viewModel = GlobalContext.get().get<PrivateJetJourneyDetailsViewModel> { parametersOf(SavedStateHandle(mapOf("journeyId" to "PJ-WORLD-27"))) }
        val details = await { (viewModel.uiState.value as? PrivateJetJourneyDetailsUiState.Success)?.data }
        assertEquals("Around the World", details?.journey?.title)
    }

    @Test
    fun `a payment made on the house account in My finance is stored, shown in its balance and recent activity, and listed in its payment history`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Billing and payment")
        tapNode(activity, "1201-01 - Ana Silva")
        tapNode(activity, "MAKE A PAYMENT")
        typeNode(activity, "250")
        tapNode(activity, "SUBMIT")
        val payment = await { server!!.list("activities").lastOrNull { it.str("activityType") == "Payment" } }
        assertEquals(-250.0, payment?.at("currencyAmount.amount")?.asDouble)
        tapNode(activity, "Close")
        assertNotNull(node(activity, "USD 1,000.75"))
        assertNotNull(node(activity, "USD -250.00"))
        tapNode(activity, "View statements and payment history")
        assertNotNull(node(activity, "- USD 250.00"))
    }

    @Test
    fun `a card the resident adds in My finance is saved among her payment methods`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Billing and payment")
        tapNode(activity, "1201-01 - Ana Silva")
        tapNode(activity, "PAYMENT METHODS")
        tapNode(activity, "ADD A PAYMENT METHOD")
        tapNode(activity, "Country")
        tapInDialog("United States")
        // the form's fields: name on card, card number, expiry, CVC, postal code
        listOf("Ana Silva", "5555555555554444", "1230", "123", "10001").forEachIndexed { i, value -> typeNode(activity, value, i) }
        tapNode(activity, "SAVE")
        val card = await { server!!.list("paymentMethods").lastOrNull { it.str("cardNumber") == "**** 4444" } }
        assertEquals("Ana Silva", card?.str("nameOnCard"))
        assertNotNull(node(activity, "Mastercard **** 4444"))
    }

    @Test
    fun `a payment tried again after a declined one opens the payment form`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Billing and payment")
        tapNode(activity, "1201-01 - Ana Silva")
        tapNode(activity, "MAKE A PAYMENT")
        typeNode(activity, "2000")
        tapNode(activity, "SUBMIT")
        tapNode(activity, "Close")
        tapNode(activity, "MAKE A PAYMENT")
        assertNotNull(node(activity, "SUBMIT"))
    }

    @Test
    fun `the yacht guest's voyage page counts the days to its start`() {
        signIn("ken.mori@mail.example")
        val activity = openMain(NavHomeDirections.voyageAction("YCH30001", "YCH"))
        // counted from today in UTC, as the app counts, to the start that the seed dates from the yacht's today
        val start = LocalDate.parse(server!!.find("reservations", "confirmationNumber", "YCH30001")!!.str("arrivalDate"))
        assertNotNull(node(activity, "${ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), start)} DAYS TO GO TO VOYAGE"))
    }

    @Test
    fun `a residence attachment's image is loaded from the stand-in through the app's Glide module`() {
        signIn()
        val plan = Attachment("parcel", "jpg", "2048", "", "069PARCEL", GlobalContext.get().get<String>(named("STRING_MESSENGER_API_URL")) + "api/v1/residential/files/069PARCEL.jpg")
        val viewer = open(ResidenceImageLoaderActivity::class.java, ResidenceImageLoaderActivity.createIntent(app, plan))
        await { viewer.viewModel.loading.value?.not()?.takeIf { it } }
        assertEquals(false, viewer.viewModel.error.value)
        assertEquals(true, java.io.File(ResidenceImageLoaderActivity.getStorageDirectory(app), viewer.getFileName()).exists())
    }

    @Test
    fun `an amenity on the residence home opens its detail page`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Pools")
        assertNotNull(await { front(activity) as? HotelDetailsFragment })
    }

    @Test
    fun `an amenity's dropdown entry after an item with no name shows that entry`() {
        signIn()
        val activity = openResidence()
        val amenity = Amenity("pools", "Pools", null, items = listOf("Lap pool", "", "Spa pool").map { AmenityItem(it, it, null, null, null, null, null, null) })
        (front(activity) as ResidenceHomeFragment).findNavController()
            .navigate(ResidenceHomeFragmentDirections.ActionResidenceHomeFragmentToAmenityDetailFragment(null, user().ownedProperties.first().propertyCode, amenity, 0))
        val details = await { front(activity) as? HotelDetailsFragment }!!
        // the menu lists "Lap pool" and "Spa pool"; the user picks the second
        RxBus.post(RxEvent.DropDownMenuItemSelectedRxEvent(1))
        run()
        assertEquals("Spa pool", details.selectedItem?.name)
    }

    @Test
    fun `an amenity item's table still shows on its detail page when the item comes back from a saved state`() {
        signIn()
        val activity = openResidence()
        val table = Gson().fromJson("""{"type":"table","title":"Pool hours","rows":[["Monday","7am - 9pm"]]}""", ContentTableModule::class.java)
        val parcel = Parcel.obtain()
        AmenityItem("lap", "Lap pool", null, null, null, null, null, listOf(table)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // the item as the system hands it back after saving the page's arguments
        val restored = AmenityItem.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        (front(activity) as ResidenceHomeFragment).findNavController()
            .navigate(ResidenceHomeFragmentDirections.ActionResidenceHomeFragmentToAmenityDetailFragment(restored, user().ownedProperties.first().propertyCode))
        assertNotNull(await { front(activity) as? HotelDetailsFragment })
        assertNotNull(await { find(activity, "Pool hours") })
    }

    @Test
    fun `the association's documents open from its page, and its meeting with its agenda from the stand-in`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Home Owners Association")
        assertNotNull(await { find(activity, "HOA meeting minutes") })
        tap(activity, "See all")
        assertNotNull(await { front(activity) as? ResidenceDocumentCategoriesFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "Annual meeting")
        tap(activity, "View")
        assertNotNull(await { started()?.takeIf { it.action == Intent.ACTION_CHOOSER } })
    }

    @Test
    fun `the local vendors and resident ID cards post a transfer token and the home's portal page to the residence site`() {
        signIn()
        val home = user().ownedProperties.first()
        val activity = openResidence()
        listOf({ tap(activity, "Local vendors") } to "vendors?search=", { activity.findViewById<View>(R.id.residentId)!!.performClick() } to "resident-id").forEach { (card, page) ->
            card()
            run()
            val web = front(activity) as ResidenceWebFragment
            assertEquals("https://reservations.hotel.example/auth", ReflectionHelpers.getField<String>(web, "url"))
            val post = await { ReflectionHelpers.getField<String?>(web, "postData") }!!
            assertTrue(post, post.startsWith("transferToken=") && "&redirect_url=/residences/${home.propertyOwnedId}/$page&vid=" in post)
            assertEquals(View.GONE, web.errorView.visibility)
            assertEquals("Close", web.closeButton.contentDescription)
            activity.onBackPressedDispatcher.onBackPressed()
            run()
        }
    }

    @Test
    fun `the association's page titles its sections with the property's association content`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Home Owners Association")
        await { find(activity, "J. Park") }
        listOf("Association documents", "Connect with your association", "Meetings", "Board members").forEach { assertNotNull(it, find(activity, it)) }
    }

    @Test
    fun `the residence home titles the resident's home by its property and unit and greets her by name`() {
        signIn()
        val activity = openResidence()
        assertNotNull(await { find(activity, "Obvavan Residences Miami, Unit 1201") })
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { it.startsWith("Welcome Ana, ") })
    }

    /** The texts and descriptions of the Compose nodes in the dialog in front, with the nodes. */
    @Test
    fun `the day the resident picks for a request stays its day once she picks its time`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Submit a request")
        tapNode(activity, "Make a request")
        tapNode(activity, "Maintenance")
        tapNode(activity, "Schedule for later")
        val day = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US)
        val today = LocalDate.parse(await { dialogNodes().firstOrNull { it.first.startsWith("Today, ") }?.first }!!.removePrefix("Today, "), day)
        val tomorrow = today.plusDays(1)
        if (tomorrow.month != today.month) tapInDialog("Change to next month")
        listOf(tomorrow.format(day), "OK", "OK").forEach(::tapInDialog)
        assertNotNull(node(activity, tomorrow.format(day)))
    }

    @Test
    fun `a facility's start times are the residence's own clock, and its booking's confirmation tells them`() {
        signIn()
        val activity = openResidence()
        // at midday UTC, 7 am in Miami: the day's slots run from its 8 am opening
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(org.joda.time.DateTimeZone.UTC).withTime(12, 0, 0, 0).millis)
        try {
            tap(activity, "Book a facility")
            tap(activity, "Book")
            val booking = await { (front(activity) as ResidenceBookFacilityFragment).takeIf { it.viewModel.startTimes.isNotEmpty() } }!!
            val start = booking.viewModel.startTimes.first().displayTime
            assertTrue(start, Regex("(8|9|10|11):\\d\\d AM").matches(start))
            listOf("I accept the facility's terms and conditions.", "I agree that any fee will be charged to my house account.").forEach { find(activity, it)!!.performClick() }
            tap(activity, "Request booking")
            assertNotNull(await { texts(activity.window.decorView).firstOrNull { it.startsWith("You've successfully requested Rooftop Terrace for ") && " between $start - " in it } })
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun `the resident's interest in an event is stored and shown when she opens it again`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Wine tasting")
        await { find(activity, "Change my response") }
        activity.findViewById<android.widget.Spinner>(R.id.spinner)!!.setSelection(0)
        run()
        tap(activity, "Change my response")
        assertNotNull(await { find(activity, "Your response has been saved") })
        activity.onBackPressedDispatcher.onBackPressed()
        run()
        tap(activity, "Wine tasting")
        assertEquals("Interested", await { activity.findViewById<android.widget.Spinner>(R.id.spinner)?.selectedItem })
    }

    @Test
    fun `an event's page tells its duration from its start and end`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Wine tasting")
        // the seed's 18:00 to 20:00
        assertNotNull(await { find(activity, "2 Hours") })
    }

    @Test
    fun `the notification settings the resident saves are read back with her home`() {
        signIn()
        val home = user().ownedProperties.first()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<GetResidenceNotificationSettingsPageContent>().updateNotificationPreference(ResiNotificationPreference(ownedPropertyId = home.propertyOwnedId, residentEvent = true)).first()
        }
        assertNotNull(await { runBlocking { koin.get<ResidentialRepository>().getData(home.propertyOwnedId).first() }.notificationPreference.takeIf { it.residentEvent } })
    }

    @Test
    fun `the storage tab of the resident's vehicles and storage turns the page to her storage`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Vehicles and storage")
        val tabs = await { activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.takeIf { it.tabCount > 1 } }!!
        val storage = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString().contains("Storage") }
        tabs.getTabAt(storage)!!.select()
        run()
        assertEquals(storage, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun `a grant of access the resident gives with a name and dates is stored as a grant with them`() {
        signIn()
        val activity = openResidence()
        tap(activity, "Grant or restrict access")
        val names = await { views(activity.window.decorView).filterIsInstance<com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule>().takeIf { it.size > 1 } }!!
        names[0].binding.textEditText.setText("Rui")
        names[1].binding.textEditText.setText("Costa")
        // valid from and to: the pickers' day and time as offered
        views(activity.window.decorView).filterIsInstance<com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule>().forEach { field ->
            field.binding.datetimeEditText.performClick()
            repeat(2) { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); run() }
        }
        val submit = activity.findViewById<TextView>(R.id.homeAccessSubmitButton)!!
        assertEquals("Grant access", submit.text.toString())
        assertTrue(submit.isEnabled)
        submit.performClick()
        val stored = await { server!!.list("unitAccesses").map { it.getAsJsonObject("access") }.firstOrNull { it.str("First_Name__c") == "Rui" } }!!
        assertEquals("Costa", stored.str("Last_Name__c"))
        assertEquals(false, stored.get("Do_Not_Allow__c").asBoolean)
        assertTrue(!stored.str("Access_From_Date__c").isNullOrEmpty() && !stored.str("Access_Until_Date__c").isNullOrEmpty())
        assertNotNull(await { find(activity, "Access request sent") })
    }
}
