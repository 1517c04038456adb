/*
 * Data class ClickAction holding confirmationNumber and propertyCode strings; equality requires
 * both to match.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SwitchToTripViewAction(val confirmationNumber: String,
                                  val propertyCode: String
): ClickAction
