package com.obvavan.mobile.redesign.serviceMenu

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R
import androidx.lifecycle.SavedStateHandle
import backend.objs
import backend.str
import com.obvavan.inroomdining.presentation.CartActivity
import com.obvavan.inroomdining.presentation.ConfirmOrderActivity
import com.obvavan.inroomdining.presentation.InRoomDiningDetailedItemActivity
import com.obvavan.inroomdining.presentation.InRoomDiningOrderTimePickerActivity
import com.obvavan.inroomdining.presentation.InRoomDiningSectionActivity
import com.obvavan.inroomdining.presentation.OrderCompletedActivity
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.redesign.dining.slr.ReserveTableFragment
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.activities.navigation.DropdownMenuActivity
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageView
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesFragment
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.lazy.LazyListState
import com.obvavan.mobile.redesign.dining.slr.BottomSheetState
import com.obvavan.mobile.redesign.dining.slr.ReserveTableActionCallback
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBottomButtonClick
import com.obvavan.mobile.redesign.dining.slr.ReserveTableUpdateHandler
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsViewModel
import com.obvavan.mobile.redesign.dining.slr.ContactDetailsUiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.getOrNull
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsBottomSheet
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryFragment
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import androidx.cardview.widget.CardView
import com.obvavan.mobile.fragments.spa.SpaTreatmentFragment
import androidx.navigation.fragment.NavHostFragment
import com.obvavan.mobile.features.residence.home.ResidenceHomeFragmentDirections
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestActivity
import com.obvavan.mobile.activities.makeRequest.HousekeepingRequestActivity
import com.obvavan.mobile.redesign.stay.StayPageFragmentDirections
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.features.seamlessArrival.firstStep.SeamlessArrivalFirstStepFragment
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalSecondStepFragment
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeBottomSheet
import com.obvavan.style.fragments.selection.SelectionDialogFragment
import com.obvavan.mobile.features.seamlessArrival.thirdStep.SeamlessArrivalThirdStepFragment
import com.obvavan.mobile.widget.FabStackController
import android.content.Intent
import androidx.core.content.ContextCompat
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.ird.preference.IrdDateTimeSelected
import com.obvavan.mobile.features.ird.preference.IrdPreferenceFragment
import com.obvavan.mobile.features.ird.preference.IrdPreferenceFlowRowContent
import com.obvavan.mobile.features.ird.preference.RoomSelectedAction
import com.obvavan.mobile.features.ird.preference.UiIrdPreferencePageContent
import com.obvavan.mobile.theme.ProvideFSTheme
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.currentComposer
import com.obvavan.mobile.redesign.voyage.VoyageFragmentDirections
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertNotEquals
import androidx.compose.ui.text.TextLayoutResult
import com.obvavan.mobile.theme.textPalette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.makeRequest.HousekeepingOrderAdapter
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import android.widget.FrameLayout
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.inroomdining.presentation.adapter.UiCartItem
import com.obvavan.inroomdining.presentation.adapter.UiCartModifier
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.presentation.OnSectionItemClickListener
import com.obvavan.mobile.adapters.dining.DiningAdapter
import com.obvavan.mobile.adapters.dining.DiningType
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.fragments.dining.ActionConsumer
import com.obvavan.mobile.fragments.dining.DiningClickListener
import com.obvavan.mobile.fragments.dining.DiningFragment

/** Requests and dining jobs of a signed-in guest, reached as the app reaches them. */
class RequestJobsTest : AppTest() {
    @Test
    fun `a service request sent from the stay's service menu is stored for the stay`() {
        launchAndSignIn()
        val form = GlobalContext.get().get<ServiceRequestFormViewModel> {
            parametersOf(SavedStateHandle(mapOf("category" to "Services", "serviceId" to "wakeup", "propertyCode" to "PAR",
                "propertyShortCode" to "PAR", "languageCode" to "en")))
        }
        val date = await { ((form.uiState.value as? UiState.Success)?.data?.fields?.first() as? ServiceRequestFormField.FSDateField)?.minDate }!!
        form.onFieldAction("date", ServiceRequestFormFieldAction.FSDateTimeAction(date, false))
        await { form.formValid.value.takeIf { it } }
        var sent: Any? = null
        form.submitForm(ActionCallbackAdapter(3) { id, _ -> sent = id })
        assertEquals("wakeup", await { sent })
        val stored = server!!.list("requests").last()
        assertEquals("Wake-up call" to "PAR10001", stored.str("Request_Subtype__c") to stored.str("Confirmation_Number__c"))
        // the stay's confirmation number is sent as the request's own, not as its details
        assertEquals("PAR10001", stored.getAsJsonObject("data").str("confirmationNumber"))
    }

