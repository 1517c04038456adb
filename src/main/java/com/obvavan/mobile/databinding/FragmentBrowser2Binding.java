package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout fragment_browser2 that the code reaches.
 */
public final class FragmentBrowser2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar browserTopNavBar;

  @NonNull
  public final FrameLayout browserContent;

  @NonNull
  public final WebView browserWebView;

  @NonNull
  public final ProgressBar browserProgressBar;

  @NonNull
  public final PageLoadErrorView browserErrorView;

  private FragmentBrowser2Binding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar browserTopNavBar, @NonNull FrameLayout browserContent, @NonNull WebView browserWebView, @NonNull ProgressBar browserProgressBar, @NonNull PageLoadErrorView browserErrorView) {
    this.rootView = rootView;
    this.browserTopNavBar = browserTopNavBar;
    this.browserContent = browserContent;
    this.browserWebView = browserWebView;
    this.browserProgressBar = browserProgressBar;
    this.browserErrorView = browserErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browser2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowser2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browserTopNavBar;
      TopNavigationBar browserTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (browserTopNavBar == null) {
        break missingId;
      }

      id = R.id.browserContent;
      FrameLayout browserContent = ViewBindings.findChildViewById(rootView, id);
      if (browserContent == null) {
        break missingId;
      }

      id = R.id.browserWebView;
      WebView browserWebView = ViewBindings.findChildViewById(rootView, id);
      if (browserWebView == null) {
        break missingId;
      }

      id = R.id.browserProgressBar;
      ProgressBar browserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (browserProgressBar == null) {
        break missingId;
      }

      id = R.id.browserErrorView;
      PageLoadErrorView browserErrorView = ViewBindings.findChildViewById(rootView, id);
      if (browserErrorView == null) {
        break missingId;
      }

      return new FragmentBrowser2Binding((LinearLayout) rootView, browserTopNavBar, browserContent, browserWebView, browserProgressBar, browserErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
