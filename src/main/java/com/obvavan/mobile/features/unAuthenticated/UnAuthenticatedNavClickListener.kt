/*
 * Routes a click on the signed-out screen to sign-in or sign-up navigation for the profile, chat
 * or itinerary section. The constructor overload chosen fixes clickType once, and onClick combines
 * it with the section string on each click to pick one of six navigation actions. Sign-up clicks
 * first consult the fragment's settings repository and, during maintenance, raise the sign-in view
 * model's loading flag instead of navigating.
 */
package com.obvavan.mobile.features.unAuthenticated

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.AppBarChatSignedOutToSignIn
import com.obvavan.mobile.core.presentation.navigation.AppBarChatSignedOutToSignUp
import com.obvavan.mobile.core.presentation.navigation.AppBarItinerarySignedOutToSignIn
import com.obvavan.mobile.core.presentation.navigation.AppBarItinerarySignedOutToSignUp
import com.obvavan.mobile.core.presentation.navigation.AppBarProfileSignedOutToSignIn
import com.obvavan.mobile.core.presentation.navigation.AppBarProfileSignedOutToSignUp
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

class UnAuthenticatedNavClickListener: View.OnClickListener {

    private val section: String
    private val fragment: UnAuthenticatedFragment
    // 0 navigates to sign in, 1 navigates to sign up
    private val clickType: Int

    /**
     * Only the argument order, section first, tells this overload apart; it gives clickType 0, so
     * swapping the two arguments quietly turns a sign-in button into a sign-up one.
     */
    constructor(section: String, fragment: UnAuthenticatedFragment) {
        this.section = section
        this.fragment = fragment
        this.clickType = 0
    }

    /**
     * Fragment-first overload gives clickType 1, the sign-up path.
     */
    constructor(fragment: UnAuthenticatedFragment, section: String) {
        this.section = section
        this.fragment = fragment
        this.clickType = 1
    }

    override fun onClick(v: View) {
        when (clickType) {
            // A section string other than profile, chat or itinerary matches no branch and the
            // click does nothing; the navigation cast throws if the fragment holds any other
            // navigation type.
            0 -> when (section) {
                "profile" -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateToAction(
                        v, AppBarProfileSignedOutToSignIn, true
                    )
                }
                "chat" -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateToAction(
                        v, AppBarChatSignedOutToSignIn, true
                    )
                }
                "itinerary" -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateToAction(
                        v, AppBarItinerarySignedOutToSignIn, true
                    )
                }
            }
            else -> if (fragment.settingsRepository.isInMaintenance) {
                // Only the sign-up path checks maintenance; in that case nothing navigates and
                // only the loading flag is set.
                fragment.signInViewModel.loadingFlow.value = true
            } else {
                when (section) {
                    "profile" -> {
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateToAction(
                            v, AppBarProfileSignedOutToSignUp, true
                        )
                    }
                    "chat" -> {
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateToAction(
                            v, AppBarChatSignedOutToSignUp, true
                        )
                    }
                    "itinerary" -> {
                        (fragment.navigation  as ArchitectureComponentsNavigation).navigateToAction(
                            v, AppBarItinerarySignedOutToSignUp, true
                        )
                    }
                }
            }
        }
    }
}
