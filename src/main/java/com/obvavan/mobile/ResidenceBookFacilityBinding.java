/*
 * Declares the typed view handles and the two bound variables of the facility booking screen, and
 * inflates its layout. The constructor fills the final fields once, from views that
 * ResidenceBookFacilityBindingImpl finds in the inflated tree. viewModel and pageContent are
 * written later through setVariable() and setPageContent() in that subclass, which also runs the
 * binding passes. inflate() is the entry point: it builds the view tree and hands the root to the
 * subclass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.features.residence.bookFacility.ResidenceBookFacilityViewModel;
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent;
import com.obvavan.mobile.widget.CustomSpinnerButton;
import com.obvavan.mobile.widget.OperatingHoursView;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.fs4style.FS4EditTextInputLayout;

public abstract class ResidenceBookFacilityBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Bound view model. ResidenceBookFacilityBindingImpl assigns it in setVariable() for variable id
   * 1 and reads its four live-data values in executeBindings().
   */
  public ResidenceBookFacilityViewModel viewModel;

  /**
   * Source of the texts and section visibilities, assigned through setPageContent(). Null is
   * accepted, and the text views then receive null text.
   */
  public UiResidenceBookFacilityPageContent pageContent;

  public final CheckBox agreementCheckBox;

  public final CustomSpinnerButton dateSelector;

  public final TextView descriptionText;

  public final TextView itemsLabel;

  public final CustomSpinnerButton endTimeSelector;

  public final PageLoadErrorView errorView;

  public final TextView detailsText;

  public final TextView detailsLabel;

  public final FS4EditTextInputLayout notes;

  public final OperatingHoursView operatingHoursView;

  public final TextView operatingHoursLabel;

  public final TextView pageTitle;

  public final ProgressBar progressBar;

  public final TextView infoText;

  public final RecyclerView recyclerView;

  public final Button requestButton;

  public final RequestView requestView;

  public final TextView selectDateLabel;

  public final TextView endTimeLabel;

  public final TextView startTimeLabel;

  public final CustomSpinnerButton startTimeSelector;

  public final CheckBox termsAndConditionsCheckBox;

  public final TextView title;

  public final LeftArrowButton upNavButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each argument is stored as-is in its matching final field. The subclass passes views cast from
   * the mapBindings() array, so the arguments must come in exactly this order.
   */
  public ResidenceBookFacilityBinding(DataBindingComponent component, View view,
                                      CheckBox agreementCheckBox, CustomSpinnerButton dateSelector,
                                      TextView descriptionText, TextView itemsLabel,
                                      CustomSpinnerButton endTimeSelector, PageLoadErrorView errorView,
                                      TextView detailsText, TextView detailsLabel,
                                      FS4EditTextInputLayout notes, OperatingHoursView operatingHoursView,
                                      TextView operatingHoursLabel, TextView pageTitle,
                                      ProgressBar progressBar, TextView infoText,
                                      RecyclerView recyclerView, Button requestButton,
                                      RequestView requestView, TextView selectDateLabel,
                                      TextView endTimeLabel, TextView startTimeLabel,
                                      CustomSpinnerButton startTimeSelector,
                                      CheckBox termsAndConditionsCheckBox, TextView title,
                                      LeftArrowButton upNavButton) {
    // The third argument is the number of observable slots. 4 matches the live-data slots 0 to 3
    // used by the subclass, so a slot index of 4 or more would be out of range.
    super(component, view, 4);
    this.agreementCheckBox = agreementCheckBox;
    this.dateSelector = dateSelector;
    this.descriptionText = descriptionText;
    this.itemsLabel = itemsLabel;
    this.endTimeSelector = endTimeSelector;
    this.errorView = errorView;
    this.detailsText = detailsText;
    this.detailsLabel = detailsLabel;
    this.notes = notes;
    this.operatingHoursView = operatingHoursView;
    this.operatingHoursLabel = operatingHoursLabel;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.infoText = infoText;
    this.recyclerView = recyclerView;
    this.requestButton = requestButton;
    this.requestView = requestView;
    this.selectDateLabel = selectDateLabel;
    this.endTimeLabel = endTimeLabel;
    this.startTimeLabel = startTimeLabel;
    this.startTimeSelector = startTimeSelector;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.title = title;
    this.upNavButton = upNavButton;
  }

  /**
   * The subclass stores the value, marks the page-content bit and schedules a rebind.
   */
  public abstract void setPageContent(UiResidenceBookFacilityPageContent pageContent);

    public static ResidenceBookFacilityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the call returns the layout's own root rather than the
        // parent, and that root is the view the binding wraps. When attachToParent is true, parent
        // must be non-null for the addView call.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_book_facility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The subclass constructor locates the views and schedules the first full binding pass.
        return new ResidenceBookFacilityBindingImpl(root);
    }
}
