/*
 * Binds a layout whose root is a single TextView and exposes it through rootView; inflate creates
 * the view detached, attaches it only when asked, and then calls bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewFs4B2OverlayTextViewBinding implements ViewBinding {
    public final TextView rootView;

    public ViewFs4B2OverlayTextViewBinding(TextView rootView, TextView root) {
        this.rootView = rootView;
    }

    /**
     * getRoot narrows the return type to TextView, so callers get the text view without a cast.
     */
    @Override
    public final TextView getRoot() {
        return rootView;
    }

  public static ViewFs4B2OverlayTextViewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFs4B2OverlayTextViewBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.view_fs4_b2_overlay_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFs4B2OverlayTextViewBinding bind(android.view.View rootView) {
    // A root of any other class throws ClassCastException.
    TextView root = (TextView) rootView;
    return new ViewFs4B2OverlayTextViewBinding((TextView) rootView, root);
  }
}
