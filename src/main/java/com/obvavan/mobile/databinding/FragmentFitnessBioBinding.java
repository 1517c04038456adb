package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout fragment_fitness_bio that the code reaches.
 */
public final class FragmentFitnessBioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftArrowButton fitnessOverviewBackButton;

  @NonNull
  public final ImageView fitnessOverviewImageView;

  @NonNull
  public final FsTextView fitnessOverviewTitle;

  @NonNull
  public final FsTextView fitnessOverviewDescription;

  @NonNull
  public final RecyclerView fitnessOverviewSocialRecyclerView;

  private FragmentFitnessBioBinding(@NonNull LinearLayout rootView, @NonNull LeftArrowButton fitnessOverviewBackButton, @NonNull ImageView fitnessOverviewImageView, @NonNull FsTextView fitnessOverviewTitle, @NonNull FsTextView fitnessOverviewDescription, @NonNull RecyclerView fitnessOverviewSocialRecyclerView) {
    this.rootView = rootView;
    this.fitnessOverviewBackButton = fitnessOverviewBackButton;
    this.fitnessOverviewImageView = fitnessOverviewImageView;
    this.fitnessOverviewTitle = fitnessOverviewTitle;
    this.fitnessOverviewDescription = fitnessOverviewDescription;
    this.fitnessOverviewSocialRecyclerView = fitnessOverviewSocialRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fitness_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessBioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fitnessOverviewBackButton;
      LeftArrowButton fitnessOverviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessOverviewBackButton == null) {
        break missingId;
      }

      id = R.id.fitnessOverviewImageView;
      ImageView fitnessOverviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessOverviewImageView == null) {
        break missingId;
      }

      id = R.id.fitnessOverviewTitle;
      FsTextView fitnessOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fitnessOverviewTitle == null) {
        break missingId;
      }

      id = R.id.fitnessOverviewDescription;
      FsTextView fitnessOverviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fitnessOverviewDescription == null) {
        break missingId;
      }

      id = R.id.fitnessOverviewSocialRecyclerView;
      RecyclerView fitnessOverviewSocialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessOverviewSocialRecyclerView == null) {
        break missingId;
      }

      return new FragmentFitnessBioBinding((LinearLayout) rootView, fitnessOverviewBackButton, fitnessOverviewImageView, fitnessOverviewTitle, fitnessOverviewDescription, fitnessOverviewSocialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
