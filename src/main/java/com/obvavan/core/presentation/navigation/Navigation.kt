/*
 * Declares how screens move between destinations: from a view by action or by directions, with
 * explicit options, from a fragment, or one step up. Animation stays on by default, since each
 * noAnimation flag starts as false.
 */
package com.obvavan.core.presentation.navigation

import android.view.View
import androidx.fragment.app.Fragment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationOptions
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

interface Navigation {
    fun navigateToAction(view: View, navigationAction: NavigationAction, noAnimation: Boolean = false)
    fun navigateWithOptions(view: View, directions: ArchComponentsNavigationDirections, options: ArchComponentsNavigationOptions)
    fun navigateToDirections(view: View, navigationDirections: ArchComponentsNavigationDirections, noAnimation: Boolean = false)
    fun navigateFragmentToDirections(fragment: Fragment, navigationDirections: ArchComponentsNavigationDirections, noAnimation: Boolean = false)
    fun navigateUp(view: View): Boolean

    companion object {
        /**
         * Both helpers cast the receiver to ArchitectureComponentsNavigation and pass noAnimation
         * as false, so any other Navigation implementation makes them throw ClassCastException.
         */
        fun Navigation.navigateToDirections(view: View, directions: ArchComponentsNavigationDirections) {
            (this as ArchitectureComponentsNavigation).navigateToDirections(view, directions, false)
        }

        fun Navigation.navigateToAction(view: View, action: NavigationAction) {
            (this as ArchitectureComponentsNavigation).navigateToAction(view, action, false)
        }
    }
}
