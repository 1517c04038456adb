/*
 * Draws one of four composable bodies from a single class, picked by kind and fed by two untyped
 * slots, an int and a boolean. The icon constructor always builds kind 3, an end icon with an
 * optional badge dot, while the five-argument constructor takes the kind as given. invoke() casts
 * first and second to the types its branch expects, so each kind must be paired with matching slot
 * values.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.dining.slr.QuantityButton
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsContent
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuests
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

class ComposeSlotLambda {
    /**
     * Selects the branch in invoke(): 0, 1 and 2 pick their own content, and any other value falls
     * to the end-icon branch.
     */
    val kind: Int
    val intValue: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * Example: ComposeSlotLambda(iconId, style, 24.dp, true) draws a 24 dp icon with a 10 dp
     * accent dot at its top-end corner.
     */
    constructor(iconRes: Int, style: FSTopAppBarStyle, iconSize: Dp?, showBadge: Boolean) {
        kind = 3
        intValue = iconRes
        first = style
        second = iconSize
        flag = showBadge
    }

    /**
     * For kinds 0 to 2, intValue held the changed flags of the wrapped call; it is not read.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, intValue: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.intValue = intValue
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A slot of the wrong type throws ClassCastException here, when the content is
                // composed, not when the object is built.
                val text = first as String
                val onClick = second as () -> Unit
                // The enter-code action button: flag shows its loading state.
                ContinueButton(flag, text, onClick)
            }
            1 -> {
                val icon = first as ImageVector
                val onClick = second as () -> Unit
                // The bordered icon button: flag enables it.
                QuantityButton(icon, flag, onClick)
            }
            2 -> {
                val guests = first as UiPreArrivalGuests
                val callback = second as ActivityActionCallback
                PreArrivalGuestsContent(guests, flag, callback)
            }
            else -> {
                val style = first as FSTopAppBarStyle
                val iconSize = second as Dp?
                // A Box holding the end icon and an optional badge dot
                Box(contentAlignment = Alignment.Center) {
                    // A null iconSize leaves the modifier empty, so the icon keeps its default
                    // size.
                    val iconModifier = iconSize?.let { Modifier.size(it) } ?: Modifier
                    Icon(ImageVector.vectorResource(intValue), "End icon", iconModifier, style.navigationIconColor)
                    if (flag) {
                        // The dot is drawn after the icon, so it sits over the icon's top-end
                        // corner; RoundedCornerShape(16) rounds each corner by 16 percent.
                        Box(
                            Modifier.align(Alignment.TopEnd)
                                .size(10.dp)
                                .background(FSTheme.customColorsPalette.colorSurfacePalette.accent, RoundedCornerShape(16))
                        )
                    }
                }
            }
        }
    }
}
