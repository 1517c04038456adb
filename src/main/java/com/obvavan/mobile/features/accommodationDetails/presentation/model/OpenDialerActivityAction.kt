/*
 * Click action that carries a phone number as a plain, unvalidated string.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class OpenDialerActivityAction(val phoneNumber: String): ClickAction
