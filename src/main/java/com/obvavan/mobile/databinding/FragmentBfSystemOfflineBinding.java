package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout fragment_bf_system_offline that the code reaches.
 */
public final class FragmentBfSystemOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CloseButton upNavButton;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusExplanation;

  @NonNull
  public final Button exploreButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout callUsLayout;

  @NonNull
  public final TextView callUsText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView close;

  private FragmentBfSystemOfflineBinding(@NonNull LinearLayout rootView, @NonNull CloseButton upNavButton, @NonNull TextView statusTitle, @NonNull TextView statusExplanation, @NonNull Button exploreButton, @NonNull View divider, @NonNull LinearLayout callUsLayout, @NonNull TextView callUsText, @NonNull LinearLayout emailLayout, @NonNull TextView emailText, @NonNull LinearLayout chatLayout, @NonNull TextView chatText, @NonNull TextView close) {
    this.rootView = rootView;
    this.upNavButton = upNavButton;
    this.statusTitle = statusTitle;
    this.statusExplanation = statusExplanation;
    this.exploreButton = exploreButton;
    this.divider = divider;
    this.callUsLayout = callUsLayout;
    this.callUsText = callUsText;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.chatLayout = chatLayout;
    this.chatText = chatText;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfSystemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfSystemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bf_system_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfSystemOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upNavButton;
      CloseButton upNavButton = ViewBindings.findChildViewById(rootView, id);
      if (upNavButton == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.statusExplanation;
      TextView statusExplanation = ViewBindings.findChildViewById(rootView, id);
      if (statusExplanation == null) {
        break missingId;
      }

      id = R.id.exploreButton;
      Button exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.callUsLayout;
      LinearLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLayout == null) {
        break missingId;
      }

      id = R.id.callUsText;
      TextView callUsText = ViewBindings.findChildViewById(rootView, id);
      if (callUsText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new FragmentBfSystemOfflineBinding((LinearLayout) rootView, upNavButton, statusTitle, statusExplanation, exploreButton, divider, callUsLayout, callUsText, emailLayout, emailText, chatLayout, chatText, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
