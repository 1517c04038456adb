/*
 * Click action that carries one URL string; being a data class, it compares by value.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewAccommodation360ViewActivityAction(
    val url: String
) : ClickAction
