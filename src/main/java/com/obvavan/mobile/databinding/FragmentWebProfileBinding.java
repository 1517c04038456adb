/*
 * Binds the web-profile layout's seven required views, including a WebView and its top bar, to
 * typed fields on a LinearLayout root. The inflate overloads build the tree and hand it to bind,
 * which resolves each id in turn and builds the object only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentWebProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view passed to bind, so the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageLoadErrorView browserErrorView;

  @NonNull
  public final CloseButton fragbrowserClose;

  /**
   * The two progress fields differ in type, SeekBar and ProgressBar; each id must resolve to a
   * view of its field's type, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SeekBar fragbrowserProgress;

  @NonNull
  public final ProgressBar fragbrowserProgress2;

  @NonNull
  public final LegalTextView fragbrowserTitle;

  @NonNull
  public final RelativeLayout fragbrowserTopBar;

  @NonNull
  public final WebView fragbrowserWebview;

  private FragmentWebProfileBinding(@NonNull LinearLayout rootView,
      @NonNull PageLoadErrorView browserErrorView, @NonNull CloseButton fragbrowserClose,
      @NonNull SeekBar fragbrowserProgress, @NonNull ProgressBar fragbrowserProgress2,
      @NonNull LegalTextView fragbrowserTitle, @NonNull RelativeLayout fragbrowserTopBar,
      @NonNull WebView fragbrowserWebview) {
    this.rootView = rootView;
    this.browserErrorView = browserErrorView;
    this.fragbrowserClose = fragbrowserClose;
    this.fragbrowserProgress = fragbrowserProgress;
    this.fragbrowserProgress2 = fragbrowserProgress2;
    this.fragbrowserTitle = fragbrowserTitle;
    this.fragbrowserTopBar = fragbrowserTopBar;
    this.fragbrowserWebview = fragbrowserWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it while
    // returning the inflated root itself; the optional attach happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_web_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is camelCase, so the field keeps its name as is; it is checked first, and so it is
      // the one reported when it is missing along with any later view, such as the webview.
      id = R.id.browserErrorView;
      PageLoadErrorView browserErrorView = ViewBindings.findChildViewById(rootView, id);
      if (browserErrorView == null) {
        break missingId;
      }

      id = R.id.fragbrowser_close;
      CloseButton fragbrowserClose = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserClose == null) {
        break missingId;
      }

      id = R.id.fragbrowser_progress;
      SeekBar fragbrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserProgress == null) {
        break missingId;
      }

      id = R.id.fragbrowser_progress2;
      ProgressBar fragbrowserProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserProgress2 == null) {
        break missingId;
      }

      id = R.id.fragbrowser_title;
      LegalTextView fragbrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserTitle == null) {
        break missingId;
      }

      id = R.id.fragbrowser_top_bar;
      RelativeLayout fragbrowserTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserTopBar == null) {
        break missingId;
      }

      id = R.id.fragbrowser_webview;
      WebView fragbrowserWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragbrowserWebview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentWebProfileBinding((LinearLayout) rootView, browserErrorView,
          fragbrowserClose, fragbrowserProgress, fragbrowserProgress2, fragbrowserTitle,
          fragbrowserTopBar, fragbrowserWebview);
    }
    // Reached only via break; getResourceName renders the id as package:id/entry, for example
    // ending in id/fragbrowser_webview when only the webview is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
