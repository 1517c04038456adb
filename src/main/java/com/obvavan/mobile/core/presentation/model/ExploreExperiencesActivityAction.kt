/*
 * confirmationNumber has a default, so callers may give only propertyCode, named, since it comes
 * second.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ExploreExperiencesActivityAction(
    val confirmationNumber: String = "",
    val propertyCode: String
) : ActivityAction
