package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsEditText;
import com.obvavan.style.widgets.FsInlineEditText;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;

/**
 * Binds a RelativeLayout root and 45 child views. Every field is final and non-null, so the set of
 * views is fixed for the binding's life. Showing or hiding a view never replaces its reference.
 */
public final class FragmentCheckOutConfirmationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FsTextView tvAddressTitle;

  @NonNull
  public final FsTextView tvAmount;

  @NonNull
  public final FsButton btnCancel;

  @NonNull
  public final FsTextView tvAmountDesc;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final FsTextView tvCancellationPolicyText;

  /**
   * txtTermsAndCondition is a CheckBox, the same type as secondaryCheckBox.
   */
  @NonNull
  public final CheckBox txtTermsAndCondition;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final FsInlineEditText etCardNumber;

  @NonNull
  public final FsTextView tvConfirmationTxt;

  @NonNull
  public final LinearLayout llCurrencyContainer;

  @NonNull
  public final PrimaryCtaProgressButton payBtn;

  @NonNull
  public final FsTextView tvDetailsLabel;

  @NonNull
  public final FsTextView tvDetailsText;

  /**
   * mSpinnerCurrency is a CustomSpinner, not a text or edit field.
   */
  @NonNull
  public final CustomSpinner mSpinnerCurrency;

  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final FsTextView tvDisclaimerText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FsTextView tvDueLabel;

  @NonNull
  public final LinearLayout llExtraContainer;

  @NonNull
  public final FsTextView tvExtraText;

  @NonNull
  public final FsButton btnConfirm;

  @NonNull
  public final FsTextView tvFooterNote;

  @NonNull
  public final FsEditText etAddressAgreementNumber;

  @NonNull
  public final LinearLayout llGuestNameContainer;

  @NonNull
  public final FsTextView tvFooterText;

  /**
   * contentContainer is a separate RelativeLayout field from rootView. getRoot() returns rootView,
   * never this one.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * loadingOverlay and viewProgress are both FrameLayouts. Check which one is meant when toggling
   * progress.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FsTextView tvHeaderTitle;

  @NonNull
  public final FsEditText txtGuestName;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final FrameLayout viewProgress;

  @NonNull
  public final LinearLayout llPolicyContainer;

  @NonNull
  public final FsTextView tvInfoText;

  @NonNull
  public final FsInlineEditText etPhoneNumber;

  @NonNull
  public final CheckBox secondaryCheckBox;

  @NonNull
  public final FsTextView tvNoteLabel;

  @NonNull
  public final FsTextView tvPaymentLabel;

  @NonNull
  public final FsTextView tvPurchasedByLabel;

  @NonNull
  public final LinearLayout llTermsContainer;

  @NonNull
  public final FsTextView tvRefundPolicy;

  @NonNull
  public final FsButton btnSave;

  @NonNull
  public final FsTextView tvRefundPolicyText;

  @NonNull
  public final FsTextView tvSubheaderTitle;

  @NonNull
  public final FsTextView tvTaxLabel;

  /**
   * Takes 46 arguments, root first, and assigns them in the same order. Many share the FsTextView
   * or LinearLayout type, so a swapped pair still compiles but binds the wrong view.
   */
  public FragmentCheckOutConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull FsTextView tvAddressTitle, @NonNull FsTextView tvAmount,
      @NonNull FsButton btnCancel, @NonNull FsTextView tvAmountDesc,
      @NonNull LinearLayout llAddressContainer, @NonNull FsTextView tvCancellationPolicyText,
      @NonNull CheckBox txtTermsAndCondition, @NonNull LinearLayout llAmountContainer,
      @NonNull FsInlineEditText etCardNumber, @NonNull FsTextView tvConfirmationTxt,
      @NonNull LinearLayout llCurrencyContainer, @NonNull PrimaryCtaProgressButton payBtn,
      @NonNull FsTextView tvDetailsLabel, @NonNull FsTextView tvDetailsText,
      @NonNull CustomSpinner mSpinnerCurrency, @NonNull LinearLayout llDetailsContainer,
      @NonNull FsTextView tvDisclaimerText, @NonNull ImageView ivIcon,
      @NonNull FsTextView tvDueLabel, @NonNull LinearLayout llExtraContainer,
      @NonNull FsTextView tvExtraText, @NonNull FsButton btnConfirm,
      @NonNull FsTextView tvFooterNote, @NonNull FsEditText etAddressAgreementNumber,
      @NonNull LinearLayout llGuestNameContainer, @NonNull FsTextView tvFooterText,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout loadingOverlay,
      @NonNull FsTextView tvHeaderTitle, @NonNull FsEditText txtGuestName,
      @NonNull LinearLayout llPaymentContainer, @NonNull FrameLayout viewProgress,
      @NonNull LinearLayout llPolicyContainer, @NonNull FsTextView tvInfoText,
      @NonNull FsInlineEditText etPhoneNumber, @NonNull CheckBox secondaryCheckBox,
      @NonNull FsTextView tvNoteLabel, @NonNull FsTextView tvPaymentLabel,
      @NonNull FsTextView tvPurchasedByLabel, @NonNull LinearLayout llTermsContainer,
      @NonNull FsTextView tvRefundPolicy, @NonNull FsButton btnSave,
      @NonNull FsTextView tvRefundPolicyText, @NonNull FsTextView tvSubheaderTitle,
      @NonNull FsTextView tvTaxLabel) {
    this.rootView = rootView;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.btnCancel = btnCancel;
    this.tvAmountDesc = tvAmountDesc;
    this.llAddressContainer = llAddressContainer;
    this.tvCancellationPolicyText = tvCancellationPolicyText;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.llAmountContainer = llAmountContainer;
    this.etCardNumber = etCardNumber;
    this.tvConfirmationTxt = tvConfirmationTxt;
    this.llCurrencyContainer = llCurrencyContainer;
    this.payBtn = payBtn;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvDetailsText = tvDetailsText;
    this.mSpinnerCurrency = mSpinnerCurrency;
    this.llDetailsContainer = llDetailsContainer;
    this.tvDisclaimerText = tvDisclaimerText;
    this.ivIcon = ivIcon;
    this.tvDueLabel = tvDueLabel;
    this.llExtraContainer = llExtraContainer;
    this.tvExtraText = tvExtraText;
    this.btnConfirm = btnConfirm;
    this.tvFooterNote = tvFooterNote;
    this.etAddressAgreementNumber = etAddressAgreementNumber;
    this.llGuestNameContainer = llGuestNameContainer;
    this.tvFooterText = tvFooterText;
    this.contentContainer = contentContainer;
    this.loadingOverlay = loadingOverlay;
    this.tvHeaderTitle = tvHeaderTitle;
    this.txtGuestName = txtGuestName;
    this.llPaymentContainer = llPaymentContainer;
    this.viewProgress = viewProgress;
    this.llPolicyContainer = llPolicyContainer;
    this.tvInfoText = tvInfoText;
    this.etPhoneNumber = etPhoneNumber;
    this.secondaryCheckBox = secondaryCheckBox;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPurchasedByLabel = tvPurchasedByLabel;
    this.llTermsContainer = llTermsContainer;
    this.tvRefundPolicy = tvRefundPolicy;
    this.btnSave = btnSave;
    this.tvRefundPolicyText = tvRefundPolicyText;
    this.tvSubheaderTitle = tvSubheaderTitle;
    this.tvTaxLabel = tvTaxLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
