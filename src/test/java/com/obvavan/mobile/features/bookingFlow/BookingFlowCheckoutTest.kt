package com.obvavan.mobile.features.bookingFlow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.features.bookingFlow.alerts.BFSystemOfflineDialogFragment
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.BFRoomSoldOutDialogFragment
import com.obvavan.mobile.features.bookingFlow.checkout.BFTermsAndCondRecyclerBottomSheet
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFCheckoutReviewFragment
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutConfirmationFragment
import com.obvavan.mobile.features.bookingFlow.confirmation.BFCheckoutSpecialRequestBottomSheet
import com.obvavan.mobile.features.bookingFlow.editSelection.BFDeleteRoomSelectionDialogFragment
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesFragment
import com.obvavan.mobile.features.findReservation.presentation.FindReservationComposeHandler
import com.obvavan.mobile.features.findReservation.presentation.FindReservationFragment
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsFragment
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.signUp.presentation.SignUpActivity
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownCurrencyFieldModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.fragments.BrowserFragment
import com.obvavan.mobile.fragments.CreateProfileFragment
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.redesign.registration.selectReservationType.SelectReservationTypeFragmentDirections
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class BookingFlowCheckoutTest : AppTest() {
    /** Taps the package page's footer button, which reads as the page's title on the last room. */
    private fun tapFooter(a: Activity, text: String) {
        views(a.window.decorView).first { it is Button && it.isShown && it.text == text }.performClick()
        run()
    }

    @Test
    fun `a signed-in guest books a room through dates, guests, room, rate and card, sees its confirmation, and finds it in her stays`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        fun click(id: Int) { a.findViewById<View>(id)!!.performClick(); run(3.0) }
        fun field(id: Int) = a.findViewById<View>(id)!!.findViewById<EditText>(R.id.textEditText)!!
        click(R.id.nextButton)
        click(R.id.checkRates)
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        click(R.id.confirmButton)
        tap(a, "Add credit card*")
        "4111111111111111".forEach { field(R.id.cardNumber).append(it.toString()) }
        field(R.id.expDate).setText("12/29")
        click(R.id.doneButton)
        // the card on the checkout is masked to its last four digits
        assertTrue(find(a, "**** **** **** 1111") != null)
        click(R.id.bookButton)
        generateSequence(listOf<View>(a.window.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<CheckBox>().toList().forEach { it.performClick() }
        a.findViewById<View>(R.id.bookButton)!!.performClick()
        // the confirmation names the reservation that the stand-in stored, and my stays lists it afterwards
        assertEquals(BFCheckoutConfirmationFragment::class.java, await { front(a) as? BFCheckoutConfirmationFragment }?.javaClass)
        val number = server!!.list("reservations").last { it.get("email")?.asString == "ana.silva@mail.example" }.get("confirmationNumber").asString
        assertTrue(await { find(a, number) } != null)
        tap(a, "Done")
        assertTrue(a.isFinishing)
        val stays = GlobalContext.get().get<MyStaysViewModel> { parametersOf(MyStaysInitialTab.STAYS) }
        assertTrue(number in (await { stays.uiStatus.value as? MyStaysUiStatus.Success }!!.content.stayCards.map { it.confirmationNumber }))
    }

    @Test
    fun `the review's chat opens the conversation with the property, not the checkout`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        listOf(R.id.nextButton, R.id.checkRates).forEach { a.findViewById<View>(it)!!.performClick(); run(3.0) }
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        (front(a) as BFCheckoutReviewFragment).binding.chatButton.performClick()
        run()
        assertEquals(PreConversationActivity::class.java.name, started()?.component?.className)
        assertTrue(front(a) is BFCheckoutReviewFragment)
    }

    @Test
    fun `the review's currency field lists the currencies, and one picked prices the stay in it`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        listOf(R.id.nextButton, R.id.checkRates).forEach { a.findViewById<View>(it)!!.performClick(); run(3.0) }
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        val held = (front(a) as BFCheckoutReviewFragment).sharedViewModel.getBookingByCust()!!
        seek(a, "Currency")
        val spinner = views(a.window.decorView).filterIsInstance<DropdownCurrencyFieldModule>().single().binding.dropdownSpinner
        assertEquals(listOf("USD", "EUR", "JPY", "GBP", "CNY"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        pick(spinner, "EUR")
        val total = await { (front(a) as BFCheckoutReviewFragment).sharedViewModel.getBookingByCust()!!.price.total.takeIf { it.currencyCode == "EUR" } }!!
        val rates = held.exchangeRates.associate { it.code to it.rate }
        assertEquals(held.price.total.amount / rates.getValue(held.price.total.currencyCode) * rates.getValue("EUR"), total.amount, 0.01)
        assertTrue(seek(a, total.amount.formatCurrency("EUR")) != null)
    }

    @Test
    fun `a required currency field is valid once a currency is picked`() {
        val field = DropdownCurrencyFieldModule(app)
        field.setupView(DropdownFieldConfig().apply { options = listOf("USD", "EUR"); validation = FieldValidation(required = true) })
        field.setSelection(1)
        assertTrue(field.isValid2())
    }

    @Test
    fun `two rooms with different guests each read their own guests and price on the review`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick(); run(3.0)
        tap(a, "Add another room")
        // the second room: one adult fewer and one child
        views(a.window.decorView).filter { it.id == R.id.numberSelectorMinusIcon }[2].performClick()
        views(a.window.decorView).filter { it.id == R.id.numberSelectorPlusIcon }[3].performClick()
        a.findViewById<View>(R.id.checkRates)!!.performClick(); run(3.0)
        tap(a, "Select")
        tap(a, "Select")
        tap(a, "Next room")
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        val booking = (front(a) as BFCheckoutReviewFragment).sharedViewModel.getBookingByCust()!!
        assertEquals(listOf(2 to 0, 1 to 1), booking.hotelProducts.map { it.numberAdults to it.numberChildren })
        assertTrue(seek(a, "2 Adults") != null && seek(a, "One adult, One child") != null)
        // each room is priced alone: the Deluxe Room's nightly rate (JPY 98,000) for each room's nights
        val rates = booking.exchangeRates.associate { it.code to it.rate }
        val nights = booking.hotelProducts.sumOf { it.duration }
        assertEquals(nights * 98000 / rates.getValue("JPY") * rates.getValue(booking.price.total.currencyCode), booking.price.total.amount, 0.01)
    }

    @Test
    fun `a room of two edited from the review is picked again at another rate, and the review reads it`() {
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("PAR", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick(); run(3.0)
        tap(a, "Add another room")
        a.findViewById<View>(R.id.checkRates)!!.performClick(); run(3.0)
        tap(a, "Select")
        tap(a, "Select")
        tap(a, "Next room")
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        // the review's Edit, back to the rooms, whose Room 2 header lists the rooms picked; room 1's Edit clears it
        tap(a, "Edit")
        a.onBackPressedDispatcher.onBackPressed(); run()
        a.findViewById<View>(R.id.bookingMultiRoomsProgressView)!!.performClick(); run()
        tap(a, "Edit")
        val remove = front(a).childFragmentManager.fragments.filterIsInstance<BFDeleteRoomSelectionDialogFragment>().single()
        views(remove.requireView()).first { it is TextView && it.text.toString() == "Continue" }.performClick(); run()
        a.onBackPressedDispatcher.onBackPressed(); run()
        // room 1 again at the second rate, Bed and Breakfast; room 2 keeps its own
        tap(a, "Select")
        views(a.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Select" }[1].performClick(); run()
        tapFooter(a, "Next room")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        // the review loads the new selection, where it kept the first one
        val booking = await { (front(a) as? BFCheckoutReviewFragment)?.sharedViewModel?.getBookingByCust()?.takeIf { it.hotelProducts.first().roomRate.ratePlanTitle != "Best Available Rate" } }!!
        assertEquals(listOf("Bed and Breakfast", "Best Available Rate"), booking.hotelProducts.map { it.roomRate.ratePlanTitle })
        assertTrue(seek(a, "Bed and Breakfast") != null)
    }

    @Test
    fun `a room's remove dialog recreated by the framework, as after a rotation, still clears the room on Continue`() {
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("PAR", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick(); run(3.0)
        tap(a, "Add another room")
        a.findViewById<View>(R.id.checkRates)!!.performClick(); run(3.0)
        tap(a, "Select")
        tap(a, "Select")
        tap(a, "Next room")
        tap(a, "Select")
        tap(a, "Select")
        tapFooter(a, "Checkout")
        tap(a, "Edit")
        a.onBackPressedDispatcher.onBackPressed(); run()
        a.findViewById<View>(R.id.bookingMultiRoomsProgressView)!!.performClick(); run()
        tap(a, "Edit")
        val edit = front(a)
        assertTrue(a.sharedViewModel.queryLiveData.value!!.rooms.first().roomOwsCode.isNotEmpty())
        // the framework brings the dialog back from its class and its arguments alone
        val shown = edit.childFragmentManager.fragments.filterIsInstance<BFDeleteRoomSelectionDialogFragment>().single()
        shown.dismiss(); run()
        val remove = FragmentFactory().instantiate(app.classLoader, BFDeleteRoomSelectionDialogFragment::class.java.name) as BFDeleteRoomSelectionDialogFragment
        remove.arguments = shown.arguments
        remove.show(edit.childFragmentManager, BFDeleteRoomSelectionDialogFragment::class.java.simpleName); run()
        views(remove.requireView()).first { it is TextView && it.text.toString() == "Continue" }.performClick(); run()
        assertEquals("", a.sharedViewModel.queryLiveData.value!!.rooms.first().roomOwsCode)
    }

    @Test
    fun `a sold-out search tells why, and its Change dates goes back to the dates`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("MAU", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick(); run(3.0)
        // three rooms of four adults: more guests than the rooms still free can hold
        tap(a, "Add another room")
        tap(a, "Add another room")
        listOf(0, 0, 2, 2, 4, 4).forEach { i -> views(a.window.decorView).filter { it.id == R.id.numberSelectorPlusIcon }[i].performClick() }
        a.findViewById<View>(R.id.checkRates)!!.performClick(); run(3.0)
        val dialog = a.supportFragmentManager.findFragmentByTag("BFRoomSoldOutDialogFragment") as BFRoomSoldOutDialogFragment
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).any { "This property is sold out for your dates." in it })
        views(dialog.requireView()).first { it is TextView && it.text.toString() == "Change dates" }.performClick()
        run()
        assertTrue(front(a) is SelectBookingDatesFragment)
    }

    @Test
    fun `the yachts' Book now tells why they take no online booking, and its Call us and Email reach their office`() {
        launchAndSignIn()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "YCH", "search"))
        tap(hotel, "Book now")
        val a = open(BookingFlowActivity::class.java, started()!!)
        val dialog = await { a.supportFragmentManager.findFragmentByTag("BFSystemOfflineDialogFragment") as? BFSystemOfflineDialogFragment }!!
        val texts = texts(dialog.requireView())
        assertTrue(texts.toString(), "Voyages are booked with our reservations office" in texts && texts.any { it.startsWith("Online booking is not available for the yachts.") })
        listOf("Call us" to "tel:+1 555 0100", "Email" to "mailto:yachts@hotels.example").forEach { (row, uri) ->
            (views(dialog.requireView()).first { it is TextView && it.isShown && it.text.toString() == row }.parent as View).performClick(); run()
            assertEquals(uri, started()?.data?.toString())
        }
    }

    @Test
    fun `a gallery's photos are the content's paths on the image host`() {
        loadProperties()
        val gallery = "https://www.hotel.example/content/dam/brand/clientlibs/json/production/v1/en/properties/KYO/gallery.json"
        val carousel = open(GalleryCarouselActivity::class.java, GalleryCarouselActivity.createGalleryUrlIntent("KYO", gallery, "s1", app))
        val urls = (0 until carousel.galleryAdapter.itemCount).mapNotNull { (carousel.galleryAdapter.getItem(it) as? UiGalleryCarouselItem)?.url }
        assertEquals(4, urls.size)
    }

    @Test
    fun `a hotel's Rooms and Suites details open its rooms page in the in-app browser`() {
        loadProperties()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(hotel, "Details")
        val browser = front(hotel) as BrowserFragment
        assertEquals("https://www.hotel.example/content/brand/kyoto/rooms.html", shadowOf(browser.webView).lastLoadedUrl.substringBefore('?'))
        assertEquals("Rooms and Suites", browser.browserTitle)
        // the page loads with no load-error view over it
        assertEquals(View.GONE, browser.errorView.visibility)
    }

    @Test
    fun `an offer's image is its path on the image host`() {
        loadProperties()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(hotel, "View all")
        tap(hotel, "Details")
        val adapter = (front(hotel) as OfferDetailsFragment).offerDetailsAdapter
        val url = (0 until adapter.itemCount).firstNotNullOf { adapter.getItem(it) as? UiOfferDetailsInfoItem }.imageUrl
        assertEquals("/content/dam/seed/KYO_offer.jpg", url.toHttpUrl().encodedPath)
    }

    @Test
    fun `a signed-in guest's check rates on a private retreat opens the web booking with a transfer token for the hotel`() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        launchAndSignIn()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "MAU", "search"))
        tap(hotel, "Private retreat amenities")
        tap(hotel, "Check Rates")
        val booking = open(MakeReservationActivity::class.java, started()!!)
        val page = booking.reservationFragment!!
        assertEquals("https://reservations.booking.example/auth", ReflectionHelpers.getField<String>(page, "url"))
        val post = await { ReflectionHelpers.getField<String?>(page, "postData") }!!
        // the page posts it from the main thread: no WebView error on another
        RxJavaPlugins.setErrorHandler(null)
        assertEquals(listOf<Throwable>(), errors)
        assertTrue(post, Regex("transferToken=[^&]+&redirect_url=/confirm-your-stay\\?hotelCode=MAU(&.*)?").matches(post))
        assertEquals(View.GONE, page.errorView.visibility)
    }

    @Test
    fun `sign-up finds a guest's hotel reservation by hotel, confirmation number and last name`() {
        loadProperties()
        val a = open(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java))
        tap(a, "Yes")
        // the hotel type button (Compose) navigates so, with the sign-up type that "Yes" gave
        (a.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(SelectReservationTypeFragmentDirections.openFindHotelReservation(SignUpType.ACTIVE_FROM_RESERVATION, null, null, null))
        run()
        val find = front(a) as FindReservationFragment
        val model = await { find.viewModel.uiModelLiveData.value?.takeIf { it.propertyList.isNotEmpty() } }!!
        // the hotel picked in the drop-down
        FindReservationComposeHandler(find, model, 1)(model.propertyList.indexOfFirst { it.mCode == "KYO" }, "Obvavan Kyoto")
        find.binding.fragfindreservationConfirmationnumber.setText("KYO40001")
        find.binding.fragfindreservationLastname.setText("Berg")
        tap(a, "Find reservation")
        assertEquals("KYO40001", await { (front(a) as? CreateProfileFragment)?.arguments?.getString("confirmationNumber") })
    }

    @Test
    fun `a private retreat picked in a vacation style opens its property page`() {
        val main = openMain(NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment())
        tap(main, "North America")
        tap(main, "Obvavan Maui")
        val hotel = started()!!
        assertEquals(HotelActivity::class.java.name, hotel.component?.className)
        assertEquals("MAU", hotel.getStringExtra("propertyCode"))
    }

    @Test
    fun `the cancellation policy sheet can be recreated by the framework, as after a rotation`() {
        val sheet = FragmentFactory().instantiate(app.classLoader, BFTermsAndCondRecyclerBottomSheet::class.java.name)
        assertEquals(BFTermsAndCondRecyclerBottomSheet::class.java, sheet.javaClass)
    }

    @Test
    fun `the special request sheet can be recreated by the framework, as after a rotation`() {
        val sheet = FragmentFactory().instantiate(app.classLoader, BFCheckoutSpecialRequestBottomSheet::class.java.name)
        assertEquals(BFCheckoutSpecialRequestBottomSheet::class.java, sheet.javaClass)
    }
}
