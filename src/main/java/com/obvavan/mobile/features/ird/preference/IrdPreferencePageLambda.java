/*
 * Runs one of three IRD preference page composables again with saved arguments, chosen by the type
 * code: 0 runs PreferenceOptions, 1 runs DateInputField, and any other code runs
 * PreferenceToggleButtons. The stored modifier, content, callback and changed flags are the inputs
 * of the first call, so a later invocation repeats it with those same inputs.
 */
package com.obvavan.mobile.features.ird.preference;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IrdPreferencePageLambda implements Function2 {
    public final ActivityActionCallback callback;
    public final UiIrdPreferencePageContent content;
    public final Modifier modifier;
    public final int type;
    /**
     * These are the changed flags from the first call. invoke() ORs in 1 and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changedFlags;

    public IrdPreferencePageLambda(Modifier modifier, UiIrdPreferencePageContent uiIrdPreferencePageContent, ActivityActionCallback activityActionCallback, int changedFlags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.content = uiIrdPreferencePageContent;
        this.callback = activityActionCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ActivityActionCallback activityActionCallback = this.callback;
        UiIrdPreferencePageContent uiIrdPreferencePageContent = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        // For example, stored flags of 6 become 6 | 1 = 7 before updateChangedFlags adjusts them.
        // The changed argument received by invoke is read and then not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ((Number) changed).intValue();
        switch (this.type) {
            case 0:
                IrdPreferencePageKtKt.PreferenceOptions(modifier, uiIrdPreferencePageContent, activityActionCallback, composer, flags, 0);
                return Unit.INSTANCE;
            case 1:
                // DateInputField takes the content and callback before the modifier, so its
                // arguments are ordered differently from the other two calls.
                IrdPreferencePageKtKt.DateInputField(uiIrdPreferencePageContent, activityActionCallback, modifier, composer, flags, 0);
                return Unit.INSTANCE;
            default:
                IrdPreferencePageKtKt.PreferenceToggleButtons(modifier, uiIrdPreferencePageContent, activityActionCallback, composer, flags, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets type 1, so instances built here only ever draw DateInputField.
     * Its parameter order matches that composable's.
     */
    public IrdPreferencePageLambda(UiIrdPreferencePageContent uiIrdPreferencePageContent, ActivityActionCallback activityActionCallback, Modifier modifier, int changedFlags) {
        this.type = 1;
        this.content = uiIrdPreferencePageContent;
        this.callback = activityActionCallback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
