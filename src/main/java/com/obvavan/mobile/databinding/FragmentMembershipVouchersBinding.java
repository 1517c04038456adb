// Generated view binding class for layout fragment_membership_vouchers.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public final class FragmentMembershipVouchersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout vouchersContent;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final PageLoadErrorView errorView;

  @NonNull
  public final RecyclerView vouchersRecyclerView;

  private FragmentMembershipVouchersBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout vouchersContent, @NonNull ImageView backButton, @NonNull TextView pageTitleText, @NonNull PageLoadErrorView errorView, @NonNull RecyclerView vouchersRecyclerView) {
    this.rootView = rootView;
    this.vouchersContent = vouchersContent;
    this.backButton = backButton;
    this.pageTitleText = pageTitleText;
    this.errorView = errorView;
    this.vouchersRecyclerView = vouchersRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vouchersContent;
      LinearLayout vouchersContent = ViewBindings.findChildViewById(rootView, id);
      if (vouchersContent == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pageTitleText;
      TextView pageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleText == null) {
        break missingId;
      }

      id = R.id.errorView;
      PageLoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.vouchersRecyclerView;
      RecyclerView vouchersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRecyclerView == null) {
        break missingId;
      }

      return new FragmentMembershipVouchersBinding((SwipeRefreshLayout) rootView, vouchersContent, backButton, pageTitleText, errorView, vouchersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
