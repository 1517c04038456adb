/*
 * Provides the Compose bodies for the guest document screen and its detail items. Variant 0
 * applies the app theme with dark mode off around a remembered lambda of variant 1. Variant 1
 * renders the page from the fragment's view model and action callback. Variant 2 renders one
 * GuestDocumentDetailItem. The target field holds either the fragment or the item, and each branch
 * casts it to the type its variant needs.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuestDocumentContent implements Function2 {
    // Selects which composable body this instance runs
    public final int classId;
    public final Object target;

    /**
     * This constructor always produces variant 2, whatever the int argument holds, so an
     * item-backed instance can only render item content.
     */
    public GuestDocumentContent(GuestDocumentDetailItem item, int i) {
        this.classId = 2;
        this.target = item;
    }

    public GuestDocumentContent(GuestDocumentFragment fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Lazy lazy;
        int changed = ((Integer) rawChanged).intValue();
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The inner variant-1 body is given the same fragment as this outer body, so
                    // theme and page always refer to one fragment.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-842174497, true, new GuestDocumentContent((GuestDocumentFragment) this.target, 1), composer, 54), composer, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) rawComposer;
                if ((changed & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Object fragment = this.target;
                    GuestDocumentPageKt.GuestDocumentPage(((GuestDocumentFragment) fragment).getViewModel$main(), ((GuestDocumentFragment) fragment).getActionCallback$main(), composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) rawComposer;
                // The item branch has no skip check, and it hands on the value from
                // updateChangedFlags(1) rather than the incoming changed flags.
                GuestDocumentPageKt.GuestDocumentItemContent((GuestDocumentDetailItem) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
