/*
 * Maps experience names to drawables on the learn-more page, returning Unknown when nothing
 * matches.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R

enum class ExperienceIcon(@param:DrawableRes val resId: Int) {
    PrivateJet(resId = R.drawable.ic_private_jet),
    SupportStaff(resId = R.drawable.ic_support_staff),
    Castle(resId = R.drawable.ic_castle),
    Adventure(resId = R.drawable.ic_adventure),
    PrivateRetreats(resId = R.drawable.ic_private_retreats),
    Experience(resId = R.drawable.ic_experience),
    /**
     * Shares its drawable with AirLineCheckIn, so both names show the same icon.
     */
    CommercialFlight(resId = R.drawable.ic_airline_check_in),
    AirLineCheckIn(resId = R.drawable.ic_airline_check_in),
    TrayRemoval(resId = R.drawable.ic_dining_tray_removel),
    Unknown(resId = R.drawable.ic_home_logo_white);

    companion object {
        fun fromName(name: String?): ExperienceIcon {
            // Only underscores and hyphens are stripped, so "airline_check_in" matches
            // AirLineCheckIn, but "private jet" keeps its space and resolves to Unknown. A null
            // name returns Unknown at once.
            val key = name?.replace("_", "")?.replace("-", "")?.lowercase()
                ?: return Unknown
            return entries.firstOrNull { it.name.lowercase() == key } ?: Unknown
        }
    }
}
