/*
 * Holds the arguments for one of three composables and calls it with the Composer given to invoke.
 * Each constructor fixes type, and the same two Object fields carry different values per type. For
 * MaintenanceCard they hold a title and a message, for RecommendationCard an experiences card and
 * a click callback, and for ItineraryList an item list and a listener. Modifier and size are used
 * by all three paths.
 */
package com.obvavan.mobile.redesign.introCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;
import com.obvavan.mobile.redesign.myStays.presentation.ui.YachtItineraryTabKt$YachtItineraryTabContent$1$listener$1;
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.RecommendationsCarouselKt;
import com.obvavan.mobile.widget.compose.yachtitinerary.FSYachtItineraryListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroCardContentComposable implements Function2 {
    // Selects which composable is invoked; set by the constructor used
    public final int type;
    public final Modifier modifier;
    public final float size;
    /**
     * Holds a String title for type 0, a UiExperiencesCard for type 1 and a List of items for type
     * 2; invoke casts it back according to type.
     */
    public final Object content;
    /**
     * Holds a String message, a Function0 click callback or the itinerary listener, matching what
     * content holds.
     */
    public final Object secondary;
    /**
     * For types 0 and 1, invoke ORs this with 1, so 4 becomes 5. For type 2 it goes to
     * ItineraryList unchanged as its own argument.
     */
    public final int flags;

    public IntroCardContentComposable(Modifier modifier, float size, String title, String message, int flags) {
        type = 0;
        this.modifier = modifier;
        this.size = size;
        this.content = title;
        this.secondary = message;
        this.flags = flags;
    }

    public IntroCardContentComposable(Modifier modifier, UiExperiencesCard card, float size, Function0 onClick, int flags) {
        type = 1;
        this.modifier = modifier;
        this.content = card;
        this.size = size;
        this.secondary = onClick;
        this.flags = flags;
    }

    /**
     * Sets type 2, so invoke renders ItineraryList with these items and this listener.
     */
    public IntroCardContentComposable(List items, YachtItineraryTabKt$YachtItineraryTabContent$1$listener$1 listener, Modifier modifier, int flags, float size, int changed) {
        type = 2;
        this.content = items;
        this.secondary = listener;
        this.modifier = modifier;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    String title = (String) this.content;
                    String message = (String) this.secondary;
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.a(flags | 1);
                    IntroCardComposableKt.MaintenanceCard(modifier, this.size, title, message, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiExperiencesCard card = (UiExperiencesCard) this.content;
                    Function0 onClick = (Function0) this.secondary;
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.a(flags | 1);
                    RecommendationsCarouselKt.RecommendationCard(modifier, card, this.size, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.content;
                    YachtItineraryTabKt$YachtItineraryTabContent$1$listener$1 listener = (YachtItineraryTabKt$YachtItineraryTabContent$1$listener$1) this.secondary;
                    Composer composer = (Composer) p1;
                    // This path passes a fixed value here rather than one built from flags.
                    int changed = RecomposeScopeImplKt.a(196609);
                    FSYachtItineraryListKt.ItineraryList(items, listener, modifier, flags, this.size, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
