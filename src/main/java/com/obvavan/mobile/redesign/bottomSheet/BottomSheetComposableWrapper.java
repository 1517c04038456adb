/*
 * Re-invokes one of three composables with arguments stored earlier, as a Function2 over a
 * composer and a change value. Variant 0 calls BottomSheetContent, variant 1 calls DrawerMenuItem,
 * and any other value calls ContactFormTextField. Each call gets the saved objects cast to its
 * parameter types, the boolean flag, the composer, an updated change mask and the saved default
 * flags. The incoming change value is ignored, and the mask is rebuilt from the stored one
 * instead.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.burger.domain.UiMenu;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsPageKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableWrapper implements Function2 {
    public final int variant;
    /**
     * Passed as the boolean argument of whichever composable runs, which for DrawerMenuItem is its
     * activity-details switch.
     */
    public final boolean flag;
    public final int changed;
    public final int defaultFlags;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;

    /**
     * Arguments map in order onto first to sixth, then the change mask and default flags; the
     * last int is the variant.
     */
    public BottomSheetComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, boolean flag, Object sixth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 1 for DrawerMenuItem. The callback goes into third, the menu into fourth, the
     * close-drawer callback into fifth and the map into sixth, because that is where variant 1 in
     * invoke reads them; second stays Integer and first stays String.
     */
    public BottomSheetComposableWrapper(String title, Integer icon, boolean activityDetailsEnabled, UiMenu uiMenu, Map map, ActivityActionCallback activityActionCallback, Function0 closeDrawer, int changed, int defaultFlags) {
        this.variant = 1;
        this.first = title;
        this.second = icon;
        this.flag = activityDetailsEnabled;
        this.fourth = uiMenu;
        this.sixth = map;
        this.third = activityActionCallback;
        this.fifth = closeDrawer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Setting the lowest bit of the stored mask before updateChangedFlags marks the
                // call as a forced restart, the form Compose expects when a composable is re-run
                // from its recompose scope.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeBottomSheetMenuComposableKtKt.BottomSheetContent((BottomSheetUiModel) this.first, (IntroCardState) this.second, (ActivityActionCallback) this.third, (ActivityActionCallback) this.fourth, (Function0) this.fifth, this.flag, (TextRepository) this.sixth, composer, iA, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A wrong type in any slot throws ClassCastException here, so the constructor
                // argument order must match these casts.
                HomeBottomSheetMenuComposableKtKt.DrawerMenuItem((String) this.first, (Integer) this.second, this.flag, (UiMenu) this.fourth, (Map) this.sixth, (ActivityActionCallback) this.third, (Function0) this.fifth, composer2, iA2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerValue;
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For the contact form field, first, third, fourth and fifth are read as Strings,
                // second as a Function1 and sixth as KeyboardOptions.
                ReserveTableContactDetailsPageKt.ContactFormTextField((String) this.first, (Function1) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.flag, (KeyboardOptions) this.sixth, composer3, iA3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
