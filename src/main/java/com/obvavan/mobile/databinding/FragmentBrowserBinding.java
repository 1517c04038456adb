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
 * Only the LinearLayout root is stored. The web view, error view, close button, progress bars and
 * container handed to the constructor are reachable only by looking them up under getRoot().
 */
public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull PageLoadErrorView browserErrorView, @NonNull CloseButton browserExitBtn,
      @NonNull SeekBar browserProgressBar, @NonNull ProgressBar connectionProgressBar,
      @NonNull LegalTextView errorText, @NonNull RelativeLayout mainContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
