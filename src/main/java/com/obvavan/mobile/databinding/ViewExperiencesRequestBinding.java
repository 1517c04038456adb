package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ViewExperiencesRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FsTextView pageTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FsTextView title;

  @NonNull
  public final FsTextView description;

  @NonNull
  public final Button chatWithUsButton;

  @NonNull
  public final Button closeBottomButton;

  @NonNull
  public final ImageView chatButton;

  private ViewExperiencesRequestBinding(@NonNull FrameLayout rootView, @NonNull FsTextView pageTitle, @NonNull ImageView closeButton, @NonNull ProgressBar progress, @NonNull LinearLayout contentContainer, @NonNull ImageView icon, @NonNull FsTextView title, @NonNull FsTextView description, @NonNull Button chatWithUsButton, @NonNull Button closeBottomButton, @NonNull ImageView chatButton) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.closeButton = closeButton;
    this.progress = progress;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.chatWithUsButton = chatWithUsButton;
    this.closeBottomButton = closeBottomButton;
    this.chatButton = chatButton;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExperiencesRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExperiencesRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_experiences_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExperiencesRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageTitle;
      FsTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      FsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.chatWithUsButton;
      Button chatWithUsButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsButton == null) {
        break missingId;
      }

      id = R.id.closeBottomButton;
      Button closeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      return new ViewExperiencesRequestBinding((FrameLayout) rootView, pageTitle, closeButton, progress, contentContainer, icon, title, description, chatWithUsButton, closeBottomButton, chatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
