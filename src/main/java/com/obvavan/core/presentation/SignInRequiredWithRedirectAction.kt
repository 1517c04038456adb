package com.obvavan.core.presentation

/**
 * Sign-in is needed first; once it succeeds the screen goes on to [type].
 */
data class SignInRequiredWithRedirectAction(val type: SignInRedirectType) : ActivityAction
