package com.obvavan.inroomdining.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfirmOrderInputsTest {

    private fun model() = ConfirmOrderUiModel(isLoading = true, shoppingCart = null, orderState = SendState.SENDING_ORDER)

    @Test
    fun `a sent order ends loading and queues clearing the cart`() {
        val result = OnOrderSentLoadedInput(true).reduce(model())
        assertFalse(result.isLoading)
        assertEquals(SendState.ORDER_SENT, result.orderState)
        assertEquals("ClearCartViewModelAction", result.getViewModelActions().single().javaClass.simpleName)
    }

    @Test
    fun `a failed order ends loading and keeps the cart`() {
        val result = OnOrderSentLoadedInput(false).reduce(model())
        assertFalse(result.isLoading)
        assertEquals(SendState.ORDER_FAILED, result.orderState)
        assertTrue(result.getViewModelActions().isEmpty())
    }

    @Test
    fun `submitting a cart changes only the order state`() {
        val result = OnCartSubmittedInput(SendState.SENDING_BASKET).reduce(model())
        assertEquals(SendState.SENDING_BASKET, result.orderState)
        assertTrue(result.isLoading)
    }

    @Test
    fun `loading an outlet marks loading and queues the load for the same property`() {
        val result = LoadOutletInput("PROP").reduce(model().copy(isLoading = false))
        assertTrue(result.isLoading)
        assertEquals("PROP", (result.getViewModelActions().single() as LoadOutletViewModelAction).propertyCode)
    }
}
