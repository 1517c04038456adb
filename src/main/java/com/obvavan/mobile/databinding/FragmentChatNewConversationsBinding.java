package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentChatNewConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar newConversationsTopNavBar;

  @NonNull
  public final SearchView newConversationsSearchInput;

  @NonNull
  public final LinearLayout newConversationEliteContainer;

  @NonNull
  public final FsTextView newConversationsEliteService;

  @NonNull
  public final ProgressBar newConversationsProgress;

  @NonNull
  public final FsTextView newConversationsNoResult;

  @NonNull
  public final RecyclerView newConversationsRecyclerView;

  private FragmentChatNewConversationsBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar newConversationsTopNavBar, @NonNull SearchView newConversationsSearchInput, @NonNull LinearLayout newConversationEliteContainer, @NonNull FsTextView newConversationsEliteService, @NonNull ProgressBar newConversationsProgress, @NonNull FsTextView newConversationsNoResult, @NonNull RecyclerView newConversationsRecyclerView) {
    this.rootView = rootView;
    this.newConversationsTopNavBar = newConversationsTopNavBar;
    this.newConversationsSearchInput = newConversationsSearchInput;
    this.newConversationEliteContainer = newConversationEliteContainer;
    this.newConversationsEliteService = newConversationsEliteService;
    this.newConversationsProgress = newConversationsProgress;
    this.newConversationsNoResult = newConversationsNoResult;
    this.newConversationsRecyclerView = newConversationsRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatNewConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatNewConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_new_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatNewConversationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newConversationsTopNavBar;
      TopNavigationBar newConversationsTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsTopNavBar == null) {
        break missingId;
      }

      id = R.id.newConversationsSearchInput;
      SearchView newConversationsSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsSearchInput == null) {
        break missingId;
      }

      id = R.id.newConversationEliteContainer;
      LinearLayout newConversationEliteContainer = ViewBindings.findChildViewById(rootView, id);
      if (newConversationEliteContainer == null) {
        break missingId;
      }

      id = R.id.newConversationsEliteService;
      FsTextView newConversationsEliteService = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsEliteService == null) {
        break missingId;
      }

      id = R.id.newConversationsProgress;
      ProgressBar newConversationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsProgress == null) {
        break missingId;
      }

      id = R.id.newConversationsNoResult;
      FsTextView newConversationsNoResult = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsNoResult == null) {
        break missingId;
      }

      id = R.id.newConversationsRecyclerView;
      RecyclerView newConversationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newConversationsRecyclerView == null) {
        break missingId;
      }

      return new FragmentChatNewConversationsBinding((LinearLayout) rootView, newConversationsTopNavBar, newConversationsSearchInput, newConversationEliteContainer, newConversationsEliteService, newConversationsProgress, newConversationsNoResult, newConversationsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
