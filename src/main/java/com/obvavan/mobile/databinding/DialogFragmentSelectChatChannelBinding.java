/*
 * Binds R.layout.dialog_fragment_select_chat_channel to typed references for three required views
 * under a RelativeLayout root. inflate creates the tree and passes the root to bind, which looks
 * up the cancel button, the list and the title in that order and builds the holder only once all
 * three are found. An absent id ends in a NullPointerException naming that id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

public final class DialogFragmentSelectChatChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FsButton dfragchatchannelCancel;

  /**
   * Typed as ListView so callers get the list API directly; bind only checks that the view exists,
   * not whether it has an adapter.
   */
  @NonNull
  public final ListView dfragchatchannelList;

  @NonNull
  public final FsTextView dfragchatchannelTitle;

  /**
   * Private, so bind is the only way to create an instance, and the three views it passes are
   * already known to be non-null.
   */
  private DialogFragmentSelectChatChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull FsButton dfragchatchannelCancel, @NonNull ListView dfragchatchannelList,
      @NonNull FsTextView dfragchatchannelTitle) {
    this.rootView = rootView;
    this.dfragchatchannelCancel = dfragchatchannelCancel;
    this.dfragchatchannelList = dfragchatchannelList;
    this.dfragchatchannelTitle = dfragchatchannelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root; attaching, when
    // asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_select_chat_channel, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectChatChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.dfragchatchannel_cancel;
      FsButton dfragchatchannelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dfragchatchannelCancel == null) {
        break missingId;
      }

      // If both the list and the title are absent, the message names the list, since it is checked
      // before the title.
      id = R.id.dfragchatchannel_list;
      ListView dfragchatchannelList = ViewBindings.findChildViewById(rootView, id);
      if (dfragchatchannelList == null) {
        break missingId;
      }

      id = R.id.dfragchatchannel_title;
      FsTextView dfragchatchannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfragchatchannelTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a non-RelativeLayout root that still has every
      // id throws ClassCastException here.
      return new DialogFragmentSelectChatChannelBinding((RelativeLayout) rootView,
          dfragchatchannelCancel, dfragchatchannelList, dfragchatchannelTitle);
    }
    // The message reads e.g. "Missing required view with ID:
    // com.obvavan.mobile:id/dfragchatchannel_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
