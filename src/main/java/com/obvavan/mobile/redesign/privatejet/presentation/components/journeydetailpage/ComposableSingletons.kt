/*
 * Keeps two composable lambdas as single shared objects, each made once by
 * composableLambdaInstance from a PrivateJetComposables value with a fixed integer key, so callers
 * get the same instance on every recomposition instead of a new lambda.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables

object ComposableSingletons {

    /**
     * HeroImageWithContactUs passes this as its image loading slot.
     */
    object HeroImageWithContactUsKt {

        // The composable lambda also implements the function type the image loader expects
        @Suppress("UNCHECKED_CAST")
        val heroImageLambda = composableLambdaInstance(1438067367, false, PrivateJetComposables(9))
            as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit

    }

    object JourneyHighlightsSectionKt {

        val journeyHighlightsLambda = composableLambdaInstance(-2092799153, false, PrivateJetComposables(10))
    }
}
