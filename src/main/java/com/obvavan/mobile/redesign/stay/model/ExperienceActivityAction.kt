/*
 * Wraps any ClickAction so that it can be handled as an ActivityAction.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ExperienceActivityAction(
    val clickAction: ClickAction
) : ActivityAction
