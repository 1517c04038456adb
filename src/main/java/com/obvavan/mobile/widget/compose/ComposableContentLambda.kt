/*
 * Draws one of three pieces of Compose UI, chosen by caseId. Each case reads p2 as the Composer
 * and p3 as the Int change flags, and never reads p1. Case 0 shows either a progress indicator or
 * an uppercased text label. Case 1 shows a lazy list of OTP digits. Any other value builds a row
 * with a search icon and a filter icon, and a dot can be drawn over the filter icon. The type of
 * captured must match the case: String for 0 and 1, FSThingsToDoTopAppBarAction otherwise, or the
 * cast throws ClassCastException.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ComposeUiNode
import com.obvavan.inroomdining.presentation.applyThemeSpacing
import com.obvavan.inroomdining.presentation.checkThemeValue
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.CanvasDrawer
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobileapp.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import unnamed.CompositeKeyHashUpdater

/**
 * The meaning of loading depends on caseId. In case 0 it swaps the label for a spinner. In case 1
 * it goes to OtpDigitRowContent. In the other cases it shows the dot over the filter icon.
 */
class ComposableContentLambda(
    val captured: Any?,
    val loading: Boolean,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Sets caseId to 0, so objects built this way always take the label/spinner branch and must
     * capture a String.
     */
    constructor(captured: String, loading: Boolean) : this(captured, loading, 0)

    /**
     * Every branch returns Unit. Each branch casts p2 and p3 without checking them first.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                val text = captured as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // The test is true only when bit 0x10 is set and bit 0x01 is clear. For example,
                // 0x10 gives 16 and passes, while 0x11 or 0x01 fails. B() is called only when that
                // bit test passes, and P() runs only when both are true. In that case this call
                // emits no UI.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else if (loading) {
                    // This is the loading path. It opens with applyThemeSpacing and a fixed key,
                    // and it ends with q(false) like the text path does.
                    val impl = composer as ComposerImpl
                    applyThemeSpacing(impl, 880979995, impl)
                    val color = Colors.colorBlack
                    FSTheme.dimens(impl)
                    val strokeWidth = Dimens.progressStrokeWidth
                    val companion = Modifier.Companion
                    FSTheme.dimens(impl)
                    // The indicator is black, sized by Dimens.progressIndicatorSize and stroked
                    // with Dimens.progressStrokeWidth. The trailing Int arguments are passed
                    // through unchanged.
                    ProgressIndicatorKt.a(
                        SizeKt.m(companion, Dimens.progressIndicatorSize),
                        color,
                        strokeWidth,
                        0L,
                        0,
                        impl,
                        0,
                        24,
                    )
                    impl.q(false)
                } else {
                    val impl = composer as ComposerImpl
                    // The text path uses a different key from the loading path, so the two
                    // branches stay apart.
                    impl.W(881182766)
                    // Kotlin's uppercase() uses the invariant locale, so "book now" becomes "BOOK
                    // NOW" whatever the device language is.
                    val upperText = text.uppercase()
                    checkThemeValue(upperText, "toUpperCase(...)", impl)
                    // Only the string and Typography.buttonText are set here. Every other
                    // parameter takes the value given in this call.
                    TextKt.b(
                        upperText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.buttonText, impl, 0, 0, 65534,
                    )
                    impl.q(false)
                }
                return Unit
            }
            1 -> {
                val serviceLabel = captured as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    // The gap between digits comes from OtpDigitSpacing, and Arrangement.h applies
                    // it with alignment Alignment.Companion.o.
                    val spacing = FSOtpInputKt.OtpDigitSpacing
                    val arrangement = Arrangement.h(spacing, Alignment.Companion.o)
                    val impl = composer as ComposerImpl
                    // The non-short-circuit `or` calls both f(serviceLabel) and g(loading) on
                    // every pass, even when the first already returns true.
                    val invalid = impl.f(serviceLabel) or impl.g(loading)
                    var content = impl.K()
                    // Recreate the cached row content when its inputs change.
                    if (invalid || content === Composer.Companion.b) {
                        content = OtpDigitRowContent(serviceLabel, loading)
                        impl.g0(content)
                    }
                    // The cached OtpDigitRowContent becomes the LazyListScope builder, and the
                    // arrangement spaces its items.
                    LazyDslKt.b(
                        null, null, null, false, arrangement, null, null, false,
                        content as Function1<LazyListScope, Unit>, impl, 24576, 239,
                    )
                }
                return Unit
            }
            else -> {
                val action = captured as FSThingsToDoTopAppBarAction
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    val companion = Modifier.Companion
                    val start = Arrangement.a
                    // The row places its children from the start edge, aligned with
                    // Alignment.Companion.k.
                    val rowPolicy = RowKt.a(start, Alignment.Companion.k, composer, 0)
                    val impl = composer as ComposerImpl
                    // The key hash, locals and modifier are read before the node is created, so
                    // they describe the row itself and not its children.
                    val rowKeyHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = ComposedModifierKt.c(composer, companion)
                    val constructor = ComposeUiNode.Companion.b
                    impl.a0()
                    // When O is true, a new node is made with the ComposeUiNode constructor.
                    // Otherwise j0() is called instead.
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.j0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.b(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.b(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only for a new node or when K() differs from
                    // rowKeyHash. This skips the write when nothing has changed.
                    if (impl.O || impl.K() != rowKeyHash) {
                        CompositeKeyHashUpdater.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer, rowModifier, setModifier)
                    // The onSearch reference is bound to the current action. It is rebuilt when
                    // h(action) reports a change or when K() returns the Composer.Companion.b
                    // sentinel, so a new action object gets a new handler.
                    val searchChanged = impl.h(action)
                    var onSearch = impl.K()
                    if (searchChanged || onSearch === Composer.Companion.b) {
                        onSearch = action::onSearch
                        impl.g0(onSearch)
                    }
                    FSThingsToDoTopAppBarKt.FSThingsToDoNavigationIcon(
                        R.drawable.ic_search_light,
                        0,
                        composer,
                        null,
                        onSearch as Function0<Unit>,
                    )
                    // The box holding the filter icon and its dot uses Alignment.Companion.b. It
                    // is built with the same node steps as the row.
                    val boxPolicy = BoxKt.e(Alignment.Companion.b, false)
                    val boxKeyHash = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = ComposedModifierKt.c(composer, companion)
                    impl.a0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.j0()
                    }
                    Updater.b(composer, boxPolicy, setMeasurePolicy)
                    Updater.b(composer, boxLocals, setLocals)
                    if (impl.O || impl.K() != boxKeyHash) {
                        CompositeKeyHashUpdater.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    Updater.b(composer, boxModifier, setModifier)
                    // The filter handler is cached the same way as onSearch but separately, so
                    // each icon keeps its own bound reference.
                    val filterChanged = impl.h(action)
                    var onFilter = impl.K()
                    if (filterChanged || onFilter === Composer.Companion.b) {
                        onFilter = action::onFilter
                        impl.g0(onFilter)
                    }
                    FSThingsToDoTopAppBarKt.FSThingsToDoNavigationIcon(
                        R.drawable.ic_things_to_do_filter,
                        0,
                        composer,
                        null,
                        onFilter as Function0<Unit>,
                    )

                    // Badge dot drawn over the filter icon.
                    if (loading) {
                        // The dot and no-dot branches call W with different keys. Each branch is
                        // then followed by the single q(false) below.
                        impl.W(-257857151)
                        val color = FSTheme.customColorsPalette(composer).accent.accentColor
                        val topEnd = Alignment.Companion.d
                        // The dot is aligned to the top end of the box, and the padding values 18f
                        // and 15f move it in from that corner.
                        val dotModifier =
                            PaddingKt.k(BoxScopeInstance.a.c(companion, topEnd), 0.0f, 18f, 15f, 0.0f, 9)
                        val colorChanged = impl.e(color)
                        var drawDot = impl.K()
                        // CanvasDrawer is rebuilt only when the accent colour changes (e(color))
                        // or when nothing is cached yet.
                        if (colorChanged || drawDot === Composer.Companion.b) {
                            drawDot = CanvasDrawer(color, 5)
                            impl.g0(drawDot)
                        }
                        CanvasKt.a(dotModifier, drawDot as Function1<DrawScope, Unit>, composer, 0)
                    } else {
                        impl.W(-262009756)
                    }
                    // q(false) pairs with the W call of the dot branch, and each q(true) pairs
                    // with one of the two a0() nodes, the box and then the row. Keep these counts
                    // equal if you add branches or nodes.
                    impl.q(false)
                    impl.q(true)
                    impl.q(true)
                }
                return Unit
            }
        }
    }
}
