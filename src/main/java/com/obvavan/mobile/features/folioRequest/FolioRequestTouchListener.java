/*
 * Marks hotel selection as enabled on the folio request fragment whenever the view it is attached
 * to is touched.
 */
package com.obvavan.mobile.features.folioRequest;

import android.view.MotionEvent;
import android.view.View;

public final class FolioRequestTouchListener implements View.OnTouchListener {
    public final FolioRequestFragment fragment;

    public FolioRequestTouchListener(FolioRequestFragment folioRequestFragment) {
        this.fragment = folioRequestFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.hotelSelectionEnabled = true;
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
