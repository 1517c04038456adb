/*
 * Hosts a bottom sheet through three Function2 variants that pass the same captured container,
 * view, flag, delay, dismiss callback and content along. Variant 0 wraps the sheet in
 * ProvideFSThemeWithDarkMode with false and a remembered lambda, which is itself a BottomSheetHost
 * in variant 1. Variant 1 calls FSBottomSheetKt.BottomSheetWrapper. Variant 2, set by the
 * seven-argument constructor, calls the same wrapper with fixed forced flags. Variants 0 and 1 run
 * the usual skip check before doing any work.
 */
package com.obvavan.mobile.widget.compose;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetHost implements Function2 {
    public final boolean $addScrim;
    public final Function0 $closeActionListener;
    public final ComposableLambdaImpl $content;
    public final long $contentColor;
    public final ViewGroup $contentContainer;
    public final ComposeView $view;
    public final int variant;

    /**
     * This constructor always sets variant 2, and the trailing int is accepted but not stored.
     * $addScrim receives isSkipHalfExpanded and $contentColor receives the delay in milliseconds.
     */
    public BottomSheetHost(ViewGroup viewGroup, ComposeView composeView, boolean isSkipHalfExpanded, long timeMillisDelay, Function0 extraActionOnDismiss, ComposableLambdaImpl content, int i) {
        this.variant = 2;
        this.$contentContainer = viewGroup;
        this.$view = composeView;
        this.$addScrim = isSkipHalfExpanded;
        this.$contentColor = timeMillisDelay;
        this.$closeActionListener = extraActionOnDismiss;
        this.$content = content;
    }

    /**
     * The variant is given explicitly here; the unused byte only keeps this signature apart from
     * the seven-argument one.
     */
    public BottomSheetHost(ViewGroup viewGroup, ComposeView composeView, boolean isSkipHalfExpanded, long timeMillisDelay, Function0 extraActionOnDismiss, ComposableLambdaImpl content, int variant, byte b) {
        this.variant = variant;
        this.$contentContainer = viewGroup;
        this.$view = composeView;
        this.$addScrim = isSkipHalfExpanded;
        this.$contentColor = timeMillisDelay;
        this.$closeActionListener = extraActionOnDismiss;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        switch (this.variant) {
            case 0:
                // If the low two changed bits equal 2 while the composer is skipping, nothing
                // needs redrawing and the group is skipped. A value of 3, with bit 0 set, or a
                // composer that is not skipping draws instead.
                if ((((Integer) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The nested host is built with variant 1, so the theme's content step renders
                    // the sheet itself.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1214620890, true, new BottomSheetHost(this.$contentContainer, this.$view, this.$addScrim, this.$contentColor, this.$closeActionListener, this.$content, 1, (byte) 0), composer, 54), composer, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Integer) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    FSBottomSheetKt.BottomSheetWrapper(this.$contentContainer, this.$view, this.$addScrim, this.$contentColor, this.$closeActionListener, (Function3) this.$content, composer, 64, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // 65 is the 64 passed by case 1 with bit 0 added, so this path forces the wrapper
                // to recompose with the same base flags.
                int a = RecomposeScopeImplKt.updateChangedFlags(65);
                FSBottomSheetKt.BottomSheetWrapper(this.$contentContainer, this.$view, this.$addScrim, this.$contentColor, this.$closeActionListener, (Function3) this.$content, composer2, a, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
