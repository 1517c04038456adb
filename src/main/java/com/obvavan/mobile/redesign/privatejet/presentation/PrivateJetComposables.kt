package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material.icons.filled.RemoveKt
import androidx.compose.material3.DividerKt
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
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageKt
import coil.compose.SubcomposeAsyncImageScope
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FallbackImageCard
import com.obvavan.mobile.redesign.stay.StayLoadingIndicator
import com.obvavan.mobile.theme.FSTheme
import kotlin.jvm.functions.Function3
import unnamed.ComposeHelpers

/**
 * One instance serves one case: invoke branches on caseIndex. p2 must be a Composer and p3 a
 * non-null Int, or the casts throw. p1 is read only in cases 9–13, where it must be a
 * SubcomposeAsyncImageScope, and in case 15, where it must be a Boolean.
 */
class PrivateJetComposables(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * owner is dropped; only caseIndex is kept.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex)

    // Each case is the body of one composable lambda; the skip checks mirror the composer's change flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Branches match by value and each index appears once, so their order in the source has no
        // effect. Any index without its own branch, negatives included, falls through to the else
        // branch and draws the "CLOSE" text.
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // 0x11 is 17, so it keeps bits 1 and 16. Equality with 16 needs bit 16 set and bit
                // 1 clear. For example, 16 gives 16 and can skip, 17 gives 17 and draws, and 0
                // gives 0 and draws. B() is called only when the mask matches, because &&
                // short-circuits.
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val color = Color.b(0.2f, FSTheme.customColorsPalette(composer).tertiary.color)
                    DividerKt.b(
                        PaddingKt.i(Modifier, FSTheme.fSDimens(composer).spacing.medium, 0f, 2), 0f, color,
                        composer, 0, 2
                    )
                }
            }
            1 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, FSTheme.fSDimens(composer).spacing.large))
                }
            }
            2 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 26f))
                }
            }
            3 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, FSTheme.fSDimens(composer).spacing.large))
                }
            }
            4 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, FSTheme.fSDimens(composer).spacing.medium))
                }
            }
            5 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 50f))
                }
            }
            6 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 30f))
                }
            }
            7 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 50f))
                }
            }
            9 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // Mask 6 covers bits 2 and 4, which carry the flag for image. When both are clear
                // they are filled in here with 4 or 2, depending on f(image), before the skip test
                // below reads them.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposerImpl).f(image)) 4 else 2
                }
                // 0x13 is 19, so equality with 18 needs bits 16 and 2 set and bit 1 clear. For
                // example, an incoming 16 with f false becomes 18 and may skip. With f true it
                // becomes 20, and 20 and 19 is 16, so it draws.
                if ((intValue and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // The state is tested in a fixed order: Loading, then Error or Empty, then
                    // Success. Only Success draws the image.
                    val imageState = image.d().j()
                    if (imageState is AsyncImagePainter.State.Loading) {
                        val impl = composer as ComposerImpl
                        // Each branch opens with W and a constant that no other branch uses, and
                        // closes with q(false) before it leaves. A new branch needs its own
                        // constant.
                        impl.W(-833753185)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        // Loading and Error or Empty show the same fallback card, filled to the
                        // available size. Only the W constants differ between the two.
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    } else if (imageState !is AsyncImagePainter.State.Error
                        && imageState !is AsyncImagePainter.State.Empty
                    ) {
                        // Reaching this point means the state is not Loading, Error or Empty. Any
                        // state other than Success throws through unexpectedState.
                        if (imageState !is AsyncImagePainter.State.Success) {
                            throw ComposeHelpers.unexpectedState(composer as ComposerImpl, -996728672, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(-833412650)
                        // Masking with 0xe keeps bits 2, 4 and 8 and drops bits 1 and 16 before
                        // the flags are forwarded. For example, 18 and 14 is 2.
                        SubcomposeAsyncImageKt.b(image, null, null, null, null, null, 0f, null, false, impl,
                            intValue and 0xe)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(-833558753)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    }
                }
            }
            10 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposerImpl).f(image)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val imageState = image.d().j()
                    if (imageState is AsyncImagePainter.State.Loading) {
                        val impl = composer as ComposerImpl
                        impl.W(-834213345)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    } else if (imageState !is AsyncImagePainter.State.Error
                        && imageState !is AsyncImagePainter.State.Empty
                    ) {
                        if (imageState !is AsyncImagePainter.State.Success) {
                            throw ComposeHelpers.unexpectedState(composer as ComposerImpl, -1135290657, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(-833833130)
                        SubcomposeAsyncImageKt.b(image, null, null, null, null, null, 0f, null, false, impl,
                            intValue and 0xe)
                        impl.q(false)
                    } else {
                        // Unlike the Loading branch of this case, the Error or Empty fallback here
                        // is placed inside its own node.
                        val impl = composer as ComposerImpl
                        impl.W(-834032677)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        // Box node wrapping the fallback card
                        val policy: MeasurePolicy = BoxKt.e(Alignment.Companion.b, false)
                        // The key hash is read before the node is opened, and K() is compared with
                        // it further down.
                        val keyHash = impl.P
                        val localMap: PersistentCompositionLocalMap = impl.m()
                        val boxModifier = ComposedModifierKt.c(impl, fill)
                        val factory = ComposeUiNode.Companion.b
                        impl.a0()
                        // O chooses between l(factory) and j0(). The same flag also forces the
                        // key-hash write below.
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        // The updates run in this order: policy, then locals, then key hash, then
                        // modifier.
                        Updater.b(impl, policy, ComposeUiNode.Companion.f)
                        Updater.b(impl, localMap, ComposeUiNode.Companion.e)
                        val setKeyHash = ComposeUiNode.Companion.g
                        // The hash is written when O is set or when K() differs from the captured
                        // value. An unchanged hash is left as is.
                        if (impl.O || impl.K() != keyHash) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        Updater.b(impl, boxModifier, ComposeUiNode.Companion.d)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        // q(true) runs before q(false), and both come after the card, so the card
                        // is emitted inside the node.
                        impl.q(true)
                        impl.q(false)
                    }
                }
            }
            11 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposerImpl).f(image)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val imageState = image.d().j()
                    if (imageState is AsyncImagePainter.State.Loading) {
                        val impl = composer as ComposerImpl
                        impl.W(1545054947)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    } else if (imageState !is AsyncImagePainter.State.Error
                        && imageState !is AsyncImagePainter.State.Empty
                    ) {
                        if (imageState !is AsyncImagePainter.State.Success) {
                            throw ComposeHelpers.unexpectedState(composer as ComposerImpl, 1019669724, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(1545395482)
                        SubcomposeAsyncImageKt.b(image, null, null, null, null, null, 0f, null, false, impl,
                            intValue and 0xe)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(1545249379)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    }
                }
            }
            12 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposerImpl).f(image)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val imageState = image.d().j()
                    if (imageState is AsyncImagePainter.State.Loading) {
                        val impl = composer as ComposerImpl
                        impl.W(1565729029)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    } else if (imageState !is AsyncImagePainter.State.Error
                        && imageState !is AsyncImagePainter.State.Empty
                    ) {
                        if (imageState !is AsyncImagePainter.State.Success) {
                            throw ComposeHelpers.unexpectedState(composer as ComposerImpl, 1158884153, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(1566109244)
                        SubcomposeAsyncImageKt.b(image, null, null, null, null, null, 0f, null, false, impl,
                            intValue and 0xe)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(1565909697)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        // Box node wrapping the fallback card
                        val policy: MeasurePolicy = BoxKt.e(Alignment.Companion.b, false)
                        val keyHash = impl.P
                        val localMap: PersistentCompositionLocalMap = impl.m()
                        val boxModifier = ComposedModifierKt.c(impl, fill)
                        val factory = ComposeUiNode.Companion.b
                        impl.a0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        Updater.b(impl, policy, ComposeUiNode.Companion.f)
                        Updater.b(impl, localMap, ComposeUiNode.Companion.e)
                        val setKeyHash = ComposeUiNode.Companion.g
                        if (impl.O || impl.K() != keyHash) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        Updater.b(impl, boxModifier, ComposeUiNode.Companion.d)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(true)
                        impl.q(false)
                    }
                }
            }
            13 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposerImpl).f(image)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val imageState = image.d().j()
                    // Case 13 folds Loading into the same fallback branch as Error and Empty. Only
                    // Success draws the image.
                    if (imageState !is AsyncImagePainter.State.Loading
                        && imageState !is AsyncImagePainter.State.Error
                        && imageState !is AsyncImagePainter.State.Empty
                    ) {
                        if (imageState !is AsyncImagePainter.State.Success) {
                            throw ComposeHelpers.unexpectedState(composer as ComposerImpl, 1150245772, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(1298191496)
                        SubcomposeAsyncImageKt.b(image, null, null, null, null, null, 0f, null, false, impl,
                            intValue and 0xe)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(1298046385)
                        val companion: Modifier.Companion = Modifier
                        val fill: FillElement = SizeKt.c
                        companion.j(fill)
                        FallbackImageCard(0, 6, 0L, impl, fill)
                        impl.q(false)
                    }
                }
            }
            8 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 30f))
                }
            }
            14 -> {
                val composer = p2 as Composer
                // Case 14 has no skip test and ignores p1 and p3, so StayLoadingIndicator runs on
                // every invocation.
                StayLoadingIndicator(0, composer)
            }
            15 -> {
                val isExpanded = p1 as Boolean
                val composer = p2 as Composer
                val intValue = p3 as Int
                // This uses the same bit fill-in as cases 9–13, but g(isExpanded) chooses between
                // 4 and 2.
                val changed = if ((intValue and 6) == 0) {
                    intValue or if ((composer as ComposerImpl).g(isExpanded)) 4 else 2
                } else {
                    intValue
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // When isExpanded is true it shows the Remove icon described as "Collapse".
                    // When false it shows the Add icon described as "Expand".
                    IconKt.b(
                        if (isExpanded) RemoveKt.a() else AddKt.a(),
                        if (isExpanded) "Collapse" else "Expand",
                        null, 0L, composer, 0, 12
                    )
                }
            }
            16 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    SpacerKt.a(composer, SizeKt.e(Modifier, 72f))
                }
            }
            17 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // Cases 17, 20, 22 and 24 show the platform cancel string, and cases 18, 19,
                    // 21 and 23 show the platform ok string, each in the default text style.
                    TextKt.b(StringResources_androidKt.a(android.R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            18 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.ok, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            24 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            19 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.ok, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            20 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            21 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.ok, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            22 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            25 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val style: TextStyle = FSTheme.typography(composer).button
                    // Case 25 uses the literal "Cancel" instead of the platform string, with the
                    // theme button style and the primary accent color.
                    TextKt.b("Cancel", null, FSTheme.customColorsPalette(composer).primary.accent, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
            23 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    TextKt.b(StringResources_androidKt.a(android.R.string.ok, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val style: TextStyle = FSTheme.typography(composer).button
                    // Any index without its own branch reaches this text. It uses the theme button
                    // style and the secondary content color.
                    TextKt.b("CLOSE", null, FSTheme.customColorsPalette(composer).secondary.content, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
        }
    }

}
