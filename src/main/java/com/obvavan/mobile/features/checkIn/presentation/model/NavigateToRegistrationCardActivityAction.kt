/*
 * Data-free ActivityAction singleton for navigating to the registration card.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object NavigateToRegistrationCardActivityAction : ActivityAction
