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

/**
 * Holds the arguments of a composable call so it can be replayed with the same values. Which
 * object sits in which slot depends on the variant, and invoke casts each slot to match.
 */
public final class BottomSheetComposableWrapper implements Function2 {
    public final int variant;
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
     * Arguments map in order onto first to sixth. `i` becomes `changed` and `i2` becomes
     * `defaultFlags`.
     */
    public BottomSheetComposableWrapper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z, Object obj6, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flag = z;
        this.sixth = obj6;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Always variant 1. Callback, action and map go into third, fifth and sixth, matching the
     * slots case 1 reads from, not the parameter order.
     */
    public BottomSheetComposableWrapper(String title, Integer icon, boolean z, UiMenu uiMenu, Map map, ActivityActionCallback activityActionCallback, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.first = title;
        this.second = icon;
        this.flag = z;
        this.fourth = uiMenu;
        this.sixth = map;
        this.third = activityActionCallback;
        this.fifth = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 0 expects ActivityActionCallback in both third and fourth, and a
                // TextRepository in sixth.
                HomeBottomSheetMenuComposableKtKt.BottomSheetContent((BottomSheetUiModel) this.first, (IntroCardState) this.second, (ActivityActionCallback) this.third, (ActivityActionCallback) this.fourth, (Function0) this.fifth, this.flag, (TextRepository) this.sixth, composer, iA, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeBottomSheetMenuComposableKtKt.DrawerMenuItem((String) this.first, (Integer) this.second, this.flag, (UiMenu) this.fourth, (Map) this.sixth, (ActivityActionCallback) this.third, (Function0) this.fifth, composer2, iA2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 2 expects Strings in first, third, fourth and fifth, a Function1 in
                // second and KeyboardOptions in sixth.
                ReserveTableContactDetailsPageKt.ContactFormTextField((String) this.first, (Function1) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.flag, (KeyboardOptions) this.sixth, composer3, iA3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
