/*
 * Adapts an emergency broadcast destination into a composable invoked with the animated scope and
 * back stack entry, building navigation callbacks once per controller and handing them, with both
 * view models and two identifiers, to EmergencyBroadcastHomePageScreen.
 */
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
  public operator fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    // Keying remember on navController keeps the same lambda instance across recompositions and
    // rebuilds it only when a different controller is passed in.
    val lambdaNavigateToEmCommSettings = remember(navController) {
      { navController.navigate("emComm_add_email_page"); Unit }
    }

    val lambdaBackToRoomsServiceMenu = remember(navController) {
      { navController.navigate("emComm_add_phone_page"); Unit }
    }

    val lambdaNavigateToEditRoute = remember(navController) {
      navController.createEditRouteNavigator()
    }

    // residenceId is passed on as propertyCode and messageTag as propertyOwnedId.
    EmergencyBroadcastHomePageScreen(
      viewModel = viewModel,
      phoneViewModel = phoneViewModel,
      propertyCode = residenceId,
      propertyOwnedId = messageTag,
      onNavigateToAddEmail = lambdaNavigateToEmCommSettings,
      onNavigateToAddPhone = lambdaBackToRoomsServiceMenu,
      onNavigateToEditEmailOrPhone = lambdaNavigateToEditRoute,
      onBack = onBack,
    )
  }
}
