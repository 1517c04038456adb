/*
 * Home-screen card model for the all-residences entry, with a title, a label and an image, bound
 * to UiHome.AllResidencesClick.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * HomeAllResidencesType selects this row's list layout.
 */
data class UiAllResidences(
    override val id: String,
    val titleText: String,
    val allResidencesText: String,
    val cardBackgroundImageUrl: String
) : UiBackgroundCard(id, RecyclerViewType.HomeAllResidencesType, cardBackgroundImageUrl, UiHome.AllResidencesClick)
