package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitKt
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import unnamed.ComposeAndStringHelpers

/**
 * Draws a padded row holding a box with the message text and, when showCloseIcon is set, a close
 * icon after it. spacing sets the gap between them. p1 is not read.
 */
class CardContent(
    @JvmField val horizontalPadding: Float, @JvmField
    val verticalPadding: Float, @JvmField
    val spacing: Float, @JvmField
    val showCloseIcon: Boolean, @JvmField val onCloseClick: () -> Unit, @JvmField
    val closeIconTint: Long, @JvmField
    val titleColor: Long, @JvmField
    val message: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer: Composer = p2 as Composer
        // The mask is 0x11 here, not 3 as in the two-argument content classes. Content is skipped
        // only when (p3 and 0x11) == 16 and B() is true. For example, p3 = 16 can skip, while p3 =
        // 17 always emits.
        if ((p3 as Int) and 0x11 != 16 || !(composer as ComposerImpl).B()) {
            val companion: Modifier.Companion = Modifier.Companion_2
            val modifier: Modifier = PaddingKt.h(
                companion, horizontalPadding, verticalPadding
            )
            val horizontalArrangement: Arrangement.SpacedAligned = Arrangement.g(spacing)

            val rowPolicy: RowMeasurePolicy =
                RowKt.a(horizontalArrangement, Alignment.Companion.l, composer, 48)

            val composerImpl = composer as ComposerImpl
            val rowKeyHash: Int = composerImpl.P
            val currentCompositeKeyHash: PersistentCompositionLocalMap = composerImpl.m()
            val modifier2: Modifier = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.b(composer, currentCompositeKeyHash, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // Keeps the node's composite key hash in sync
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                ComposeAndStringHelpers.emitKeyedContent(
                    rowKeyHash,
                    composerImpl,
                    rowKeyHash,
                    setCompositeKeyHash
                )
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, modifier2, setModifier)
            // This W/q(false) pair runs before the box and encloses nothing.
            composerImpl.W(1861918488)
            composerImpl.q(false)
            val modifier3: Modifier = SizeKt.c(
                RowScopeInstance.a.a(
                    companion, 1f
                ), 1f
            )

            // The box is a second node nested in the row. It reuses factory, setMeasurePolicy,
            // setLocalMap and setCompositeKeyHash from the row setup.
            val boxPolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.e, false)

            val boxKeyHash: Int = composerImpl.P
            val currentCompositeKeyHash2: PersistentCompositionLocalMap = composerImpl.m()
            val modifier4: Modifier = ComposedModifierKt.c(composer, modifier3)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            Updater.b(composer, currentCompositeKeyHash2, setLocalMap)
            if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                ComposeAndStringHelpers.emitKeyedContent(
                    boxKeyHash,
                    composerImpl,
                    boxKeyHash,
                    setCompositeKeyHash
                )
            }
            Updater.b(composer, modifier4, setModifier)
            // The message keeps messageStyle but has its color replaced by titleColor.
            val textStyle: TextStyle = TextStyle.a(
                FSTheme.getFSTypography(composer).messageStyle,
                titleColor,
                0L,
                null,
                null,
                null,
                TextUnitKt.b(0.72),
                null,
                0L,
                null,
                null,
                16777086
            )
            TextKt.b(
                message,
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
                2,
                true,
                Int.MAX_VALUE,
                0,
                null,
                textStyle,
                composer,
                0,
                3504,
                51198
            )
            // Ends the box before the icon, so the icon is the row's second child, not part of the
            // box.
            composerImpl.q(true)
            // Each branch makes one W call and then falls through to the shared q(false) below. A
            // new branch must keep that one-to-one pairing.
            if (showCloseIcon) {
                composerImpl.W(1865766983)
                val modifier5: Modifier = SizeKt.m(
                    companion, 18
                )

                val painter: Painter =
                    PainterResources_androidKt.a(
                        R.drawable.ic_close_black, composer, 0
                    )
                val onClose: () -> Unit = onCloseClick

                val changed = composerImpl.f(onClose)
                var clickAction = composerImpl.K()
                // Remembers the click action until onCloseClick changes
                if (changed || clickAction === Composer.Companion.b) {
                    // A new DelegatingAction is built only when f(onClose) reports a change or the
                    // slot holds Composer.Companion.b. Otherwise the stored instance is reused,
                    // and g0 stores the new one for the next pass.
                    clickAction = DelegatingAction(9, onClose)
                    composerImpl.g0(clickAction)
                }
                val clickable: Modifier = ClickableKt.c(
                    modifier5, false, null, null, clickAction as () -> Unit, 7
                )

                // "Close Icon" is the text accessibility services read for the icon. The 18-size
                // modifier and the click handler are attached to it.
                IconKt.a(
                    painter,
                    "Close Icon",
                    clickable,
                    closeIconTint,
                    composer,
                    48,
                    0
                )
            } else {
                composerImpl.W(1861918488)
            }
            // Order matters: q(false) matches the branch's W call, then q(true) ends the row that
            // a0() opened.
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            (composer as ComposerImpl).P()
        }
        return Unit
    }
}
