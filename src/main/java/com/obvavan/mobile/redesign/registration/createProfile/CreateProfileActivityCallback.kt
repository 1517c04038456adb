package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

/**
 * Handles actions of the create profile screen: for a fragment it navigates back or submits,
 * otherwise it passes each action to the view model and then to [delegate].
 */
class CreateProfileActivityCallback private constructor(
    private val fragment: CreateNewProfileFragment?,
    private val viewModel: CreateNewProfileViewModel,
    private val delegate: ActivityActionCallback?,
) : ActivityActionCallback {

    constructor(fragment: CreateNewProfileFragment, viewModel: CreateNewProfileViewModel) :
        this(fragment, viewModel, null)

    /**
     * Used without a fragment: each action goes to the view model and then to the delegate.
     */
    constructor(viewModel: CreateNewProfileViewModel, delegate: ActivityActionCallback) :
        this(null, viewModel, delegate)

    override fun onAction(action: ActivityAction) {
        // With a fragment, back and submit are handled here and do not reach the view model's
        // onAction; every other action goes only to the view model.
        if (fragment != null) {
            when (action) {
                is NavigateBackActivityAction -> fragment.navigation.value.navigateUp(fragment.requireView())
                is OnCreateProfileClick -> (viewModel.state.value as? UiState.ContentState)?.let { viewModel.validateAndSubmit(it, fragment.CreateProfileComposeFunction) }
                else -> viewModel.onAction(action)
            }
        } else {
            // The view model sees each action before the delegate does.
            viewModel.onAction(action)
            delegate?.onAction(action)
        }
    }
}
