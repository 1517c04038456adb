/*
 * Renders a residence message banner as a composable body in two layers chosen by variant. Variant
 * 0 is the outer layer: it applies FSTheme and passes in a new instance of this class with variant
 * 1, built from the same item and listener. Variant 1 draws ResiMessageBanner for the item. It
 * passes a click callback of type a_2 holding the listener and item, which is stored in the
 * composer between passes. Both layers first test the low two bits of the changed argument and may
 * return early without drawing.
 */
package com.obvavan.mobile.features.residence.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.theme.FSThemeKt;

import coil.decode.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResiMessageBannerContent implements Function2 {
    /** 0 wraps the content in the theme, otherwise renders the banner itself. */
    public final int variant;
    public final UiResiMessageBannerItem item;
    public final OnItemActionListener listener;

    public ResiMessageBannerContent(UiResiMessageBannerItem uiResiMessageBannerItem, OnItemActionListener onItemActionListener, int variant) {
        this.variant = variant;
        this.item = uiResiMessageBannerItem;
        this.listener = onItemActionListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                ResiMessageBannerViewHolder.Companion companion = ResiMessageBannerViewHolder.Companion;
                // Only when changed & 3 equals 2 is B() consulted; for example changed 6 gives 6 &
                // 3 = 2. If B() returns true, P() is called and nothing is drawn, while values
                // such as 1 or 3 go straight to drawing.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // The inner instance is built anew on each pass and handed over with -1836035522
                // and this composer; 48 and 1 are passed to FSTheme unchanged.
                FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-1836035522, new ResiMessageBannerContent(this.item, this.listener, 1), composer), composer, 48, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                ResiMessageBannerViewHolder.Companion companion2 = ResiMessageBannerViewHolder.Companion;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // Recreate the remembered click callback only when its inputs changed
                boolean inputsChanged = composerImpl3.h(this.listener) | composerImpl3.h(this.item);
                Object rememberedCallback = composerImpl3.K();
                // A new a_2 is also created when K() returns Composer.Companion.b; otherwise the
                // object from K() is reused as is.
                if (inputsChanged || rememberedCallback == Composer.Companion.b) {
                    rememberedCallback = new a_2(8, this.listener, this.item);
                    composerImpl3.g0(rememberedCallback);
                }
                // The stored object is passed on as a Function0, so whatever g0 recorded must
                // implement that interface.
                ResiMessageBannerViewHolderKt.ResiMessageBanner(this.item, (Function0) rememberedCallback, composerImpl3, 0);
                return Unit.INSTANCE;
        }
    }
}
