package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView inRoomDiningSectionRecycleView;

  @NonNull
  public final LinearLayout noResultsFoundContainer;

  @NonNull
  public final LegalTextView noResultsFoundText;

  private RecyclerViewItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView inRoomDiningSectionRecycleView, @NonNull LinearLayout noResultsFoundContainer, @NonNull LegalTextView noResultsFoundText) {
    this.rootView = rootView;
    this.inRoomDiningSectionRecycleView = inRoomDiningSectionRecycleView;
    this.noResultsFoundContainer = noResultsFoundContainer;
    this.noResultsFoundText = noResultsFoundText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inRoomDiningSectionRecycleView;
      RecyclerView inRoomDiningSectionRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningSectionRecycleView == null) {
        break missingId;
      }

      id = R.id.noResultsFoundContainer;
      LinearLayout noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundContainer == null) {
        break missingId;
      }

      id = R.id.noResultsFoundText;
      LegalTextView noResultsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundText == null) {
        break missingId;
      }

      return new RecyclerViewItemBinding((FrameLayout) rootView, inRoomDiningSectionRecycleView, noResultsFoundContainer, noResultsFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
