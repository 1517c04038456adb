package com.obvavan.mobile.features.residence

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.MappingsRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.Request
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.model.OptInAction
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsFragment
import com.obvavan.mobile.features.residence.home.ResidenceHomeActionHandler
import com.obvavan.mobile.features.residence.home.ResidenceHomeFragment
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsUiState
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsViewModel
import com.obvavan.mobile.redesign.serviceMenu.domain.SubmitResiRequestUseCase
import com.obvavan.mobileapp.AppTest
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The resident's jobs past the residence home, through the app's Koin graph against the backend stand-in. */
class ResidenceJobsTest : AppTest() {
    private fun user() = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()

    /** Opens the residence home of the signed-in resident's first home, as its home card does. */
    private fun openResidence(): MainNavigationActivity {
        val user = user()
        val home = user.ownedProperties.first()
        return openMain(NavHomeDirections.actionGlobalToResidenceHomeFragment(home.propertyOwnedId, home.propertyId, home.propertyCode, user.goldenId))
    }

    @Test
    fun `the resident's documents and packages are listed`() {
        signIn()
        val activity = openResidence()
        tap(activity, "My packages cta")
        assertNotNull(await { find(activity, "Parcel from Atelier Nord") })
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "My documents cta")
        tap(activity, "Property")
        assertNotNull(await { find(activity, "house-rules") })
    }

    @Test
    fun `the residence's notifications are listed`() {
        signIn()
        val activity = openResidence()
        ResidenceHomeActionHandler(front(activity) as ResidenceHomeFragment, 3)()
        assertNotNull(await { find(activity, "Pool maintenance") })
    }

    @Test
    fun `the emergency banner's opt-in opens the resident's units`() {
        signIn()
        val home = openResidence()
        (front(home) as ResidenceHomeFragment).handleClickAction(OptInAction)
        val units = open(ProfileActivity::class.java, started()!!)
        assertNotNull(await { front(units) as? ProfileResidenceUnitsFragment })
    }

    @Test
    fun `a request the resident sends is listed among the residence's requests`() {
        signIn()
        val home = user().ownedProperties.first()
        val request = Request(category = "Maintenance", description = "Leaking tap", requestDate = LocalDate.now().plusDays(1).toString(), requestTime = "10:00:00.000Z", propertyOwnedId = home.propertyOwnedId)
        runBlocking { GlobalContext.get().get<SubmitResiRequestUseCase>()(SubmitResiRequestUseCase.Params(home.propertyOwnedId, ResidentialMakeRequest(RequestWrapper(request, MappingsRequest("Home_Requests"))), null)) }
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
        tap(activity, "Book facility cta")
        tap(activity, "Book cta")
        listOf("Terms and conditions checkbox text", "Payment checkbox text").forEach { find(activity, it)!!.performClick() }
        tap(activity, "Request booking cta")
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); run() }
        tap(activity, "Your requests")
        (find(activity, "Booking tab")!!.parent as View).performClick()
        assertNotNull(await { find(activity, "Rooftop Terrace") })
    }

    @Test
    fun `the yacht guest's voyage is on the trips and opens its arrival checklist`() {
        signIn("ken.mori@mail.example")
        val trips = runBlocking { GlobalContext.get().get<GetReservationUseCase>().getAllReservationsForDisplay() }
        assertEquals(listOf("YCH30001"), trips.map { it.confirmationNumber })
        val checklist = GlobalContext.get().get<ArrivalChecklistViewModel> { parametersOf("YCH", "YCH30001") }
        assertNotNull(await { checklist.rawChecklistSteps.ifEmpty { null } })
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
}
