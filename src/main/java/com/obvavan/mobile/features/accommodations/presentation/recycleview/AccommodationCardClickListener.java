/*
 * Turns a tap on an accommodation card into a ClickedRecyclerItem event, pairing a click
 * descriptor with the tapped item, and pushes it into the PublishSubject the view holder exposes
 * through publishSubjectLazy. One class serves three views, and the int fixed at construction
 * picks the descriptor.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCallPropertyClick;
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCardClick;
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCheckRatesClick;

import io.reactivex.subjects.PublishSubject;

/**
 * Click listener shared by the accommodation card views; {@code type} selects
 * card (0), check rates (1) or call property (other).
 */
public final class AccommodationCardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each view needs its own listener with the right code; every value
     * other than 0 or 1 falls to the call-property branch.
     */
    public final int type;
    public final AccommodationCardViewHolder viewHolder;
    public final RecyclerItem item;

    public AccommodationCardClickListener(AccommodationCardViewHolder accommodationCardViewHolder, RecyclerItem recyclerItem, int type) {
        this.type = type;
        this.viewHolder = accommodationCardViewHolder;
        this.item = recyclerItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerItem recyclerItem = this.item;
        AccommodationCardViewHolder accommodationCardViewHolder = this.viewHolder;
        // Every branch emits through a PublishSubject, which delivers only to observers subscribed
        // at the moment of onNext, so a tap made before anything subscribes is dropped.
        switch (this.type) {
            // Only this branch reads data from the item: it casts it to UiAccommodation for its id
            // and category id, so a listener of type 0 must be built with a UiAccommodation or the
            // tap throws ClassCastException.
            case 0:
                AccommodationCardViewHolder.Companion companion = AccommodationCardViewHolder.Companion;
                ((PublishSubject) accommodationCardViewHolder.publishSubjectLazy.getValue()).onNext(new ClickedRecyclerItem(new AccommodationCardClick(((UiAccommodation) recyclerItem).getId(), ((UiAccommodation) recyclerItem).getCategoryId()), recyclerItem));
                return;
            // Check rates and call property send shared singleton descriptors, so the receiver can
            // tell which accommodation was tapped only from the item carried alongside.
            case 1:
                AccommodationCardViewHolder.Companion companion2 = AccommodationCardViewHolder.Companion;
                ((PublishSubject) accommodationCardViewHolder.publishSubjectLazy.getValue()).onNext(new ClickedRecyclerItem(AccommodationCheckRatesClick.INSTANCE, recyclerItem));
                return;
            default:
                AccommodationCardViewHolder.Companion companion3 = AccommodationCardViewHolder.Companion;
                ((PublishSubject) accommodationCardViewHolder.publishSubjectLazy.getValue()).onNext(new ClickedRecyclerItem(AccommodationCallPropertyClick.INSTANCE, recyclerItem));
                return;
        }
    }
}
