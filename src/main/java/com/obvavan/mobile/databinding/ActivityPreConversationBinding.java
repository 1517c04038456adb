/*
 * Binds the activity_pre_conversation layout, whose only bound view is its FrameLayout root. Both
 * inflate overloads funnel into bind, and the short one passes no parent and no attach.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPreConversationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityPreConversationBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityPreConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreConversationBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout with no child lookups; any other root type throws
    // ClassCastException.
    return new ActivityPreConversationBinding((FrameLayout) rootView);
  }
}
