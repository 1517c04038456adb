/*
 * Phone-number action typed as an `ActivityAction`, unlike the `ClickAction` variant of the same
 * name.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenDialerActivityAction(
    val phoneNumber: String
) : ActivityAction
