/*
 * Holds four fixed IntroCard compositions, each a no-argument composable lambda kept in a
 * singleton object, so each is created once. Three render an Informational state and vary only
 * hasStay, hasSession and the stay name. The fourth renders a Generic welcome state with NoStay.
 * Every callback discards the actions it receives, so interacting with these compositions has no
 * effect.
 */
package com.obvavan.mobile.redesign.introCard

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.UserStay

internal object ComposableSingletonsIntroCard {
    /**
     * Both hasStay and hasSession are true. The displayed stayName differs from the UserStay
     * propertyName, so the card text and the stay record are supplied separately. Check-in and
     * check-out are 0L and the dates text is a literal string, not derived from them.
     */
    val lambda_1: @Composable () -> Unit = {
        IntroCard(
            state = IntroCardState.Informational(
                title = "Upcoming stay",
                stayName = "Beverly Wilshire A Four Seasons Hotel",
                dates = "Apr 4 - Apr 7",
                hasStay = true,
                stay = IntroCardAction.Stay(userStay = UserStay(propertyName = "Hampshire", propertyCode = "propertyCode", irisPropertyCode = "irisPropertyCode", confirmationNumber = "confirmationNumber", timeZoneId = "timeZoneId", checkInMillis = 0L, checkOutMillis = 0L, isCheckedIn = false))
            ),
            hasSession = true,
            onAction = object : ActivityActionCallback {
                // The no-op handler keeps actions raised by the card from reaching anything.
                override fun onAction(action: ActivityAction) {}
            }
        )
    }

    /**
     * Matches lambda_1 except that hasStay is false and the stayName equals the propertyName, with
     * the session still active.
     */
    val lambda_2: @Composable () -> Unit = {
        IntroCard(
            state = IntroCardState.Informational(
                title = "Upcoming stay",
                stayName = "Hampshire",
                dates = "Apr 4 - Apr 7",
                hasStay = false,
                stay = IntroCardAction.Stay(userStay = UserStay(propertyName = "Hampshire", propertyCode = "propertyCode", irisPropertyCode = "irisPropertyCode", confirmationNumber = "confirmationNumber", timeZoneId = "timeZoneId", checkInMillis = 0L, checkOutMillis = 0L, isCheckedIn = false))
            ),
            hasSession = true,
            onAction = object : ActivityActionCallback {
                // Actions are dropped here too, so only rendering differs between variants.
                override fun onAction(action: ActivityAction) {}
            }
        )
    }

    /**
     * Identical to lambda_2 except that hasSession is false, covering the informational state with
     * neither a stay flag nor a session.
     */
    val lambda_3: @Composable () -> Unit = {
        IntroCard(
            state = IntroCardState.Informational(
                title = "Upcoming stay",
                stayName = "Hampshire",
                dates = "Apr 4 - Apr 7",
                hasStay = false,
                stay = IntroCardAction.Stay(userStay = UserStay(propertyName = "Hampshire", propertyCode = "propertyCode", irisPropertyCode = "irisPropertyCode", confirmationNumber = "confirmationNumber", timeZoneId = "timeZoneId", checkInMillis = 0L, checkOutMillis = 0L, isCheckedIn = false))
            ),
            hasSession = false,
            onAction = object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {}
            }
        )
    }

    /**
     * Generic state with loading off and the NoStay action, shown with an active session.
     */
    val lambda_4: @Composable () -> Unit = {
        IntroCard(
            state = IntroCardState.Generic(
                message = "Welcome, Sign in or create your profile to get more personalised app experience.",
                isLoading = false,
                action = IntroCardAction.NoStay
            ),
            hasSession = true,
            onAction = object : ActivityActionCallback {
                // The empty override satisfies the callback interface without reacting to the
                // action.
                override fun onAction(action: ActivityAction) {}
            }
        )
    }
}
