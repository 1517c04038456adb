/*
 * Action carrying the new last-name value as a string.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnLastNameUpdateAction(val value: String) : ActivityAction
