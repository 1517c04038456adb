/*
 * ViewBinding with no views whose getRoot always returns null.
 */
package com.obvavan.style.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityControlBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
