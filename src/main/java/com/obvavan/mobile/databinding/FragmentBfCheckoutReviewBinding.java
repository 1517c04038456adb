package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.bookingFlow.checkout.BFOverlayErrorMessageView;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout fragment_bf_checkout_review that the code reaches.
 */
public final class FragmentBfCheckoutReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout chatView;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final BFOverlayErrorMessageView errorView;

  private FragmentBfCheckoutReviewBinding(@NonNull FrameLayout rootView, @NonNull CloseButton closeButton, @NonNull TextView title, @NonNull RecyclerView recyclerView, @NonNull FrameLayout chatView, @NonNull Button chatButton, @NonNull Button editButton, @NonNull Button confirmButton, @NonNull BFOverlayErrorMessageView errorView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.recyclerView = recyclerView;
    this.chatView = chatView;
    this.chatButton = chatButton;
    this.editButton = editButton;
    this.confirmButton = confirmButton;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bf_checkout_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfCheckoutReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.chatView;
      FrameLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      BFOverlayErrorMessageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new FragmentBfCheckoutReviewBinding((FrameLayout) rootView, closeButton, title, recyclerView, chatView, chatButton, editButton, confirmButton, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
