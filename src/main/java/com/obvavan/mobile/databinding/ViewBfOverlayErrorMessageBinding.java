package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout view_bf_overlay_error_message that the code reaches.
 */
public final class ViewBfOverlayErrorMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button callUsButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button returnToPropertyButton;

  private ViewBfOverlayErrorMessageBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull LinearLayout contentContainer, @NonNull CloseButton closeButton, @NonNull TextView title, @NonNull TextView description, @NonNull Button callUsButton, @NonNull Button emailButton, @NonNull Button chatButton, @NonNull Button returnToPropertyButton) {
    this.rootView = rootView;
    this.progress = progress;
    this.contentContainer = contentContainer;
    this.closeButton = closeButton;
    this.title = title;
    this.description = description;
    this.callUsButton = callUsButton;
    this.emailButton = emailButton;
    this.chatButton = chatButton;
    this.returnToPropertyButton = returnToPropertyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBfOverlayErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBfOverlayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bf_overlay_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBfOverlayErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.callUsButton;
      Button callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.returnToPropertyButton;
      Button returnToPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToPropertyButton == null) {
        break missingId;
      }

      return new ViewBfOverlayErrorMessageBinding((FrameLayout) rootView, progress, contentContainer, closeButton, title, description, callUsButton, emailButton, chatButton, returnToPropertyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
