package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitKt
import com.obvavan.inroomdining.presentation.PresentationUtilsKt
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import java.util.Locale

/**
 * Draws the strip title in capitals on a full-width olive band, or nothing when the strip is
 * collapsed.
 */
public fun drawDayStrip(item: UiItineraryDayStrip, composer: Composer?, i: Int) {
    val itemFlag: Int
    val composerImpl: ComposerImpl = composer as ComposerImpl
    composerImpl.Y(-624270113)
    if (composerImpl.h(item)) {
        itemFlag = 4
    } else {
        itemFlag = 2
    }
    val dirty: Int = i or itemFlag
    // There is only one input here. Mask 3 keeps bit 0 and item's unchanged bit, so 2 means item
    // was reported unchanged; a skip goes straight to the registration at the end.
    if (dirty and 3 == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // A collapsed strip draws nothing
        if (!item.dayStripExpanded) {
            // The early return bypasses the registration at the end, so this branch registers its
            // own before leaving.
            val recomposeScopeImpl: RecomposeScopeImpl? = composerImpl.t()
            if (recomposeScopeImpl != null) {
                recomposeScopeImpl.d = DayStripRecomposer(item, i, 1)
            }
            return
        }
        val companion: Modifier = SizeKt.d(Modifier.Companion, 1.0f)
        FSTheme.colors(composerImpl)
        // The padding comes after the background, so the olive colour also fills the 16 of
        // padding.
        val modifier: Modifier = PaddingKt.g(BackgroundKt.b(companion, Colors.colorOlive, RectangleShapeKt.a), 16f)
        // Locale.ROOT gives the same capitals whatever the device locale.
        val uPPERCASE: String = item.dayStripTitle.uppercase(Locale.ROOT)
        PresentationUtilsKt.checkNotNullValue(uPPERCASE, "toUpperCase(...)", composerImpl)
        val labelMedium: TextStyle = Typography.labelMedium
        TextKt.b(
            uPPERCASE,
            modifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle.a(
                labelMedium,
                Color.f,
                TextUnitKt.c(12),
                null,
                null,
                null,
                0L,
                null,
                0L,
                null,
                null,
                16777212
            ),
            composerImpl,
            0,
            0,
            65532
        )
    }
    val recomposeScopeImpl2: RecomposeScopeImpl? = composerImpl.t()
    if (recomposeScopeImpl2 != null) {
        recomposeScopeImpl2.d = DayStripRecomposer(item, i, 2)
    }
}
