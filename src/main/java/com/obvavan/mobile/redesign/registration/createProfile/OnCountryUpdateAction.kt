/*
 * Action carrying the new country value as a string.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnCountryUpdateAction(val value: String) : ActivityAction
