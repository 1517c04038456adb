/*
 * Runs a form for requesting a folio for one reservation. initViews sets the texts, disables
 * submit and asks the view model to load properties. When that load finishes, or fails, it wires
 * the terms toggle, date picker, hotel spinner, text watchers and submit button. It then loads the
 * reservation named by the navigation argument to prefill the hotel, confirmation number and
 * arrival date. Submit checks the fields, then hands the entries to the view model with a
 * FolioRequestSubmitCallback, which reports back through this fragment's public binding and
 * viewModel.
 */
package com.obvavan.mobile.features.folioRequest

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentFolioRequestBinding
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.clearError
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.showError
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject

class FolioRequestFragment : ViewBindingFragment<FragmentFolioRequestBinding>(FragmentFolioRequestBinding::inflate) {

    private val textRepository: TextRepository by inject()

    private val dateTimeFormatter: DateTimeFormatter by inject()

    /**
     * Public so FolioRequestSubmitCallback can reach it through the fragment.
     */
    val viewModel: FolioRequestViewModel by inject()

    /**
     * Its confirmationNumber both picks the reservation to load and prefills the confirmation
     * field.
     */
    private val args: FolioRequestFragmentArgs by navArgs()

    // Spinner selections are only applied once the user has touched the spinner
    @JvmField var hotelSelectionEnabled: Boolean = false

