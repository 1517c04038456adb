/*
 * Renders a web-view-backed private jet page in Compose, either the contact-us page or the trip
 * detail page. Both use the same url, callback and PrivateJetWebViewViewModel. classId comes from
 * the last constructor argument: 0 selects contact us, and any other value selects trip detail.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivateJetPageContent implements Function2 {
    public final int classId;
    public final String url;
    public final Function0 callback;
    public final PrivateJetWebViewViewModel viewModel;

    public PrivateJetPageContent(String str, Function0 function0, PrivateJetWebViewViewModel privateJetWebViewViewModel, int i, int i2) {
        this.classId = i2;
        this.url = str;
        this.callback = function0;
        this.viewModel = privateJetWebViewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        String str = this.url;
        PrivateJetWebViewViewModel privateJetWebViewViewModel = this.viewModel;
        Function0 function0 = this.callback;
        // Both arguments are cast before the switch, so a non-Composer or non-Number argument
        // fails the same way whichever page is chosen.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // The same three values are passed in the same order to both pages, so the
                // branches differ only in which page function runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PrivateJetContactUsPageKt.PrivateJetContactUsPage(str, function0, privateJetWebViewViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PrivateJetTripDetailPageKt.PrivateJetTripDetailPage(str, function0, privateJetWebViewViewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
