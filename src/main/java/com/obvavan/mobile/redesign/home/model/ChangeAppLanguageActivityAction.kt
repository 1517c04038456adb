package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Change App Language" destination.
 *
 * Pure navigation signal: carries no logic.
 */
object ChangeAppLanguageActivityAction : ActivityAction
