/*
 * An ActivityAction carrying a confirmation number; because it is a plain class, equality is by
 * reference.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction

class OpenItinerary(val confirmationNumber: String) : ActivityAction
