/*
 * Captures the arguments of a notification setting item so it can be recomposed, and sends the
 * replay to one of three item composables chosen by variant. Variant 0 goes to the profile
 * settings screen, 1 to the notification preferences bottom sheet, and any other value to the
 * residence notification settings screen. All three receive the same arguments in the same order,
 * so the stored fields must suit each target.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.NotificationPreferencesBottomSheetKt;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenRecomposeLambda implements Function2 {

    public final int variant;
    public final Modifier $modifier;
    public final int $contentColor;
    public final String $status;
    public final boolean $enabled;
    public final Function2 $content;
    public final float $alpha;
    public final int $changed;

    /**
     * The changed mask is the second-to-last argument and the variant is the last. The first int
     * is the content color and i2 is the mask, so mixing up these two ints still compiles but
     * redraws with wrong flags or a wrong color.
     */
    public SettingsScreenRecomposeLambda(Modifier modifier, int i, String str, boolean z, Function2 function2, float f, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$contentColor = i;
        this.$status = str;
        this.$enabled = z;
        this.$content = function2;
        this.$alpha = f;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the saved mask before updateChangedFlags so the item runs as
                // a forced recomposition; a saved mask of 6 becomes 7.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Modifier modifier = this.$modifier;
                int i = this.$contentColor;
                String str = this.$status;
                boolean z = this.$enabled;
                Function2 function2 = this.$content;
                float f = this.$alpha;
                ProfileResidenceNotificationSettingsScreenKt.NotificationSettingItem(modifier, i, str, z, function2, f, composer, iA);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Modifier modifier2 = this.$modifier;
                int i2 = this.$contentColor;
                String str2 = this.$status;
                boolean z2 = this.$enabled;
                Function2 function22 = this.$content;
                float f2 = this.$alpha;
                NotificationPreferencesBottomSheetKt.NotificationPreferenceItem(modifier2, i2, str2, z2, function22, f2, composer2, iA2);
                break;
            // Any variant other than 0 and 1, negative values included, ends up here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Modifier modifier3 = this.$modifier;
                int i3 = this.$contentColor;
                String str3 = this.$status;
                boolean z3 = this.$enabled;
                Function2 function23 = this.$content;
                float f3 = this.$alpha;
                ResidenceNotificationSettingsScreenKt.NotificationSettingItem(modifier3, i3, str3, z3, function23, f3, composer3, iA3);
                break;
        }
        return Unit.INSTANCE;
    }
}
