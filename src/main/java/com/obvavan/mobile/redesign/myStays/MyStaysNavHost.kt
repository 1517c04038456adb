/*
 * Builds a one-route Compose navigation host for My Stays. It gets a MyStaysViewModel from Koin,
 * with the initial tab as an injection parameter, and renders MyStaysScreen at "main". Screen
 * events go to a handler built from DispatchingLambda, onNavigate and the view model. The graph
 * builder and the handler are remembered against those inputs and rebuilt only when one of them
 * changes.
 */
package com.obvavan.mobile.redesign.myStays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.redesign.myStays.model.MyStaysNavigationAction
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysScreen
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun MyStaysNavHost(
    initialTab: MyStaysInitialTab,
    showContent: Boolean,
    onNavigate: (MyStaysNavigationAction) -> Unit
) {
    val navController = rememberNavController()
    // Keeps one parameter lambda per initialTab across recompositions. The store owner uses it
    // only when it first creates the view model.
    val viewModelParams = remember(initialTab) { { parametersOf(initialTab) } }

    // Throws IllegalStateException when the composition provides no ViewModelStoreOwner.
    val myStaysViewModel: MyStaysViewModel = koinViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        parameters = viewModelParams
    )

    // A new view model, onNavigate or showContent value yields a new builder lambda for the graph.
    NavHost(
        navController = navController,
        startDestination = "main",
        builder = remember<NavGraphBuilder.() -> Unit>(myStaysViewModel, onNavigate, showContent) {
            {
                composable("main") {
                    // Screen events go through DispatchingLambda 24, which turns them into
                    // navigation actions for onNavigate or view-model calls.
                    val safeHandler = remember(onNavigate, myStaysViewModel) {
                        val dispatch = DispatchingLambda(24, onNavigate, myStaysViewModel)
                        val handle: (MyStaysEvent) -> Unit = { event -> dispatch(event) }
                        handle
                    }
                    MyStaysScreen(myStaysViewModel, safeHandler, showContent)
                }
            }
        }
    )
}
