/*
 * Binds the fragment's view fields to views found by id in an inflated hierarchy, and later clears
 * them. inject looks up each id under source through the ButterKnife finder, casts the view to the
 * field's declared type and writes it straight into the target's field. reset sets the same twenty
 * fields back to null. Because the fields are assigned directly, they must not be private. The ids
 * include contact-bar and property-detail ids, so whatever hierarchy is passed as source must
 * contain those views as well.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PropertyAddressView;
import com.obvavan.style.widgets.LegalTextView;

public class ResidentialInformationFragment$$ViewInjector<T extends com.obvavan.mobile.fragments.residentialInformation.ResidentialInformationFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, which throws when the id is absent, and castView, which
   * throws when the view has a different class. The quoted field text only names the field in
   * those error messages. One missing or mistyped view therefore aborts injection: fields bound
   * before it stay set and the later ones are left untouched.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each pair of lines finds one view and then stores
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.fragresidential_information_title, "field 'mPageTitle'");
    target.mPageTitle = (LegalTextView) finder.castView(view, R.id.fragresidential_information_title, "field 'mPageTitle'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_property_title, "field 'mPropertyTitle'");
    target.mPropertyTitle = (LegalTextView) finder.castView(view, R.id.fragresidential_information_property_title, "field 'mPropertyTitle'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_content_container, "field 'mContentContainer'");
    // No cast is needed here because mContentContainer is declared as a plain View, so any view
    // class under this id is accepted.
    target.mContentContainer = view;
    view = finder.findRequiredView(source, R.id.fragresidential_information_property_image, "field 'mTopImageView'");
    target.mTopImageView = (ImageView) finder.castView(view, R.id.fragresidential_information_property_image, "field 'mTopImageView'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_section_container, "field 'mSectionContainer'");
    target.mSectionContainer = (LinearLayout) finder.castView(view, R.id.fragresidential_information_section_container, "field 'mSectionContainer'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_progress, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.fragresidential_information_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_error, "field 'mError'");
    target.mError = (LegalTextView) finder.castView(view, R.id.fragresidential_information_error, "field 'mError'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_address_view, "field 'mPropertyAddressView'");
    target.mPropertyAddressView = (PropertyAddressView) finder.castView(view, R.id.fragresidential_information_address_view, "field 'mPropertyAddressView'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_contact_bar_container, "field 'contactBarLayout'");
    target.contactBarLayout = (FrameLayout) finder.castView(view, R.id.fragresidential_information_contact_bar_container, "field 'contactBarLayout'");
    view = finder.findRequiredView(source, R.id.fragresidential_information_contact_bar_shadow, "field 'contactBarShadow'");
    target.contactBarShadow = (FrameLayout) finder.castView(view, R.id.fragresidential_information_contact_bar_shadow, "field 'contactBarShadow'");
    // From here on the ids come from the contact bar rather than from the fragment's own prefix,
    // but they are still searched under the same source view.
    view = finder.findRequiredView(source, R.id.fragcontactbar_call, "field 'mCall'");
    target.mCall = (LinearLayout) finder.castView(view, R.id.fragcontactbar_call, "field 'mCall'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_call_label, "field 'mCallLabel'");
    target.mCallLabel = (LegalTextView) finder.castView(view, R.id.fragcontactbar_call_label, "field 'mCallLabel'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_email, "field 'mEmail'");
    target.mEmail = (LinearLayout) finder.castView(view, R.id.fragcontactbar_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_email_label, "field 'mEmailLabel'");
    target.mEmailLabel = (LegalTextView) finder.castView(view, R.id.fragcontactbar_email_label, "field 'mEmailLabel'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_chat, "field 'mChat'");
    target.mChat = (LinearLayout) finder.castView(view, R.id.fragcontactbar_chat, "field 'mChat'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_chat_label, "field 'mChatLabel'");
    target.mChatLabel = (LegalTextView) finder.castView(view, R.id.fragcontactbar_chat_label, "field 'mChatLabel'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_directions, "field 'mDirections'");
    target.mDirections = (LinearLayout) finder.castView(view, R.id.fragcontactbar_directions, "field 'mDirections'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_directions_label, "field 'mDirectionsLabel'");
    target.mDirectionsLabel = (LegalTextView) finder.castView(view, R.id.fragcontactbar_directions_label, "field 'mDirectionsLabel'");
    // The field mAddress takes the view under the property-detail "more" id, which the fragment
    // uses as the toggle for its address panel.
    view = finder.findRequiredView(source, R.id.fragpropertydetail_more, "field 'mAddress'");
    target.mAddress = (LinearLayout) finder.castView(view, R.id.fragpropertydetail_more, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.fragcontactbar_more_label, "field 'mMoreLabel'");
    target.mMoreLabel = (LegalTextView) finder.castView(view, R.id.fragcontactbar_more_label, "field 'mMoreLabel'");
  }

  /**
   * Drops every reference set in inject, so the fragment stops holding the old views. Any use of
   * these fields after this call and before another inject will hit null.
   */
  @Override public void reset(T target) {
    target.mPageTitle = null;
    target.mPropertyTitle = null;
    target.mContentContainer = null;
    target.mTopImageView = null;
    target.mSectionContainer = null;
    target.mProgressBar = null;
    target.mError = null;
    target.mPropertyAddressView = null;
    target.contactBarLayout = null;
    target.contactBarShadow = null;
    target.mCall = null;
    target.mCallLabel = null;
    target.mEmail = null;
    target.mEmailLabel = null;
    target.mChat = null;
    target.mChatLabel = null;
    target.mDirections = null;
    target.mDirectionsLabel = null;
    target.mAddress = null;
    target.mMoreLabel = null;
  }
}
