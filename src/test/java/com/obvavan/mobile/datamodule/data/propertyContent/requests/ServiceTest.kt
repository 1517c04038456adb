package com.obvavan.mobile.datamodule.data.propertyContent.requests

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceTest {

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
