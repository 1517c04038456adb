/*
 * Composable that hosts the delete-account navigation graph, starting at the
 * "DeleteAccountLanding" route and filling the screen. System back presses go to the close
 * callback.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction

@Composable
fun DeleteAccountNavHost(
    onCloseButtonClicked: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "DeleteAccountLanding",
        builder = remember(onCloseButtonClicked, navController) {
            val dispatch = ActionDispatchFunction(1, onCloseButtonClicked, navController)
            // Wraps the dispatch object in a NavGraphBuilder extension lambda, the shape that
            // NavHost's builder parameter expects.
            val graph: NavGraphBuilder.() -> Unit = { dispatch.invoke(this) }
            graph
        },
        modifier = Modifier.fillMaxSize(),
    )

    BackHandler(onBack = onCloseButtonClicked)
}
