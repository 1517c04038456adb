package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.ContactSectionBinding;

public final class ItemPrivateRetreatsContactSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contactSection holds a ContactSectionBinding rather than a View, so its views are reached
   * through that object.
   */
  @NonNull
  public final ContactSectionBinding contactSection;

  public ItemPrivateRetreatsContactSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ContactSectionBinding contactSection) {
    this.rootView = rootView;
    this.contactSection = contactSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
