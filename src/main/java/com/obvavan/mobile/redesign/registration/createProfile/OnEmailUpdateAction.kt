/*
 * Action carrying the new email value as a string.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnEmailUpdateAction(val value: String) : ActivityAction
