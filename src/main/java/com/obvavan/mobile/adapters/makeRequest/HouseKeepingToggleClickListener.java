/*
 * Click listener that expands or collapses a housekeeping row and forwards the click. In mode 0 a
 * confirmed request collapses the row, and anything else, including missing request data, expands
 * it; then the wrapped listener is called with the plus button. Any other mode acts only on an
 * unconfirmed request, expanding the row and forwarding the click with the row's itemView.
 */
package com.obvavan.mobile.adapters.makeRequest;

import android.view.View;

public final class HouseKeepingToggleClickListener implements View.OnClickListener {
    public final HouseKeepingItemViewHolder holder;
    public final View.OnClickListener listener;
    public final int mode;

    public HouseKeepingToggleClickListener(HouseKeepingItemViewHolder holder,
                                           View.OnClickListener listener,
                                           int mode) {
        this.mode = mode;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (holder.requestData != null && holder.requestData.confirmed) {
                    holder.collapse(true);
                } else {
                    holder.expand(true);
                }
                // Runs in mode 0 after either branch, passing plusButton as the view whichever
                // view was actually clicked.
                listener.onClick(holder.plusButton);
                break;
            default:
                // With null requestData nothing happens here, unlike mode 0, which expands the
                // row.
                if (holder.requestData != null && !holder.requestData.confirmed) {
                    holder.expand(true);
                    listener.onClick(holder.itemView);
                }
                break;
        }

    }

}
