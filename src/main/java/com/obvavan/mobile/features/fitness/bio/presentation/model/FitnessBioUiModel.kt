/*
 * Wraps a loaded UiFitnessBio as a UiModel, passing three new empty stacks to the UiModel
 * constructor.
 */
package com.obvavan.mobile.features.fitness.bio.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio
import java.util.Stack

data class FitnessBioUiModel(
    val uiFitnessBio: UiFitnessBio
) : UiModel(Stack(), Stack(), Stack())
