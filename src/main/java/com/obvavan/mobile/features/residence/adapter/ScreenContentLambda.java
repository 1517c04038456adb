/*
 * Stores the arguments of one of four composable calls and replays that exact call when given a
 * composer. The variant picks the target: SwitchFromResidenceToTrip,
 * EmergencyContactPageKt.ActionButton, ReserveTableContactDetailsPageKt.CheckboxRow or
 * ItineraryScreenKt.ItineraryTopBar. The value and callback fields are shared across all targets,
 * and each branch casts them back to the types its target takes. Every branch sets bit 1 in the
 * stored changed flags and runs them through RecomposeScopeImplKt.updateChangedFlags. It passes
 * the stored defaults unchanged.
 */
package com.obvavan.mobile.features.residence.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsPageKt;
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes a composable with its captured arguments on recomposition. */
public final class ScreenContentLambda implements Function2 {
    /** Selects the composable to call: 0 switch view, 1 emergency contact button, 2 checkbox row, otherwise itinerary top bar. */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a String for variants 1 and 2, the UiResidenceSwitchView for variant 0 and the
     * ItineraryUiModel for the default branch; invoke casts it per variant, so a mismatched type
     * fails with ClassCastException.
     */
    public final Object value;
    public final boolean flag;
    /**
     * Cast to Function0 for variants 0 and 1, and to Function1 for variant 2 and the default
     * branch.
     */
    public final Function callback;
    /**
     * Kept as captured; invoke ORs in 1 before passing them on, so a stored 4 goes out as 5.
     */
    public final int changed;
    public final int defaults;

    /**
     * Takes the variant explicitly; its String value and Function callback match the ActionButton
     * (1) and CheckboxRow (2) branches, which cast them that way.
     */
    public ScreenContentLambda(Modifier modifier, String str, boolean flag, Function function, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = str;
        this.flag = flag;
        this.callback = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0, so the view and Function0 stored here match the casts in the switch-view
     * branch.
     */
    public ScreenContentLambda(Modifier modifier, boolean flag, UiResidenceSwitchView view, Function0 callback, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.value = view;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 3, which the switch reaches through its default branch.
     */
    public ScreenContentLambda(ItineraryUiModel model, Modifier modifier, boolean flag, Function1 callback, int changed, int defaults) {
        this.variant = 3;
        this.value = model;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The same pattern repeats in every branch: this.changed | 1 goes through
                // updateChangedFlags, and this.defaults is passed through as stored.
                SwitchFromResidenceToTripViewHolderKt.SwitchFromResidenceToTrip(this.modifier, this.flag, (UiResidenceSwitchView) this.value, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EmergencyContactPageKt.ActionButton(this.modifier, (String) this.value, this.flag, (Function0) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // CheckboxRow receives the callback as a Function1, unlike the Function0 given to
                // ActionButton.
                ReserveTableContactDetailsPageKt.CheckboxRow(this.modifier, (String) this.value, this.flag, (Function1) this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 reaches here, including the 3 set by the
            // ItineraryUiModel constructor.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItineraryScreenKt.ItineraryTopBar((ItineraryUiModel) this.value, this.modifier, this.flag, (Function1) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
