package com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CreditCardValidationTest {

    @Test
    fun `a number needs a good Luhn checksum and at least 15 digits`() {
        assertTrue("4242424242424242".isValidCardNumber())
        assertTrue("378282246310005".isValidCardNumber())
        assertFalse("4242424242424241".isValidCardNumber())
        assertFalse("4242".isValidCardNumber())
        assertFalse("".isValidCardNumber())
    }
}
