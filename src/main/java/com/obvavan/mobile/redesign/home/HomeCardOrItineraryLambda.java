/*
 * Holds the arguments for one of two composables and replays that call when invoked with a
 * composer: a home promo card section or an itinerary days pager. Each constructor fixes the index
 * and fills the shared generic fields with its own values. invoke casts those fields back to the
 * types for that index. The incoming changed value is read but not used, and the call receives
 * flags computed afresh.
 */
package com.obvavan.mobile.redesign.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeCardOrItineraryLambda implements Function2 {
    /**
     * 0 from the promo card constructor and 1 from the itinerary constructor; it decides how the
     * shared fields are cast in invoke.
     */
    public final int index;
    public final Modifier modifier;
    /**
     * Holds the Player for index 0 and the ItineraryUiModel for index 1.
     */
    public final Object playerOrItinerary;
    /**
     * Holds the HomeConfigurableCard for index 0 and the onEvent function for index 1.
     */
    public final Object cardOrOnSelect;
    public final boolean isSelected;
    public final boolean isExpanded;
    /**
     * Holds the ActivityActionCallback for index 0 and the add-activity click function for index
     * 1.
     */
    public final Object callbackOrOnClick;

    /**
     * shouldPlay goes into isSelected and isFromMcm into isExpanded; these become the fourth and
     * fifth arguments of PromoCardSection.
     */
    public HomeCardOrItineraryLambda(Modifier modifier, Player player, HomeConfigurableCard homeConfigurableCard, boolean shouldPlay, boolean isFromMcm, ActivityActionCallback activityActionCallback, int i) {
        this.index = 0;
        this.modifier = modifier;
        this.playerOrItinerary = player;
        this.cardOrOnSelect = homeConfigurableCard;
        this.isSelected = shouldPlay;
        this.isExpanded = isFromMcm;
        this.callbackOrOnClick = activityActionCallback;
    }

    /**
     * isRefreshing and isAddActivityAvailable go into isSelected and isExpanded and are passed
     * second and third to ItineraryDaysPager.
     */
    public HomeCardOrItineraryLambda(ItineraryUiModel itineraryUiModel, boolean isRefreshing, boolean isAddActivityAvailable, Modifier modifier, Function1 onEvent, Function0 onAddActivityClick, int i) {
        this.index = 1;
        this.playerOrItinerary = itineraryUiModel;
        this.isSelected = isRefreshing;
        this.isExpanded = isAddActivityAvailable;
        this.modifier = modifier;
        this.cardOrOnSelect = onEvent;
        this.callbackOrOnClick = onAddActivityClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags are derived from the constant 1 rather than from changedValue, so the
                // callee gets the same flags on every invocation.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                Player player = (Player) this.playerOrItinerary;
                HomeConfigurableCard homeConfigurableCard = (HomeConfigurableCard) this.cardOrOnSelect;
                ActivityActionCallback activityActionCallback = (ActivityActionCallback) this.callbackOrOnClick;
                HomeScreenKt.PromoCardSection(this.modifier, player, homeConfigurableCard, this.isSelected, this.isExpanded, activityActionCallback, false, composer, a, 64);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Same constant-derived flags as index 0; nothing from the incoming changed value
                // reaches ItineraryDaysPager.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItineraryUiModel itineraryUiModel = (ItineraryUiModel) this.playerOrItinerary;
                Function1 onEvent = (Function1) this.cardOrOnSelect;
                Function0 onAddActivityClick = (Function0) this.callbackOrOnClick;
                ItineraryScreenKt.ItineraryDaysPager(itineraryUiModel, this.isSelected, this.isExpanded, this.modifier, onEvent, onAddActivityClick, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
