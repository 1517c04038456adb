/*
 * Action carrying the new first-name value as a string.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnFirstNameUpdateAction(val value: String) : ActivityAction
