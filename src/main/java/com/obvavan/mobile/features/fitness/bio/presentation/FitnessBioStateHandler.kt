/*
 * Observes the fragment's UI model, and each emitted model rewrites the title, description, social
 * links and image. The links come from the live data's current value, with an empty list when that
 * value or its bio is null. The image loads through GlideImageLoader with a transparent
 * placeholder.
 */
package com.obvavan.mobile.features.fitness.bio.presentation

import androidx.lifecycle.Observer
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel
import io.smooch.ui.R

/**
 * Renders the bio title, description, social links and image into the fragment's views.
 */
internal class FitnessBioStateHandler(private val fragment: FitnessBioFragment) : Observer<FitnessBioUiModel> {
    override fun onChanged(uiModel: FitnessBioUiModel) {
        with(fragment.binding) {
            fitnessOverviewTitle.setTextProcessed(uiModel.uiFitnessBio.title)
            fitnessOverviewDescription.setTextProcessed(uiModel.uiFitnessBio.description)
            fragment.socialAdapter.submitItems(fragment.viewModel.uiModelLiveData.value?.uiFitnessBio?.uiFitnessBioSocialLinks ?: listOf())
            (fragment.imageLoader as GlideImageLoader)
                .loadImageWithPlaceholder(uiModel.uiFitnessBio.imageUrl, R.drawable.background_transparent, fitnessOverviewImageView)
        }
    }

}
