package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting the Mobile Key flow.
 *
 * Pure navigation signal: carries no logic.
 */
object MobileKeyActivityAction : ActivityAction
