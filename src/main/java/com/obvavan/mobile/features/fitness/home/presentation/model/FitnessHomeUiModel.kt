/*
 * Immutable state of the fitness home screen; each copy runs the constructor again, which gives
 * its UiModel base three new, empty Stack objects.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import java.util.Stack

data class FitnessHomeUiModel(
    val items: List<RecyclerItem>,
    val isLoading: Boolean,
    val showErrorView: Boolean,
    val deepLinkYoutubeVideoId: String?,
    val deepLinkHandled: Boolean
) : UiModel(Stack(), Stack(), Stack())
