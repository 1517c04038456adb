/*
 * Draws one settings-style row from a title, an enabled flag and a click action when called with a
 * Composer and an Integer. The screenIndex given at construction picks the row composable: 0 a
 * reservation state option, 1 a size option item of an amenity selector bottom sheet, any other
 * value a settings switch row. All three receive the same three values in the same order.
 */
package com.obvavan.mobile.fragments.globalSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetKt;
import com.obvavan.mobile.redesign.settings.SettingsScreenComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final String title;
    public final int screenIndex;
    /**
     * The fourth int is discarded; the fifth selects the row.
     */
    public SettingsItemContentLambda(String str, boolean z, Function0 function0, int i, int i2) {
        this.screenIndex = i2;
        this.title = str;
        this.enabled = z;
        this.onClick = function0;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int swapSelectedIndexWith = this.screenIndex;
        // The second argument must be a non-null Integer or its cast throws; beyond that its value
        // is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (swapSelectedIndexWith) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.title;
                ReservationStateOverrideScreenKt.ReservationStateOption(str, this.enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AmenityItemSelectorBottomSheetKt.SizeOptionItem(this.title, this.enabled, this.onClick, composer, changed2);
                return Unit.INSTANCE;
            // Any index other than 0 or 1 lands here.
            default:
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.title;
                SettingsScreenComposableKt.SettingsSwitchRow(str2, this.enabled, this.onClick, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
