/*
 * Maps a variant number to one fixed navigation action and sends it to the stored
 * ActivityActionCallback when invoked, then returns Unit. Variants 0 to 5 select all hotels, home,
 * all residences, settings, private retreats and private jet, in that order. Any other value,
 * including a negative one, selects yachts. The actions are INSTANCE objects, so repeated calls
 * send the same object.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.AllHotelsScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.AllResidencesScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.HomeScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.PrivateJetActivityAction;
import com.obvavan.mobile.redesign.home.model.PrivateRetreatsActivityAction;
import com.obvavan.mobile.redesign.home.model.SettingsScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.YachtsActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationLambda implements Function0 {
    public final int variant;
    /**
     * Receives every action this class sends, and the class keeps no other state apart from the
     * variant.
     */
    public final ActivityActionCallback callback;

    public HomeNavigationLambda(ActivityActionCallback activityActionCallback, int variant) {
        this.variant = variant;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.onAction(AllHotelsScreenActivityAction.INSTANCE);
                break;
            case 1:
                this.callback.onAction(HomeScreenActivityAction.INSTANCE);
                break;
            case 2:
                this.callback.onAction(AllResidencesScreenActivityAction.INSTANCE);
                break;
            case 3:
                this.callback.onAction(SettingsScreenActivityAction.INSTANCE);
                break;
            case 4:
                this.callback.onAction(PrivateRetreatsActivityAction.INSTANCE);
                break;
            case 5:
                this.callback.onAction(PrivateJetActivityAction.INSTANCE);
                break;
            default:
                // Any unlisted variant, such as 7 or -1, opens yachts here instead of failing.
                this.callback.onAction(YachtsActivityAction.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
