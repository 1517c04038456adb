package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper.Companion.mapToCardIcons
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper.Companion.withMaskSuffix
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CreditCardPageMapperTest {

    @Test
    fun `card names map to icons ignoring case, aliases share an icon, unknown names drop out`() {
        assertEquals(
            listOf(R.drawable.ic_visa, R.drawable.ic_amex, R.drawable.ic_master, R.drawable.ic_master, R.drawable.ic_union_pay),
            listOf("visa", "Amex", "foo", "MASTERCARD", "master", "union_pay").mapToCardIcons()
        )
        assertEquals(emptyList<Int>(), emptyList<String>().mapToCardIcons())
    }

    @Test
    fun `mask suffix appends an asterisk`() {
        assertEquals("Postcode*", "Postcode".withMaskSuffix())
    }
}
