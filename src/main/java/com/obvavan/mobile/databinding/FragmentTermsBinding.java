// Generated view binding class for layout fragment_terms.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView fragtermsTitle;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final WebView fragtermsTermsText;

  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView fragtermsTitle, @NonNull ProgressBar loadingView, @NonNull WebView fragtermsTermsText) {
    this.rootView = rootView;
    this.fragtermsTitle = fragtermsTitle;
    this.loadingView = loadingView;
    this.fragtermsTermsText = fragtermsTermsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragtermsTitle;
      LegalTextView fragtermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragtermsTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fragtermsTermsText;
      WebView fragtermsTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fragtermsTermsText == null) {
        break missingId;
      }

      return new FragmentTermsBinding((LinearLayout) rootView, fragtermsTitle, loadingView, fragtermsTermsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
