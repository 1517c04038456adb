package com.obvavan.mobile.features.residence.meetTheTeam

/**
 * Only the companion's functions are used; the private constructor stops instances being made.
 * Every function forwards to its namesake in NavHomeDirections, so this screen offers the same
 * global actions as the rest of the app.
 */
class ResidenceMeetTeamMemberFragmentDirections private constructor() {
  companion object
}
