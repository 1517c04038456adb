package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView fragmentChatTitle;

  @NonNull
  public final ImageView fragmentChatNewConversations;

  @NonNull
  public final ProgressBar fragmentChatProgress;

  @NonNull
  public final LinearLayout fragmentChatEmptyView;

  @NonNull
  public final FsTextView fragmentChatEmptyTitle;

  @NonNull
  public final Button fragmentChatNewConversationsButton;

  @NonNull
  public final RecyclerView fragmentChatRecyclerView;

  @NonNull
  public final ViewSurveyCardBinding surveyCard;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull FsTextView fragmentChatTitle, @NonNull ImageView fragmentChatNewConversations, @NonNull ProgressBar fragmentChatProgress, @NonNull LinearLayout fragmentChatEmptyView, @NonNull FsTextView fragmentChatEmptyTitle, @NonNull Button fragmentChatNewConversationsButton, @NonNull RecyclerView fragmentChatRecyclerView, @NonNull ViewSurveyCardBinding surveyCard) {
    this.rootView = rootView;
    this.fragmentChatTitle = fragmentChatTitle;
    this.fragmentChatNewConversations = fragmentChatNewConversations;
    this.fragmentChatProgress = fragmentChatProgress;
    this.fragmentChatEmptyView = fragmentChatEmptyView;
    this.fragmentChatEmptyTitle = fragmentChatEmptyTitle;
    this.fragmentChatNewConversationsButton = fragmentChatNewConversationsButton;
    this.fragmentChatRecyclerView = fragmentChatRecyclerView;
    this.surveyCard = surveyCard;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentChatTitle;
      FsTextView fragmentChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatTitle == null) {
        break missingId;
      }

      id = R.id.fragmentChatNewConversations;
      ImageView fragmentChatNewConversations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatNewConversations == null) {
        break missingId;
      }

      id = R.id.fragmentChatProgress;
      ProgressBar fragmentChatProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatProgress == null) {
        break missingId;
      }

      id = R.id.fragmentChatEmptyView;
      LinearLayout fragmentChatEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatEmptyView == null) {
        break missingId;
      }

      id = R.id.fragmentChatEmptyTitle;
      FsTextView fragmentChatEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatEmptyTitle == null) {
        break missingId;
      }

      id = R.id.fragmentChatNewConversationsButton;
      Button fragmentChatNewConversationsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatNewConversationsButton == null) {
        break missingId;
      }

      id = R.id.fragmentChatRecyclerView;
      RecyclerView fragmentChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.surveyCard;
      View surveyCardView = ViewBindings.findChildViewById(rootView, id);
      if (surveyCardView == null) {
        break missingId;
      }
      ViewSurveyCardBinding surveyCard = ViewSurveyCardBinding.bind(surveyCardView);

      return new FragmentChatBinding((LinearLayout) rootView, fragmentChatTitle, fragmentChatNewConversations, fragmentChatProgress, fragmentChatEmptyView, fragmentChatEmptyTitle, fragmentChatNewConversationsButton, fragmentChatRecyclerView, surveyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
