/*
 * Runs one Composer call through one of nine composable bodies chosen by selector, first casting
 * the untyped payloads first and second to the types that branch needs. Selectors 0 to 3 and any
 * other value outside 0 to 7 hand the payloads to composables defined elsewhere, while 4 to 7
 * build their UI inline in private methods that drive ComposerImpl directly. Those inline bodies
 * share a pattern: an early exit when changed and 3 equals 2 and B() is true, nodes started with
 * a0 followed by l or j0 and filled with Updater.b, and click callbacks stored with g0 so that K()
 * returns them on later passes. A payload of the wrong type throws ClassCastException.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.lifecycle.LifecycleOwner
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables
import com.obvavan.mobile.theme.FSTheme
import unnamed.ComposeAndStringHelpers

/**
 * The secondary constructor reorders its arguments, so its third argument becomes selector and its
 * first and fourth become first and second.
 */
@Suppress("UNCHECKED_CAST")
public final class SwitchComposableLambda(val selector: Int, val first: Any?, val second: Any?) :
    Function2<Composer, Int, Unit> {

    // The second argument is not stored.
    constructor(first: Any?, unused: Int, selector: Int, second: Any?) : this(selector, first, second)

    /**
     * Only selectors 4 to 7 receive the caller's changed value; every other branch passes
     * RecomposeScopeImplKt.a(1) in its place.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        when (selector) {
            0 -> ComposableLifecycle(
                first as LifecycleOwner,
                second as Function2<Any?, Any?, Unit>,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            1 -> FSAcceptedCardTypes(
                first as FSAcceptedCardTypesUiModel,
                second as Modifier,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            // FSBadgeWithIcon, like FSWalletButton in the last branch, takes its arguments in
            // reverse order: the int and composer first, then second as a Modifier, then first.
            2 -> FSBadgeWithIcon(RecomposeScopeImplKt.a(1), composer, second as Modifier, first as String)
            3 -> CountryBottomSheetItem(first as Modifier, second as CountryItem, composer, RecomposeScopeImplKt.a(1))
            4 -> expandableCardItems(composer, changed)
            5 -> trailingIcon(composer, changed)
            6 -> threeDSButtonSection(composer, changed)
            7 -> vectorIconButton(composer, changed)
            else -> FSWalletButton(RecomposeScopeImplKt.a(1), composer, second as Modifier, first as Function0<Unit>)
        }
    }

    /**
     * Lays out model.items in one column with itemSpacing as horizontal padding, giving one
     * ExpandableCardItem per entry and optional dividers between entries. first must be an
     * FSExpandableCardModel and second a one-argument callback that each item's click goes
     * through.
     */
    private fun expandableCardItems(composer: Composer, changed: Int) {
        val model = first as FSExpandableCardModel
        val onItemActionClick = second as Function1<Any?, Unit>
        // With changed = 6, changed and 3 is 2, so if B() also returns true only P() runs and
        // nothing is emitted. With changed = 7 the result is 3 and the body always runs.
        if (changed and 3 == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
            return
        }
        val modifier2 = PaddingKt.i(Modifier.Companion, FSTheme.getFSDimens(composer).sizes.itemSpacing, 0.0f, 2)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0)
        val composerImpl = composer as ComposerImpl
        // The key hash is read before the node starts and compared with K() below; when they
        // differ, or when O is set, emitKeyedContent receives it.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val composedModifier = ComposedModifierKt.c(composer, modifier2)
        val nodeFactory = ComposeUiNode.Companion.b
        composerImpl.a0()
        // O selects between l(nodeFactory) and j0(). Either way, the policy and local map are then
        // written, the key hash only conditionally, and the composed modifier last.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f)
        Updater.b(composer, localMap, ComposeUiNode.Companion.e)
        val setKeyHash = ComposeUiNode.Companion.g
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ComposeAndStringHelpers.emitKeyedContent(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Updater.b(composer, composedModifier, ComposeUiNode.Companion.d)

        // This W is matched by the first q(false) after the loop, and each iteration opens and
        // closes its own W calls inside it.
        composerImpl.W(-2145664685)
        for ((index, item) in model.items.withIndex()) {
            val label = item.label
            val actionIcon = item.actionIcon
            val actionContentDescription = item.actionContentDescription
            val isEnabled = item.isEnabled
            val isExclusive = item.isExclusive

            // The first item gets no top padding.
            val topPadding: Float
            // Each branch passes its own constant to W and then calls q(false). The non-first
            // branch reads itemSpacing between the two calls.
            if (index == 0) {
                composerImpl.W(-1819110214)
                composerImpl.q(false)
                topPadding = 0.0f
            } else {
                composerImpl.W(-1819109147)
                topPadding = FSTheme.getFSDimens(composer).sizes.itemSpacing
                composerImpl.q(false)
            }
            // Besides topPadding, every item takes itemSpacing as a second padding value: with
            // itemSpacing 8, index 0 gets 0 and 8 and every later index gets 8 and 8.
            val modifier3 = PaddingKt.k(
                Modifier.Companion,
                0.0f,
                topPadding,
                0.0f,
                FSTheme.getFSDimens(composer).sizes.itemSpacing,
                5
            )

            // The DispatchedClickAction is rebuilt when f(onItemActionClick) or h(item) returns
            // true, or when K() returns Composer.Companion.b. Otherwise the one stored by g0 on an
            // earlier pass is reused.
            val invalid = composerImpl.f(onItemActionClick) or composerImpl.h(item)
            var onClick = composerImpl.K()
            if (invalid || onClick === Composer.Companion.b) {
                onClick = DispatchedClickAction(0, onItemActionClick, item)
                composerImpl.g0(onClick)
            }

            ExpandableCardItem(
                label,
                actionIcon,
                onClick as Function0<Unit>,
                modifier3,
                isEnabled,
                isExclusive,
                actionContentDescription,
                composer,
                0
            )

            // Dividers go only between items. With three items, indices 0 and 1 draw one and index
            // 2, the lastIndex, does not, and a single item never draws one. Both branches open a
            // W that the q(false) ending the iteration closes.
            if (model.showDividerBetweenItems && index < model.items.lastIndex) {
                composerImpl.W(-557525398)
                DividerKt.b(
                    null,
                    0.0f,
                    FSTheme.getCustomColorsPalette(composer).dividers.primary,
                    composer,
                    0,
                    3
                )
            } else {
                composerImpl.W(-567014870)
            }
            composerImpl.q(false)
        }
        // The q(false) closes the W opened before the loop, and q(true) then ends the column begun
        // with a0.
        composerImpl.q(false)
        composerImpl.q(true)
    }

    /**
     * Draws an icon beside text, ic_search_light when text is empty and ic_close_white otherwise,
     * sized iconSize and tinted with icons.tint. first must be a String and second a one-argument
     * callback.
     */
    private fun trailingIcon(composer: Composer, changed: Int) {
        val text = first as String
        val onIconClick = second as Function1<Any?, Unit>
        if (changed and 3 == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
            return
        }
        val painter = PainterResources_androidKt.a(
            if (text.length == 0) {
                com.obvavan.mobileapp.R.drawable.ic_search_light
            } else {
                com.obvavan.mobileapp.R.drawable.ic_close_white
            },
            composer,
            0
        )
        val tint = FSTheme.getCustomColorsPalette(composer).icons.tint
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-13584093)
        var modifier = SizeKt.m(Modifier.Companion, FSTheme.getFSDimens(composerImpl).sizes.iconSize)
        // The icon is only clickable while there is text.
        if (text.length > 0) {
            composerImpl.W(327960648)
            // For text "ab" a TopBarWithProgressLambda(onIconClick, 0) is stored with g0 and
            // reused until f(onIconClick) returns true. For an empty string no click is attached.
            val invalid = composerImpl.f(onIconClick)
            var onClick = composerImpl.K()
            if (invalid || onClick === Composer.Companion.b) {
                onClick = TopBarWithProgressLambda(onIconClick, 0)
                composerImpl.g0(onClick)
            }
            modifier = ClickableKt.c(modifier, false, null, null, onClick as Function0<Unit>, 7)
        } else {
            composerImpl.W(327961809)
        }
        // One q(false) closes the branch's W and the other closes the W opened before the size
        // modifier.
        composerImpl.q(false)
        composerImpl.q(false)
        // The content description is always the fixed string "trailingIcon", whatever text holds.
        IconKt.a(painter, "trailingIcon", modifier, tint, composerImpl, 48, 0)
    }

    /**
     * While visible.value is true, shows a column holding a full-width divider and then a padded
     * box with a full-width button of buttonHeight. The button's click is config.onButtonClick and
     * its content is built from PrivateJetComposables(config, 26). first must be a MutableState
     * holding a Boolean, or the cast throws.
     */
    private fun threeDSButtonSection(composer: Composer, changed: Int) {
        val visible = first as MutableState<*>
        val config = second as FSThreeDSWebViewConfig
        if (changed and 3 == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else if (visible.value as Boolean) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(1293111855)
            val companion = Modifier.Companion
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.m()
            val columnModifier = ComposedModifierKt.c(composerImpl, companion)
            val nodeFactory = ComposeUiNode.Companion.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setPolicy = ComposeUiNode.Companion.f
            Updater.b(composerImpl, columnPolicy, setPolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.b(composerImpl, columnLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                ComposeAndStringHelpers.emitKeyedContent(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composerImpl, columnModifier, setModifier)

            DividerKt.b(
                SizeKt.d(companion, 1.0f),
                1.0f,
                FSTheme.getCustomColorsPalette(composerImpl).dividers.secondary,
                composerImpl,
                54,
                0
            )

            val boxPadding = PaddingKt.h(
                SizeKt.d(companion, 1.0f),
                FSTheme.getFSDimens(composerImpl).sizes.contentPadding,
                FSTheme.getFSDimens(composerImpl).sizes.contentPadding
            )
            // The box reuses nodeFactory and the set* values taken for the column but reads its
            // own key hash and local map, so each node is set up from its own position.
            val boxPolicy = BoxKt.e(Alignment.Companion.b, false)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.m()
            val boxModifier = ComposedModifierKt.c(composerImpl, boxPadding)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            Updater.b(composerImpl, boxPolicy, setPolicy)
            Updater.b(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                ComposeAndStringHelpers.emitKeyedContent(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            Updater.b(composerImpl, boxModifier, setModifier)

            // The button gets config.onButtonClick directly, with no g0 caching, unlike the click
            // lambdas in the other inline bodies.
            val onClick = config.onButtonClick
            val buttonModifier = SizeKt.e(
                SizeKt.d(companion, 1.0f),
                FSTheme.getFSDimens(composerImpl).sizes.buttonHeight
            )
            val shape = RoundedCornerShapeKt.a(5)
            val colors = ButtonDefaults.a(
                FSTheme.getCustomColorsPalette(composerImpl).buttons.container,
                FSTheme.getCustomColorsPalette(composerImpl).buttons.content,
                0L,
                0L,
                composerImpl,
                12
            )
            val noElevation = 0.0f
            ButtonKt.a(
                onClick,
                buttonModifier,
                false,
                shape,
                colors,
                ButtonDefaults.b(noElevation, noElevation, 28),
                null,
                null,
                null,
                ComposableLambdaKt.b(908391777, PrivateJetComposables(config, 26), composerImpl),
                composerImpl,
                805306368,
                452
            )
            androidx.compose.animation.b.z(composerImpl, true, true, false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(1286894650)
            composerImpl.q(false)
        }
    }

    /**
     * Shows an icon button whose content is SwitchContentLambda(vector, 5) and whose click is
     * SwitchActionLambda(16, state). first must be a MutableState and second an ImageVector.
     */
    private fun vectorIconButton(composer: Composer, changed: Int) {
        val state = first as MutableState<*>
        val vector = second as ImageVector
        if (changed and 3 == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else {
            val composerImpl = composer as ComposerImpl
            var onClick = composerImpl.K()
            // No input is compared here: the click lambda is made only when K() returns
            // Composer.Companion.b and is then reused on later passes, keeping the state it
            // captured.
            if (onClick === Composer.Companion.b) {
                onClick = SwitchActionLambda(16, state)
                composerImpl.g0(onClick)
            }
            IconButtonKt.a(
                onClick as Function0<Unit>,
                null,
                false,
                null,
                null,
                ComposableLambdaKt.b(66158166, SwitchContentLambda(vector, 5), composerImpl),
                composerImpl,
                196614,
                30
            )
        }
    }
}
