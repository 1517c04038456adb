package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.style.extensions.toVisibility

/**
 * One class serves two screens, and kind picks the branch. Kind 0 needs a CheckInActivity as
 * target; any other kind needs a CheckInCompleteFragment, or the cast throws.
 */
class CheckInStateObserver(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val activity = target as CheckInActivity
                val uiModel = value as CheckInUiModel
                activity.binding.loadingView.visibility = uiModel.loadingState.showLoading.toVisibility()
                val errorView = activity.binding.errorView
                val loadingState = uiModel.loadingState
                errorView.visibility = loadingState.showError.toVisibility()
                val contentView = activity.binding.contentView
                val showContent = loadingState.showContent
                contentView.visibility = showContent.toVisibility()
                // The footer follows the content flag, so it is hidden while loading or when the
                // error is shown.
                activity.binding.footerView.visibility = showContent.toVisibility()
                return Unit
            }
            else -> {
                val fragment = target as CheckInCompleteFragment
                val uiModel = value as CheckInUiModel
                val data = uiModel.data
                // A null data or a null flag hides the mobile key view.
                fragment.binding.mobileKeyView.visibility = (data?.isMobileKeyEnabled).unboxOrFalse().toVisibility()
                return Unit
            }
        }
    }
}
