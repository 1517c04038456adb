package com.obvavan.mobile.redesign.stay

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import backend.json
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestState
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryComposeFragment
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.endlessItinerary.presentation.UiState
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.requestExperiences.domain.SendExperienceRequestUseCase
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.reservationInfo.presentation.ReservationInfoFragment
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** Ana's itinerary as the stay page opens it: her stays, each expanded to its days, the requests held for it and what the hotel recommends. */
class ItineraryJobsTest : AppTest() {

    /** Her itinerary screen, with a request the hotel holds for her Paris stay, dated on its second day (hotel time). */
    private fun itinerary(): EndlessItineraryActivity {
        if (server!!.find("requests", "Id", "held-1") == null) server!!.list("requests") += json("Id" to "held-1", "RecordTypeId" to "Hotel Service", "Status" to "Requested",
            "Product_Name__c" to "Shoe Shine", "Property__c" to "PAR", "Time__c" to "12:00:00.000+0000",
            "Request_Date__c" to LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(2).toString(),
            "Stay_Information__r" to json("Confirmation_Number__c" to "PAR10001"), "Show_on_Itinerary__c" to true, "accountId" to "P100")
        assertEquals("signed in", signIn())
        return open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "PAR10001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
    }

    /** The rows that the itinerary on [screen] holds, each stay's with the rows it expands to. */
    private fun rows(screen: EndlessItineraryActivity): List<Any> =
        ((front(screen) as EndlessItineraryComposeFragment).viewModel.uiState.value as? UiState.Loaded)?.model?.hotelItems?.flatMap { listOf(it) + it.children }.orEmpty()

    @Test
    fun `ana's stay on her itinerary shows its hotel, and once expanded its days, the request held for it and the hotel's recommendations`() {
        val screen = itinerary()
        assertNotNull(node(screen, "OBVAVAN PARIS"))
        tapNode(screen, "VIEW MORE")
        assertNotNull(node(screen, "SHOE SHINE"))
        // and, below the survey card and the days, the products the hotel recommends for the stay, in their carousel
        await { nodes(screen).firstOrNull { SemanticsActions.ScrollBy in it.config } }!!.config[SemanticsActions.ScrollBy].action!!(0f, 600f)
        run()
        assertNotNull(node(screen, "experienceImage"))
    }

    @Test
    fun `the stars wei gives on the survey card of his current stay's itinerary open the survey so rated, whose Submit sends them`() {
        // launched, as the survey SDK is set up at the start
        open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java))
        assertEquals("signed in", signIn("wei.li@mail.example"))
        val screen = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "SHA60001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        tapNode(screen, "Star 4")
        val sheet = await { screen.supportFragmentManager.findFragmentByTag("SurveyBottomSheetDialog") as? SurveyBottomSheetDialog }!!
        run()
        assertEquals(4, sheet.binding.ratingBar.rating)
        sheet.binding.submitButton.performClick()
        // the sheet closes once the response is handed to the survey SDK
        assertEquals(false, await { sheet.isAdded.takeIf { !it } })
    }

    @Test
    fun `a stay's card on ana's itinerary opens its reservation's details`() {
        val screen = itinerary()
        tapNode(screen, "VIEW RESERVATION")
        assertEquals(ReservationInfoFragment::class.java, await { front(screen).takeIf { it is ReservationInfoFragment } }?.javaClass)
    }

    @Test
    fun `a product the itinerary recommends for ana's Maui stay, once she adds it, is listed under that stay by its name`() {
        val screen = itinerary()
        val card = await { rows(screen).filterIsInstance<UiItineraryRecommendationsItems>().firstOrNull { it.reservationNo == "MAU20001" }?.recommendations?.firstOrNull() }!!
        val product = (card.rawExperience as RawExperience.RawSACategoryProduct).product!!
        // as its request page does: the option's price for her stay, then the request (off the main thread, which the answers need)
        var sent: SARequestState? = null
        CoroutineScope(Dispatchers.IO).launch {
            val reservation = GlobalContext.get().get<GetDetailedReservationFromBFFUseCase>().getDetailedReservation("MAU20001", "MAU", ReservationType.HOTEL)
            val request = GlobalContext.get().get<SendExperienceRequestUseCase>()
            val price = request.getEstimatedPrice(reservation, product.options.first().fieldSet, null, null) as Resource.Success
            sent = request.sendProductRequest(price.data!!.bookingId!!)
        }
        assertEquals(SARequestState.Success, await(20) { sent })
        val again = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "PAR10001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        val listed = await { rows(again).filterIsInstance<UiItineraryActivity>().firstOrNull { it.title == product.name } }
        assertEquals("MAU20001", listed?.reservationNo)
    }

    @Test
    fun `ana's check-in for her Maui stay is listed on her itinerary under its arrival day`() {
        assertEquals("signed in", signIn())
        val checkIn = open(CheckInActivity::class.java, Intent(app, CheckInActivity::class.java)
            .putExtra("propertyCode", "MAU").putExtra("confirmationNumber", "MAU20001"))
        checkIn.findViewById<View>(R.id.checkInArrivalText)!!.performClick()
        await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(checkIn, "Complete check-in")
        // her additional details: her nationality, as she picks it, then the passport number that the hotel requires
        pick(await { dropdowns(checkIn.window.decorView).firstOrNull() }!!, "France")
        await { checkIn.findViewById<android.widget.EditText>(R.id.inputText) }!!.setText("X1234567")
        tap(checkIn, "Continue")
        find(checkIn, "Please accept the terms.")!!.performClick()
        tap(checkIn, "Continue")
        val screen = open(EndlessItineraryActivity::class.java,
            EndlessItineraryActivity.newIntent(app, "MAU20001", showBackButton = true, itineraryType = ItineraryType.StayItinerary))
        val rows = await { rows(screen).takeIf { r -> r.any { it is UiItineraryActivity && it.title == "Check In" } } }!!
        val listed = rows.indexOfFirst { it is UiItineraryActivity && it.title == "Check In" }
        assertEquals(rows.filterIsInstance<UiItineraryDayStrip>().first { it.reservationNo == "MAU20001" }, rows[listed - 1])
    }

    @Test
    fun `the reservation details that ana's itinerary opens show her party, the reservation's holder and its estimated total`() {
        val screen = itinerary()
        tapNode(screen, "VIEW RESERVATION")
        await { (front(screen) as? ReservationInfoFragment)?.viewModel?.uiModelLiveData?.value?.uiReservationInfo }
        run()
        // on the screen, below the guests' title (its divider took all the height that was left)
        val height = screen.window.decorView.height
        listOf("Ana Silva", "Reservation holder", "EUR 3800.00").forEach { text ->
            val view = find(screen, text)!!
            val at = IntArray(2).also(view::getLocationInWindow)
            org.junit.Assert.assertTrue(text, view.height > 0 && at[1] + view.height <= height)
        }
    }
}
