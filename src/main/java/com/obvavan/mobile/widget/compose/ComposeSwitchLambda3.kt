package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Selector 0 expects a FlowRowScope with an FSAcceptedCardTypesUiModel payload. Selector 1 expects
 * an AnimatedVisibilityScope with a composable payload. Any other selector expects a ColumnScope
 * with an FSThreeDSWebViewConfig payload. Mismatches throw ClassCastException.
 */
@OptIn(ExperimentalLayoutApi::class)
public final class ComposeSwitchLambda3(val payload: Any?, val selector: Int) :
    @Composable (Any?) -> Unit {
    @Composable
    public override fun invoke(p1: Any?) {
        when (selector) {
            0 -> invoke(p1 as FlowRowScope)
            1 -> invoke(p1 as AnimatedVisibilityScope)
            else -> invoke(p1 as ColumnScope)
        }
    }

    @Composable
    public fun invoke(scope: FlowRowScope) {
        val model = payload as FSAcceptedCardTypesUiModel
        // Draws one image per resource id, and an empty list draws nothing. Every image shares
        // model.contentDescription. Its width adds the 8dp image spacing to the 40dp image width,
        // giving 48.
        for (resId in model.items) {
            Image(
                painter = painterResource(resId),
                contentDescription = model.contentDescription,
                modifier = Modifier
                    .width(40.dp + 8.dp)
                    .height(26.dp),
            )
        }
    }

    /**
     * The scope is ignored, and the payload is always invoked.
     */
    @Composable
    public fun invoke(scope: AnimatedVisibilityScope) {
        (payload as @Composable () -> Unit).invoke()
    }

    @Composable
    public fun invoke(scope: ColumnScope) {
        val config = payload as FSThreeDSWebViewConfig
        ThreeDSScaffold(config)
    }
}
