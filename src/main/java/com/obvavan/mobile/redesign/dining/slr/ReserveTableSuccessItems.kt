package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobileapp.R
import kotlin.jvm.internal.Intrinsics

/**
 * One lazy-list item body per kind: 0 shows the reservation details, 1 the powered-by footer, and
 * any other value the confirmation header with icon, title and description. Each branch reads only
 * its own fields of content.
 */
class ReserveTableSuccessItems(val content: UiReserveTableSuccessContent, val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("NAME_SHADOWING")
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        when(kind){
            0 ->
            {
                 var p3 = p3
                // Returns early only when the masked bits are exactly 0x10 (bit 0x10 set, bit 0x01
                // clear) and B() also holds. Any other p3 renders the details.
                if ((p3 and 0x11) == 0x10 && (p2 as ComposerImpl).B()) {
                     p2.P()
                    return
                } else {
                     ReservationDetails(
                         content.restaurantImageUrl,
                         content.outletName,
                         content.timeText,
                         content.time,
                         content.dateText,
                         content.date,
                         content.guestsText,
                         content.guests,
                         content.addressText,
                         content.address,
                         p2,
                         0,
                     )
                    return
                }
            }

            1 ->
            {
                 var p32 = p3
                // Same early-return rule as kind 0. Otherwise only poweredByText is rendered.
                if ((p32 and 0x11) == 0x10 && (p2 as ComposerImpl).B()) {
                     p2.P()
                    return
                } else {
                    PoweredByFooter(
                        content.poweredByText,
                        p2,
                        0
                    )
                    return
                }
            }
            else ->
            {
                 var p33 = p3
                // Same early-return rule as the other kinds. Otherwise the header column below is
                // emitted.
                if ((p33 and 0x11) == 0x10 && (p2 as ComposerImpl).B()) {
                     p2.P()
                    return
                } else {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.d(companion, 1f)
                     FSTheme.dimens(p2)
                     // This one value is used twice, as the gap in the column arrangement and in
                     // the icon's modifier. Changing it alters both.
                     val spacing = Dimens.itemSpacing
                     val cenrterHorizontally: ColumnMeasurePolicy =
                        ColumnKt.a(
                            Arrangement.g(spacing), Alignment.Companion.o, p2, 0x30
                        )
                     p2 as ComposerImpl
                     val currentCompositeKeyHash = p2.P
                     val persistentCompositionLocalMap: PersistentCompositionLocalMap = p2.m()
                     val materializeModifier = ComposedModifierKt.c(p2, modifier)
                     val constructor = ComposeUiNode.Companion.b
                     p2.a0()
                     if (p2.O) {
                         p2.l(constructor)
                     } else {
                         p2.j0()
                     }
                     Updater.b(p2, cenrterHorizontally, ComposeUiNode.Companion.f)
                     Updater.b(
                         p2, persistentCompositionLocalMap, ComposeUiNode.Companion.e
                     )
                     val setCompositeKeyHash = ComposeUiNode.Companion.g
                     // The key hash is stored and applied when O is set or when K() differs from
                     // the hash read above. With O unset and an unchanged hash, both calls are
                     // skipped.
                     if (p2.O || !Intrinsics.areEqual(
                             p2.K(),
                             currentCompositeKeyHash
                         )
                     ) {
                         p2.updateRememberedValue(currentCompositeKeyHash)
                         p2.apply(currentCompositeKeyHash, setCompositeKeyHash)
                     }
                     // The modifier is applied last, after the measure policy, local map and key
                     // hash. The children below come after this setup.
                     Updater.b(p2, materializeModifier, ComposeUiNode.Companion.d)
                     FSTheme.dimens(p2)
                     // The sectionSpacing spacer is the first child, so the icon always sits below
                     // that gap.
                     SpacerKt.a(p2, SizeKt.e(companion, Dimens.sectionSpacing))
                     FSTheme.dimens(p2)
                     val modifier5 = SizeKt.m(companion, spacing)
                     val painterId: Painter = painterResource(R.drawable.ic_checkmark_fill, p2, 0)
                     val localColor: Color = Color.j
                     // Fixed description text for the icon. It does not come from content.
                     val text = "tick icon"
                     IconKt.a(painterId, text, modifier5, localColor, p2, 3120, 0)

                     val text100 = content.title
                     FSTheme.typography(p2)
                     val typography104: TextStyle = Typography.subtitleLarge
                     TextKt.b(
                         text100, null, FSTheme.colors(p2).text.primary, 0L, null, null, null, 0L, null, null,
                         0L, 0, false, 0, 0, null, typography104, p2, 0, 0, 65530
                     )

                     val text81 = content.description
                     FSTheme.typography(p2)
                     val typography84: TextStyle = Typography.titleLarge
                     val textAlign = TextAlign(3)
                     TextKt.b(
                         text81, null, FSTheme.colors(p2).text.primary, 0L, null, null, null, 0L, null, textAlign,
                         0L, 0, false, 0, 0, null, typography84, p2, 0, 0, 65018
                     )

                     p2 as ComposerImpl
                     // Pairs with the a0() call above. Children emitted between the two make up
                     // the column's content.
                     p2.q(true)
                    return
                }
            }
        }
    }
}
