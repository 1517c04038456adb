package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import com.obvavan.mobile.theme.FSTheme

/**
 * Selector 0 expects a FlowRowScope with an FSAcceptedCardTypesUiModel payload. Selector 1 expects
 * an AnimatedVisibilityScope with a ComposableLambdaImpl payload. Any other selector expects a
 * ColumnScope with an FSThreeDSWebViewConfig payload. Mismatches throw ClassCastException.
 */
public final class ComposeSwitchLambda3(val payload: Any?, val selector: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (selector) {
            0 -> invoke(p1 as FlowRowScope, p2 as Composer, p3 as Int)
            1 -> invoke(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            else -> invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }

    public fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val model = payload as FSAcceptedCardTypesUiModel
        // Holds when bit 0x10 is set and bit 0x01 is clear. Only then, and if B() also holds, is
        // the body skipped.
        if (changed and 0x11 == 16 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else {
            // Draws one image per resource id, and an empty list draws nothing. Every image shares
            // model.contentDescription. Its size adds cardImageSpacing to cardImageWidth, so 40
            // plus 8 gives 48.
            for (resId in model.items) {
                ImageKt.a(
                    PainterResources_androidKt.a(
                        resId,
                        composer,
                        0
                    ),
                    model.contentDescription,
                    SizeKt.e(
                        SizeKt.q(
                            Modifier.Companion,
                            FSTheme.getFSDimens(composer).sizes.cardImageWidth +
                                FSTheme.getFSDimens(composer).sizes.cardImageSpacing
                        ),
                        FSTheme.getFSDimens(composer).sizes.cardImageHeight
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    120
                )
            }
        }
    }

    /**
     * The scope and changed are ignored, and the payload is always invoked with 0.
     */
    public fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (payload as ComposableLambdaImpl).invoke(composer, 0)
    }

    public fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val config = payload as FSThreeDSWebViewConfig
        if (changed and 0x11 == 16 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else {
            ThreeDSScaffold(config, composer, 0)
        }
    }
}
