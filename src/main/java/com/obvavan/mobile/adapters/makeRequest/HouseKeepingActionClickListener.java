/*
 * Click listener for a housekeeping row that asks MakeRequestAdapter to mark the row at the
 * captured position as selected. The mode is stored, but every branch of the switch makes the same
 * updateSelectedPosition call with the same arguments, so all modes behave alike.
 */
package com.obvavan.mobile.adapters.makeRequest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HouseKeepingActionClickListener implements View.OnClickListener {
    /**
     * Typed as a general ViewHolder, but only set from the HouseKeepingItemViewHolder constructor
     * parameter, so the cast in onClick holds.
     */
    public final RecyclerView.ViewHolder holder;
    public final MakeRequestAdapter adapter;
    public final int position;
    public final int mode;

    public HouseKeepingActionClickListener(MakeRequestAdapter adapter,
                                           HouseKeepingItemViewHolder holder,
                                           int position,
                                           int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        // The position is fixed when the listener is built; if the adapter's items shift later, a
        // click still reports this value.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                int pos = position;
                HouseKeepingItemViewHolder h = (HouseKeepingItemViewHolder) holder;
                adapter.updateSelectedPosition(h, pos);
                break;
            case 1:
                pos = position;
                h = (HouseKeepingItemViewHolder) holder;
                adapter.updateSelectedPosition(h, pos);
                break;
            default:
                pos = position;
                h = (HouseKeepingItemViewHolder) holder;
                adapter.updateSelectedPosition(h, pos);
                break;
        }

    }
}
