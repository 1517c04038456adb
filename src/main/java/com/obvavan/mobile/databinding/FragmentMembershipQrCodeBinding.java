// Generated view binding class for layout fragment_membership_qr_code.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.membership.qrCode.view.QrCodeView;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public final class FragmentMembershipQrCodeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final LinearLayout qrContent;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PageLoadErrorView qrCodeErrorView;

  @NonNull
  public final QrCodeView qrCodeView;

  @NonNull
  public final Button bottomCloseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView validUntil;

  @NonNull
  public final TextView bottomMessage;

  private FragmentMembershipQrCodeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull LinearLayout qrContent, @NonNull ImageView closeButton, @NonNull PageLoadErrorView qrCodeErrorView, @NonNull QrCodeView qrCodeView, @NonNull Button bottomCloseButton, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView validUntil, @NonNull TextView bottomMessage) {
    this.rootView = rootView;
    this.swipeToRefresh = swipeToRefresh;
    this.qrContent = qrContent;
    this.closeButton = closeButton;
    this.qrCodeErrorView = qrCodeErrorView;
    this.qrCodeView = qrCodeView;
    this.bottomCloseButton = bottomCloseButton;
    this.progress = progress;
    this.title = title;
    this.subTitle = subTitle;
    this.validUntil = validUntil;
    this.bottomMessage = bottomMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrContent;
      LinearLayout qrContent = ViewBindings.findChildViewById(rootView, id);
      if (qrContent == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.qrCodeErrorView;
      PageLoadErrorView qrCodeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeErrorView == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      QrCodeView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.bottomCloseButton;
      Button bottomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.validUntil;
      TextView validUntil = ViewBindings.findChildViewById(rootView, id);
      if (validUntil == null) {
        break missingId;
      }

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      return new FragmentMembershipQrCodeBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, qrContent, closeButton, qrCodeErrorView, qrCodeView, bottomCloseButton, progress, title, subTitle, validUntil, bottomMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
