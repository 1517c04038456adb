package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.ActivityAction

data class LoadWelcomeBackActivityAction(val url: String) : ActivityAction