    @Test
    fun `the spa page of a property shows its hours and categories, whose services open their treatments`() {
        launchAndSignIn()
        // as the stay page opens it for its "spa" amenity
        val spa = openMain(object : NavDirections {
            override val actionId = R.id.spaFragment
            override val arguments = bundleOf("propertyCode" to "PAR")
        })
        assertTrue(await { find(spa, "Massages") } != null && find(spa, "9 am - 9 pm") != null)
        // the category's service card (named as its header) opens the service's treatments, and a treatment its page
        spa.window.decorView.touchables.filterIsInstance<CardView>().single().performClick()
        await { find(spa, "Swedish Massage") }
        tap(spa, "Swedish Massage")
        assertTrue(await { front(spa) as? SpaTreatmentFragment } != null)
    }

    @Test
    fun `a spa service's title opens its category's dropdown, and the service chosen there is shown`() {
        val treatments = listOf(SpaTreatment("t", "Swedish Massage", null, null, null, null, null, null))
        val category = SpaCategory("massage", "Massages", null, listOf("Deep tissue", "Hot stones").map { SpaService(it, it, null, null, treatments) })
        val spa = openMain(object : NavDirections {
            override val actionId = R.id.spaService
            override val arguments = bundleOf("spaCategory" to category, "index" to 0, "propertyCode" to "PAR")
        })
        tap(spa, "Deep tissue ▼")
        assertEquals(DropdownMenuActivity::class.java.name, started()?.component?.className)
        RxBus.post(RxEvent.DropDownMenuItemSelectedRxEvent(1))
        assertTrue(await { find(spa, "Hot stones") } != null)
    }

