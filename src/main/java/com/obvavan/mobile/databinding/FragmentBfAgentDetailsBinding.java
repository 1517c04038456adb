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
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout fragment_bf_agent_details that the code reaches.
 */
public final class FragmentBfAgentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextFieldModule agentName;

  @NonNull
  public final TextFieldModule agencyId;

  @NonNull
  public final Button doneButton;

  private FragmentBfAgentDetailsBinding(@NonNull LinearLayout rootView, @NonNull CloseButton closeButton, @NonNull TextView title, @NonNull TextFieldModule agentName, @NonNull TextFieldModule agencyId, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.agentName = agentName;
    this.agencyId = agencyId;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bf_agent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfAgentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextFieldModule agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agencyId;
      TextFieldModule agencyId = ViewBindings.findChildViewById(rootView, id);
      if (agencyId == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new FragmentBfAgentDetailsBinding((LinearLayout) rootView, closeButton, title, agentName, agencyId, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
