/*
 * Maps a user to a scope. A null user, a blank profile id or a blank golden id gives SignedOut.
 * Any other user gives SignedIn, keyed by the profile id alone.
 */
@file:JvmName("HomeOverviewCacheScopeKt")

package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

fun homeOverviewCacheScope(domainUser: DomainUser?): HomeOverviewCacheScope =
    if (domainUser == null || domainUser.profileId.isBlank() || domainUser.goldenId.isBlank()) {
        HomeOverviewCacheScope.SignedOut
    } else {
        HomeOverviewCacheScope.SignedIn(domainUser.profileId)
    }
