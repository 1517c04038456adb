/*
 * Action carrying the updated phone number as a String, not a number.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnPhoneNumberUpdatedAction(val phoneNumber: String) : ActivityAction