    @Test
    fun `a table picked on the reserve-table sheet is held, booked with the profile's contact details and stored`() = atDinnerInMiami {
        launchAndSignIn()
        val table = GlobalContext.get().get<ReserveTableViewModel> { parametersOf("MIA", "1004") }
        table.loadData()
        fun page() = (table.uiState.value as? com.obvavan.mobile.redesign.dining.slr.UiState.SuccessState)?.uiModel
        await { page() }
        table.getAvailability()
        val slot = await { page()?.availableTimeSlots?.firstOrNull()?.time }!!
        ReserveTableUpdateHandler(7, table)(slot)
        ReserveTableUpdateHandler(3, table)("STANDARD")
        var sheet: BottomSheetState? = null
        ReserveTableBottomButtonClick(table, { sheet = it }, false, MainScope(), LazyListState())()
        assertEquals(BottomSheetState.ContactDetailsPage, await { sheet })
        assertEquals(1, server!!.list("slotLocks").size)
        // the contact details page, as the sheet asks Koin for it: the signed-in profile's contact values go into the booking
        val contact = GlobalContext.get().get<ReserveTableContactDetailsViewModel> { parametersOf(false, table.isCreditCardRequired()) }
        contact.loadData(table.request)
        await { contact.state.value as? ContactDetailsUiState.SuccessState }
        contact.onContinueButtonClicked({ table.request = it }, table.request) { sheet = BottomSheetState.CreditCardPage }
        assertEquals(listOf("Ana Silva", "ana.silva@mail.example", "+15551230001"), table.request.run { listOf("$firstName $lastName", email, phoneNumber) })
        assertEquals(BottomSheetState.CreditCardPage, sheet)
        ReserveTableActionCallback(table, { sheet = it }, 0)()
        assertEquals(BottomSheetState.SuccessPage, await { sheet.takeIf { it == BottomSheetState.SuccessPage } })
        assertEquals("Obvavan Residences Miami Grill", server!!.list("requests").last().str("Request_Subtype__c"))
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun `the service menu opened from a residence lists the residence's services`() {
        launchAndSignIn()
        val request = ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToNewServiceMenuFragment("MIA", "MIA", "a0O0001", "MIA")
        val main = openMain(object : NavDirections {
            override val actionId = R.id.newServiceMenuFragment
            override val arguments = request.arguments
        })
        // the list's view model as its destination builds it: Koin's factory, with the entry's handle as parameter
        val entry = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentBackStackEntry!!
        val list = resolveViewModel(ServiceMenuListViewModel::class, entry.viewModelStore, null, entry.defaultViewModelCreationExtras, null,
            GlobalContext.get().scopeRegistry.rootScope) { ServiceMenuKoinParams(entry, 2).invoke() as ParametersHolder }
        val menu = await { (list.state.value as? UiState.Success<ServiceRequestUiModel>)?.data }!!
        assertTrue(menu.toString(), menu.serviceCategories.flatMap { it.services }.map { it.name }.containsAll(listOf("Car wash", "Wake-up call")))
    }

    @Test
    fun `an experience of the stay's things to do is requested with the date, time, guests and note filled in on its option's preferences`() {
        launchAndSignIn()
        var todo: ThingsToDo? = null
        MainScope().launch {
            todo = GlobalContext.get().get<ThingsToDoRepository>().getOrRequestThingsToDo(confirmationNumber = "PAR10001", propertyCode = "PAR", preSelectedExperiences = emptyList())
        }
        val cruise = await { todo?.experiences?.firstOrNull { it.name == "Sunset cruise" } }!!
        val details = open(RequestExperiencesActivity::class.java, RequestExperiencesActivity.newIntent(app, cruise, "PAR10001", "PAR", ReservationType.HOTEL))
        tapNode(details, "Book")
        val options = await { front(details) as? ExperienceOptionsBottomSheet }!!
        await { options.requireView().findViewById<View>(R.id.button) }!!.performClick()
        run()
        // the option's fields: the guest picks a date and a time (the pickers' first day, her stay's first, and hour), adds a
        // third guest with the plus beside the count (a picture that reads "Increase") and writes a note
        val prefs = await { front(details) as? RequestExperiencePreferencesFragment }!!
        val form = await { prefs.binding.recyclerView.takeIf { it.childCount == 4 } }!!
        // the date and time are required: until they are given she can't go on
        assertFalse(prefs.binding.continueButton.isEnabled)
        for (row in 0..1) {
            form.getChildAt(row).findViewById<View>(R.id.valueText)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            run()
        }
        val plus = form.getChildAt(2).findViewById<ImageView>(R.id.numberSelectorPlusIcon)!!
        assertEquals("Increase", plus.contentDescription)
        assertNotNull(plus.drawable)
        plus.performClick()
        form.getChildAt(3).findViewById<EditText>(R.id.editText)!!.setText("Window table")
        assertTrue(prefs.binding.submitButton.isEnabled)
        tap(details, "Continue")
        // the summary lists what she gave
        await { find(details, "Window table") }!!
        // and the estimated total: 3 guests at EUR 220
        await { find(details, "EUR 660.00") }!!
        tap(details, "Add to itinerary")
        val stored = await { server!!.list("requests").lastOrNull { it.str("Master_Request_Type__c") == "Ancillary" } }
        assertEquals(listOf("PAR10001", "3", "Window table"), listOf(stored?.str("Confirmation_Number__c"), stored?.get("Number_of_Guests__c")?.asString, stored?.str("Description")))
        assertEquals(server!!.find("reservations", "confirmationNumber", "PAR10001")!!.str("arrivalDate")!!.take(10), stored?.str("Request_Date__c"))
        assertTrue(stored?.str("Time__c") != null)
    }

    @Test
    fun `an experience opened from the hotel page's experiences is requested for the guest's stay at the hotel`() {
        launchAndSignIn()
        val hotel = open(com.obvavan.mobile.features.hotel.presentation.HotelActivity::class.java,
            com.obvavan.mobile.features.hotel.presentation.HotelActivity.createHotelIntent(app, "PAR", "search"))
        tap(hotel, "Experiences")
        tapNode(hotel, "Sunset cruise")
        assertEquals("PAR10001", await { startedOf(RequestExperiencesActivity::class.java) }!!.getStringExtra("confirmationNumber"))
    }

    @Test
    fun `an experience's guests changed after going back from its summary are requested once, as changed`() {
        launchAndSignIn()
        var todo: ThingsToDo? = null
        MainScope().launch { todo = GlobalContext.get().get<ThingsToDoRepository>().getOrRequestThingsToDo(confirmationNumber = "PAR10001", propertyCode = "PAR", preSelectedExperiences = emptyList()) }
        val cruise = await { todo?.experiences?.firstOrNull { it.name == "Sunset cruise" } }!!
        val details = open(RequestExperiencesActivity::class.java, RequestExperiencesActivity.newIntent(app, cruise, "PAR10001", "PAR", ReservationType.HOTEL))
        tapNode(details, "Book")
        await { (front(details) as? ExperienceOptionsBottomSheet)?.view?.findViewById<View>(R.id.button) }!!.performClick()
        run()
        fun form() = await { (front(details) as? RequestExperiencePreferencesFragment)?.binding?.recyclerView?.takeIf { it.childCount == 4 } }!!
        for (row in 0..1) {
            form().getChildAt(row).findViewById<View>(R.id.valueText)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            run()
        }
        tap(details, "Continue")
        // the summary of 2 guests; she closes it, adds a guest and goes on
        await { find(details, "EUR 440.00") }!!
        (front(details) as RequestExperienceSummaryFragment).binding.close.performClick()
        run()
        form().getChildAt(2).findViewById<View>(R.id.numberSelectorPlusIcon)!!.performClick()
        tap(details, "Continue")
        await { find(details, "EUR 660.00") }!!
        val before = server!!.list("requests").size
        tap(details, "Add to itinerary")
        val sent = await { server!!.list("requests").drop(before).ifEmpty { null } }
        assertEquals(listOf("3"), sent?.map { it.get("Number_of_Guests__c")?.asString })
    }

    @Test
    fun `an in-room dining order from the dining page's menu goes through cart and confirmation and is stored`() {
        // 00:10 in Paris on the day ana arrived and checked in, on a phone that keeps UTC; the all-day menu serves at any hour
        val paris = DateTimeZone.forID("Europe/Paris")
        val now = DateTime(paris).withTime(0, 10, 0, 0)
        DateTimeUtils.setCurrentMillisFixed(now.millis)
        val zone = DateTimeZone.getDefault().also { DateTimeZone.setDefault(DateTimeZone.UTC) }
        val stay = server!!.find("reservations", "confirmationNumber", "PAR10001")!!
        val arrival = stay.str("arrivalDate")
        stay.addProperty("status", "INHOUSE"); stay.addProperty("arrivalDate", now.toString("yyyy-MM-dd"))
        try {
            server!!.seed.getAsJsonObject("diningVendor").getAsJsonArray("sections").map { it.asJsonObject }.first { it.str("code") == "ALL" }
                .getAsJsonObject("availabilitySummary").entrySet().forEach { it.value.asJsonObject.getAsJsonArray("periods")[0].asJsonObject.apply { addProperty("start", 0); addProperty("end", 1439) } }
            launchAndSignIn()
            val dining = open(PropertyContentActivity::class.java, PropertyContentActivity.createDiningIntent(app, "PAR"))
            await(20) { find(dining, "Breakfast") }
            // "schedule" opens the order time screen, whose submit keeps "as soon as possible"
            tap(dining, "Schedule a Time")
            opened(InRoomDiningOrderTimePickerActivity::class.java).binding.submitButton.performClick()
            tap(dining, "Breakfast")
            val menu = opened(InRoomDiningSectionActivity::class.java)
            await { menu.binding.inRoomDiningSectionTabLayout.getTabAt(1) }!!.select()
            await { find(menu, "Club burger") }
            tap(menu, "Club burger")
            val item = opened(InRoomDiningDetailedItemActivity::class.java)
            item.binding.inRoomDiningDetailedItemAddToOrder.performClick()
            assertEquals(true, await { item.isFinishing.takeIf { it } })
            menu.binding.inRoomDiningDetailedItemTopNavBarCart.performClick()
            val cart = opened(CartActivity::class.java)
            cart.binding.cartNextButton.performClick()
            val confirm = opened(ConfirmOrderActivity::class.java)
            // the guests' "+" ("Increase")
            confirm.binding.numberOfGuestsSelector.findViewById<View>(R.id.numberSelectorPlusIcon)!!.performClick()
            confirm.binding.confirmOrderButton.performClick()
            assertEquals(OrderCompletedActivity::class.java.name, await { startedOf(OrderCompletedActivity::class.java)?.component?.className })
            // the order names the stay and the basket that the dining vendor priced from the cart, for now and the burger's
            // 30 minutes in the property's time (not the start of the arrival day read in the phone's zone)
            val order = server!!.list("orders").single()
            val basket = server!!.find("vendorBaskets", "basketCode", order.str("basket_code"))!!
            assertEquals("PAR10001" to listOf("BURGER"), order.str("confirmation_number") to basket.objs("lines").map { it.getAsJsonObject("item").str("code") })
            assertEquals(now.toString("yyyy-MM-dd") to "00:40", order.str("delivery_date") to order.str("delivery_time"))
        } finally {
            DateTimeUtils.setCurrentMillisSystem(); DateTimeZone.setDefault(zone)
            stay.addProperty("status", "RESERVED"); stay.addProperty("arrivalDate", arrival)
        }
    }

    @Test
    fun `amenities put in the cart of the stay's service menu are requested for the stay`() {
        launchAndSignIn()
        val main = openMain(object : NavDirections {
            override val actionId = R.id.newServiceMenuFragment
            override val arguments = StayPageFragmentDirections.actionStayPageFragmentToNewServiceMenuFragment(false, "PAR", "PAR", null, null).arguments
        })
        tapNode(main, "Request an amenity")
        tapNode(main, "Bath")
        tapNode(main, "Add Extra towels")
        tapInDialog("Add to cart")
        tapNode(main, "Your Order")
        tapInDialog("Review order")
        tapNode(main, "As soon as possible")
        tapNode(main, "Send request")
        // the cart's item, as a housekeeping request of the stay
        val stored = await { server!!.list("requests").lastOrNull() }
        assertEquals("Extra towels" to "PAR10001", stored?.str("Request_Subtype__c") to stored?.str("Confirmation_Number__c"))
    }

    @Test
    fun `a welcome amenity ordered from its page is priced, then requested for the stay`() {
        launchAndSignIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val amenities = open(AmenitiesRequestActivity::class.java, AmenitiesRequestActivity.createIntent(host, "PAR10001", "PAR", false))
        await { find(amenities, "Champagne on arrival") }
        tap(amenities, "Champagne on arrival")
        tap(amenities, "Update")
        // the cart bar shows once the cart holds the amenity, and its summary has the stand-in's price
        tap(amenities, "Your order")
        assertTrue(await { find(amenities, "EUR 120.00")?.let { find(amenities, "Send request")?.isEnabled?.takeIf { it } } } == true)
        tap(amenities, "Send request")
        val stored = await { server!!.list("requests").lastOrNull { it.str("Master_Request_Type__c") == "Ancillary" } }
        assertEquals("Champagne on arrival" to "PAR10001", stored?.str("Request_Subtype__c") to stored?.str("Confirmation_Number__c"))
    }

    @Test
    fun `three of a welcome amenity put in the cart are priced as three in the order's estimated total`() {
        launchAndSignIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val amenities = open(AmenitiesRequestActivity::class.java, AmenitiesRequestActivity.createIntent(host, "PAR10001", "PAR", false))
        await { find(amenities, "Champagne on arrival") }
        tap(amenities, "Champagne on arrival")
        val plus = await { amenities.findViewById<ImageView>(R.id.numberSelectorPlusIcon)?.takeIf { it.isShown } }!!
        repeat(2) { plus.performClick(); run(0.2) }
        tap(amenities, "Update")
        tap(amenities, "Your order")
        assertTrue(await { find(amenities, "EUR 360.00") } != null)
    }

    @Test
    fun `omar's airport transfer for three passengers is priced for the three in its summary's estimated total`() {
        assertEquals("signed in", signIn("omar.haddad@mail.example"))
        val screen = open(SeamlessArrivalActivity::class.java,
            SeamlessArrivalActivity.createIntent(app, "MAU20002", "MAU", SeamlessArrivalCategoryId.TravelArrangements))
        val first = await { front(screen) as? SeamlessArrivalFirstStepFragment }!!
        first.binding.pickupLocationDropdown.selectOption(1)
        first.binding.chooseVehicleTypeButton.performClick()
        run()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectButton)!!.performClick()
        run()
        first.binding.nextButton.performClick()
        // two passengers more than the one the form starts with, each with the plus beside the count
        val second = await { front(screen) as? SeamlessArrivalSecondStepFragment }!!
        repeat(2) { screen.findViewById<View>(R.id.numberSelectorPlusIcon)!!.performClick(); run() }
        second.binding.nextButton.performClick()
        // the product is priced per guest (USD 150): three passengers are USD 450
        val summary = await { front(screen) as? SeamlessArrivalThirdStepFragment }!!
        val shown = await { texts(summary.binding.recyclerView).takeIf { "ESTIMATED TOTAL" in it } }!!
        assertEquals("USD 450.00", shown[shown.indexOf("ESTIMATED TOTAL") + 1])
    }

