/*
 * Binding that pairs a RelativeLayout root with its child TextView. bind casts the given view to
 * RelativeLayout, which throws ClassCastException for any other type, and finds the text view by
 * id under it, giving null if that id is absent.
 */
package com.obvavan.style.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class Fs4NextTextButtonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView textView;

    public Fs4NextTextButtonBinding(RelativeLayout root,
            TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static Fs4NextTextButtonBinding bind(View view) {
        return new Fs4NextTextButtonBinding((RelativeLayout) view,
                view.findViewById(com.obvavan.mobileapp.R.id.textView));
    }
}
