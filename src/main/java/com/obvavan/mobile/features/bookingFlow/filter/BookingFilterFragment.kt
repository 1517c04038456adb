/*
 * Screen for choosing a sort order and a currency in the booking flow. It drives two Spinners from
 * states emitted by BookingFilterViewModel. The initial state fills both spinners, shows the
 * current choices and reports them back as events. Tapping a shown text sends an event, and the
 * two Display states then open the matching dropdown via performClick. While its view exists, the
 * fragment registers itself on BookingFlowActivity as the navigate-to-home listener and removes
 * that registration in onDestroyView.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentBookingFilterBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingFilterFragment :
    BaseBindingFragment<FragmentBookingFilterBinding, BookingFilterViewModel>(
        FragmentBookingFilterBinding::inflate
    ),
    BookingFlowActivity.OnNavigateToHomeListener
{

    // Scoped to this fragment, unlike sharedViewModel, which lives at activity scope and is shared
    // across the booking flow screens.
    override val viewModel: BookingFilterViewModel by viewModel()

    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    private val textRepository: TextRepository by inject()

    override fun onNavigateToHome() {
        requireActivity().onBackPressed()
    }

    // Pops back to selectBookingDatesFragment without removing it (inclusive is false), so the
    // dates screen stays on top.
    override fun onBookingFlowClosed() {
        findNavController().popBackStack(R.id.selectBookingDatesFragment, false)
    }

    // Clears both activity listeners so the activity no longer calls into a fragment whose binding
    // has been torn down.
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BookingFlowActivity)?.run {
            navigateToHomeListener = null
            showFlowNavigationListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoIcon.setOnClickListener(BookingFilterClickListener(this, 0))
        binding.infoIcon.contentDescription = textRepository.getPlain("global", "back")
        binding.titleText.text = textRepository.getText("bookingFlow", "filters")
        binding.applyButton.setOnClickListener(BookingFilterClickListener(this, 1))

        // Screen tracking uses the property held by the activity-scoped shared view model.
        viewModel.trackScreen(sharedViewModel.getProperty())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // processState never touches a released binding.
        viewModel.filterStateLiveData.observe(viewLifecycleOwner, this::processState)

        (activity as? BookingFlowActivity)?.run {
            navigateToHomeListener = this@BookingFilterFragment
            showFlowNavigationListener = null
        }
    }

    private fun processState(state: BookingFilterState) {
            when (state) {
                is BookingFilterState.BookingFilterPopulateFilterExchangeRate -> {
                    // A null exchange rate leaves the text empty. The listener is rebuilt so
                    // spinner positions index into the newly supplied option list.
                    binding.currencyText.text = state.exchangeRate?.title
                    binding.currencySpinner.onItemSelectedListener =
                        CurrencyOptionSelectedListener(this, state.currencyExchangeOptions)
                }
                is BookingFilterState.BookingFilterPopulateSortRate -> {
                    binding.sortMethodText.text = state.sortRate?.displayName
                    binding.sortSpinner.onItemSelectedListener =
                        SortOptionSelectedListener(this, state.sortRateOptions)
                }
                is BookingFilterState.BookingFilterDisplaySortRateSpinner -> {
                    // Opens the sort dropdown on demand, letting sortMethodText act as the trigger
                    // for a spinner the user does not tap directly.
                    binding.sortSpinner.performClick()
                }
                is BookingFilterState.BookingFilterDisplayCurrencySpinner -> {
                    binding.currencySpinner.performClick()
                }
                is BookingFilterState.BookingFilterInitialState -> {
                    // Each spinner shows names mapped from its option list, so adapter position N
                    // matches option N, which the selected listeners depend on.
                    binding.sortSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state.sortRateOptions.map { it.displayName })
                    // indexOf returns -1 when the current rate is missing or null, and
                    // coerceAtLeast(0) then falls back to the first option. Passing false skips
                    // the selection animation.
                    binding.sortSpinner.setSelection(state.sortRateOptions.indexOf(state.sortRate).coerceAtLeast(0), false)
                    binding.currencySpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state.currencyExchangeOptions.map { it.title })
                    binding.currencySpinner.setSelection(state.currencyExchangeOptions.indexOf(state.exchangeRate).coerceAtLeast(0), false)
                    binding.sortMethodText.text = state.sortRate?.displayName
                    // The initial choice is reported back to the view model as if the user had
                    // selected it.
                    viewModel.accept(BookingFilterEvent.SortRateSelected(state.sortRate))
                    binding.sortMethodText.setOnClickListener {
                        viewModel.accept(BookingFilterEvent.SortRateOptionSelected)
                    }
                    binding.sortSpinner.onItemSelectedListener =
                        SortOptionSelectedListener(this, state.sortRateOptions)

                    binding.currencyText.text = state.exchangeRate?.title
                    // Same as for sort: the current exchange rate is echoed as a selection event
                    // before the tap handler and spinner listener are attached.
                    viewModel.accept(BookingFilterEvent.ExchangeRateSelected(state.exchangeRate))
                    binding.currencyText.setOnClickListener {
                        viewModel.accept(BookingFilterEvent.ExchangeRateOptionSelected)
                    }
                    binding.currencySpinner.onItemSelectedListener =
                        CurrencyOptionSelectedListener(this, state.currencyExchangeOptions)
                }

            }
    }
}