    @Test
    fun `the transfer's vehicle type sheet can be recreated by the framework, as after a rotation`() {
        val sheet = FragmentFactory().instantiate(app.classLoader, SeamlessArrivalSelectVehicleTypeBottomSheet::class.java.name)
        assertEquals(SeamlessArrivalSelectVehicleTypeBottomSheet::class.java, sheet.javaClass)
    }

    @Test
    fun `the unit selection dialog can be recreated by the framework, as after a rotation`() {
        val dialog = FragmentFactory().instantiate(app.classLoader, SelectionDialogFragment::class.java.name)
        assertEquals(SelectionDialogFragment::class.java, dialog.javaClass)
    }

    @Test
    fun `the make-request page's housekeeping order is submitted for the in-house stay, now, and stored for it`() {
        val stay = server!!.find("reservations", "confirmationNumber", "PAR10001")!!
        stay.addProperty("status", "INHOUSE")
        try {
            launchAndSignIn()
            val main = openMain(object : NavDirections {
                override val actionId = R.id.makeRequestFragment
                override val arguments = StayPageFragmentDirections.actionStayPageFragmentToMakeRequest("PAR").arguments
            })
            // the chat button that the confirmation page places, as the signed-in main activity attaches it
            GlobalContext.get().get<FabStackController>().attach(main)
            await { find(main, "Extra towels") }
            listOf("Extra towels", "Order", "View order (1)").forEach { tap(main, it) }
            val summary = opened(HousekeepingRequestActivity::class.java)
            await { find(summary, "Next") }
            tap(summary, "Next")
            await { find(summary, "Now") }
            tap(summary, "Now")
            tap(summary, "Submit")
            val stored = await { server!!.list("requests").lastOrNull { it.str("Master_Request_Type__c") == "Housekeeping" } }
            assertEquals("Towels" to "PAR10001", stored?.str("Request_Subtype__c") to stored?.str("Confirmation_Number__c"))
            assertTrue(await { find(summary, "Thank you. We'll deliver your order shortly.") } != null)
        } finally {
            stay.addProperty("status", "RESERVED")
        }
    }

