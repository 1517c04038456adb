/*
 * Click payload that identifies a property by name and code, together with a confirmation number.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ThingsToDoAllClickAction(
    val propertyName: String,
    val propertyCode: String,
    val confirmationNumber: String,
) : ClickAction
