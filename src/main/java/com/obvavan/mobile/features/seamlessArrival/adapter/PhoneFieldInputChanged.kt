/*
 * Action with a row id and a formatted phone number, or empty when cleared.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class PhoneFieldInputChanged(
    val itemId: String,
    val phoneNumber: String,
) : ClickAction
