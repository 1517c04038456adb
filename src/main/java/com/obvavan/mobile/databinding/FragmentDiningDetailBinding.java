package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentDiningDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar diningDetailTopNavBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LegalTextView diningDetailTitle;

  @NonNull
  public final LinearLayout diningDetailContainer;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final Button chatBottomButton;

  private FragmentDiningDetailBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar diningDetailTopNavBar, @NonNull ScrollView scrollView, @NonNull LinearLayout content, @NonNull LegalTextView diningDetailTitle, @NonNull LinearLayout diningDetailContainer, @NonNull LinearLayout bottomSection, @NonNull Button bookNowButton, @NonNull Button chatBottomButton) {
    this.rootView = rootView;
    this.diningDetailTopNavBar = diningDetailTopNavBar;
    this.scrollView = scrollView;
    this.content = content;
    this.diningDetailTitle = diningDetailTitle;
    this.diningDetailContainer = diningDetailContainer;
    this.bottomSection = bottomSection;
    this.bookNowButton = bookNowButton;
    this.chatBottomButton = chatBottomButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dining_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiningDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diningDetailTopNavBar;
      TopNavigationBar diningDetailTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (diningDetailTopNavBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diningDetailTitle;
      LegalTextView diningDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (diningDetailTitle == null) {
        break missingId;
      }

      id = R.id.diningDetailContainer;
      LinearLayout diningDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (diningDetailContainer == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.chatBottomButton;
      Button chatBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomButton == null) {
        break missingId;
      }

      return new FragmentDiningDetailBinding((LinearLayout) rootView, diningDetailTopNavBar, scrollView, content, diningDetailTitle, diningDetailContainer, bottomSection, bookNowButton, chatBottomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
