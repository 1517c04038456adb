/*
 * Maps icon names to drawables for the journey detail page, falling back to Unknown, which shows
 * the white home logo.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R

enum class JourneyDetailIcon(@param:DrawableRes val resId: Int) {
    Experience(resId = R.drawable.ic_experience),
    LocationPin(resId = R.drawable.ic_location),
    Adventure(resId = R.drawable.ic_adventure),
    ExtraChargeOutline(resId = R.drawable.ic_extra_charge_outline),
    Unknown(resId = R.drawable.ic_home_logo_white);

    companion object {
        // Keeps only letters and digits, lowercased, so "extra-charge_outline" matches ExtraChargeOutline
        fun String?.normalizeKey(): String =
            this?.replace("[^A-Za-z0-9]".toRegex(), "")?.lowercase().orEmpty()

        /**
         * The input and each entry name both go through normalizeKey, so "location_pin" resolves
         * to LocationPin. A null name becomes an empty key, which no entry name matches, so it
         * yields Unknown.
         */
        fun fromName(name: String?): JourneyDetailIcon {
            val key = name.normalizeKey()
            return entries.firstOrNull { it.name.normalizeKey() == key } ?: Unknown
        }
    }
}
