package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitKt
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import java.util.Locale
import unnamed.ComposableRecomposer
import unnamed.ComposeNodeHelpers

/**
 * Draws the full-width toggle button. An expanded item shows viewLess and a collapsed one
 * viewMore; listener and function may both be null.
 */
public fun drawShowMoreLess(
    item: UiItineraryToggleButton,
    listener: OnItemActionListener?,
    function: Function1<UiItineraryToggleButton, Unit>?,
    composer: Composer?,
    i: Int
) {
    val itemFlag: Int
    val listenerFlag: Int
    val functionFlag: Int
    val composerImpl: ComposerImpl = composer as ComposerImpl
    composerImpl.Y(-2127390274)
    if (composerImpl.h(item)) {
        itemFlag = 4
    } else {
        itemFlag = 2
    }
    // Flags are 2/4 for item, 16/32 for listener and 128/256 for function, the lower value when
    // unchanged. So 147 == 146 below holds only when all three are unchanged and bit 0 of i is
    // clear.
    var dirty: Int = i or itemFlag
    if (composerImpl.h(listener)) {
        listenerFlag = 32
    } else {
        listenerFlag = 16
    }
    dirty = dirty or listenerFlag
    if (composerImpl.h(function)) {
        functionFlag = 256
    } else {
        functionFlag = 128
    }
    dirty = dirty or functionFlag
    if (dirty and 147 == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val label: String
        if (item.isExpanded) {
            label = item.viewLess
        } else {
            label = item.viewMore
        }
        val companion: Modifier = SizeKt.d(Modifier.Companion, 1.0f)
        val cornerRadius = 16f
        // Only the bottom corners are rounded
        val clipped: Modifier = ClipKt.a(companion, RoundedCornerShapeKt.c(0.0f, 0.0f, cornerRadius, cornerRadius, 3))
        // Order matters. Clipping comes before the background so the colour follows the rounded
        // corners, and the 24 padding comes after so it sits inside the coloured area.
        val paddedModifier: Modifier = PaddingKt.g(BackgroundKt.b(clipped, Color.b_3, RectangleShapeKt.a), 24f)
        val centerHorizontally: BiasAlignment.Horizontal = Alignment.Companion.o
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, centerHorizontally, composerImpl, 48)
        val compositeKeyHash: Int = composerImpl.P
        val m: PersistentCompositionLocalMap = composerImpl.m()
        val materializedModifier: Modifier = ComposedModifierKt.c(composerImpl, paddedModifier)
        val uiNode: ComposeUiNode.Companion = ComposeUiNode.Companion
        val nodeFactory: Function0<*> = uiNode.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        Updater.b(composerImpl, columnMeasurePolicy, uiNode.f)
        Updater.b(composerImpl, m, uiNode.e)
        val setKeyHash: Function2<*, *, *> = uiNode.g
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, materializedModifier, uiNode.d)
        // Capitalised with Locale.ROOT so the label doesn't vary with the device locale.
        val uPPERCASE: String = label.uppercase(Locale.ROOT)
        val style: TextStyle = TextStyle.a(
            FSTheme.typography(composerImpl).labelMedium,
            0L,
            0L,
            null,
            null,
            null,
            TextUnitKt.c(2),
            null,
            0L,
            null,
            null,
            16777087
        )
        val textColor: Long = Color.f
        // The handler is rebuilt for function's changed flag (256 under mask 896) or a changed
        // listener or item, since it captures all three.
        val changed: Boolean = (dirty and 896 == 256) or (composerImpl.h(listener) or composerImpl.h(item))
        var onClick: Any? = composerImpl.K()
        if (changed || onClick === Composer.Companion.b) {
            onClick = ToggleButtonClickHandler(listener, item, function, 1)
            composerImpl.g0(onClick)
        }
        FSUnderlineButton(null, uPPERCASE, style, textColor, false, onClick as Function0<Unit>, composerImpl, 3072, 17)
        composerImpl.q(true)
    }
    // This runs on both the skip and draw paths, so the toggle can run again with the same item,
    // listener and function.
    val recomposeScopeImpl: RecomposeScopeImpl? = composerImpl.t()
    if (recomposeScopeImpl != null) {
        recomposeScopeImpl.d = ComposableRecomposer(i, 7, item, listener, function)
    }
}
