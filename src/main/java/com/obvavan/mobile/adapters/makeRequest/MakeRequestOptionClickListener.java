/*
 * Click listener that reports a housekeeping order added at a fixed row position to the adapter's
 * primaryListener. The listener is read from the adapter at click time, not when this object is
 * built, so a listener set later still receives clicks; when it is null the click is ignored.
 * Every mode makes the same call.
 */
package com.obvavan.mobile.adapters.makeRequest;

import android.view.View;

import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestOrderAddListener;

public final class MakeRequestOptionClickListener implements View.OnClickListener {

    public final MakeRequestAdapter adapter;
    public final int position;
    public final int mode;

    public MakeRequestOptionClickListener(MakeRequestAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MakeRequestOrderAddListener listener = adapter.primaryListener;
                if (listener != null) {
                    // The position was captured at construction and is passed unchanged, even if
                    // the list has changed since.
                    listener.onHouseKeepingOrderAdded(position);
                }
                break;
            case 1:
                listener = adapter.primaryListener;
                if (listener != null) {
                    listener.onHouseKeepingOrderAdded(position);
                }
                break;
            default:
                listener = adapter.primaryListener;
                if (listener != null) {
                    listener.onHouseKeepingOrderAdded(position);
                }
                break;
        }
    }

}
