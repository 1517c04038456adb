/*
 * Declares another data-free ActivityAction object, so exactly one instance exists for all
 * callers.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

internal object StayPageScreenActivityAction : ActivityAction