    /**
     * Nearly all interactive wiring waits for loadProperties to call back, so until then submit
     * stays disabled and the arrival field has no click handler; the texts below are set right
     * away.
     */
    override fun initViews() {
        val listener = object : OnDataLoadedListener {
            override fun onDataLoaded() {
                // The load may finish after the fragment has been detached, in which case nothing
                // is wired or touched.
                if (isAdded) {
                    // Toggling re-evaluates submit, so checking the terms box is what enables it.
                    binding.folioRequestTCToggle.setOnCheckedChangeListener { _, _ ->
                        setSubmitButtonEnabledState()
                    }

                    binding.folioRequestArrival.setOnClickListener {
                        viewModel.showDatePicker(this@FolioRequestFragment.requireActivity(), FolioRequestDateSetListener(this@FolioRequestFragment))
                    }

                    binding.folioRequestSubmitButton.setOnClickListener {
                        // A failed check flags the first blank field and only re-applies the
                        // toggle-based state, so the button stays usable for another try.
                        if (validateFields()) {
                            submitRequest()
                        } else {
                            setSubmitButtonEnabledState()
                        }
                    }


                    val context = activity
                    if (context != null) {
                        // Names are listed in the same order as viewModel.properties, so a spinner
                        // position indexes straight back into that list at selection time; a
                        // missing list gives an empty spinner.
                        val propertyNames = viewModel.properties?.map { property -> property.mName } ?: emptyList()
                        val adapter = ArrayAdapter<String>(
                            context, R.layout.item_dropdown_field_spinner_item, propertyNames
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.folioRequestHotelNameSpinner.adapter = adapter
                        binding.folioRequestHotelNameSpinner.onItemSelectedListener = object :
                            SimpleAdapterViewOnItemSelectedListener() {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Setting the adapter and the setSelection call after the
                                // reservation loads both fire this callback; until the user
                                // touches the spinner the flag is false and those calls leave
                                // selectedProperty alone.
                                if (hotelSelectionEnabled) {
                                    // An out-of-range position yields null, which also blanks the
                                    // hotel name text.
                                    viewModel.selectedProperty = viewModel.properties?.getOrNull(position)
                                    binding.folioRequestHotelName.setText(viewModel.selectedProperty?.mName)
                                    binding.folioRequestHotelNameLayout.clearError()
                                }
                            }
                        }

                        binding.folioRequestHotelNameSpinner.setOnTouchListener { _, _ ->
                            hotelSelectionEnabled = true
                            // Returning false leaves the touch unconsumed, so the spinner still
                            // opens its dropdown.
                            false
                        }
                    }


                    // Each watcher clears the error that validateFields set, as soon as the user
                    // edits that field.
                    binding.folioRequestArrival.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            binding.folioRequestArrivalLayout.clearError()
                        }
                    })

                    binding.folioRequestResId.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            binding.folioRequestResIdLayout.clearError()
                        }
                    })

                    binding.folioRequestCreditCard.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            binding.folioRequestCreditCardLayout.clearError()
                        }
                    })

                    // Nested inside the properties callback so the property list exists before the
                    // reservation's property is looked up in it.
                    viewModel.loadReservation(args.confirmationNumber.orEmpty(), object : OnDataLoadedListener {
                        override fun onDataLoaded() {
                            if (isAdded) {
                                binding.folioRequestHotelName.setText(viewModel.selectedProperty?.mName)
                                // indexOf gives -1 when the reservation's property is not in the
                                // list, for example an empty list after a failed load; takeIf then
                                // skips setSelection and only the text field shows the name.
                                viewModel.properties?.indexOf(viewModel.selectedProperty)?.takeIf { it >= 0 }?.let(binding.folioRequestHotelNameSpinner::setSelection)
                                binding.folioRequestResId.setText(args.confirmationNumber)
                                binding.folioRequestArrival.setText(viewModel.startDate.formatDate())
                            }
                        }

                        // On failure the prefilled fields stay as they were, and the user fills
                        // them by hand.
                        override fun error() {
                        }
                    })

                }
            }

            override fun error() {
                // Without the property list the form is still wired, with an empty hotel list,
                // and the hotel field is flagged.
                onDataLoaded()
                if (isAdded) {
                    binding.folioRequestHotelNameLayout.showError()
                }
            }

        }
        viewModel.loadProperties(listener)
        binding.folioRequestTopNavBar.setBackClickListener { handleNoBackAction() }
        // Stays off until the terms toggle is checked.
        binding.folioRequestSubmitButton.isEnabled = false

        with(binding) {
            folioRequestTitle.setTextProcessed(textRepository.getText("folioRequest", "title"))
            folioRequestHotelNameLayout.hint = textRepository.getText("folioRequest", "hotelName")
            folioRequestArrivalLayout.hint = textRepository.getText("folioRequest", "arrivalDate")
            folioRequestResIdLayout.hint = textRepository.getText("folioRequest", "confirmationNumber")
            folioRequestCreditCardLayout.hint = textRepository.getText("folioRequest", "cardNumber")
            folioRequestLegalCopy.setTextProcessed(textRepository.getText("folioRequest", "legalCopy"))
            // The plain variant is used for the screen-reader description, while the visible legal
            // copy uses the processed text.
            folioRequestTCToggle.contentDescription = textRepository.getPlain("folioRequest", "legalCopy")
            folioRequestSubmitButton.text = textRepository.getText("folioRequest", "submit")
            folioRequestErrorText.setTextProcessed(textRepository.getText("folioRequest", "requestCreatedFailure"))
        }
    }

    private fun setSubmitButtonEnabledState() {
        // Only the terms toggle decides this; field contents are checked on click, not here.
        binding.folioRequestSubmitButton.isEnabled = binding.folioRequestTCToggle.isChecked
    }

    /**
     * Stops at the first blank field, in the order arrival, confirmation number, card. showError
     * flags the field without showing message text. The hotel name is not checked
     * here.
     */
    private fun validateFields(): Boolean {
        if (binding.folioRequestArrival.text.isNullOrBlank()) {
            binding.folioRequestArrivalLayout.showError()
            return false
        }
        if (binding.folioRequestResId.text.isNullOrBlank()) {
            binding.folioRequestResIdLayout.showError()
            return false
        }
        if (binding.folioRequestCreditCard.text.isNullOrBlank()) {
            binding.folioRequestCreditCardLayout.showError()
            return false
        }
        return true
    }

    private fun submitRequest() {
        with(binding) {
            // Any earlier failure message is hidden before the new attempt.
            folioRequestErrorText.hide()
            folioRequestSubmitButton.showProgress()
        }
        // Only the confirmation number and card text are passed as arguments; the result arrives
        // through the callback.
        viewModel.createFolioRequest(
            binding.folioRequestResId.text.toString(),
            binding.folioRequestCreditCard.text.toString(),
            callBack = FolioRequestSubmitCallback(this)
        )
    }

    /**
     * English uses the fixed pattern "MMM d, YYYY"; other locales use Joda's medium date style.
     * The receiver may be null and is passed on as is.
     */
    fun DateTime?.formatDate(): String? {
        return if (isEnglishLocale()) {
            dateTimeFormatter.formatDateTime("MMM d, YYYY", this)
        } else {
            dateTimeFormatter.formatWithFormatter(this, DateTimeFormat.mediumDate())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class cleanup, each time the view is destroyed.
        viewModel.clearRequests()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen is tracked again.
        viewModel.trackScreen()
    }

    /**
     * Leaves the screen, as the back button does.
     */
    fun handleNoBackAction() = FolioRequestBackListener(this).onPositiveButtonClick()

    companion object

}
