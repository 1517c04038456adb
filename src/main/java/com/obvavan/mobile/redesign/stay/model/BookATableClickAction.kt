/*
 * A ClickAction carrying the property name, property code and confirmation number, all three as
 * non-null strings.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BookATableClickAction(
    val propertyName: String,
    val propertyCode: String,
    val confirmationNumber: String
): ClickAction
