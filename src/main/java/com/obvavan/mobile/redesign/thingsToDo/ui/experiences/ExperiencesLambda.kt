/*
 * Builds two lambdas for Compose screens. The first fills a lazy list with one
 * RecommendationCarouselItem per entry taken from the recommendations. The second is a cache-draw
 * block that builds a linear gradient shifted horizontally by an animated value. Because
 * animation.value is read inside the returned lambda rather than when it is created, each run of
 * the draw block uses the current animation value.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.redesign.stay.StayModuleDefinition
import com.obvavan.mobile.widget.compose.RoundedGradientDrawLambda
import kotlin.collections.CollectionsKt

/**
 * Each carousel item receives its index, the item width, the whole recommendations object and the
 * listener, which may be null and is passed on unchanged.
 */
fun experiencesLambda(recommendations : UiItineraryRecommendationsItems,
                      itemWidth: Float,
                      itemListener: OnItemActionListener?): LazyListScope.() -> Unit =
    {
        itemsIndexed(
            CollectionsKt.v(1, recommendations.recommendations),
            key = StayModuleDefinition(0.toByte(), 25),
        ) { position, item ->
            RecommendationCarouselItem(
                item = item,
                position = position,
                itemWidth = itemWidth,
                recommendations = recommendations,
                itemListener = itemListener,
            )
        }
    }

/**
 * Worked example: a width of 300 and a shift of 50 run the gradient from (50, 0) to (250, height).
 * The corner value passed on is density times variableColorStep.
 */
fun saOnDrawWithBackgroundGradient(colors: List<Color>, animation: State<Float>, variableColorStep: Float): CacheDrawScope.() -> DrawResult =
    {
        // The gradient start and end both move with the animated horizontal shift.
        val gradientOffsetsShift = Offset(animation.value, 0f)
        val gradientEnd = Offset(size.width / 1.5f + animation.value, size.height)

        val gradient = Brush.linearGradient(
            colors,
            gradientOffsetsShift,
            gradientEnd
        )

        this.c(RoundedGradientDrawLambda(density * variableColorStep, gradient))
    }
