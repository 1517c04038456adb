/*
 * Carries the video id that the detail loading path reads.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.ViewModelAction

class LoadFitnessVideoDetailUiItemsViewModelAction(val videoId: String) : ViewModelAction
