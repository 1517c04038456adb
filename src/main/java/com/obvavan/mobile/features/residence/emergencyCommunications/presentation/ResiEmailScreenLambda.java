/*
 * Restarts the resident email screen composable with the arguments captured at construction.
 * invoke casts the first argument to Composer and null-checks the second. It then forwards the
 * stored callback, view model, editing flag and five strings to ResiEmailScreen in the same order.
 * All three ids run the same call, so $r8$classId never changes the outcome.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResiEmailScreenLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 onBack;
    public final EmergencyCommunicationsViewModel viewModel;
    /**
     * Forwarded as is; this class never reads it itself.
     */
    public final boolean isEditing;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final int updatedChanged;
    public final int updatedChanged2;

    public ResiEmailScreenLambda(Function0 onBack, EmergencyCommunicationsViewModel viewModel, boolean isEditing, String title, String subtitle, String description, String primaryButtonText, String secondaryButtonText, int updatedChanged, int updatedChanged2, int classId) {
        this.$r8$classId = classId;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.isEditing = isEditing;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.updatedChanged = updatedChanged;
        this.updatedChanged2 = updatedChanged2;
    }

    /**
     * A non-Composer first argument throws ClassCastException in whichever branch runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                // The second argument is only null-checked: a null throws NullPointerException,
                // and its value is otherwise ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // updatedChanged gets its lowest bit set before updateChangedFlags, for
                // example 4 becomes 5. updatedChanged2 is passed on unchanged.
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
            case 1:
                // Same call and arguments as id 0.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
            // Any id other than 0 and 1, including negatives, lands here and makes the same screen
            // call.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer3, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
