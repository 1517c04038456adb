/*
 * Hosts the emergency-communications navigation, starting at the home page route. It passes the
 * shared view models, the property identifiers and the outer back action into the navigation
 * graph. The transitions and the graph builder are remembered, so NavHost receives the same
 * objects across recompositions.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
internal fun EmergencyCommunicationsNavHost(
    propertyCode: String,
    propertyOwnedId: String,
    propertyType: String,
    viewModel: EmergencyCommunicationsViewModel,
    phoneViewModel: EmCommPhoneViewModel,
    onOuterBack: () -> Unit
) {
    val navController = rememberNavController()
    // This call runs on every recomposition, so the phone view model receives the property code
    // again each time, before NavHost is called in that pass.
    phoneViewModel.setPropertyCode(propertyCode)

    // Each transition object is created once and kept for the life of this composition, so
    // recomposing does not hand the host new transition instances.
    val enterTransition = remember { EmCommNavHostEnter() }
    val exitTransition = remember { EmCommNavHostExit() }
    val popEnterTransition = remember { EmCommNavHostPopEnter() }
    val popExitTransition = remember { EmCommNavHostPopExit() }

    NavHost(
        navController = navController,
        startDestination = "emComm_home_page",
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = remember(
            viewModel, phoneViewModel, propertyCode, propertyOwnedId, navController, onOuterBack
        ) {
        {
            emergencyCommsNavGraph(
                navController = navController,
                onBack = onOuterBack,
                residenceId = propertyCode,
                emergencyViewModel = viewModel,
                phoneViewModel = phoneViewModel,
                ownerId = propertyOwnedId
            )
        }
    })
}
