/*
 * Abstract data binding for the fragment_resident_id layout, exposing typed views: ID, name,
 * account, email, phone and address texts with their labels, a RecyclerView, an icon, dividers and
 * a back button. The single variable mContent is updated through setContent, which
 * FragmentResidentIdBindingImpl implements. That class's executeBindings writes texts and
 * visibilities when content changes. inflate builds the tree itself and always constructs that
 * implementation directly.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.shared.residentId.model.UiResidentIdPageContent;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.UnderlineTextView;

public abstract class FragmentResidentIdBinding extends ViewDataBinding {
  /**
   * No observable local fields; the constructor passes the same 0 to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  // variables
  public UiResidentIdPageContent mContent;

  // views
  @NonNull
  public final View cardView;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView contactUsSectionRecycler;

  /**
   * In the implementation, its visibility and emergencyContact's both follow whether the bound
   * resident ID text is empty.
   */
  @NonNull
  public final UnderlineTextView residentIdNumber;

  @NonNull
  public final TextView emergencyContact;

  @NonNull
  public final TextView residentName;

  @NonNull
  public final ImageView fsIcon;

  /** The header (background) image; set by the generated implementation from R.id.headerImage. */
  public ImageView headerImage;

  /**
   * accountNumber and accountNumberLabel are shown or hidden together, based on whether the
   * account text is empty.
   */
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final UnderlineTextView preferredEmail;

  @NonNull
  public final TextView preferredEmailLabel;

  @NonNull
  public final UnderlineTextView preferredPhone;

  @NonNull
  public final TextView preferredPhoneLabel;

  /**
   * primaryAddress and secondaryAddress both receive the content's property name.
   */
  @NonNull
  public final TextView primaryAddress;

  @NonNull
  public final TextView residenceLabel;

  @NonNull
  public final TextView secondaryAddress;

  /**
   * descriptionOne and descriptionTwo both receive the content's resident name, while residentName
   * gets a separate text.
   */
  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView residentNameLabel;

  @NonNull
  public final TextView descriptionTwo;

  @NonNull
  public final LegalTextView residentIdLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LeftArrowButton upNavButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * headerImage is not a parameter: the implementation assigns it after this constructor runs, so
   * it stays null until then.
   */
  public FragmentResidentIdBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull View cardView,
      @NonNull View border,
      @NonNull RecyclerView contactUsSectionRecycler,
      @NonNull UnderlineTextView residentIdNumber,
      @NonNull TextView emergencyContact,
      @NonNull TextView residentName,
      @NonNull ImageView fsIcon,
      @NonNull TextView accountNumber,
      @NonNull TextView accountNumberLabel,
      @NonNull UnderlineTextView preferredEmail,
      @NonNull TextView preferredEmailLabel,
      @NonNull UnderlineTextView preferredPhone,
      @NonNull TextView preferredPhoneLabel,
      @NonNull TextView primaryAddress,
      @NonNull TextView residenceLabel,
      @NonNull TextView secondaryAddress,
      @NonNull TextView descriptionOne,
      @NonNull TextView residentNameLabel,
      @NonNull TextView descriptionTwo,
      @NonNull LegalTextView residentIdLabel,
      @NonNull View bottomDivider,
      @NonNull LeftArrowButton upNavButton) {
    // 0 is the local field count, so no field observers are allocated.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.border = border;
    this.contactUsSectionRecycler = contactUsSectionRecycler;
    this.residentIdNumber = residentIdNumber;
    this.emergencyContact = emergencyContact;
    this.residentName = residentName;
    this.fsIcon = fsIcon;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.preferredEmail = preferredEmail;
    this.preferredEmailLabel = preferredEmailLabel;
    this.preferredPhone = preferredPhone;
    this.preferredPhoneLabel = preferredPhoneLabel;
    this.primaryAddress = primaryAddress;
    this.residenceLabel = residenceLabel;
    this.secondaryAddress = secondaryAddress;
    this.descriptionOne = descriptionOne;
    this.residentNameLabel = residentNameLabel;
    this.descriptionTwo = descriptionTwo;
    this.residentIdLabel = residentIdLabel;
    this.bottomDivider = bottomDivider;
    this.upNavButton = upNavButton;
  }

  /**
   * The implementation stores the content, marks it dirty and schedules a rebind. Null is
   * accepted; it leads to null texts while the views stay visible.
   */
  public abstract void setContent(@Nullable UiResidentIdPageContent content);

  public static FragmentResidentIdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; it is added to parent below when
    // attachToParent is true.
    android.view.View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_resident_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Built directly instead of through DataBindingUtil, so the implementation's own constructor
    // maps the root.
    return new FragmentResidentIdBindingImpl(root);
  }
}
