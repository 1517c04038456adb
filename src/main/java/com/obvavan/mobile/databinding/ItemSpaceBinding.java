package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Both fields are plain Views, and spaceView may be the same view as rootView.
 */
public final class ItemSpaceBinding implements ViewBinding {
    public final View rootView;
    public final View spaceView;

    public ItemSpaceBinding(View rootView,
            View spaceView) {
        this.rootView = rootView;
        this.spaceView = spaceView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
