package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.dining.slr.BorderedIconButton
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsContent
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuests
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

/**
 * One composable slot whose body depends on kind. first and second are cast to the types that kind
 * expects, so a mismatched pair throws ClassCastException when invoked.
 */
class ComposeSlotLambda : (Composer, Int) -> Unit {
    val kind: Int
    val intValue: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * Icon slot with an optional badge: kind is 3, intValue holds the vector resource id and flag
     * shows the badge dot.
     */
    constructor(iconRes: Int, style: FSTopAppBarStyle, iconSize: Dp?, showBadge: Boolean) {
        kind = 3
        intValue = iconRes
        first = style
        second = iconSize
        flag = showBadge
    }

    /**
     * For kinds 0 to 2, intValue is handed on as the changed flags of the wrapped call.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, intValue: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.intValue = intValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 to 2 falls through to the icon slot.
        when (kind) {
            0 -> {
                val text = first as String
                val onClick = second as () -> Unit
                // Setting bit 0 forces the wrapped call to recompose instead of skipping.
                EnterCodeActionButton(text, flag, onClick, composer, updateChangedFlags(intValue or 1))
            }
            1 -> {
                val icon = first as ImageVector
                val onClick = second as () -> Unit
                BorderedIconButton(icon, flag, onClick, composer, updateChangedFlags(intValue or 1))
            }
            2 -> {
                val guests = first as UiPreArrivalGuests
                val callback = second as ActivityActionCallback
                PreArrivalGuestsContent(guests, flag, callback, composer, updateChangedFlags(intValue or 1))
            }
            else -> {
                val style = first as FSTopAppBarStyle
                val iconSize = second as Dp?
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Inlined Box holding the end icon and an optional badge dot
                    val companion: Modifier = Modifier
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(companion)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created on first composition; later passes reuse the existing
                    // one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the hash has changed,
                    // which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val vector = ImageVector.vectorResource(intValue, composer, 6)
                    val tint = style.iconColor
                    // A null iconSize leaves the Icon at its default size.
                    val iconModifier = iconSize?.let { companion.size(it) } ?: companion
                    Icon(vector, "End icon", iconModifier, tint, composer, 48, 0)
                    if (flag) {
                        // Each branch uses its own group key, so toggling the badge replaces the
                        // group rather than misreading slots.
                        composer.startReplaceGroup(-162170308)
                        val badgeAlignment = Alignment.TopEnd
                        Box(
                            with(BoxScopeInstance) { companion.align(badgeAlignment) }
                                .size(10.dp)
                                .background(FSTheme.colors(composer).badge.fill, RoundedCornerShape(16)),
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-165737943)
                    }
                    // Both branches open a group, so this single call closes either one.
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode.
                    composer.endNode()
                }
            }
        }
    }
}
