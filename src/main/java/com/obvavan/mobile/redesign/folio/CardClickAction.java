/*
 * Turns a click into one action sent to the stored callback, with the branch chosen by index.
 * Index 0 reads chat data from the state and sends a chat action for its property code. Any other
 * index reads a things-to-do card and sends a hero carousel selection for its product. The state
 * is read at click time, so each action carries the current value.
 */
package com.obvavan.mobile.redesign.folio;

import androidx.compose.runtime.State;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.core.presentation.model.ChatActivityAction;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard;
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardClickAction implements Function0<Unit> {
    public final int index;
    public final ActivityActionCallback callback;
    public final State state;

    public CardClickAction(ActivityActionCallback callback, State state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                // The state's value must match the index: for index 0 it is cast to ChatData, so
                // any other value type throws ClassCastException here.
                ChatActivityAction chatActivityAction = new ChatActivityAction(((ChatData) this.state.getValue()).getPropertyCode());
                this.callback.onAction(chatActivityAction);
                return Unit.INSTANCE;
            default:
                // Every index other than 0 lands here, so the state must then hold a
                // ThingsToDoConfigurableCard or the cast throws.
                ThingsToDoViewModel.HeroCarouselSelectExperienceAction heroCarouselSelectExperienceAction = new ThingsToDoViewModel.HeroCarouselSelectExperienceAction(((ThingsToDoConfigurableCard) this.state.getValue()).getProduct());
                this.callback.onAction(heroCarouselSelectExperienceAction);
                return Unit.INSTANCE;
        }
    }
}
