/*
 * Holds every argument of the search page content composable so that Compose can run it again
 * later with a fresh Composer. invoke passes the summary, two lists, two strings, four Function1
 * handlers, a callback and the labels straight through in a fixed order. It adds two changed
 * masks: one rebuilt from 1 and one from the stored flags.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse;
import com.obvavan.mobile.redesign.privatejet.data.SearchLabels;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivateJetSearchContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final PrivateJetSummaryResponse summary;
    public final List firstItems;
    public final List secondItems;
    /**
     * firstHandler, secondHandler, thirdHandler and lastHandler all share the Function1 type, so
     * only their position tells them apart at the call.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 callback;
    public final SearchLabels labels;
    public final Function1 lastHandler;
    /**
     * changedFlags holds the caller's mask for the later parameters, and invoke feeds it through
     * updateChangedFlags as the last argument.
     */
    public final int changedFlags;

    // The eleventh int argument is not stored; only the last one is used.
    public PrivateJetSearchContent(PrivateJetSummaryResponse privateJetSummaryResponse, List list, List list2, String str, String str2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, SearchLabels searchLabels, Function1 function14, int i, int i2) {
        this.summary = privateJetSummaryResponse;
        this.firstItems = list;
        this.secondItems = list2;
        this.firstText = str;
        this.secondText = str2;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.callback = function0;
        this.labels = searchLabels;
        this.lastHandler = function14;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrivateJetSummaryResponse privateJetSummaryResponse = this.summary;
        List list = this.firstItems;
        List list2 = this.secondItems;
        String str = this.firstText;
        int flags = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The callee takes eleven value parameters, and Compose packs three bits per parameter
        // into each changed int, so 33 bits would overflow one int. That is why two masks are
        // passed: the first is rebuilt from 1, the second from changedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedExtra = RecomposeScopeImplKt.updateChangedFlags(flags);
        // The order must match the callee exactly, because a swap of any two handlers or of the
        // two lists would still compile.
        PrivateJetSearchPageKt.SearchPageContent(privateJetSummaryResponse, list, list2, str, this.secondText, this.firstHandler, this.secondHandler, this.thirdHandler, this.callback, this.labels, this.lastHandler, composer, changed, changedExtra);
        return Unit.INSTANCE;
    }
}
