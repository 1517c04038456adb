package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.features.residence.eventDetails.ResidenceEventDetailsViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the event-details views. Each field is final and set once in the constructor
 * from the matching parameter.
 */
public abstract class ResidenceEventDetailsBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public ResidenceEventDetailsViewModel viewModel;

  /**
   * Parameters are positional. Many share a type (TextView, View, ProgressBar), so swapping two of
   * them in a subclass's super call still compiles but wires the wrong view to a field.
   */
  public ResidenceEventDetailsBinding(DataBindingComponent bindingComponent,
      View root, MaterialButton actionButton,
      ProgressBar loadingIndicator, FrameLayout container,
      TextView titleText, TextView subtitleText, TextView dateText,
      View divider, TextView locationText, TextView timeText,
      ImageView iconImage, TextView organizerText, TextView priceText,
      TextView capacityText, ProgressBar detailsProgress,
      RecyclerView eventList, RequestView requestView,
      TextView descriptionText, TextView attendeesText,
      AppCompatButton registerButton, TextView noteText, View separator,
      CustomSpinner spinner, TextView hintText, View footerDivider,
      TextView emptyText, TextView errorText, Button cancelButton) {
    // The 2 passed up is the slot count. In the sibling bindings in this package, this number
    // equals how many slot indexes the Impl passes to q and handles in j.
    super(2, root, bindingComponent);
    this.actionButton = actionButton;
    this.loadingIndicator = loadingIndicator;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.divider = divider;
    this.locationText = locationText;
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.organizerText = organizerText;
    this.priceText = priceText;
    this.capacityText = capacityText;
    this.detailsProgress = detailsProgress;
    this.eventList = eventList;
    this.requestView = requestView;
    this.descriptionText = descriptionText;
    this.attendeesText = attendeesText;
    this.registerButton = registerButton;
    this.noteText = noteText;
    this.separator = separator;
    this.spinner = spinner;
    this.hintText = hintText;
    this.footerDivider = footerDivider;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.cancelButton = cancelButton;
  }

  public final MaterialButton actionButton;

  public final ProgressBar loadingIndicator;

  public final FrameLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final View divider;

  public final TextView locationText;

  public final TextView timeText;

  public final ImageView iconImage;

  public final TextView organizerText;

  public final TextView priceText;

  public final TextView capacityText;

  public final ProgressBar detailsProgress;

  public final RecyclerView eventList;

  public final RequestView requestView;

  public final TextView descriptionText;

  public final TextView attendeesText;

  public final AppCompatButton registerButton;

  public final TextView noteText;

  public final View separator;

  public final CustomSpinner spinner;

  public final TextView hintText;

  public final View footerDivider;

  public final TextView emptyText;

  public final TextView errorText;

  public final Button cancelButton;
}
