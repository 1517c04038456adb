package com.obvavan.mobile.redesign.newItinerary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import unnamed.LambdaDispatcher

@Composable
fun ItineraryNavHost(
    viewModel: ItineraryViewModel,
    propertyCode: String?,
    confirmationNumber: String?,
    onNavigate: (ItineraryNavigationAction?) -> Unit
) {
    // Keeps the same controller and back stack across recompositions.
    val navController = rememberNavController()
    // "main" must be a route that the builder registers.
    NavHost(
        navController,
        startDestination = "main",
        builder = remember(viewModel, propertyCode, confirmationNumber, onNavigate) {
            LambdaDispatcher(
                6,
                viewModel,
                onNavigate,
                confirmationNumber,
                propertyCode
            )
        }
    )
}
