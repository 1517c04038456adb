/*
 * Implements Navigation on top of the AndroidX navigation controller found from a view or a
 * fragment. A NavigationAction becomes a destination action id through the injected mapper, while
 * the directions-based methods take ids and arguments straight from the wrapped NavDirections.
 * Unless noAnimation is set, navigation uses NavOptions built by fsfragmentAnimationValues with
 * the slide animators; navigateWithOptions instead uses the caller's options. The navigate methods
 * catch every throwable and hand it to the logger, so callers never see a failure, whereas
 * navigateUp and popBackStack let exceptions escape.
 */
package com.obvavan.mobile.core.presentation.navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.navigation.NavigationAction
import com.obvavan.mobileapp.R

class ArchitectureComponentsNavigation(
    private val navigationActionToActionIdMapper: NavigationActionToActionIdMapper,
    private val logger: Logger
) : Navigation {
    /**
     * With noAnimation the options stay null, so no slide animators are added; otherwise a fresh
     * builder gets the four animators.
     */
    override fun navigateToAction(view: View, navigationAction: NavigationAction, noAnimation: Boolean) {
        try {
            val options: NavOptions?
            if (noAnimation) {
                options = null
            } else {
                val builder = NavOptions.Builder()
                fsfragmentAnimationValues(builder)
                options = builder.build()
            }
            // No arguments bundle is passed, so the mapped action id alone selects the
            // destination.
            view.findNavController().navigate(
                    navigationActionToActionIdMapper.toActionId(navigationAction),
                    null,
                    options)
        } catch (e: Throwable) {
            // A missing controller or an unknown action id throws; the throwable is logged and
            // swallowed, so the caller gets no signal that nothing happened.
            logger.logException(this, e)
        }
    }

    override fun navigateWithOptions(view: View, directions: ArchComponentsNavigationDirections, options: ArchComponentsNavigationOptions) {
        try {
            val controller = view.findNavController()
            // Navigation failures are logged separately from a failed controller lookup
            try {
                controller.navigate(
                        directions.navDirections,
                        options.navOptions
                )
            } catch (e: Throwable) {
                logger.logException(this, e)
            }
        } catch (e: Throwable) {
            logger.logException(this, e)
        }
    }

    /**
     * navigate(NavDirections) in the no-animation branch uses the directions' own id and arguments
     * with no extra options.
     */
    override fun navigateToDirections(view: View, navigationDirections: ArchComponentsNavigationDirections, noAnimation: Boolean) {
        try {
            val navDirections = navigationDirections.navDirections
            val cNavController = view.findNavController()
            if (noAnimation) {
                cNavController.navigate(navDirections)
            } else {
                val builder = NavOptions.Builder()
                fsfragmentAnimationValues(builder)
                // Splitting the directions into actionId and arguments keeps the same destination
                // and arguments while adding the animated options.
                cNavController.navigate(navDirections.actionId,
                        navDirections.arguments,
                        builder.build())
            }
        } catch (e: Throwable) {
            logger.logException(this, e)
        }
    }

    /**
     * Same flow as navigateToDirections, but the controller comes from the fragment rather than
     * from a view.
     */
    override fun navigateFragmentToDirections(fragment: Fragment, navigationDirections: ArchComponentsNavigationDirections, noAnimation: Boolean) {
        try {
            val navDirections = navigationDirections.navDirections
            val cNavController = fragment.findNavController()

            if (noAnimation) {
                cNavController.navigate(navDirections)
            } else {
                val builder = NavOptions.Builder()
                fsfragmentAnimationValues(builder)
                cNavController.navigate(navDirections.actionId,
                        navDirections.arguments,
                        builder.build())
            }
        } catch (e: Throwable) {
            logger.logException(this, e)
        }
    }

    /**
     * Without a try/catch, a view with no controller throws to the caller; returns false when the
     * controller did not navigate up.
     */
    override fun navigateUp(view: View): Boolean {
        return view.findNavController().navigateUp()
    }

    /** Pops back to the destination (and it too when inclusive); false when it is not on the stack. */
    fun popBackStack(view: View, destinationId: Int, inclusive: Boolean): Boolean {
        return view.findNavController().popBackStack(destinationId, inclusive)
    }

    /**
     * Mutates the given builder by setting forward enter/exit and back (pop) enter/exit animators,
     * so it must run before build().
     */
    private fun fsfragmentAnimationValues(navOptions: NavOptions.Builder) {
        @Suppress("SpellCheckingInspection")
        navOptions.setEnterAnim(R.animator.fsfragment_slide_left_enter)
        navOptions.setExitAnim(R.animator.fsfragment_slide_left_exit)
        navOptions.setPopEnterAnim(R.animator.fsfragment_slide_right_enter)
        navOptions.setPopExitAnim(R.animator.fsfragment_slide_right_exit)
    }
}
