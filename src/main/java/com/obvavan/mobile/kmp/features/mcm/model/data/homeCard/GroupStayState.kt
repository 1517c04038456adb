package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

/**
 * Holds a user's stays in three separate lists: current, upcoming and future.
 */
data class GroupStayState(
    val current: List<UserStay>,
    val upcoming: List<UserStay>,
    val future: List<UserStay>
) {
    /** The residence card goes beside the intro card only while the intro card shows stays. */
    fun shouldShowIntroSecondaryCard(): Boolean = current.isNotEmpty() || upcoming.isNotEmpty() || future.isNotEmpty()
}
