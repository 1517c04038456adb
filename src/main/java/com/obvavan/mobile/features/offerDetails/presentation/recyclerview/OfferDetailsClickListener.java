/*
 * Click listener for an offer-details info row, bound to its view holder and item. On click it
 * publishes onto the holder's PublishSubject a ClickedRecyclerItem that pairs a click kind with
 * the item. Variant 0 sends CheckRatesClick, and any other variant sends CallPropertyClick.
 * Subscribers tell the two actions apart by the click kind and read the row data from the item.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.mobile.features.offerDetails.presentation.model.CallPropertyClick;
import com.obvavan.mobile.features.offerDetails.presentation.model.CheckRatesClick;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;

public final class OfferDetailsClickListener implements View.OnClickListener {
    /**
     * Typed as RecyclerItem, but the constructor only accepts UiOfferDetailsInfoItem.
     */
    public final RecyclerItem item;
    public final OfferDetailsInfoViewHolder holder;
    public final int variant;

    public OfferDetailsClickListener(OfferDetailsInfoViewHolder offerDetailsInfoViewHolder, UiOfferDetailsInfoItem uiOfferDetailsInfoItem, int variant) {
        this.variant = variant;
        this.holder = offerDetailsInfoViewHolder;
        this.item = uiOfferDetailsInfoItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerItem recyclerItem = this.item;
        OfferDetailsInfoViewHolder offerDetailsInfoViewHolder = this.holder;
        // Both branches differ only in the click kind, so the variant must match the button this
        // listener is set on.
        switch (this.variant) {
            case 0:
                OfferDetailsInfoViewHolder.Companion companion = OfferDetailsInfoViewHolder.Companion;
                // The subject is read through getValue at click time rather than stored at
                // construction.
                PublishSubject publishSubject = ((PublishSubject) offerDetailsInfoViewHolder.publishSubject.getValue());
                // PublishSubject delivers only to observers subscribed at the moment of onNext, so
                // a click with no subscriber is lost.
                publishSubject.onNext(new ClickedRecyclerItem(CheckRatesClick.INSTANCE, recyclerItem));
                return;
            default:
                OfferDetailsInfoViewHolder.Companion companion2 = OfferDetailsInfoViewHolder.Companion;
                PublishSubject publishSubject2 = ((PublishSubject) offerDetailsInfoViewHolder.publishSubject.getValue());
                publishSubject2.onNext(new ClickedRecyclerItem(CallPropertyClick.INSTANCE, recyclerItem));
                return;
        }
    }
}
