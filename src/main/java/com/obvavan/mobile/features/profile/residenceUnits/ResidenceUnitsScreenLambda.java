/*
 * Replays one of two residence units composables with saved arguments. Variants 0 and 1 redraw
 * ProfileResidenceUnitsContent from a UiProfileResidenceUnits state, and any other variant redraws
 * ProfileResidenceUnitsScreen from a ProfileResidenceUnitsViewModel. The listener and the enabled
 * flag are passed on unchanged in every branch.
 */
package com.obvavan.mobile.features.profile.residenceUnits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResidenceUnitsScreenLambda implements Function2 {

    public final int variant;
    // UiProfileResidenceUnits for variants 0 and 1, the view model otherwise
    public final Object $state;
    public final ProfileResidenceUnitsFragment$onCreateView$1$1$1$1 $listener;
    public final boolean $enabled;

    /**
     * The variant is the last argument. invoke casts $state according to it, so a state of the
     * wrong type throws ClassCastException at draw time, not at construction.
     */
    public ResidenceUnitsScreenLambda(Object obj, ProfileResidenceUnitsFragment$onCreateView$1$1$1$1 profileResidenceUnitsListener, boolean z, int i, int i2) {
        this.variant = i2;
        this.$state = obj;
        this.$listener = profileResidenceUnitsListener;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiProfileResidenceUnits uiProfileResidenceUnits = (UiProfileResidenceUnits) this.$state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed on is always updateChangedFlags(1), with only bit 0 set, so the
                // content recomposes as forced whatever mask the original call had.
                int iA = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileResidenceUnitsScreenKt.ProfileResidenceUnitsContent(uiProfileResidenceUnits, this.$listener, this.$enabled, composer, iA);
                break;
            case 1:
                UiProfileResidenceUnits uiProfileResidenceUnits2 = (UiProfileResidenceUnits) this.$state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileResidenceUnitsScreenKt.ProfileResidenceUnitsContent(uiProfileResidenceUnits2, this.$listener, this.$enabled, composer2, iA2);
                break;
            default:
                ProfileResidenceUnitsViewModel profileResidenceUnitsViewModel = (ProfileResidenceUnitsViewModel) this.$state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileResidenceUnitsScreenKt.ProfileResidenceUnitsScreen(profileResidenceUnitsViewModel, this.$listener, this.$enabled, composer3, iA3);
                break;
        }
        return Unit.INSTANCE;
    }
}
