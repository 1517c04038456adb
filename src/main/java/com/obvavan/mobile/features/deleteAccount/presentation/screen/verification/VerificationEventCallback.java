/*
 * Turns a fixed event into a no-argument callback. Each instance holds a kind and a one-argument
 * handler; invoke sends the value chosen by kind to that handler and returns Unit. The values span
 * several screens' types: user name types, home screen, stay card, my stays and itinerary events.
 * onEvent must therefore accept whatever type the chosen kind delivers. An instance carries no
 * state beyond its two final fields, so calling invoke repeatedly sends the same value each time.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification;

import com.obvavan.mobile.datamodule.data.db.enums.UserNameType;
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent;
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent;
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent;
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerificationEventCallback implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    /**
     * kind is kept as given and nothing checks its range. A value outside 0 to 24 still builds an
     * instance and later takes the default branch.
     */
    public VerificationEventCallback(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass a UserNameType constant, PHONE or EMAIL, rather than an event
                // object.
                this.onEvent.invoke(UserNameType.PHONE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(UserNameType.EMAIL);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(StayCardEvent.CardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is the only branch that calls the handler twice. The tracking event
                // tagged open_elite goes first, then OpenElite, so the handler sees the tracking
                // call before the navigation event.
                this.onEvent.invoke(new HomeScreenEvent.TrackContextualCardClick("open_elite"));
                this.onEvent.invoke(HomeScreenEvent.OpenElite.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(HomeScreenEvent.PullToRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(HomeScreenEvent.OpenSearch.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(HomeScreenEvent.OpenBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(HomeScreenEvent.OpenChat.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(MyStaysEvent.BookStayClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(MyStaysEvent.AddReservationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Kinds 8 and 10 send the same event, as do 9 and 14, and 16 and 22. Switching
                // between them does not change what the handler receives.
                this.onEvent.invoke(MyStaysEvent.BookStayClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(MyStaysEvent.Reload.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(MyStaysEvent.OpenHamburgerMenu.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(MyStaysEvent.OpenChat.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(MyStaysEvent.AddReservationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 to 23 all send ItineraryScreenEvent singletons.
                this.onEvent.invoke(ItineraryScreenEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ItineraryScreenEvent.ExploreProperty.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ItineraryScreenEvent.UpdateArrival.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ItineraryScreenEvent.BookArrivalTransportation.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ItineraryScreenEvent.BookDepartureTransportation.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ItineraryScreenEvent.Reload.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ItineraryScreenEvent.OpenHamburgerMenu.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ItineraryScreenEvent.ExploreProperty.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ItineraryScreenEvent.OpenChat.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Kind 24 passes null, so the handler must accept a null argument.
                this.onEvent.invoke(null);
                return Unit.INSTANCE;
            // Any other kind passes a String instead of an event object.
            default:
                this.onEvent.invoke("");
                return Unit.INSTANCE;
        }
    }
}
