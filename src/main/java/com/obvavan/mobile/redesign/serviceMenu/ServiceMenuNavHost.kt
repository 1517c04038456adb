/*
 * Builds the service menu's navigation host. It combines a remembered controller, a graph built
 * from property and language inputs, and sliding transitions for forward and back navigation.
 */
package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun ServiceMenuNavHost(
    propertyCode: String,
    propertyShortCode: String,
    propertyResidenceCode: String?,
    ownedPropertyId: String?,
    isResidenceProperty: Boolean,
    languageCode: String?,

    onOuterBack: () -> Unit,
    onConfirmationDone: (() -> Unit)?,
) {
    // The controller survives recomposition and also serves as a key for the graph below.
    val navController = rememberNavController()

    // The graph is rebuilt whenever any key changes by equality. A caller that passes a new lambda
    // instance for either callback on every recomposition causes a rebuild every time.
    val graph = remember(
        propertyCode, propertyShortCode, propertyResidenceCode,
        languageCode, ownedPropertyId, isResidenceProperty,
        navController, onOuterBack, onConfirmationDone,
    ) {
        // A null language code becomes an empty string and a null confirmation callback becomes a
        // no-op, so the graph never receives null for either one.
        ServiceMenuNavGraph(
            propertyCode = propertyCode,
            propertyShortCode = propertyShortCode,
            propertyResidenceCode = propertyResidenceCode,
            languageCode = languageCode.orEmpty(),
            ownedPropertyId = ownedPropertyId,
            isResidenceProperty = isResidenceProperty,
            navController = navController,
            onOuterBack = onOuterBack,
            onConfirmationDone = onConfirmationDone ?: {},
        )
    }

    // Navigation starts at the landing route, which the graph must declare. Forward moves slide
    // toward the left over 300 ms and pops slide toward the right, so going back reverses the
    // motion.
    NavHost(
        navController = navController,
        startDestination = "landing",
        builder = graph,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(300),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(300),
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(300),
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(300),
            )
        },
    )
}
