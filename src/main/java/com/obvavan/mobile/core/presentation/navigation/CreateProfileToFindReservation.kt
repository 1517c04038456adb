package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction

object CreateProfileToFindReservation : NavigationAction
