package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale
import unnamed.ComposeAndStringHelpers

/**
 * Both caseIds draw the same thing: a box that fills its space, padded by the theme's horizontal
 * and vertical padding, holding screenData.buttonTitle in uppercase. The two branches are copies,
 * so a change to one must be made to the other, or the caseIds will render differently.
 */
class ErrorTitleContent(
    @JvmField val screenData: ErrorScreenData,
    @JvmField val caseId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Content is emitted unless the low two bits of changed equal 2 and B() is true.
                // In that case P() runs instead. For example, changed = 6 (binary 110) has low
                // bits 2, so B() decides. With changed = 1, content is always emitted.
                if (changed and 3 != 2 || !(composer as ComposerImpl).B()) {
                    val companion: Modifier.Companion = Modifier.Companion_2
                    val fillElement: FillElement = SizeKt.c
                    companion.j(fillElement)
                    val paddedModifier: Modifier = PaddingKt.h(
                        fillElement,
                        FSTheme.getFSDimens(composer).dimens.horizontalPadding,
                        FSTheme.getFSDimens(composer).dimens.verticalPadding
                    )
                    val measurePolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.f, false)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash: Int = composerImpl.P
                    val localMap: PersistentCompositionLocalMap = composerImpl.m()
                    val materializedModifier: Modifier = ComposedModifierKt.c(composer, paddedModifier)
                    val factory = ComposeUiNode.Companion.b
                    // The branch on O decides whether l(factory) or j0() runs. The same O also
                    // forces the key hash update below, so both checks must read the same flag.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    // The node is set up in a fixed order: measure policy, local map, composite
                    // key hash, then modifier. The same order is used in every content class in
                    // this package.
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // Keeps the node's composite key hash in sync
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeAndStringHelpers.emitKeyedContent(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // Locale.ROOT keeps the result independent of the device locale. Under a
                    // Turkish locale, "title" would otherwise become "TİTLE".
                    val title = screenData.buttonTitle.uppercase(Locale.ROOT)
                    val style: TextStyle = FSTheme.getFSTypography(composer).titleStyle
                    TextKt.b(
                        title,
                        null,
                        FSTheme.getCustomColorsPalette(composer).text.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.animation.b.g(TextAlign.Companion, 3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65018)
                    // Closes what a0() began. Without it, the text emitted above and the following
                    // siblings would not be grouped the same way.
                    composerImpl.q(true)
                } else {
                    (composer as ComposerImpl).P()
                }
                return Unit
            }

            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Same skip rule as caseId 0: emit unless the low two bits of changed are 2 and
                // B() is true.
                if (changed and 3 != 2
                    || !(composer as ComposerImpl).B()
                ) {
                    val companion: Modifier.Companion = Modifier.Companion_2
                    val fillElement: FillElement = SizeKt.c
                    companion.j(fillElement)
                    val paddedModifier: Modifier = PaddingKt.h(
                        fillElement,
                        FSTheme.getFSDimens(composer).dimens.horizontalPadding,
                        FSTheme.getFSDimens(composer).dimens.verticalPadding
                    )
                    val measurePolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.f, false)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash: Int = composerImpl.P
                    val localMap: PersistentCompositionLocalMap = composerImpl.m()
                    val materializedModifier: Modifier = ComposedModifierKt.c(composer, paddedModifier)
                    val factory = ComposeUiNode.Companion.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // Keeps the node's composite key hash in sync
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeAndStringHelpers.emitKeyedContent(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // Uppercasing uses Locale.ROOT here as well, so the two branches produce
                    // identical text on every device.
                    val title = screenData.buttonTitle.uppercase(Locale.ROOT)
                    val style: TextStyle = FSTheme.getFSTypography(composer).titleStyle
                    TextKt.b(
                        title,
                        null,
                        FSTheme.getCustomColorsPalette(composer).text.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.animation.b.g(
                            TextAlign.Companion,
                            3
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65018
                    )
                    // Matches the a0() call of this branch. Both branches must keep exactly one
                    // pair each.
                    composerImpl.q(true)
                } else {
                    (composer as ComposerImpl).P()
                }
                return Unit
            }
        }
    }
}
