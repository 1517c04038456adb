/*
 * Marker action that the handler maps to the terms-and-conditions screen.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import com.obvavan.core.presentation.ActivityAction

internal object TermsAndConditionsActivityAction: ActivityAction
