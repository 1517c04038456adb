/*
 * Gives the experience details screen its single navigation action, to the options bottom sheet.
 * The action is an argument-free NavDirections built from its resource id, and the private
 * constructor leaves the companion function as the only entry.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvavan.mobile.R

class ExperienceDetailsComposeFragmentDirections private constructor() {
  companion object {
    public fun actionExperienceDetailsFragmentToExperienceOptionsBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_experienceDetailsFragment_to_experienceOptionsBottomSheet)
  }
}
