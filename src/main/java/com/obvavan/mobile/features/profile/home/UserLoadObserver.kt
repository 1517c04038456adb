package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

internal class UserLoadObserver(
    private val fragment: ProfileHomeFragment,
) : Function1<DomainUser?, Unit> {
    override fun invoke(user: DomainUser?) {
        // A null user throws here, so this must only receive a loaded user.
        fragment.homeViewModel.load(user!!)
    }
}
