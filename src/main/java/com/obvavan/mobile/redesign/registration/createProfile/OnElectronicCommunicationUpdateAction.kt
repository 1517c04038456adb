/*
 * Action carrying the new checked state for electronic communication.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

data class OnElectronicCommunicationUpdateAction(val value: Boolean) : ActivityAction
