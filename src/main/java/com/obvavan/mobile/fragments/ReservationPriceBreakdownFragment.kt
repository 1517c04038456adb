/*
 * Shows a reservation's price breakdown: base rate before tax, one row per room tax and the total
 * after tax. onCreate copies the confirmation number and property code from the arguments into the
 * view model, and onViewCreated binds the views. loadFragment then either renders a reservation
 * already cached on the view model or fetches it through the view model's use case. The fetched
 * reservation is stored on the view model before rendering, and the subscription is kept in its
 * disposables, which are cleared when the view is destroyed. Texts come from BrandIceDescriptions
 * in bindTexts.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.obvavan.mobile.base.BaseFragment
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationRoomRate
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationRoomTax
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.viewmodels.ReservationPriceBreakdownViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.LegalTextView
import com.obvavan.style.widgets.views.TopNavigationBar
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

class ReservationPriceBreakdownFragment : BaseFragment<ReservationPriceBreakdownViewModel>() {

    lateinit var topNavigationBar: TopNavigationBar
    lateinit var baseRateTitle: LegalTextView
    lateinit var baseRate: LegalTextView
    lateinit var taxesContainer: LinearLayout
    lateinit var totalTitle: LegalTextView
    lateinit var total: LegalTextView
    lateinit var estimatedTotalExplanation: LegalTextView
    lateinit var progressBar: ProgressBar
    lateinit var progressText: LegalTextView
    lateinit var errorText: LegalTextView

    /**
     * Created on first access; createViewModel and the rest of the fragment share this one
     * instance, so values set in onCreate are the ones loadFragment reads.
     */
    private val viewModel by lazy { ReservationPriceBreakdownViewModel() }

    override fun createViewModel(): ReservationPriceBreakdownViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reservation_price_breakdown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touching the lazy property here creates the view model before super.onCreate, so it
        // already exists whenever createViewModel is called.
        val model = viewModel
        super.onCreate(savedInstanceState)
        try {
            // Absent keys leave both values null, and loadFragment then takes its error path
            // instead of fetching.
            if (arguments != null) {
                model.confirmationNumber = arguments?.getString("confirmationNumber")
                model.propertyCode = arguments?.getString("propertyCode")
            }
        } catch (e: RuntimeException) {
            e.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the pending fetch keeps its callbacks from reaching views that belonged to the
        // destroyed view.
        viewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks any of these ids, so every lateinit field is
        // set once this method returns.
        topNavigationBar = view.requireViewById(R.id.priceBreakDownTopNavBar)
        baseRateTitle = view.requireViewById(R.id.fragmentreservationpricebreakdown_base_rate_title)
        baseRate = view.requireViewById(R.id.fragmentreservationpricebreakdown_base_rate)
        taxesContainer = view.requireViewById(R.id.fragmentreservationpricebreakdown_taxes_container)
        totalTitle = view.requireViewById(R.id.fragmentreservationpricebreakdown_total_title)
        total = view.requireViewById(R.id.fragmentreservationpricebreakdown_total)
        estimatedTotalExplanation =
            view.requireViewById(R.id.fragreservationpricebreakdown_estimated_total_explanation)
        progressBar = view.requireViewById(R.id.fragreservationpricebreakdown_progressbar)
        progressText = view.requireViewById(R.id.fragmentreservationpricebreakdown_progress_text)
        errorText = view.requireViewById(R.id.fragmentreservationpricebreakdown_error)
    }

    override fun loadFragment() {
        // A reservation already stored on the view model is rendered at once; only a missing one
        // triggers a fetch.
        if (viewModel.reservation == null) {
            val onDataLoadedListener = object : OnDataLoadedListener {
                override fun onDataLoaded() {
                    renderPriceBreakdown()
                }

                override fun error() {
                    progressBar.visibility = View.GONE
                    progressText.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                }
            }
            val propertyCode: String? = viewModel.propertyCode
            val confirmationNumber: String? = viewModel.confirmationNumber
            // Both codes must be non-empty: a null or empty property code, e.g. "", skips the
            // request and shows the error text.
            if (!propertyCode.isNullOrEmpty() && !confirmationNumber.isNullOrEmpty()) {
                val useCase = viewModel.detailedReservationUseCase
                viewModel.disposables.add(
                    useCase.execute(confirmationNumber, propertyCode).subscribe(
                        { reservation ->
                            viewModel.reservation = reservation
                            // Stored first because renderPriceBreakdown reads the reservation from
                            // the view model, not from this callback.
                            onDataLoadedListener.onDataLoaded()
                        }
                    ) { onDataLoadedListener.error() })
            } else {
                onDataLoadedListener.error()
            }
        } else {
            renderPriceBreakdown()
        }
        // Tracked on every call whatever the load outcome, with an empty property code when none
        // was given.
        viewModel.analyticsManager.trackScreenForProperty(
            "rate_details",
            viewModel.propertyCode ?: ""
        )
    }

    override fun bindTexts() {
        topNavigationBar.setTitle(
            BrandIceDescriptions.formatPlainText("reservationPriceDetails", "title"),
            false,
            null
        )
        topNavigationBar.setBackClickListener(
            BaseFragmentClickListener(
                this,
                1
            )
        )
        baseRateTitle.setTextProcessed(BrandIceDescriptions.formatPlainText("reservationPriceDetails", "subtotal"))
        totalTitle.setTextProcessed(BrandIceDescriptions.formatPlainText("reservationPriceDetails", "total"))
        // The footnote is both text entries joined directly, with no separator added between them.
        estimatedTotalExplanation.setTextProcessed(BrandIceDescriptions.formatPlainText(
                "reservationPriceDetails",
                "totalFootnote1"
            ) + BrandIceDescriptions.formatPlainText("reservationPriceDetails", "totalFootnote2"))
        progressText.setTextProcessed(BrandIceDescriptions.formatPlainText("reservationPriceDetails", "loadingReservation"))
        errorText.setTextProcessed(BrandIceDescriptions.formatPlainText(
            "reservationPriceDetails",
            "loadingReservationFailure"
        ))
    }

    fun renderPriceBreakdown() {
        // Progress views are hidden even when the reservation or its primary rate is null; then
        // the value views stay unset and no error is shown.
        progressBar.visibility = View.GONE
        progressText.visibility = View.GONE
        val reservation: DomainReservation? = viewModel.reservation
        if (reservation != null) {
            val roomRate: DomainReservationRoomRate? = reservation.primaryRoomRate
            if (roomRate != null) {
                baseRate.setTextProcessed(roomRate.totalBeforeTaxForDisplay)
                total.setTextProcessed(roomRate.totalAfterTaxForDisplay)
                val taxes: List<DomainReservationRoomTax> = reservation.roomTaxRateList
                val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
                // Each tax inflates its own row and appends it to taxesContainer in list order; an
                // empty list adds no rows.
                taxes.forEach { taxRate ->
                    val rowView: View = layoutInflater.inflate(R.layout.item_price_breakdown_tax, null)
                    val taxTitle: LegalTextView =
                        rowView.requireViewById(R.id.itemreservationpricebreakdown_tax_title)
                    val tax: LegalTextView =
                        rowView.requireViewById(R.id.itemreservationpricebreakdown_tax)
                    // With a description of City tax and percent 8.5, the title reads City tax
                    // (8.5%); when isEmptyPercent reports the percent empty, only the description
                    // is shown.
                    if (!FSUtility.isEmptyPercent(taxRate.percent)) {
                        taxTitle.setTextProcessed(taxRate.description + " (" + taxRate.percent + "%)")
                    } else {
                        taxTitle.setTextProcessed(taxRate.description)
                    }
                    tax.setTextProcessed(taxRate.amountForDisplay)
                    taxesContainer.addView(rowView)
                }
            }
        }
    }
}
