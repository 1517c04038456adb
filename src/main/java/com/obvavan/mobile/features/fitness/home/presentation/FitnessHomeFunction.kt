/*
 * Draws a FitnessHomeUiModel into FitnessHomeFragment. It submits the list, sets the error and
 * progress views, then carries out each pending activity action. Those actions start the YouTube
 * activity or navigate to the detail or bio fragment. A handled deep link is reported back through
 * the view model's inputSubject.
 */
package com.obvavan.mobile.features.fitness.home.presentation

import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.fitness.common.presentation.model.HandleFitnessDeepLinkActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessVideoDetailActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction
import com.obvavan.mobile.features.fitness.home.presentation.model.FitnessHomeUiModel
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessDeepLinkHandledInput
import com.obvavan.mobile.features.hotel.presentation.YoutubeActivity
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
/**
 * Runs on every model update. It is safe to repeat only because actions are removed from the model
 * as they are handled.
 */
internal fun FitnessHomeFragment.renderFitnessHome(uiModel: FitnessHomeUiModel) {
    fitnessAdapter.submitItems(uiModel.items)

    when {
        uiModel.showErrorView -> {
            binding.fitnessErrorView.show()
        }
        else -> {
            // When hidden, the error view is made invisible rather than gone, so it keeps its
            // place in the layout.
            binding.fitnessErrorView.makeInvisible()
        }
    }

    binding.fitnessProgress.visibility = uiModel.isLoading.toVisibility()

    // Pops pending actions until the collection is empty. Each action is consumed even when its
    // branch does nothing, such as when there is no activity.
    while (uiModel.getActivityActions().isNotEmpty()) {
        val pendingAction = uiModel.getActivityActions().pop()
        when (pendingAction) {
            is LoadYoutubeVideoActivityAction -> {
                // When the fragment is not attached to an activity, the video is not opened, and
                // the popped action is lost.
                activity?.let {
                    startActivity(YoutubeActivity.createIntent(it, pendingAction.youtubeVideoId))
                }
            }
            is LoadFitnessVideoDetailActivityAction -> {
                // An empty videoId skips navigation without any notice.
                if (pendingAction.videoId.isNotEmpty()) {
                    navigation.navigateFragmentToDirections(
                        this,
                        ArchComponentsNavigationDirections(
                            FitnessHomeFragmentDirections.actionFitnessFragmentToFitnessDetailFragment(
                                pendingAction.videoId
                            )
                        ),
                        false,
                    )
                }
            }

            is LoadFitnessBioActivityAction -> {
                // Bio navigation needs no arguments, so it uses a plain action id.
                navigation.navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        ActionOnlyNavDirections(R.id.action_FitnessHomeFragment_to_fitnessBioFragment)
                    ),
                    false,
                )
            }

            is HandleFitnessDeepLinkActivityAction -> {
                // The deep link takes its id from the model, not from the action. A null id
                // becomes an empty string that is still passed to YoutubeActivity.
                activity?.let {
                    startActivity(
                        YoutubeActivity.createIntent(
                            it,
                            uiModel.deepLinkYoutubeVideoId ?: "",
                        )
                    )
                }
                // Sent even when no activity was available, so the deep link is marked handled
                // whether or not the video opened.
                viewModel.inputSubject.onNext(OnFitnessDeepLinkHandledInput())
            }
        }
    }
}
