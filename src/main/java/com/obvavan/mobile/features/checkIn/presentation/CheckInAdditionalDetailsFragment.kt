/*
 * Shows the check-in additional-details form as a list and sends every edit to a
 * CheckInFsViewModel shared with the host activity. Edits come in through the adapter's click
 * listener and are saved as additional details. Choosing a nationality rebuilds the rows below it
 * with domestic or international validation, and the continue action sends the registration card's
 * custom fields, filtered the same way, to the view model's input subject. On setup it clears
 * earlier details and builds rows from any content already loaded, then passes each observed
 * update to CheckInAdditionalDetailsObserver.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.model.CheckInAction
import com.obvavan.mobile.databinding.FragmentCheckinAditionalDetailsBinding
import com.obvavan.mobile.datamodule.data.db.enums.CountryCodeType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldValidationType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.adapter.CheckInAdapter
import com.obvavan.mobile.features.checkIn.adapter.StyleableTextInputChanged
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.OnClearAdditionalDetails
import com.obvavan.mobile.features.checkIn.presentation.model.OnRegCardInput
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import org.koin.android.ext.android.inject
import com.obvavan.mobile.features.checkIn.mapper.CheckInAdditionalDetailsToUIMapper
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CheckInAdditionalDetailsFragment :
    ViewBindingFragment<FragmentCheckinAditionalDetailsBinding>(FragmentCheckinAditionalDetailsBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment reads and writes the same view model state as the
     * activity's other screens.
     */
    val viewModel by activityViewModel<CheckInFsViewModel>()

    val textRepository by inject<TextRepository>()

    internal val adapter = CheckInAdapter()

    val navigation by inject<Navigation>()

    override fun initViews() {

        binding.checkInToolbar.title = textRepository.getText("checkInReservation", "title")

        adapter.clickListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                item ?: return
                val action = item.clickAction ?: return

                when (action) {
                    is DateFieldInputChanged -> {
                        viewModel.sendAdditionalDetail(
                            action.itemId,
                            viewModel.getFormattedDate(action.date)
                        )
                    }
                    is DropdownFieldInputChanged -> {
                        val fieldId = action.itemId
                        val value = action.text
                        // Only a non-empty value for the nationality field rebuilds the list;
                        // other dropdowns and an empty nationality only save the value.
                        if (value.isNotEmpty() && fieldId == VALUE_NATIONALITY) {
                            val newItems = viewModel.webCheckInContent.value?.let { webCheckInContent ->
                                val validation = if (CountryCodeType.fromString(value).name == webCheckInContent.countryCode) {
                                    CustomFieldValidationType.RequiredDomestic
                                } else {
                                    CustomFieldValidationType.RequiredInternational
                                }

                                // If no web check-in content is loaded yet, newItems is an empty
                                // list, so only the nationality row is left.
                                viewModel.mapper.buildUiItems(webCheckInContent, validation)
                            } ?: listOf()

                            // The current nationality row stays first, and the rebuilt items
                            // replace the fields below it.
                            val currentItems = viewModel.additionalDetailsItems.value
                            // Example: with five rows shown and three rebuilt, the list becomes
                            // the old first row plus the three new ones, four rows in all; with no
                            // current list, it is just the new rows.
                            viewModel.additionalDetailsItems.value = (currentItems?.take(1) ?: listOf()) + newItems
                        }
                        // The value is saved after any rebuild, whether or not the list changed.
                        viewModel.sendAdditionalDetail(fieldId, value)
                    }

                    is StyleableTextInputChanged -> {
                        viewModel.sendAdditionalDetail(action.itemId, action.text)
                    }

                    is CheckInAction -> {
                        viewModel.webCheckInContent.value?.let { webCheckInContent ->
                            val nationality = viewModel.uiModelLiveData.value?.regCardAdditionalInfo?.get(VALUE_NATIONALITY) ?: ""
                            val validation = if (CountryCodeType.fromString(nationality).name == webCheckInContent.countryCode) {
                                CustomFieldValidationType.RequiredDomestic
                            } else {
                                CustomFieldValidationType.RequiredInternational
                            }

                            // Only custom fields that match the chosen validation are sent, so
                            // domestic and international guests submit different field sets.
                            viewModel.inputSubject.onNext(
                                OnRegCardInput(
                                    CheckInAdditionalDetailsToUIMapper.filterByValidation(
                                        webCheckInContent.registrationCard.customFields,
                                        validation
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.checkInAdditionaldetailsRecycleView.adapter = adapter

        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this::onStateLoaded)

        // Runs only if content was already loaded; the clear is emitted before the rows are set,
        // so earlier answers are dropped before the new form appears.
        viewModel.webCheckInContent.value?.let { webCheckInContent ->
            viewModel.inputSubject.onNext(OnClearAdditionalDetails)
            viewModel.additionalDetailsItems.value =
                viewModel.buildAdditionalDetailsItems(webCheckInContent)
        }

        viewModel.additionalDetailsItems.observe(viewLifecycleOwner, this::onAdapterItems)
        viewModel.requestState.observe(viewLifecycleOwner, this::onRequestStateLoaded)
        binding.checkInToolbarNavUp.setOnClickListener {
            navigation.navigateUp(requireView())
        }
        binding.enabledContinueButton.setText(textRepository.getText("global", "continue"))
        binding.disabledContinueButton.setText(textRepository.getText("global", "continue"))
        // The continue button goes through the adapter's own listener with CheckInAction, so a tap
        // follows the same submit path as a list action; the disabled button gets no listener.
        binding.enabledContinueButton.setOnClickListener { adapter.clickListener?.onItemAction(ClickedRecyclerItem(CheckInAction)) }
    }

    private fun onStateLoaded(state: CheckInUiModel) {
        // Each observer callback creates a new CheckInAdditionalDetailsObserver with this fragment
        // and a different integer, then passes on the emitted value.
        CheckInAdditionalDetailsObserver(this, 0).invoke(state)
    }

    private fun onAdapterItems(item: List<Any>) {
        CheckInAdditionalDetailsObserver(this, 1).invoke(item)
    }

    private fun onRequestStateLoaded(state: SeamlessArrivalRequestState) {
        CheckInAdditionalDetailsObserver(this, 2).invoke(state)
    }

    companion object {
        /**
         * Used both as the dropdown item id that triggers a rebuild and as the key for looking up
         * the saved nationality in regCardAdditionalInfo.
         */
        const val VALUE_NATIONALITY = "Nationality"
    }
}
