package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowNotSignedInAlertActivityAction
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OfferDetailsInputsTest {

    // The view model reduces through the Input interface with the previous model as a UiModel.
    private fun Input<*>.reduceFrom(model: OfferDetailsUiModel) = reduce(model as UiModel) as OfferDetailsUiModel

    @Test
    fun `check rates opens reservation for a signed-in user and the sign-in alert otherwise`() {
        val signedIn = OnCheckRatesClickedInput("OWS1").reduceFrom(OfferDetailsUiModel(isSignedIn = true))
        assertEquals(ShowMakeReservationActivityAction("OWS1"), signedIn.getActivityActions().single())

        val signedOut = OnCheckRatesClickedInput("OWS1").reduceFrom(OfferDetailsUiModel(isSignedIn = false))
        assertEquals(ShowNotSignedInAlertActivityAction, signedOut.getActivityActions().single())
    }

    @Test
    fun `call click keeps the model and its queued actions`() {
        val model = OfferDetailsUiModel(isSignedIn = true, offersDetails = listOf("a"))
        model.pushActivityAction(ShowNotSignedInAlertActivityAction)

        val result = OnCallClickedInput("+1 555").reduceFrom(model)

        assertTrue(result === model)
        assertEquals(
            listOf(ShowNotSignedInAlertActivityAction, OpenDialerActivityAction("+1 555")),
            result.getActivityActions().toList()
        )
    }

    @Test
    fun `loading starts from a fresh model that keeps details and queues only the load`() {
        val model = OfferDetailsUiModel(isSignedIn = true, showErrorMessage = true, offersDetails = listOf("a"))
        model.pushActivityAction(ShowNotSignedInAlertActivityAction)

        val result = LoadOfferDetailsInput("offer", "PROP").reduceFrom(model)

        assertTrue(result.isLoading)
        assertTrue(result.isSignedIn)
        assertFalse(result.showErrorMessage)
        assertEquals(listOf("a"), result.offersDetails)
        assertTrue(result.getActivityActions().isEmpty())
        assertEquals(LoadOfferDetailsViewModelAction("offer", "PROP"), result.getViewModelActions().single())
    }

    @Test
    fun `load results end loading, success replaces details and error flags the message`() {
        val loading = OfferDetailsUiModel(isLoading = true, isSignedIn = true, offersDetails = listOf("old"))

        val success = LoadOfferDetailsSuccessInput(listOf("new")).reduceFrom(loading)
        assertFalse(success.isLoading)
        assertFalse(success.showErrorMessage)
        assertEquals(listOf("new"), success.offersDetails)

        val failure = LoadOfferDetailsErrorInput.reduceFrom(loading)
        assertFalse(failure.isLoading)
        assertTrue(failure.showErrorMessage)
        assertEquals(listOf("old"), failure.offersDetails)
        assertTrue(failure.isSignedIn)
    }
}
