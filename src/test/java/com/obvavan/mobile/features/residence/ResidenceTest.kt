package com.obvavan.mobile.features.residence

import com.obvavan.mobileapp.AppTest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import com.obvavan.mobile.features.residence.home.ResidenceHomeUiState
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnResidenceUnitsLoadedSuccessInput
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetUiState
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.awaitCancellation
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The residence's jobs for a signed-in resident, through the view models of the app's Koin graph, against the backend stand-in. */
class ResidenceTest : AppTest() {
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun `the resident's home lists the residence's event and its association's meeting`() {
        signIn()
        val user = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()
        val home = user.ownedProperties.first()
        val viewModel = GlobalContext.get().get<ResidenceHomeViewModel>()
        viewModel.loadContent(screen, home.propertyOwnedId, home.propertyCode, user.goldenId, home.propertyId) { _, _, _ -> }
        val upcoming = await { (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.items?.filterIsInstance<UiResiItinerary>()?.ifEmpty { null } }
        assertEquals(listOf("Wines of the Loire", ""), upcoming?.map { it.description })
    }

    @Test
    fun `the resident's home goes on loading while the notification preferences it asks for stay open`() {
        signIn()
        val user = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()
        val home = user.ownedProperties.first()
        val viewModel = GlobalContext.get().get<ResidenceHomeViewModel>()
        viewModel.loadContent(screen, home.propertyOwnedId, home.propertyCode, user.goldenId, home.propertyId) { _, _, _ -> awaitCancellation() }
        val billing = await { (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.items?.filterIsInstance<UiCardWithIconAndText>()?.firstOrNull { it.id == "billingAndPayment" } }
        assertNotNull("the house account's card", billing)
    }

    @Test
    fun `a residence with no units loads with no card to show`() {
        val loaded = OnResidenceUnitsLoadedSuccessInput(emptyList()).reduce(ResidenceUnitUiModel("", emptyList(), "", 0))
        assertEquals("1 / 0", loaded.itemSelectionText)
    }

    @Test
    fun `the private jet's landing shows its journeys' summary`() {
        signIn()
        val viewModel = GlobalContext.get().get<PrivateJetViewModel>()
        val summary = await { (viewModel.uiState.value as? PrivateJetUiState.Success)?.data }
        assertEquals("Private Jet Journeys", summary?.global?.title)
    }
}
