package com.obvavan.inroomdining.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class PriceTest {

    @Test
    fun `formatPrice uppercases the code and always shows two dot decimals`() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals("USD 12.50", formatPrice("usd", 12.5f))
            assertEquals("EUR 0.00", formatPrice("eur", 0f))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun `formatCurrency takes its fraction digits from the currency`() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertEquals("JPY 1,235", formatCurrency("JPY", 1234.6f))
            assertEquals("USD 1,234.60", formatCurrency("USD", 1234.6f))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun `formatCurrency rejects an unknown code`() {
        formatCurrency("XYZ1", 1f)
    }
}
