package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Book" destination.
 *
 * Pure navigation signal: carries no logic.
 */
object BookActivityAction : ActivityAction
