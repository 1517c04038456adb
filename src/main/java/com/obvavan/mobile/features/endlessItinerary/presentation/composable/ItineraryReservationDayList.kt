/*
 * Builds the day-card list of a sticker header. showDayList emits a box around a lazy list driven
 * by listState, whose content is a LazyListContentBuilder made from the header, selected item and
 * listener. drawDayCard draws one card and is also called from ItineraryItemContentLambda. Both
 * functions follow the same sequence: fold each argument's check into a dirty value, skip when the
 * masked value and B() allow it, otherwise emit the layout node and its children, and finally hand
 * the object returned by t() a recomposer that holds the same arguments.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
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
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import com.obvavan.inroomdining.presentation.PresentationUtilsKt
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerDayCard
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerHeader
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import java.util.Locale
import unnamed.ComposeNodeHelpers
import unnamed.LazyListContentBuilder

/**
 * Draws one card with the date above the upper-cased day name. When item.itemId equals selectedId,
 * the card is coloured with Colors.colorNavy and gets a dot; otherwise it uses Colors.colorSmoke.
 * The whole card is clickable through a StickerDayCardClickHandler. The caller's bits arrive in i
 * and are OR'd into dirty.
 */
public fun drawDayCard(
    item: UiItineraryStickerDayCard,
    selectedId: String?,
    itemSelectedListener: Function2<UiItineraryStickerDayCard, String?, Unit>,
    composer: Composer?,
    i: Int
) {
    val itemFlag: Int
    var intValue: Long
    val composerImpl: ComposerImpl = composer as ComposerImpl
    composerImpl.Y(-1289324653)
    if (composerImpl.h(item)) {
        itemFlag = 4
    } else {
        itemFlag = 2
    }
    // Example: with i = 0 and h(item), f(selectedId) and h(itemSelectedListener) all false, dirty
    // is 2|16|128 = 146, and 146 and 147 = 146, so B() decides the skip. If h(item) is true, dirty
    // becomes 148, 148 and 147 = 144, and the card is redrawn.
    var dirty: Int = i or itemFlag
    if (composerImpl.f(selectedId)) {
        dirty = dirty or 32
    } else {
        dirty = dirty or 16
    }
    if (composerImpl.h(itemSelectedListener)) {
        intValue = 256
    } else {
        intValue = 128
    }
    // intValue is a Long so it can later be reused for the card colour.
    dirty = dirty or intValue.toInt()
    // Skip when none of the inputs changed
    if (dirty and 147 == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The selected day gets a highlighted background
        if (item.itemId == selectedId) {
            // From here intValue holds the card colour instead of a flag. Each branch passes
            // startThemedGroup its own key, and the single q(false) after the if follows either
            // branch.
            PresentationUtilsKt.startThemedGroup(composerImpl, -2090404104, composerImpl)
            intValue = Colors.colorNavy
        } else {
            PresentationUtilsKt.startThemedGroup(composerImpl, -2090403262, composerImpl)
            intValue = Colors.colorSmoke
        }
        composerImpl.q(false)
        val companion: Modifier.Companion = Modifier.Companion
        val fourDp = 4f
        // The sizes 55 and 50 and the corner radius fourDp are applied before the colour chosen
        // above. fourDp is reused later as the day text's padding.
        val backgroundModifier: Modifier =
            BackgroundKt.b(ClipKt.a(SizeKt.q(SizeKt.e(
                companion,
                55f
            ), 50f), RoundedCornerShapeKt.a(fourDp)), intValue, RectangleShapeKt.a)
        // 896 masks the listener's bits, so the test is true when the listener was reported as
        // 256. Kotlin's Boolean or evaluates both sides, so h(item) runs every time.
        val changed: Boolean = (dirty and 896 == 256) or composerImpl.h(item)
        var remembered: Any? = composerImpl.K()
        // A new StickerDayCardClickHandler is built only when changed is true or K() returned
        // Composer.Companion.b. Otherwise the object from K() is reused, so whatever is stored
        // there must cast to Function0<Unit> below. The handler captures both the listener and the
        // item.
        if (changed || remembered === Composer.Companion.b) {
            val stickerDayCardClickHandler: StickerDayCardClickHandler =
                StickerDayCardClickHandler(itemSelectedListener, item, 1)
            remembered = stickerDayCardClickHandler
            composerImpl.g0(stickerDayCardClickHandler)
        }
        val clickableModifier: Modifier = ClickableKt.c(
            backgroundModifier,
            false,
            null,
            null,
            remembered as Function0<Unit>,
            7
        )
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(
            Arrangement.e,
            Alignment.Companion.o,
            composerImpl,
            54
        )
        // compositeKeyHash and the local map are read before a0 and the node branch. This
        // sequence, down to the modifier update, is repeated unchanged in showDayList.
        val compositeKeyHash: Int = composerImpl.P
        val m: PersistentCompositionLocalMap = composerImpl.m()
        val materializedModifier: Modifier = ComposedModifierKt.c(composerImpl, clickableModifier)
        val uiNode: ComposeUiNode.Companion = ComposeUiNode.Companion
        val nodeFactory: Function0<*> = uiNode.b
        composerImpl.a0()
        // O chooses between l(nodeFactory) and j0(). Whichever branch runs, the same Updater.b
        // calls follow.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        Updater.b(composerImpl, columnMeasurePolicy, uiNode.f)
        Updater.b(composerImpl, m, uiNode.e)
        val setKeyHash: Function2<*, *, *> = uiNode.g
        // The key hash is written only when O is true or K() returns something other than
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, materializedModifier, uiNode.d)
        FSTheme.typographyStyles(composerImpl)
        val labelMedium: TextStyle = Typography.labelMedium
        // Color.f is shared by the date, the day and the dot, so changing it recolours all three.
        val textColor: Long = Color.f
        TextKt.b(
            item.date,
            null,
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
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                null,
                null,
                16777214
            ),
            composerImpl,
            0,
            0,
            65534
        )
        val modifier: Modifier = PaddingKt.k(companion, 0.0f, fourDp, 0.0f, 0.0f, 13)
        // Locale.ROOT keeps the result independent of the device language; for example, "mon"
        // always becomes "MON".
        val uPPERCASE: String = item.day.uppercase(Locale.ROOT)
        PresentationUtilsKt.checkNotNullValue(uPPERCASE, "toUpperCase(...)", composerImpl)
        val bodyLarge: TextStyle = Typography.bodyLarge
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
                bodyLarge,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                null,
                null,
                16777214
            ),
            composerImpl,
            48,
            0,
            65532
        )
        // Dot under the selected day
        if (item.itemId == selectedId) {
            // Each branch calls W with its own constant, and the single q(false) after the if
            // follows either one. Only the selected day emits the BoxKt.a dot.
            composerImpl.W(-647240127)
            val dotSize = 3f
            // The dot uses padding 5 and size dotSize passed twice, and is filled with textColor.
            val modifier2: Modifier = BackgroundKt.b(SizeKt.q(SizeKt.e(
                PaddingKt.k(
                    companion,
                    0.0f,
                    5f,
                    0.0f,
                    0.0f,
                    13
                ),
                dotSize
            ), dotSize), textColor, RoundedCornerShapeKt.a)
            BoxKt.a(modifier2, composerImpl, 0)
        } else {
            composerImpl.W(-651231067)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
    // This runs on both the skipped and the drawn path. The recomposer gets the same item,
    // selectedId, listener and the original i.
    val recomposeScopeImpl: RecomposeScopeImpl? = composerImpl.t()
    if (recomposeScopeImpl != null) {
        recomposeScopeImpl.d =
            StickerDayCardRecomposer(item, selectedId, itemSelectedListener, i, 1)
    }
}

