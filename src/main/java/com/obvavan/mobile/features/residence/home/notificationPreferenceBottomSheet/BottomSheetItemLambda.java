/*
 * Holds one of four restartable composable calls chosen by lambdaId, along with three untyped
 * objects, a boolean and a change mask. invoke casts the stored objects to the types the chosen
 * call needs and forwards them with the composer. Every branch sets the mask's lowest bit before
 * updateChangedFlags. The constructors fix id 0 for ErrorBottomSheet and id 2 for
 * SuccessScreenContent. A third constructor lets the caller pick id 1 for PromoCardContent or a
 * higher id for AnimatedFilterItem.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.redesign.home.HomeScreenKt;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingComposableKt;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreenFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetItemLambda implements Function2 {
    public final int lambdaId;
    /**
     * Despite its name, this field holds a String when lambdaId is 2 and a Modifier otherwise.
     */
    public final Object modifier;
    /**
     * Holds a Function0 for id 0, the landing fragment callback for id 2, a HomeConfigurableCard
     * for id 1 and a FilterItem for the default branch.
     */
    public final Object item;
    public final boolean enabled;
    /**
     * Holds a Function0 for id 0, a List for id 2 and an ActivityActionCallback otherwise.
     */
    public final Object onClick;
    public final int changed;

    /**
     * For id 0, item and onClick are the two Function0 callbacks, passed to ErrorBottomSheet in
     * that order.
     */
    public BottomSheetItemLambda(Modifier modifier, Function0 function0, Function0 function02, boolean z, int i) {
        this.lambdaId = 0;
        this.modifier = modifier;
        this.item = function0;
        this.onClick = function02;
        this.enabled = z;
        this.changed = i;
    }

    public BottomSheetItemLambda(String str, boolean z, ResidenceLandingScreenFragment$onCreateView$1$1$1$1 residenceLandingScreenFragment$onCreateView$1$1$1$1, List list, int i) {
        this.lambdaId = 2;
        this.modifier = str;
        this.enabled = z;
        this.item = residenceLandingScreenFragment$onCreateView$1$1$1$1;
        this.onClick = list;
        this.changed = i;
    }

    /**
     * Arguments run mask, id, modifier, callback, item, flag, which is not the field order. Id 1
     * expects a HomeConfigurableCard item and any id above 2 a FilterItem, while 0 or 2 here would
     * fail the casts in invoke.
     */
    public BottomSheetItemLambda(int i, int i2, Modifier modifier, ActivityActionCallback activityActionCallback, Object obj, boolean z) {
        this.lambdaId = i2;
        this.modifier = modifier;
        this.item = obj;
        this.enabled = z;
        this.onClick = activityActionCallback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int i2 = this.changed;
        switch (i) {
            case 0:
                ErrorBottomSheetKt.ErrorBottomSheet((Modifier) this.modifier, (Function0) this.item, (Function0) this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                HomeScreenKt.PromoCardContent((Modifier) this.modifier, (HomeConfigurableCard) this.item, this.enabled, (ActivityActionCallback) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                ResidenceLandingComposableKt.SuccessScreenContent((String) this.modifier, this.enabled, (ResidenceLandingScreenFragment$onCreateView$1$1$1$1) this.item, (List) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Any id other than 0, 1 and 2, for example 3, lands here.
            default:
                ThingsToDoFilterBottomSheetComposableKt.AnimatedFilterItem((Modifier) this.modifier, (ThingsToDoFilterUiModel.FilterItem) this.item, this.enabled, (ActivityActionCallback) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
