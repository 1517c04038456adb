package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout module_add_photo that the code reaches.
 */
public final class ModuleAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView textFieldTitle;

  @NonNull
  public final Button uploadPhotoButton;

  @NonNull
  public final FrameLayout uploadedPhotoLayout;

  @NonNull
  public final ImageView uploadedPhoto;

  @NonNull
  public final CloseButton removePhoto;

  private ModuleAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView textFieldTitle, @NonNull Button uploadPhotoButton, @NonNull FrameLayout uploadedPhotoLayout, @NonNull ImageView uploadedPhoto, @NonNull CloseButton removePhoto) {
    this.rootView = rootView;
    this.textFieldTitle = textFieldTitle;
    this.uploadPhotoButton = uploadPhotoButton;
    this.uploadedPhotoLayout = uploadedPhotoLayout;
    this.uploadedPhoto = uploadedPhoto;
    this.removePhoto = removePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textFieldTitle;
      LegalTextView textFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTitle == null) {
        break missingId;
      }

      id = R.id.uploadPhotoButton;
      Button uploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoButton == null) {
        break missingId;
      }

      id = R.id.uploadedPhotoLayout;
      FrameLayout uploadedPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadedPhotoLayout == null) {
        break missingId;
      }

      id = R.id.uploadedPhoto;
      ImageView uploadedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadedPhoto == null) {
        break missingId;
      }

      id = R.id.removePhoto;
      CloseButton removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      return new ModuleAddPhotoBinding((LinearLayout) rootView, textFieldTitle, uploadPhotoButton, uploadedPhotoLayout, uploadedPhoto, removePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