    @Test
    fun `a housekeeping order's row picked after another leaves the other one cleared`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        list.adapter = HousekeepingOrderAdapter(arrayListOf(HouseKeepingOrder(null), HouseKeepingOrder(null)), null)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as HousekeepingOrderAdapter.OrderItemViewHolder
        // the first order's "more", then the second's: the first row is no longer opened and inverted
        row(1).moreButton.performClick()
        row(2).moreButton.performClick()
        assertFalse(row(1).swipeLayout.isOpen)
    }

    @Test
    fun `a cart line's row shown again for an item without modifiers lists none of the earlier item's`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = com.obvavan.inroomdining.presentation.adapter.DiningAdapter()
            .onCreateViewHolder(FrameLayout(host), RecyclerViewType.CartItemInfoItemType.ordinal)
        val modifiers = row.itemView.findViewById<RecyclerView>(R.id.rvCartItemModifiers)!!.adapter!!
        row.bind(UiCartItem("Club burger", "BURGER", 32f, "EUR", 1, listOf(UiCartModifier("Medium", 0f, "COOK", emptyList(), false)), emptyList()), null)
        assertEquals(1, modifiers.itemCount)
        // the row recycled for a line whose item has no modifiers
        row.bind(UiCartItem("Lobster roll", "LOBSTER", 40f, "EUR", 1, null, emptyList()), null)
        assertEquals(0, modifiers.itemCount)
    }

    @Test
    fun `restaurants that load into the dining page's list after its in-room dining block are announced as rows added to it`() {
        val list = DiningAdapter(ActionConsumer(null, 0), object : OnSectionItemClickListener {
            override fun onSectionItemClicked(section: IrdCarouselSection, propertyId: String) = Unit
        }, DiningClickListener(DiningFragment(), 1))
        list.setSearchQuery("PAR")
        // the rows that the list's notifications account for, as the page's list view counts them
        var rows = list.itemCount
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = list.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        list.dining = Dining(listOf(Restaurant(null, "Obvavan Paris Grill", null, null, null, null, null, null, null, null, null, null)))
        list.refreshItemsOfType("PAR", DiningType.Restaurant)
        assertEquals(list.itemCount, rows)
    }

    @Test
    fun `an in-room dining item's add-to-order button shows its words on the white the page gives it for an in-house guest`() {
        val stay = server!!.find("reservations", "confirmationNumber", "PAR10001")!!
        stay.addProperty("status", "INHOUSE")
        try {
            launchAndSignIn()
            val burger = IrdCategoryItem("BURGER", "Club burger", 32f, "EUR", "MAINS", "", false, "ALL", null, "IRD", null, emptyList(), 30, emptyList(), null)
            val item = open(InRoomDiningDetailedItemActivity::class.java, InRoomDiningDetailedItemActivity.createIntent(app, burger, "PAR", "PAR", "Europe/Paris", "PAR10001"))
            // it can be added (a listener) once the guest is seen in house, on the white ground the page sets then
            val button = await { item.binding.inRoomDiningDetailedItemAddToOrder.takeIf { it.isShown && it.hasOnClickListeners() } }!!
            assertEquals("ADD TO ORDER", button.text.toString())
            assertNotEquals(ContextCompat.getColor(item, R.color.white), button.currentTextColor)
        } finally {
            stay.addProperty("status", "RESERVED")
        }
    }

    @Test
    fun `the yacht guest's dining preference keeps the delivery time he schedules, and his menu opens for it`() {
        open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java))
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val main = openMain(object : NavDirections {
            override val actionId = R.id.irdPreferenceFragment
            override val arguments = VoyageFragmentDirections.actionVoyageFragmentToIrdPreferenceFragment("YCH", "YCH30001").arguments
        })
        val page = await { front(main) as? IrdPreferenceFragment }!!
        tapNode(main, "SCHEDULE A TIME")
        // the time that the page's date and time picker hands on
        val time = DateTime(DateTimeZone.UTC).plusDays(1).withTime(12, 0, 0, 0)
        page.backPressCallback.onAction(IrdDateTimeSelected(time))
        assertTrue(node(main, DateTimeFormat.forPattern("MMM dd yyyy, h:mm a").print(time)) != null)
        tapNode(main, "START ORDER")
        assertTrue(await { startedOf(InRoomDiningSectionActivity::class.java) } != null)
        assertEquals(time.millis, GlobalContext.get().get<CacheRepository>().irdChosenOrderTime)
    }

    @Test
    @OptIn(ExperimentalLayoutApi::class)
    fun `the dining preference's room row shows a button for each of the guest's rooms, and the one tapped is picked`() {
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        val picked = mutableListOf<ActivityAction>()
        val content = UiIrdPreferencePageContent("", "", "", "", "", "", "", "", "", true, "", listOf("101", "102"))
        val rooms = IrdPreferenceFlowRowContent(content, object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) { picked += activityAction }
        })
        host.setContent { ProvideFSTheme { FlowRow { rooms(this, currentComposer, 0) } } }
        tapNode(host, "102")
        assertEquals(listOf(RoomSelectedAction("102", true)), picked)
    }

    @Test
    fun `the order of a guest on a voyage under way is confirmed with its delivery time`() {
        open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java))
        assertEquals("signed in", signIn("sofia.rossi@mail.example"))
        val main = openMain(object : NavDirections {
            override val actionId = R.id.irdPreferenceFragment
            override val arguments = VoyageFragmentDirections.actionVoyageFragmentToIrdPreferenceFragment("YCH", "YCH30002").arguments
        })
        tapNode(main, "START ORDER")
        val menu = opened(InRoomDiningSectionActivity::class.java)
        await(20) { find(menu, "Continental breakfast") }
        menu.binding.inRoomDiningSectionTabLayout.getTabAt(1)!!.select()
        await { find(menu, "Lobster roll") }
        tap(menu, "Lobster roll")
        opened(InRoomDiningDetailedItemActivity::class.java).binding.inRoomDiningDetailedItemAddToOrder.performClick()
        run()
        menu.binding.inRoomDiningDetailedItemTopNavBarCart.performClick()
        opened(CartActivity::class.java).binding.cartNextButton.performClick()
        val confirm = opened(ConfirmOrderActivity::class.java)
        confirm.binding.numberOfGuestsSelector.findViewById<View>(R.id.numberSelectorPlusIcon)!!.performClick()
        confirm.binding.confirmOrderButton.performClick()
        val shown = await { startedOf(OrderCompletedActivity::class.java) }!!.getStringExtra("display_time")!!
        assertTrue(shown, Regex("\\d\\d:\\d\\d [AP]M.*").matches(shown))
    }

    @Test
    fun `book now on a restaurant's details opens its table reservation, whose sheet shows the time slot picked in the inverse text color of its fill`() = atDinnerInMiami {
        launchAndSignIn()
        val dining = open(PropertyContentActivity::class.java, PropertyContentActivity.createDiningIntent(app, "MIA"))
        await { find(dining, "Obvavan Residences Miami Grill") }
        tap(dining, "Obvavan Residences Miami Grill")
        await { find(dining, "Book now") }
        tap(dining, "Book now")
        assertTrue(front(dining).toString(), await { front(dining) as? ReserveTableFragment } != null)
        tapInDialog("Check availability")
        fun sheetTexts() = nodes(ShadowDialog.getLatestDialog().window!!.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text) != null }
        val slot = await { sheetTexts().map { it.config[SemanticsProperties.Text].first().text }.dropWhile { !it.startsWith("AVAILABLE TIMES") }.getOrNull(1) }!!
        tapInDialog(slot)
        val shown = sheetTexts().last { it.config[SemanticsProperties.Text].first().text == slot }
        val layout = mutableListOf<TextLayoutResult>().also { shown.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertEquals(textPalette.colorTextInversePrimary, layout.single().layoutInput.style.color)
    }

    /** Runs [block] at 7 PM in Miami, when the stand-in's restaurants have tables (noon to 10 PM) for the time the table sheet starts from: now. */
    private fun atDinnerInMiami(block: () -> Unit) {
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTimeZone.forID("America/New_York")).withTime(19, 0, 0, 0).millis)
        try { block() } finally { DateTimeUtils.setCurrentMillisSystem() }
    }

    /** The last start of a [type] activity that the app asked for. */
    private fun startedOf(type: Class<*>) = generateSequence { started() }.lastOrNull { it.component?.className == type.name }

    /** Opens the [type] activity that the app asked to start. */
    private fun <A : Activity> opened(type: Class<A>): A = open(type, await { startedOf(type) }!!)
}
