package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentMakeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationBar makeRequestTopNavBar;

  @NonNull
  public final RecyclerView makeRequestRecyclerView;

  @NonNull
  public final Button makeRequestOrderButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LegalTextView errorText;

  @NonNull
  public final Button retryButton;

  private FragmentMakeRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationBar makeRequestTopNavBar, @NonNull RecyclerView makeRequestRecyclerView, @NonNull Button makeRequestOrderButton, @NonNull ProgressBar loadingView, @NonNull LinearLayout errorView, @NonNull LegalTextView errorText, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.makeRequestTopNavBar = makeRequestTopNavBar;
    this.makeRequestRecyclerView = makeRequestRecyclerView;
    this.makeRequestOrderButton = makeRequestOrderButton;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_make_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.makeRequestTopNavBar;
      TopNavigationBar makeRequestTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (makeRequestTopNavBar == null) {
        break missingId;
      }

      id = R.id.makeRequestRecyclerView;
      RecyclerView makeRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (makeRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.makeRequestOrderButton;
      Button makeRequestOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeRequestOrderButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorText;
      LegalTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentMakeRequestBinding((ConstraintLayout) rootView, makeRequestTopNavBar, makeRequestRecyclerView, makeRequestOrderButton, loadingView, errorView, errorText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
