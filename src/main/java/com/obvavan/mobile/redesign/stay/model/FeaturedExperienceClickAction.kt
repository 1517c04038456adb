/*
 * Has the same three string fields as BookATableClickAction but is a distinct ClickAction type.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class FeaturedExperienceClickAction(
    val propertyName: String,
    val propertyCode: String,
    val confirmationNumber: String
) : ClickAction
