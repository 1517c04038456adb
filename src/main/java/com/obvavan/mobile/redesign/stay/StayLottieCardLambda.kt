/*
 * Fills a card's column with a Box that is padded by the theme's content padding and plays the
 * held Lottie composition in an endless loop at a square size given in dp.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieConstants
import com.obvavan.mobile.theme.FSTheme

/**
 * Card content that plays a Lottie animation endlessly at the given size.
 */
class StayLottieCardLambda(
    compositionResult: LottieCompositionResultImpl,
    @JvmField
    val size: Float
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Only the current value of this result is read, and that value is handed straight to
     * LottieAnimation as its composition.
     */
    @JvmField
    val compositionResult: LottieCompositionResult = compositionResult

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val contentPadding = FSTheme.fsDimens.padding.content
        val modifier = Modifier.padding(contentPadding)

        Box(modifier = modifier, contentAlignment = Alignment.Companion.f) {
            // The size is taken as dp, so a value of 120 gives a 120.dp by 120.dp animation, and
            // IterateForever restarts it each time it ends.
            LottieAnimation(
                composition = compositionResult.value,
                modifier = Modifier.size(size.dp),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
