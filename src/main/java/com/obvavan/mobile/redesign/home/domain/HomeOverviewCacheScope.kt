/*
 * Separates a signed-in scope, which carries a profile id, from the single signed-out scope.
 */
package com.obvavan.mobile.redesign.home.domain

sealed interface HomeOverviewCacheScope {
    data class SignedIn(val profileId: String) : HomeOverviewCacheScope
    data object SignedOut : HomeOverviewCacheScope
}
