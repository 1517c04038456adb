/*
 * Action carrying the new Boolean value for terms and conditions.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnTermsAndCondUpdateAction(val value: Boolean) : ActivityAction
