package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.obvavan.mobile.theme.FSTheme
import unnamed.ComposeAndStringHelpers

/**
 * The two constructors differ only in parameter order, and that order picks caseId. (label,
 * onClick) gives 1, the search prompt. (onClick, label) gives 0, the padded button. Swapping the
 * arguments at a call site silently changes what is drawn.
 */
class ButtonContent : Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Int

    @JvmField
    val label: String

    @JvmField
    val onClick: () -> Unit

    constructor(label: String, onClick: () -> Unit) {
        this.caseId = 1
        this.label = label
        this.onClick = onClick
    }

    constructor(onClick: () -> Unit, label: String) {
        this.caseId = 0
        this.onClick = onClick
        this.label = label
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val dirty: Int = p2 as Int
                // Emit unless the low two bits of dirty are 2 and B() is true. For example, dirty
                // = 2 defers to B(), and dirty = 0 always emits.
                if (dirty and 3 != 2 || !(composer as ComposerImpl).B()) {
                    val companion: Modifier.Companion = Modifier.Companion_2
                    // buttonPadding is applied on both axes around the outer box, not inside the
                    // button.
                    val modifier: Modifier = PaddingKt.h(
                        SizeKt.d(
                            companion,
                            1.0f
                        ),
                        FSTheme.getFSDimens(composer).dimens.buttonPadding,
                        FSTheme.getFSDimens(composer).dimens.buttonPadding
                    )
                    val measurePolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.b, false)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash: Int = composerImpl.P

                    val currentCompositeKeyHash: PersistentCompositionLocalMap = composerImpl.m()

                    val modifier2: Modifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }

                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, currentCompositeKeyHash, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // Keeps the node's composite key hash in sync
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeAndStringHelpers.emitKeyedContent(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }

                    Updater.b(composer, modifier2, ComposeUiNode.Companion.d)
                    // Button height comes from the theme's buttonHeight, not from its content.
                    val modifier3: Modifier = SizeKt.e(
                        SizeKt.d(
                            companion, 1f
                        ), FSTheme.getFSDimens(composer).dimens.buttonHeight
                    )

                    val shape: RoundedCornerShape = RoundedCornerShapeKt.a(
                        5
                    )

                    // The same background/content pair fills both pairs of color slots, so the
                    // colors match in either state.
                    val colors: ButtonColors = ButtonDefaults.a(
                        FSTheme.getCustomColorsPalette(composer).button.background,
                        FSTheme.getCustomColorsPalette(composer).button.content,
                        FSTheme.getCustomColorsPalette(composer).button.background,
                        FSTheme.getCustomColorsPalette(composer).button.content,
                        composer,
                        0
                    )

                    val elevation: ButtonElevation = ButtonDefaults.b(
                        0.0f, 0.0f, 28
                    )

                    // The label reaches the button only through ButtonTextLambda3 case 1. The
                    // button itself never reads label.
                    val composableLambda: ComposableLambdaImpl = ComposableLambdaKt.b(
                        346156169, ButtonTextLambda3(label, 1), composer
                    )

                    // The button is always enabled here. onClick is passed through unchanged, so
                    // every click runs it.
                    ButtonKt.a(
                        onClick,
                        modifier3,
                        true,
                        shape,
                        colors,
                        elevation,
                        null,
                        null,
                        null,
                        composableLambda,
                        composer,
                        805306752,
                        448
                    )
                    composerImpl.q(true)
                } else {
                    (composer as ComposerImpl).P()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val dirty: Int = p2 as Int
                if ((dirty and 3 != 2
                            || !(composer as ComposerImpl).B())) {
                    // Case 1 draws no button of its own. It hands the same label and onClick to
                    // SearchPrompt with a modifier built from Modifier.Companion_2.
                    FSSearchViewKt.SearchPrompt(
                        6,
                        composer,
                        SizeKt.d(Modifier.Companion_2, 1.0f),
                        label,
                        onClick
                    )
                } else {
                    (composer as ComposerImpl).P()
                }
                return Unit
            }
        }
    }
}
