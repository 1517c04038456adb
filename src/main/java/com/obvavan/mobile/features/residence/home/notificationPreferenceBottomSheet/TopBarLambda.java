/*
 * Replays one of three composables with a stored Modifier, action and int when invoked with a
 * Composer and an int, returning Unit. Variant 0 draws the success bottom sheet, 1 the residence
 * notification settings top bar, and any other value the things-to-do top app bar.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Modifier modifier;
    // Recomposition flags for variants 0 and 1; passed through as the first argument for variant 2.
    public final int value;
    public final Function0 action;

    /**
     * Always selects variant 2; the changed parameter is not stored, so value is the integer
     * FSThingsToDoTopAppBar gets as its first argument.
     */
    public TopBarLambda(Modifier modifier, int value, Function0 action, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.value = value;
        this.action = action;
    }

    /**
     * The caller picks the variant; 0 and 1 treat value as flags, while any other number reaches
     * the default branch, which passes value unchanged.
     */
    public TopBarLambda(Modifier modifier, Function0 action, int value, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // The flags come first, followed by the Composer, Modifier and action; e.g. value
                // 0 becomes 1 before updateChangedFlags.
                SuccessBottomSheetKt.SuccessBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                ResidenceNotificationSettingsScreenKt.ResidenceNotificationSettingsTopBar(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer2, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // The changed flags are built from the constant 1 only, because value is an
                // ordinary argument in this branch.
                FSThingsToDoTopAppBarKt.FSThingsToDoTopAppBar(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }
}
