package com.obvavan.inroomdining.domain

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IrdShoppingCartItemTest {

    private fun item(modifiers: List<IrdModifier>?) = IrdShoppingCartItem(
        name = "Club sandwich", code = "CS1", price = 18.5f, currencyCode = "USD", quantity = 2,
        comments = "no onions", modifiers = modifiers, leadTimeMinutes = 20,
        taxes = listOf(IrdTax("VAT", 8f), IrdTax("City", 1.5f))
    )

    private fun roundTrip(source: IrdShoppingCartItem): IrdShoppingCartItem {
        val parcel = Parcel.obtain()
        try {
            source.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return IrdShoppingCartItem.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `null modifiers come back null and an empty list comes back empty`() {
        assertNull(roundTrip(item(null)).modifiers)
        assertEquals(emptyList<IrdModifier>(), roundTrip(item(emptyList())).modifiers)
    }

    @Test
    fun `every field after the modifiers is read back in order`() {
        val source = item(null)
        assertEquals(source, roundTrip(source))
    }
}
