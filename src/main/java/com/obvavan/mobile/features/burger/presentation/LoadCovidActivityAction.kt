package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.ActivityAction

data class LoadCovidActivityAction(val url: String) : ActivityAction
