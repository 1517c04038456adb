// Generated view binding class for layout fragment_create_profile.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.widget.PhoneView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.EditTextWithValidationMessage;
import com.obvavan.style.widgets.FsEditText;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

public final class FragmentCreateProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragcreateprofileContent;

  @NonNull
  public final LegalTextView fragcreateprofileTitle;

  @NonNull
  public final LegalTextView fragcreateprofileMessage;

  @NonNull
  public final LinearLayout fragcreateprofileNamedisplay;

  @NonNull
  public final LegalTextView fragcreateprofileFullname;

  @NonNull
  public final LegalTextView fragcreateprofileNamechange;

  @NonNull
  public final LinearLayout fragcreateprofileNameedit;

  @NonNull
  public final EditTextWithValidationMessage fragcreateprofileFirstname;

  @NonNull
  public final EditTextWithValidationMessage fragcreateprofileLastname;

  @NonNull
  public final FsEditText fragcreateprofileEmail;

  @NonNull
  public final PhoneView fragcreateprofilePhoneview;

  @NonNull
  public final ComposeView fragcreateprofilecountry;

  @NonNull
  public final CheckBox fragcreateprofileOptInMail;

  @NonNull
  public final CheckBox fragcreateprofileTermsToggle;

  @NonNull
  public final LegalTextView fragcreateprofileTerms;

  @NonNull
  public final TextView fragcreateprofileDisclaimer;

  @NonNull
  public final LegalTextView fragcreateprofileCreateError;

  @NonNull
  public final PrimaryCtaProgressButton fragcreateprofileCreate;

  private FragmentCreateProfileBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout fragcreateprofileContent, @NonNull LegalTextView fragcreateprofileTitle, @NonNull LegalTextView fragcreateprofileMessage, @NonNull LinearLayout fragcreateprofileNamedisplay, @NonNull LegalTextView fragcreateprofileFullname, @NonNull LegalTextView fragcreateprofileNamechange, @NonNull LinearLayout fragcreateprofileNameedit, @NonNull EditTextWithValidationMessage fragcreateprofileFirstname, @NonNull EditTextWithValidationMessage fragcreateprofileLastname, @NonNull FsEditText fragcreateprofileEmail, @NonNull PhoneView fragcreateprofilePhoneview, @NonNull ComposeView fragcreateprofilecountry, @NonNull CheckBox fragcreateprofileOptInMail, @NonNull CheckBox fragcreateprofileTermsToggle, @NonNull LegalTextView fragcreateprofileTerms, @NonNull TextView fragcreateprofileDisclaimer, @NonNull LegalTextView fragcreateprofileCreateError, @NonNull PrimaryCtaProgressButton fragcreateprofileCreate) {
    this.rootView = rootView;
    this.fragcreateprofileContent = fragcreateprofileContent;
    this.fragcreateprofileTitle = fragcreateprofileTitle;
    this.fragcreateprofileMessage = fragcreateprofileMessage;
    this.fragcreateprofileNamedisplay = fragcreateprofileNamedisplay;
    this.fragcreateprofileFullname = fragcreateprofileFullname;
    this.fragcreateprofileNamechange = fragcreateprofileNamechange;
    this.fragcreateprofileNameedit = fragcreateprofileNameedit;
    this.fragcreateprofileFirstname = fragcreateprofileFirstname;
    this.fragcreateprofileLastname = fragcreateprofileLastname;
    this.fragcreateprofileEmail = fragcreateprofileEmail;
    this.fragcreateprofilePhoneview = fragcreateprofilePhoneview;
    this.fragcreateprofilecountry = fragcreateprofilecountry;
    this.fragcreateprofileOptInMail = fragcreateprofileOptInMail;
    this.fragcreateprofileTermsToggle = fragcreateprofileTermsToggle;
    this.fragcreateprofileTerms = fragcreateprofileTerms;
    this.fragcreateprofileDisclaimer = fragcreateprofileDisclaimer;
    this.fragcreateprofileCreateError = fragcreateprofileCreateError;
    this.fragcreateprofileCreate = fragcreateprofileCreate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragcreateprofileContent;
      LinearLayout fragcreateprofileContent = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileContent == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileTitle;
      LegalTextView fragcreateprofileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileTitle == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileMessage;
      LegalTextView fragcreateprofileMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileMessage == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileNamedisplay;
      LinearLayout fragcreateprofileNamedisplay = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileNamedisplay == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileFullname;
      LegalTextView fragcreateprofileFullname = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileFullname == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileNamechange;
      LegalTextView fragcreateprofileNamechange = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileNamechange == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileNameedit;
      LinearLayout fragcreateprofileNameedit = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileNameedit == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileFirstname;
      EditTextWithValidationMessage fragcreateprofileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileFirstname == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileLastname;
      EditTextWithValidationMessage fragcreateprofileLastname = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileLastname == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileEmail;
      FsEditText fragcreateprofileEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileEmail == null) {
        break missingId;
      }

      id = R.id.fragcreateprofilePhoneview;
      PhoneView fragcreateprofilePhoneview = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofilePhoneview == null) {
        break missingId;
      }

      id = R.id.fragcreateprofilecountry;
      ComposeView fragcreateprofilecountry = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofilecountry == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileOptInMail;
      CheckBox fragcreateprofileOptInMail = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileOptInMail == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileTermsToggle;
      CheckBox fragcreateprofileTermsToggle = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileTermsToggle == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileTerms;
      LegalTextView fragcreateprofileTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileTerms == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileDisclaimer;
      TextView fragcreateprofileDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileDisclaimer == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileCreateError;
      LegalTextView fragcreateprofileCreateError = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileCreateError == null) {
        break missingId;
      }

      id = R.id.fragcreateprofileCreate;
      PrimaryCtaProgressButton fragcreateprofileCreate = ViewBindings.findChildViewById(rootView, id);
      if (fragcreateprofileCreate == null) {
        break missingId;
      }

      return new FragmentCreateProfileBinding((NestedScrollView) rootView, fragcreateprofileContent, fragcreateprofileTitle, fragcreateprofileMessage, fragcreateprofileNamedisplay, fragcreateprofileFullname, fragcreateprofileNamechange, fragcreateprofileNameedit, fragcreateprofileFirstname, fragcreateprofileLastname, fragcreateprofileEmail, fragcreateprofilePhoneview, fragcreateprofilecountry, fragcreateprofileOptInMail, fragcreateprofileTermsToggle, fragcreateprofileTerms, fragcreateprofileDisclaimer, fragcreateprofileCreateError, fragcreateprofileCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
