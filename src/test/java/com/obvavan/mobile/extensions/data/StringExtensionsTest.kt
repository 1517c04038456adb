package com.obvavan.mobile.extensions.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {

    @Test
    fun `only a valid number written in international form is a phone number`() {
        assertTrue("+14155552671".isPhoneNumber())
        assertFalse("+1 415 555 2671".isPhoneNumber())
        assertFalse("4155552671".isPhoneNumber())
        assertFalse("+1415".isPhoneNumber())
        assertFalse("hello".isPhoneNumber())
    }

    @Test
    fun `accents, spaces and listed punctuation are stripped`() {
        assertEquals("CafedOr", "Café d'Or".stripDiacriticsAndSymbols())
        assertEquals("SaoPaulo", "São-Paulo!".stripDiacriticsAndSymbols())
    }
}
