package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the Private Jets flow.
 *
 * Pure navigation signal: carries no logic.
 */
object PrivateJetActivityAction : ActivityAction
