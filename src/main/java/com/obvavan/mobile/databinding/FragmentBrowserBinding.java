/*
 * Gives typed access to the fragment_browser layout: a WebView, two progress indicators, an error
 * view with its text, an exit button and a RelativeLayout container, all under a LinearLayout
 * root. inflate creates the view tree unattached, optionally adds it to parent, and passes it to
 * bind. bind looks up seven children in field order and builds the binding only when every one is
 * present. The first absent child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout fragment_browser that the code reaches.
 */
public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageLoadErrorView browserErrorView;

  @NonNull
  public final CloseButton browserExitBtn;

  /**
   * The layout view with this id must be a SeekBar or a subclass; otherwise the generic lookup
   * result fails its cast when assigned in bind.
   */
  @NonNull
  public final SeekBar browserProgressBar;

  @NonNull
  public final ProgressBar connectionProgressBar;

  @NonNull
  public final LegalTextView errorText;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final WebView webview;

  public FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull PageLoadErrorView browserErrorView, @NonNull CloseButton browserExitBtn,
      @NonNull SeekBar browserProgressBar, @NonNull ProgressBar connectionProgressBar,
      @NonNull LegalTextView errorText, @NonNull RelativeLayout mainContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.browserErrorView = browserErrorView;
    this.browserExitBtn = browserExitBtn;
    this.browserProgressBar = browserProgressBar;
    this.connectionProgressBar = connectionProgressBar;
    this.errorText = errorText;
    this.mainContainer = mainContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBrowserBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBrowserBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root. When attachToParent is true
    // the root is added afterwards, which requires parent to be non-null.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBrowserBinding bind(android.view.View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the absent
    // view.
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.browserErrorView;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit below the LinearLayout.
      PageLoadErrorView browserErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (browserErrorView == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.browserExitBtn;
      CloseButton browserExitBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (browserExitBtn == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.browserProgressBar;
      SeekBar browserProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (browserProgressBar == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.connectionProgressBar;
      ProgressBar connectionProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectionProgressBar == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.errorText;
      LegalTextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.mainContainer;
      RelativeLayout mainContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.webview;
      WebView webview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      return new FragmentBrowserBinding((LinearLayout) rootView, browserErrorView, browserExitBtn, browserProgressBar, connectionProgressBar, errorText, mainContainer, webview);
    }
    // Example: if webview is the only absent view, the first six lookups succeed and id ends as
    // R.id.webview. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
