package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentUiContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import unnamed.CompositeKeyHashUpdater

/**
 * Content of an exposed dropdown: an anchor row with the current text and an arrow icon, followed
 * by the menu listing the options.
 */
class ExposedDropdownContent(
    val selected: Boolean,
    val textStyle: TextStyle,
    val selectedTextState: MutableState<String>,
    val placeholder: String,
    val expanded: MutableState<Boolean>,
    val options: List<String>,
    val onOptionSelected: (String, Int) -> Unit,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ExposedDropdownMenuBoxScope,
        composer: Composer,
        p2: Int,
    ) {
        val scope = p1
        // When bits 0x06 of p2 are clear, the scope's change state is computed here, adding 4 if
        // it changed and 2 if not. Bit 0x08 picks h over f. For example, p2 = 0 gives 4 or 2 from
        // f(scope).
        val dirty =
            if ((p2 and 6) == 0) {
                val scopeChanged =
                    if ((p2 and 8) == 0) {
                        (composer as ComposerImpl).f(scope)
                    } else {
                        (composer as ComposerImpl).h(scope)
                    }
                p2 or (if (scopeChanged) 4 else 2)
            } else {
                p2
            }
        // This matches only when bits 0x10 and 0x02 are set and bit 0x01 is clear, for example 18
        // or 0x1A.
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else {
            val companion = Modifier.Companion
            val anchorModifier = PaddingKt.g(scope.b(companion).j(SizeKt.c), 16f)
            val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48)
            val impl = composer as ComposerImpl
            val keyHash = impl.P
            val locals = impl.m()
            val rowModifier = ComposedModifierKt.c(composer, anchorModifier)
            val constructor = ComposeUiNode.Companion.b
            impl.a0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.j0()
            }
            Updater.b(composer, rowPolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, locals, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            if (impl.O || impl.K() != keyHash) {
                CompositeKeyHashUpdater.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Updater.b(composer, rowModifier, ComposeUiNode.Companion.d)
            val textModifier = RowScopeInstance.a.a(companion, 1.0f)
            // An empty selection shows the placeholder. A non-empty string made only of spaces is
            // shown as it is.
            val text = selectedTextState.value.ifEmpty { placeholder }
            val style = FSTheme.fsTypography(composer).bodyText
            val textColor: Long
            // A selected field uses the accent colour for its text. Otherwise the colour comes
            // from textStyle.b().
            if (selected) {
                impl.W(1906261687)
                textColor = FSTheme.customColorsPalette(composer).accent.accentColor
                impl.q(false)
            } else {
                impl.W(1906262670)
                impl.q(false)
                textColor = textStyle.b()
            }
            TextKt.b(
                text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65528,
            )
            val iconModifier = SizeKt.m(companion, 15f)
            val painter = PainterResources_androidKt.a(R.drawable.ic_arrow_down, composer, 0)
            val tint: Long
            if (selected) {
                impl.W(1906273175)
                tint = FSTheme.customColorsPalette(composer).accent.accentColor
            } else {
                impl.W(1906275129)
                tint = FSTheme.customColorsPalette(composer).content.contentColor
            }
            impl.q(false)
            IconKt.a(painter, null, iconModifier, tint, composer, 432, 0)
            // The row is closed here, before the menu is emitted.
            impl.q(true)

            val isExpanded = expanded.value
            // There is no input check, so this is built only when nothing has been stored yet.
            // Later passes reuse the first ComposeStateAction.
            var onDismissRequest = impl.K()
            if (onDismissRequest === Composer.Companion.b) {
                onDismissRequest = ComposeStateAction(17, expanded)
                impl.g0(onDismissRequest)
            }
            scope.a(
                isExpanded,
                onDismissRequest as Function0<Unit>,
                BackgroundKt.b(
                    companion,
                    FSTheme.customColorsPalette(composer).background.menuBackground,
                    RectangleShapeKt.a,
                ),
                null,
                false,
                null,
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdaKt.b(
                    1249930543,
                    PaymentUiContent(9, options, onOptionSelected, selectedTextState, expanded),
                    composer,
                ),
                composer,
                48,
                6 or ((dirty shl 3) and 0x70),
                1016,
            )
        }
    }
}
