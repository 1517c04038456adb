package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds all of ResiEmailScreen's arguments so the screen can be invoked again with only a
 * Composer. All three ids make the identical call.
 */
public final class ResiEmailScreenLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 onBack;
    public final EmergencyCommunicationsViewModel viewModel;
    public final boolean isEditing;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final int updatedChanged;
    public final int updatedChanged2;

    /**
     * The id is the last constructor argument, after both masks, unlike the other classes here.
     */
    public ResiEmailScreenLambda(Function0 function0, EmergencyCommunicationsViewModel emergencyCommunicationsViewModel, boolean z, String str, String str2, String str3, String str4, String str5, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.onBack = function0;
        this.viewModel = emergencyCommunicationsViewModel;
        this.isEditing = z;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.primaryButtonText = str4;
        this.secondaryButtonText = str5;
        this.updatedChanged = i;
        this.updatedChanged2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updatedChanged gets its lowest bit set before updateChangedFlags, for
                // example 4 becomes 5. updatedChanged2 is passed on unchanged.
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResiEmailScreenKtKt.ResiEmailScreen(this.onBack, this.viewModel, this.isEditing, this.title, this.subtitle, this.description, this.primaryButtonText, this.secondaryButtonText, composer3, RecomposeScopeImplKt.updateChangedFlags(this.updatedChanged | 1), this.updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
