package com.obvavan.mobile.datamodule.data.propertyContent.requests

import android.os.Parcel
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.style.paintcode.icons.ContentIconType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceTest {

    private fun roundTrip(service: Service): Service {
        val parcel = Parcel.obtain()
        try {
            service.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Service.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `parcel keeps the request form, the icon and the fields after them`() {
        val full = Service(
            "id", "Towels", ContentIconType.values().first(),
            RequestForm("form", "Sent", "HS1", "a1", 30, emptyList()), true, "gold"
        )
        val bare = Service(null, null, null, null, false, null)

        assertEquals(full, roundTrip(full))
        assertEquals(bare, roundTrip(bare))
    }

    private fun item(disabled: Boolean) =
        HousekeepingItem("i", "label", null, null, null, null, null, disabled, null)

    @Test
    fun `housekeeping is available only when a category has an enabled item`() {
        fun content(vararg items: List<HousekeepingItem>?) =
            PropertyContent(houseKeepingCategories = items.map { HousekeepingCategory("c", null, it) })

        assertFalse(PropertyContent().houseKeepingAvailable)
        assertFalse(content(null, listOf(item(disabled = true))).houseKeepingAvailable)
        assertTrue(content(listOf(item(disabled = true)), listOf(item(disabled = false))).houseKeepingAvailable)
    }
}
