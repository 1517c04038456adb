/*
 * Two function-object handlers drive the pre-arrival activity from observed values. The first maps
 * UiState to the loading indicator and, on success, inflates the navigation graph, picks its start
 * screen from the saved arrival time and installs it. The second draws each top bar model into the
 * activity's Compose view. Both work through the activity's binding.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.obvavan.mobile.widget.compose.FSTopBarWithProgressModel
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.mobileapp.R

class PreArrivalFormUiHandler(val activity: PreArrivalFormActivity) : (PreArrivalFormViewModel.UiState) -> Unit {
    override fun invoke(
        uiState: PreArrivalFormViewModel.UiState,
    ) {
        // Error changes no views, so whatever Loading last showed stays on screen.
        when (uiState) {
            is PreArrivalFormViewModel.UiState.Error -> Unit
            is PreArrivalFormViewModel.UiState.Loading -> {
                activity.binding.loading.show()
            }
            is PreArrivalFormViewModel.UiState.Success -> {
                activity.binding.loading.makeInvisible()

                val userViewModel: PreArrivalFormViewModel = activity.viewModel
                val preArrivalPreferences = userViewModel.preArrivalPreferences

                // The view with this id must hold a NavHostFragment, or the cast throws.
                val navHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.preArrivalHostFragment)
                            as NavHostFragment
                val navInflater = navHostFragment.navController.navInflater
                val graph = navInflater.inflate(R.navigation.nav_pre_arrival)

                // The launch extras become the arguments of the start destination, with an empty
                // Bundle when the intent carries none.
                val bundle = activity.intent.extras ?: Bundle()

                // Guests who already gave an arrival time go straight to the edit screen
                if (preArrivalPreferences.guestEta.isNullOrEmpty()) {
                    graph.setStartDestination(R.id.preArrivalTimeFragment)
                } else {
                    graph.setStartDestination(R.id.preArrivalFormEditFragment)
                }
                // setGraph replaces any graph already on the controller, so each Success emission
                // restarts navigation at the chosen start screen.
                navHostFragment.findNavController().setGraph(graph, bundle)
            }
        }
    }
}

class PreArrivalTopBarModelHandler(val activity: PreArrivalFormActivity) : (FSTopBarWithProgressModel?) -> Unit {
    override fun invoke(
        model: FSTopBarWithProgressModel?,
    ) {
        // Each new model replaces the previous composition content, and a null model is passed on
        // unchanged.
        activity.binding.topBarComposeView.setContent {
            PreArrivalTopBarContent(activity, model)
        }
    }
}
