package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_fitness_header that the code reaches.
 */
public final class ItemFitnessHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fitnessHeaderItemBackgroundImage;

  @NonNull
  public final FsTextView title;

  @NonNull
  public final FsTextView subTitle;

  @NonNull
  public final FsTextView description;

  @NonNull
  public final Button buttonDownloadFullPass;

  private ItemFitnessHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView fitnessHeaderItemBackgroundImage, @NonNull FsTextView title, @NonNull FsTextView subTitle, @NonNull FsTextView description, @NonNull Button buttonDownloadFullPass) {
    this.rootView = rootView;
    this.fitnessHeaderItemBackgroundImage = fitnessHeaderItemBackgroundImage;
    this.title = title;
    this.subTitle = subTitle;
    this.description = description;
    this.buttonDownloadFullPass = buttonDownloadFullPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fitness_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fitnessHeaderItemBackgroundImage;
      ImageView fitnessHeaderItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fitnessHeaderItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.title;
      FsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FsTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.description;
      FsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.buttonDownloadFullPass;
      Button buttonDownloadFullPass = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadFullPass == null) {
        break missingId;
      }

      return new ItemFitnessHeaderBinding((LinearLayout) rootView, fitnessHeaderItemBackgroundImage, title, subTitle, description, buttonDownloadFullPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
