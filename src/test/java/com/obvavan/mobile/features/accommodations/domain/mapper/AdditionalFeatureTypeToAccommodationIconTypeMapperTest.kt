package com.obvavan.mobile.features.accommodations.domain.mapper

import com.obvavan.style.paintcode.icons.AccommodationIconType
import org.junit.Assert.assertEquals
import org.junit.Test

class AdditionalFeatureTypeToAccommodationIconTypeMapperTest {

    private fun map(key: String) = AdditionalFeatureTypeToAccommodationIconTypeMapper.toAccommodationIconType(key)

    @Test
    fun `each known feature key has its own icon`() {
        assertEquals(
            listOf(
                AccommodationIconType.FITNESS, AccommodationIconType.POOL, AccommodationIconType.EXCLUSIVE_AMENITIES,
                AccommodationIconType.SUPPORT_STAFF, AccommodationIconType.KITCHEN, AccommodationIconType.WASHER
            ),
            listOf("fitness_facilities", "pool", "exclusive_amenities", "support_staff", "kitchen", "washer").map(::map)
        )
    }

    @Test
    fun `unknown or differently cased keys fall back to no icon`() {
        assertEquals(AccommodationIconType.NONE, map("spa"))
        assertEquals(AccommodationIconType.NONE, map("Pool"))
        assertEquals(AccommodationIconType.NONE, map(""))
    }
}
