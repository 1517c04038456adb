/*
 * Binds the price-breakdown layout's ten required views to typed fields on a LinearLayout root.
 * Callers inflate through either overload, both ending in bind, or pass an existing view to bind
 * directly. bind resolves each id in a fixed order, casting the found view to its field type, and
 * builds the object only when every lookup succeeds; a missing view ends in a NullPointerException
 * naming its id. Each field name mirrors its id with underscores dropped and the next letter
 * capitalised.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentReservationPriceBreakdownBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from a cast of the view given to bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownBaseRate;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownBaseRateTitle;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownError;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownProgressText;

  /**
   * Unlike the text fields this is a LinearLayout; a view with this id but a different type fails
   * with a ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout fragmentreservationpricebreakdownTaxesContainer;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownTotal;

  @NonNull
  public final FsTextView fragmentreservationpricebreakdownTotalTitle;

  /**
   * Its id starts with fragreservationpricebreakdown_ rather than
   * fragmentreservationpricebreakdown_, which is why this field and the progress bar carry the
   * shorter prefix.
   */
  @NonNull
  public final FsTextView fragreservationpricebreakdownEstimatedTotalExplanation;

  @NonNull
  public final ProgressBar fragreservationpricebreakdownProgressbar;

  /**
   * Its id is already camelCase, priceBreakDownTopNavBar, so the field name equals the id.
   */
  @NonNull
  public final TopNavigationBar priceBreakDownTopNavBar;

  /**
   * Private, so each instance comes from bind after all ten lookups; the parameters are taken in
   * the same order as the fields are declared.
   */
  private FragmentReservationPriceBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView fragmentreservationpricebreakdownBaseRate,
      @NonNull FsTextView fragmentreservationpricebreakdownBaseRateTitle,
      @NonNull FsTextView fragmentreservationpricebreakdownError,
      @NonNull FsTextView fragmentreservationpricebreakdownProgressText,
      @NonNull LinearLayout fragmentreservationpricebreakdownTaxesContainer,
      @NonNull FsTextView fragmentreservationpricebreakdownTotal,
      @NonNull FsTextView fragmentreservationpricebreakdownTotalTitle,
      @NonNull FsTextView fragreservationpricebreakdownEstimatedTotalExplanation,
      @NonNull ProgressBar fragreservationpricebreakdownProgressbar,
      @NonNull TopNavigationBar priceBreakDownTopNavBar) {
    this.rootView = rootView;
    this.fragmentreservationpricebreakdownBaseRate = fragmentreservationpricebreakdownBaseRate;
    this.fragmentreservationpricebreakdownBaseRateTitle = fragmentreservationpricebreakdownBaseRateTitle;
    this.fragmentreservationpricebreakdownError = fragmentreservationpricebreakdownError;
    this.fragmentreservationpricebreakdownProgressText = fragmentreservationpricebreakdownProgressText;
    this.fragmentreservationpricebreakdownTaxesContainer = fragmentreservationpricebreakdownTaxesContainer;
    this.fragmentreservationpricebreakdownTotal = fragmentreservationpricebreakdownTotal;
    this.fragmentreservationpricebreakdownTotalTitle = fragmentreservationpricebreakdownTotalTitle;
    this.fragreservationpricebreakdownEstimatedTotalExplanation = fragreservationpricebreakdownEstimatedTotalExplanation;
    this.fragreservationpricebreakdownProgressbar = fragreservationpricebreakdownProgressbar;
    this.priceBreakDownTopNavBar = priceBreakDownTopNavBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationPriceBreakdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationPriceBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false so the inflated root, not the parent, is returned, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_reservation_price_breakdown, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationPriceBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, which fixes which id is reported when several are absent: if
      // both the error text and the top navigation bar are missing, the exception names the error
      // text.
      id = R.id.fragmentreservationpricebreakdown_base_rate;
      FsTextView fragmentreservationpricebreakdownBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownBaseRate == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_base_rate_title;
      FsTextView fragmentreservationpricebreakdownBaseRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownBaseRateTitle == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_error;
      FsTextView fragmentreservationpricebreakdownError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownError == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_progress_text;
      FsTextView fragmentreservationpricebreakdownProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownProgressText == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_taxes_container;
      LinearLayout fragmentreservationpricebreakdownTaxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownTaxesContainer == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_total;
      FsTextView fragmentreservationpricebreakdownTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownTotal == null) {
        break missingId;
      }

      id = R.id.fragmentreservationpricebreakdown_total_title;
      FsTextView fragmentreservationpricebreakdownTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentreservationpricebreakdownTotalTitle == null) {
        break missingId;
      }

      id = R.id.fragreservationpricebreakdown_estimated_total_explanation;
      FsTextView fragreservationpricebreakdownEstimatedTotalExplanation = ViewBindings.findChildViewById(rootView, id);
      if (fragreservationpricebreakdownEstimatedTotalExplanation == null) {
        break missingId;
      }

      id = R.id.fragreservationpricebreakdown_progressbar;
      ProgressBar fragreservationpricebreakdownProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragreservationpricebreakdownProgressbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten views were found.
      id = R.id.priceBreakDownTopNavBar;
      TopNavigationBar priceBreakDownTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownTopNavBar == null) {
        break missingId;
      }

      // Argument order must match the constructor; seven parameters share the FsTextView type, so
      // swapping two would compile and bind the wrong view.
      return new FragmentReservationPriceBreakdownBinding((LinearLayout) rootView,
          fragmentreservationpricebreakdownBaseRate, fragmentreservationpricebreakdownBaseRateTitle,
          fragmentreservationpricebreakdownError, fragmentreservationpricebreakdownProgressText,
          fragmentreservationpricebreakdownTaxesContainer, fragmentreservationpricebreakdownTotal,
          fragmentreservationpricebreakdownTotalTitle, fragreservationpricebreakdownEstimatedTotalExplanation,
          fragreservationpricebreakdownProgressbar, priceBreakDownTopNavBar);
    }
    // Only reached by a break; id then holds the failed lookup, and getResourceName renders it as
    // package:id/entry, for example ending in id/fragmentreservationpricebreakdown_total if the
    // total text was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
