package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class EmergencyBroadcastHomeComposable(
  val viewModel: EmergencyCommunicationsViewModel,
  val phoneViewModel: EmCommPhoneViewModel,
  val residenceId: String,
  val messageTag: String,
  val navController: NavHostController,
  val onBack: () -> Unit
) {
  @Composable
  public operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
    // Keyed on navController, so the lambdas keep their identity across recompositions and the
    // screen sees stable parameters. A new controller rebuilds them.
    val lambdaNavigateToEmCommSettings = remember(navController) {
      EmCommNavActionLambda(navController, 2)
    }

    val lambdaBackToRoomsServiceMenu = remember(navController) {
      EmCommNavActionLambda(navController, 3)
    }

    // Same keying as above for the route lambda.
    val lambdaNavigateToEditRoute = remember(navController) {
      EmCommNavRouteLambda(navController)
    }

    EmergencyBroadcastHomePageScreen(
      viewModel = viewModel,
      phoneViewModel = phoneViewModel,
      residenceId = residenceId,
      messageTag = messageTag,
      navigateToEmCommSettings = lambdaNavigateToEmCommSettings,
      backToRoomsServiceMenu = lambdaBackToRoomsServiceMenu,
      navigateToEditRoute = lambdaNavigateToEditRoute,
      onBack = onBack,
    )
  }
}
