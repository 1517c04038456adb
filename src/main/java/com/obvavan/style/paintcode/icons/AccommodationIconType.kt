/*
 * Ties each accommodation feature category to a drawable resource id that a view can load
 * directly.
 */
package com.obvavan.style.paintcode.icons

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R

enum class AccommodationIconType(@DrawableRes val drawable: Int) {

    WASHER(R.drawable.ic_washer),
    SUPPORT_STAFF(R.drawable.ic_support_staff),
    POOL(R.drawable.ic_accommodation_pool),
    KITCHEN(R.drawable.ic_kitchen),
    FITNESS(R.drawable.ic_fitness_facilities),
    EXCLUSIVE_AMENITIES(R.drawable.ic_exclusive_amenities),
    BEDS(R.drawable.ic_accommodation_beds),
    BATHROOM(R.drawable.ic_bathroom),
    SIZE(R.drawable.ic_size),
    OCCUPANCY(R.drawable.ic_occupancy),
    VIEW(R.drawable.ic_view),
    UNIQUE_FEATURES(R.drawable.ic_unique_features),
    DECOR(R.drawable.ic_decor),
    ACCESSIBILITY(R.drawable.ic_accessibility),
    /**
     * 0 is Android's null resource id, so loading NONE's drawable would throw; check for NONE
     * before loading.
     */
    NONE(0)
}
