/*
 * Inflates the profile interest section and binds it in one method: a ConstraintLayout root and
 * the RecyclerView found under it by the interestList id, using the com.obvavan.mobileapp R class.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemProfileInterestSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView interestList;

  public ItemProfileInterestSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView interestList) {
    this.rootView = rootView;
    this.interestList = interestList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInterestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if given, only supplies layout params. attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_profile_interest_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup result is cast and stored as it is; no missing-view exception is raised here.
    return new ItemProfileInterestSectionBinding((ConstraintLayout) root,
        (RecyclerView) root.findViewById(com.obvavan.mobileapp.R.id.interestList));
  }
}
