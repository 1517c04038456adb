/*
 * Binds the settings layout: a LinearLayout root containing a title, a language row made of a
 * container and two text views, and a translate message view. inflate inflates the layout and
 * passes the root to bind. bind looks up the five child ids in order and constructs the binding
 * only when every one is present; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView fragsettingsLanguage;

  @NonNull
  public final LinearLayout fragsettingsLanguageContainer;

  @NonNull
  public final FsTextView fragsettingsLanguageText;

  @NonNull
  public final FsTextView fragsettingsTitle;

  @NonNull
  public final LegalTextView fragsettingsTranslateMessage;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView fragsettingsLanguage,
      @NonNull LinearLayout fragsettingsLanguageContainer,
      @NonNull FsTextView fragsettingsLanguageText, @NonNull FsTextView fragsettingsTitle,
      @NonNull LegalTextView fragsettingsTranslateMessage) {
    this.rootView = rootView;
    this.fragsettingsLanguage = fragsettingsLanguage;
    this.fragsettingsLanguageContainer = fragsettingsLanguageContainer;
    this.fragsettingsLanguageText = fragsettingsLanguageText;
    this.fragsettingsTitle = fragsettingsTitle;
    this.fragsettingsTranslateMessage = fragsettingsTranslateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
   * parent only on request. If attachToParent is true and parent is null, the addView call throws.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast to one once all the lookups pass.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id holding the lookup that failed.
    missingId: {
      id = R.id.fragsettings_language;
      FsTextView fragsettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragsettingsLanguage == null) {
        break missingId;
      }

      id = R.id.fragsettings_language_container;
      LinearLayout fragsettingsLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragsettingsLanguageContainer == null) {
        break missingId;
      }

      id = R.id.fragsettings_language_text;
      FsTextView fragsettingsLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (fragsettingsLanguageText == null) {
        break missingId;
      }

      id = R.id.fragsettings_title;
      FsTextView fragsettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragsettingsTitle == null) {
        break missingId;
      }

      // This id is written in camel case, while the other four use underscores. Renaming it in the
      // layout needs the matching change here, or this lookup returns null and bind throws.
      id = R.id.fragsettingsTranslateMessage;
      LegalTextView fragsettingsTranslateMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragsettingsTranslateMessage == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, fragsettingsLanguage,
          fragsettingsLanguageContainer, fragsettingsLanguageText, fragsettingsTitle,
          fragsettingsTranslateMessage);
    }
    // Example: if only the title view is missing, the first three lookups pass and id becomes
    // R.id.fragsettings_title, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
