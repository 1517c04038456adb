package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Chat" destination.
 *
 * Pure triggering signal: carries no logic.
 */
object ChatActivityAction : ActivityAction
