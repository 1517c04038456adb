package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

/**
 * Only the LinearLayout root is kept as a field. The button, title and list passed to the
 * constructor have to be looked up under getRoot().
 */
public final class DialogFragmentSelectUiChatChannelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogFragmentSelectUiChatChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FsButton btnSelectUiChatChannel, @NonNull FsTextView textViewSelectUiChatChannel,
      @NonNull RecyclerView uiChatChannelRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
