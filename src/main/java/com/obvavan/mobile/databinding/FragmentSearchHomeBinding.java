package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Views of layout fragment_search_home that the code reaches.
 */
public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchHomeBackgroundImage;

  @NonNull
  public final RecyclerView searchHomeRecyclerView;

  @NonNull
  public final ProgressBar searchHomeProgress;

  @NonNull
  public final LeftArrowButton searchHomeBackButton;

  private FragmentSearchHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView searchHomeBackgroundImage, @NonNull RecyclerView searchHomeRecyclerView, @NonNull ProgressBar searchHomeProgress, @NonNull LeftArrowButton searchHomeBackButton) {
    this.rootView = rootView;
    this.searchHomeBackgroundImage = searchHomeBackgroundImage;
    this.searchHomeRecyclerView = searchHomeRecyclerView;
    this.searchHomeProgress = searchHomeProgress;
    this.searchHomeBackButton = searchHomeBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchHomeBackgroundImage;
      ImageView searchHomeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.searchHomeRecyclerView;
      RecyclerView searchHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchHomeProgress;
      ProgressBar searchHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeProgress == null) {
        break missingId;
      }

      id = R.id.searchHomeBackButton;
      LeftArrowButton searchHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeBackButton == null) {
        break missingId;
      }

      return new FragmentSearchHomeBinding((FrameLayout) rootView, searchHomeBackgroundImage, searchHomeRecyclerView, searchHomeProgress, searchHomeBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
