package com.obvavan.mobile.redesign.newItinerary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryNavigationAction
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreen

/**
 * The itinerary's Compose graph: one destination, "main", showing ItineraryScreen. Screen events
 * go through DispatchingLambda 25, which turns them into navigation actions for onNavigate or
 * view-model calls. The things-to-do sheet is
 * built for the property code and confirmation number.
 */
@Composable
fun ItineraryNavHost(
    viewModel: ItineraryViewModel,
    propertyCode: String?,
    confirmationNumber: String?,
    onNavigate: (ItineraryNavigationAction?) -> Unit
) {
    // Keeps the same controller and back stack across recompositions.
    val navController = rememberNavController()
    NavHost(navController, startDestination = "main") {
        composable("main") {
            val onEvent = remember(onNavigate, viewModel) {
                val dispatch = DispatchingLambda(25, onNavigate, viewModel)
                val handle: (ItineraryScreenEvent) -> Unit = { event -> dispatch(event) }
                handle
            }
            ItineraryScreen(viewModel, onEvent, propertyCode, confirmationNumber)
        }
    }
}
