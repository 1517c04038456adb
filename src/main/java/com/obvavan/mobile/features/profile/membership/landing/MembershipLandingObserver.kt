/*
 * Acts as one function-typed callback whose branch is fixed by the kind passed at construction:
 * kind 0 turns a landing Resource into the visibility of the fragment's progress, error and list
 * views and feeds page items to its adapter, while other kinds hand the value to the view model as
 * the user to load.
 */
package com.obvavan.mobile.features.profile.membership.landing

import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

/**
 * Observer callbacks of the membership landing screen:
 * kind 0 renders the landing state, any other kind loads content for the user.
 */
class MembershipLandingObserver(
    private val fragment: MembershipLandingFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Resource here, and any other value makes this cast throw.
                val resource = value as Resource<MembershipLandingUiModel>
                with(fragment.binding) {
                    // Each state shows exactly one of the three views and hides the other two, so
                    // progress, error and list never appear together.
                    when (resource.status) {
                        ResourceState.LOADING -> {
                            landingProgress.show()
                            landingErrorView.hide()
                            landingRecyclerView.hide()
                        }
                        ResourceState.ERROR -> {
                            landingProgress.hide()
                            landingErrorView.show()
                            landingRecyclerView.hide()
                        }
                        ResourceState.SUCCESS -> {
                            // If SUCCESS arrives without data, the adapter keeps whatever items it
                            // already had, yet the list is still shown.
                            resource.data?.let {
                                fragment.profileAdapter.submitItems((it as MembershipLandingUiModel).items as List<com.obvavan.core.presentation.corerecyclerview.RecyclerItem>)
                            }
                            landingProgress.hide()
                            landingErrorView.hide()
                            landingRecyclerView.show()
                        }
                    }
                }
            }
            else -> fragment.viewModel.loadContent(value as DomainUser)
        }
    }
}
