package com.obvavan.core.presentation.navigation

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

interface Navigation {
    companion object {
        /**
         * The receiver must be an ArchitectureComponentsNavigation, or this cast throws
         * ClassCastException.
         */
        fun Navigation.navigateToDirections(view: View, directions: ArchComponentsNavigationDirections) {
            (this as ArchitectureComponentsNavigation).navigateToDirections(view, directions, false)
        }

        /**
         * Same cast rule as above. The action is passed through unchanged.
         */
        fun Navigation.navigateToAction(view: View, action: NavigationAction) {
            (this as ArchitectureComponentsNavigation).navigateToAction(view, action, false)
        }
    }
}
