/*
 * Action carrying the id of the selected dining experience.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class DiningExperienceSelectedAction(val experienceId: String) : ActivityAction
