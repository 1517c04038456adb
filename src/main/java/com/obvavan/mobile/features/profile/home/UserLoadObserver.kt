/*
 * Passes each user emitted by the observed data to the fragment's view model for loading.
 */
package com.obvavan.mobile.features.profile.home

import androidx.lifecycle.Observer
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

internal class UserLoadObserver(
    private val fragment: ProfileHomeFragment,
) : Observer<DomainUser?> {
    override fun onChanged(user: DomainUser?) {
        // A null user throws here because of the non-null assertion.
        fragment.homeViewModel.load(user!!)
    }
}
