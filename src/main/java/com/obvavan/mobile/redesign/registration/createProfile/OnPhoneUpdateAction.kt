/*
 * Action carrying a new phone value for an ActivityActionCallback.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnPhoneUpdateAction(val value: String) : ActivityAction
