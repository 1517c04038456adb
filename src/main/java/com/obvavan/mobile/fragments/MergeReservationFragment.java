/*
 * Shows a screen for merging a reservation. It takes the reservation from its arguments, has the
 * view model load the matching property, and then fills in the property name, arrival date and
 * confirmation number. onViewCreated binds the view fields, and bindTexts, setUpListeners and
 * showReservationDetails use them, so they need those fields and the text repository from
 * onCreate.
 */
package com.obvavan.mobile.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obvavan.mobile.base.BaseFragment;
import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.datamodule.data.text.TextRepositoryImpl;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener;
import com.obvavan.mobile.viewmodels.MergeReservationViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

import java.text.DateFormat;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class MergeReservationFragment extends BaseFragment<MergeReservationViewModel> {
    public Button callReservationsButton;
    public LegalTextView callReservationsTextView;
    public Button continueButton;
    public LegalTextView confirmationText;
    public LegalTextView messageText;
    public LegalTextView propertyText;
    public LegalTextView titleText;

    public TextRepositoryImpl textRepository;
    public LegalTextView arrivalText;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_merge_reservation;
    }

    @Override
    public final MergeReservationViewModel createViewModel() {
        if (this.mViewModel == null) {
            return new MergeReservationViewModel();
        }
        return (MergeReservationViewModel) this.mViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            this.textRepository = new TextRepositoryImpl(getContext());
        }
        // The parcelable under key reservation is stored on the view model, where
        // showReservationDetails reads its arrival date and confirmation number; mViewModel must
        // be non-null by this point.
        if (getArguments() != null) {
            ((MergeReservationViewModel) this.mViewModel).reservation = (Reservation) getArguments().getParcelable("reservation");
        }
    }

    @Override
    public final void setUpListeners() {
        // The button starts disabled unless the property is already loaded; otherwise the load
        // callback below enables it.
        boolean propertyLoaded = ((MergeReservationViewModel) this.mViewModel).property != null
                && ((MergeReservationViewModel) this.mViewModel).property.mProperty != null;
        this.callReservationsButton.setEnabled(propertyLoaded);
        // The property is fetched only when not already loaded. Otherwise the property, arrival
        // and confirmation texts are filled from it straight away.
        if (!propertyLoaded) {
            ((MergeReservationViewModel) this.mViewModel).loadProperty(new OnDataLoadedListener() {
                // A failed load does nothing, so the call button stays disabled and the detail
                // texts are not filled.
                @Override
                public void error() {
                }

                @Override
                public void onDataLoaded() {
                    // Runs only after the load finishes, so the button is enabled and details
                    // shown once property.mProperty is set.
                    MergeReservationFragment.this.callReservationsButton.setEnabled(true);
                    MergeReservationFragment.this.showReservationDetails();
                }
            });
        } else {
            showReservationDetails();
        }
        if (FSUtility.isDialerAvailable(this.mContext)) {
            this.callReservationsButton.setOnClickListener(new MergeReservationClickListener(this, 0));
        } else {
            // On devices that cannot place calls both call views are removed
            // from the layout.
            this.callReservationsTextView.setVisibility(View.GONE);
            this.callReservationsButton.setVisibility(View.GONE);
        }
        // Continue uses type 1, which finishes the host activity, whatever the dialer check
        // decided.
        this.continueButton.setOnClickListener(new MergeReservationClickListener(this, 1));
    }

    /**
     * Needs both property.mProperty and reservation set; both callers reach it only once the
     * property is loaded.
     */
    private void showReservationDetails() {
        MergeReservationViewModel viewModel = (MergeReservationViewModel) this.mViewModel;
        this.propertyText.setTextProcessed(viewModel.property.mProperty.mName);
        // The arrival value goes through a Joda LocalDateTime to a java.util.Date and is printed
        // in English with DateFormat style 2, MEDIUM, which shows the month as an abbreviated
        // name.
        this.arrivalText.setTextProcessed(DateFormat.getDateInstance(2, Locale.ENGLISH).format(new LocalDateTime(viewModel.reservation.mArrivalDate).toDate()));
        // The localized label and the number are joined by one space, so a label L and number 123
        // give L 123.
        this.confirmationText.setTextProcessed(this.textRepository.getText("mergeReservation", "confirmationNumber") + " " + viewModel.reservation.mConfirmationNumber);
    }

    /**
     * Fills the five fixed texts from the mergeReservation section; the property, arrival and
     * confirmation texts are filled in showReservationDetails.
     */
    @Override
    public final void bindTexts() {
        this.titleText.setTextProcessed(this.textRepository.getText("mergeReservation", "title"));
        this.messageText.setTextProcessed(this.textRepository.getText("mergeReservation", "message"));
        this.continueButton.setText(this.textRepository.getText("mergeReservation", "continue"));
        this.callReservationsTextView.setTextProcessed(this.textRepository.getText("mergeReservation", "callReservationsHeader"));
        this.callReservationsButton.setText(this.textRepository.getText("mergeReservation", "callReservations"));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleText = (LegalTextView) view.findViewById(R.id.fragmergereservation_title);
        this.continueButton = (Button) view.findViewById(R.id.fragmergereservation_continue);
        this.callReservationsButton = (Button) view.findViewById(R.id.fragmergereservation_callreservations);
        this.callReservationsTextView = (LegalTextView) view.findViewById(R.id.fragmergereservation_callreservations_text);
        this.propertyText = (LegalTextView) view.findViewById(R.id.fragmergereservation_property);
        this.arrivalText = (LegalTextView) view.findViewById(R.id.fragmergereservation_arrival);
        this.confirmationText = (LegalTextView) view.findViewById(R.id.fragmergereservation_confirmation);
        this.messageText = (LegalTextView) view.findViewById(R.id.fragmergereservation_message);
    }
}