/**
 * Only listState, the header, selectedItem and listener are checked. The modifier parameter does
 * not appear in the drawn path.
 */
public fun showDayList(
    modifier: Modifier?,
    listState: LazyListState,
    uiItineraryStickerHeader: UiItineraryStickerHeader,
    selectedItem: UiItineraryBase?,
    listener: Function2<UiItineraryStickerDayCard, String?, Unit>,
    composer: Composer?,
    i: Int
) {
    var dirty: Int
    var intValue: Int
    val composerImpl: ComposerImpl = composer as ComposerImpl
    composerImpl.Y(1539449061)
    // The modifier's bits are fixed at 6 instead of being checked, so the modifier never affects
    // whether this call is skipped.
    dirty = i or 6
    if (composerImpl.f(listState)) {
        intValue = 32
    } else {
        intValue = 16
    }
    dirty = dirty or intValue
    if (composerImpl.h(uiItineraryStickerHeader)) {
        intValue = 256
    } else {
        intValue = 128
    }
    dirty = dirty or intValue
    if (composerImpl.h(selectedItem)) {
        intValue = 2048
    } else {
        intValue = 1024
    }
    dirty = dirty or intValue
    if (composerImpl.h(listener)) {
        intValue = 16384
    } else {
        intValue = 8192
    }
    dirty = dirty or intValue
    val modifier1: Modifier?
    // Skip when none of the inputs changed
    if (dirty and 9363 == 9362 && composerImpl.B()) {
        composerImpl.P()
        // A skipped call passes the caller's modifier on to the recomposer, while a drawn call
        // passes Modifier.Companion (see the end of this branch).
        modifier1 = modifier
    } else {
        val companion: Modifier.Companion = Modifier.Companion
        val sizeModifier: Modifier = SizeKt.d(companion, 1.0f)
        val spacing = 8f
        // spacing (8) is given twice here and is reused below as the gap between list items.
        val paddedModifier: Modifier = PaddingKt.k(
            BackgroundKt.b(sizeModifier, Color.b_3, RectangleShapeKt.a),
            0.0f,
            spacing,
            0.0f,
            spacing,
            5
        )
        val box: BiasAlignment = Alignment.Companion.b
        val measurePolicy: MeasurePolicy = BoxKt.e(box, false)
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
        Updater.b(composerImpl, measurePolicy, uiNode.f)
        Updater.b(composerImpl, m, uiNode.e)
        val setKeyHash: Function2<*, *, *> = uiNode.g
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, materializedModifier, uiNode.d)
        // The list content is padded by 16; the remaining arguments are passed as shown.
        val paddingKt: PaddingValuesImpl = PaddingKt.a(16f, 0.0f, 2)
        val g: Arrangement.SpacedAligned = Arrangement.g(spacing)
        // listState is not part of this test because the content builder does not capture it. Both
        // h calls and the listener-bit test always run.
        val changed: Boolean = composerImpl.h(uiItineraryStickerHeader) or composerImpl.h(selectedItem) or
            (dirty and 57344 == 16384)
        var remembered: Any? = composerImpl.K()
        if (changed || remembered === Composer.Companion.b) {
            // The builder captures the header, selectedItem and listener, which is why a change in
            // any of them rebuilds it.
            val contentBuilder = LazyListContentBuilder(
                uiItineraryStickerHeader,
                29,
                selectedItem,
                listener
            )
            remembered = contentBuilder
            composerImpl.g0(contentBuilder)
        }
        // dirty and 112 keeps only listState's bits and ORs them with a fixed value. For example,
        // a listState flag of 32 gives 32 | 24960 = 24992.
        LazyDslKt.b(
            null,
            listState,
            paddingKt,
            false,
            g,
            null,
            null,
            false,
            remembered as Function1<*, *>,
            composerImpl,
            dirty and 112 or 24960,
            233
        )
        composerImpl.q(true)
        modifier1 = companion
    }
    // As in drawDayCard, this runs on both paths, with the original i and modifier1.
    val recomposeScopeImpl: RecomposeScopeImpl? = composerImpl.t()
    if (recomposeScopeImpl != null) {
        recomposeScopeImpl.d = StickerHeaderRecomposer(
            modifier1,
            listState,
            uiItineraryStickerHeader,
            selectedItem,
            listener,
            i,
            1
        )
    }
}
