/*
 * Binds the fragment_contact_bar layout, a LinearLayout root holding a content container and
 * groups for call, chat, directions, email and more. Each group has a label, and the more group
 * also has an image. inflate creates the tree and calls bind, which looks up twelve children by id
 * in a fixed order and returns a binding only when none is absent. The binding keeps the root and
 * the twelve views as final fields. Callers reach the views directly, and getRoot returns the root
 * that bind was given.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentContactBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each action is a LinearLayout group with a separate FsTextView label field, so the group and
   * its label text are reached independently.
   */
  @NonNull
  public final LinearLayout fragcontactbarCall;

  @NonNull
  public final FsTextView fragcontactbarCallLabel;

  @NonNull
  public final LinearLayout fragcontactbarChat;

  @NonNull
  public final FsTextView fragcontactbarChatLabel;

  @NonNull
  public final LinearLayout fragcontactbarContent;

  @NonNull
  public final LinearLayout fragcontactbarDirections;

  @NonNull
  public final FsTextView fragcontactbarDirectionsLabel;

  @NonNull
  public final LinearLayout fragcontactbarEmail;

  @NonNull
  public final FsTextView fragcontactbarEmailLabel;

  @NonNull
  public final ImageView fragcontactbarMoreImage;

  /**
   * The more entry has both an image and a label; its container is the fragpropertydetailMore
   * field, bound from the id of that name.
   */
  @NonNull
  public final FsTextView fragcontactbarMoreLabel;

  @NonNull
  public final LinearLayout fragpropertydetailMore;

  /**
   * Takes the views in the same order that bind looks them up; all twelve must be non-null, which
   * bind ensures before calling.
   */
  private FragmentContactBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragcontactbarCall, @NonNull FsTextView fragcontactbarCallLabel,
      @NonNull LinearLayout fragcontactbarChat, @NonNull FsTextView fragcontactbarChatLabel,
      @NonNull LinearLayout fragcontactbarContent, @NonNull LinearLayout fragcontactbarDirections,
      @NonNull FsTextView fragcontactbarDirectionsLabel, @NonNull LinearLayout fragcontactbarEmail,
      @NonNull FsTextView fragcontactbarEmailLabel, @NonNull ImageView fragcontactbarMoreImage,
      @NonNull FsTextView fragcontactbarMoreLabel, @NonNull LinearLayout fragpropertydetailMore) {
    this.rootView = rootView;
    this.fragcontactbarCall = fragcontactbarCall;
    this.fragcontactbarCallLabel = fragcontactbarCallLabel;
    this.fragcontactbarChat = fragcontactbarChat;
    this.fragcontactbarChatLabel = fragcontactbarChatLabel;
    this.fragcontactbarContent = fragcontactbarContent;
    this.fragcontactbarDirections = fragcontactbarDirections;
    this.fragcontactbarDirectionsLabel = fragcontactbarDirectionsLabel;
    this.fragcontactbarEmail = fragcontactbarEmail;
    this.fragcontactbarEmailLabel = fragcontactbarEmailLabel;
    this.fragcontactbarMoreImage = fragcontactbarMoreImage;
    this.fragcontactbarMoreLabel = fragcontactbarMoreLabel;
    this.fragpropertydetailMore = fragpropertydetailMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is attached on the next
    // lines when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, such as one already inflated elsewhere, as long as it is a
   * LinearLayout holding all twelve ids.
   */
  @NonNull
  public static FragmentContactBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the error names only the earliest gap; for example, a
      // layout missing both chat and email reports fragcontactbar_chat.
      id = R.id.fragcontactbar_call;
      LinearLayout fragcontactbarCall = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarCall == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_call_label;
      FsTextView fragcontactbarCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarCallLabel == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_chat;
      LinearLayout fragcontactbarChat = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarChat == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_chat_label;
      FsTextView fragcontactbarChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarChatLabel == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_content;
      LinearLayout fragcontactbarContent = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarContent == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_directions;
      LinearLayout fragcontactbarDirections = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarDirections == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_directions_label;
      FsTextView fragcontactbarDirectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarDirectionsLabel == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_email;
      LinearLayout fragcontactbarEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarEmail == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_email_label;
      FsTextView fragcontactbarEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarEmailLabel == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_more_image;
      ImageView fragcontactbarMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarMoreImage == null) {
        break missingId;
      }

      id = R.id.fragcontactbar_more_label;
      FsTextView fragcontactbarMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragcontactbarMoreLabel == null) {
        break missingId;
      }

      id = R.id.fragpropertydetail_more;
      LinearLayout fragpropertydetailMore = ViewBindings.findChildViewById(rootView, id);
      if (fragpropertydetailMore == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayout but has all its
      // children fails here with a ClassCastException.
      return new FragmentContactBarBinding((LinearLayout) rootView, fragcontactbarCall,
          fragcontactbarCallLabel, fragcontactbarChat, fragcontactbarChatLabel,
          fragcontactbarContent, fragcontactbarDirections, fragcontactbarDirectionsLabel,
          fragcontactbarEmail, fragcontactbarEmailLabel, fragcontactbarMoreImage,
          fragcontactbarMoreLabel, fragpropertydetailMore);
    }
    // id still holds the value set just before the failed break, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
