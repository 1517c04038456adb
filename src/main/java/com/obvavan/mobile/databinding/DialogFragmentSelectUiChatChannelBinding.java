/*
 * Binds the dialog_fragment_select_ui_chat_channel layout: an FsButton, an FsTextView and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * three children in a fixed order. It returns a binding holding all of them, or throws naming the
 * first view it could not find. Callers read the public final fields directly, and nothing is
 * shared between instances.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

/**
 * The LinearLayout root with the cancel button, title and channel list.
 */
public final class DialogFragmentSelectUiChatChannelBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final FsButton btnSelectUiChatChannel;
  public final FsTextView textViewSelectUiChatChannel;
  public final RecyclerView uiChatChannelRecyclerView;

  public DialogFragmentSelectUiChatChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FsButton btnSelectUiChatChannel, @NonNull FsTextView textViewSelectUiChatChannel,
      @NonNull RecyclerView uiChatChannelRecyclerView) {
    this.rootView = rootView;
    this.btnSelectUiChatChannel = btnSelectUiChatChannel;
    this.textViewSelectUiChatChannel = textViewSelectUiChatChannel;
    this.uiChatChannelRecyclerView = uiChatChannelRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectUiChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectUiChatChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the returned view is the layout root. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_select_ui_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectUiChatChannelBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // absent. For example, if the button is found but the title is not, the message uses
    // textViewSelectUiChatChannel's resource name.
    int id;
    missingId: {
      id = R.id.btnSelectUiChatChannel;
      FsButton btnSelectUiChatChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUiChatChannel == null) {
        break missingId;
      }

      id = R.id.textViewSelectUiChatChannel;
      FsTextView textViewSelectUiChatChannel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectUiChatChannel == null) {
        break missingId;
      }

      id = R.id.uiChatChannelRecyclerView;
      RecyclerView uiChatChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiChatChannelRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogFragmentSelectUiChatChannelBinding((LinearLayout) rootView, btnSelectUiChatChannel, textViewSelectUiChatChannel, uiChatChannelRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
