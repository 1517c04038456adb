package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation back from the Home screen.
 *
 * Pure navigation signal: carries no logic.
 */
object NavigateBackActivityAction : ActivityAction
