/*
 * Pairs a standalone request's activity card content with the arguments for its details view, and
 * those arguments may be null.
 */
package com.obvavan.mobile.redesign.myStays.model

import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel

internal data class StandaloneRequestUiModel(
    val card: ActivityCardUiModel.Content,
    val activityDetailsArguments: ActivityDetailsArguments?,
)
