package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * Small navigation lambdas of the residence screens, picked by kind; T and R are the argument and
 * result types the caller expects:
 * 0 the slide offset of a full-width enter (the width itself);
 * 9, 11, 12, 13 the payment host's enter, exit, pop-enter and pop-exit slides (300 ms);
 * 20, 21, 22 the houseAccountId route argument (a string);
 * 28, 29 the navigation to the payment confirmation, which leaves the payment form off the stack.
 */
class EmergencyCommsNavLambda<T, R>(@JvmField val kind: Int) : (T) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R {
        val result: Any? = when (kind) {
            0 -> p1 as Int
            9 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(300)
            )
            11 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(300)
            )
            12 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(300)
            )
            13 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(300)
            )
            20, 21, 22 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            else -> {
                (p1 as NavOptionsBuilder).popUpTo("make_a_payment/{houseAccountId}") { inclusive = true }
                Unit
            }
        }
        return result as R
    }
}
