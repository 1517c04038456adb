/*
 * Holds the arguments of one SettingsRow call so the row can be redrawn later: invoke takes the
 * Composer and calls SettingsRow again with the saved modifier, label, click handler and both
 * flags.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerRecomposeLambda implements Function2 {

    public final boolean $visible;
    public final String $label;
    public final Modifier $rowModifier;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The constructor arguments come in a different order from the fields, so z becomes $visible
     * and z2 becomes $enabled; swapping them at a call site would swap visibility and enablement.
     */
    public BannerRecomposeLambda(int i, Modifier modifier, String str, Function0 function0, boolean z, boolean z2) {
        this.$visible = z;
        this.$label = str;
        this.$rowModifier = modifier;
        this.$enabled = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved mask before updateChangedFlags, so SettingsRow runs as a
        // forced recomposition.
        ProfileResidenceNotificationSettingsScreenKt.SettingsRow(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$rowModifier, this.$label, this.$onClick, this.$visible, this.$enabled);
        return Unit.INSTANCE;
    }
}
