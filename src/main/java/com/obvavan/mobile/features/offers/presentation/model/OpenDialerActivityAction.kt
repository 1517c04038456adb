/*
 * Immutable activity action carrying one phone number string, compared by value.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenDialerActivityAction(val phoneNumber: String) : ActivityAction
