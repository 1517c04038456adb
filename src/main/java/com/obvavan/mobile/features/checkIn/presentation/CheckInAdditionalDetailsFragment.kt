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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the extra check-in fields and sends each edited value to the shared view model. It leaves
 * once the request succeeds.
 */
class CheckInAdditionalDetailsFragment :
    ViewBindingFragment<FragmentCheckinAditionalDetailsBinding>(FragmentCheckinAditionalDetailsBinding::inflate) {

    val viewModel by sharedViewModel<CheckInFsViewModel>()

    val textRepository by inject<TextRepository>()

    private val adapter = CheckInAdapter()

    val navigation by inject<Navigation>()

    override fun initViews() {

        binding.checkInToolbar.title = textRepository.getText("checkInReservation", "title")

        adapter.clickListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem?) {
                // A null item or an item without an action is ignored.
                item ?: return
                val action = item.clickAction ?: return

                when (action) {
                    is DateFieldInputChanged -> {
                        // The date is formatted by the view model before it is sent.
                        viewModel.sendAdditionalDetail(
                            action.id,
                            viewModel.getFormattedDate(action.date)
                        )
                    }
                    is DropdownFieldInputChanged -> {
                        val fieldId = action.id
                        val value = action.text
                        // Only a non-empty nationality rebuilds the list. Other dropdowns, and an
                        // empty nationality, only send the value.
                        if (value.isNotEmpty() && fieldId == VALUE_NATIONALITY) {
                            // With no content loaded, the rebuilt part is empty.
                            val newItems = viewModel.webCheckInContent.value?.let { webCheckInContent ->
                                val validation = if (CountryCodeType.fromString(value).name == webCheckInContent.countryCode) {
                                    CustomFieldValidationType.RequiredDomestic
                                } else {
                                    CustomFieldValidationType.RequiredInternational
                                }

                                viewModel.additionalDetailsMapper.buildUiItems(webCheckInContent, validation)
                            } ?: listOf()

                            // The first toRemoveCount current items are kept after the rebuilt
                            // items. For example, 3 base items and 5 rebuilt items give a list of
                            // 8.
                            val toRemoveCount = viewModel.buildAdditionalDetailsItems(viewModel.webCheckInContent.value).size
                            val currentItems = viewModel.additionalDetailsItems.value
                            viewModel.additionalDetailsItems.value = newItems + (currentItems?.subList(0, toRemoveCount) ?: listOf())
                        }
                        // This runs after any rebuild, so the chosen value is sent even when the
                        // list was just replaced.
                        viewModel.sendAdditionalDetail(fieldId, value)
                    }

                    is StyleableTextInputChanged -> {
                        viewModel.sendAdditionalDetail(action.id, action.text)
                    }

                    is CheckInAction -> {
                        viewModel.webCheckInContent.value?.let { webCheckInContent ->
                            val nationality = viewModel.state.value?.regCardAdditionalInfo?.get(VALUE_NATIONALITY) ?: ""
                            val validation = if (CountryCodeType.fromString(nationality).name == webCheckInContent.countryCode) {
                                CustomFieldValidationType.RequiredDomestic
                            } else {
                                CustomFieldValidationType.RequiredInternational
                            }

                            viewModel.events.onNext(
                                OnRegCardInput(
                                    viewModel.additionalDetailsMapper.filterByValidation(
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

        viewModel.state.observe(viewLifecycleOwner, this::onStateLoaded)

        // The view model is shared with the activity, so details sent on an earlier visit are
        // cleared before the list is reset. This only happens when content is already loaded.
        viewModel.webCheckInContent.value?.let { webCheckInContent ->
            viewModel.events.onNext(OnClearAdditionalDetails)
            viewModel.additionalDetailsItems.value =
                viewModel.buildAdditionalDetailsItems(webCheckInContent)
        }

        // The list is set before this observer is attached, so the first value it gets is the
        // freshly built list.
        viewModel.additionalDetailsItems.observe(viewLifecycleOwner, this::onAdapterItems)
        viewModel.requestState.observe(viewLifecycleOwner, this::onRequestStateLoaded)
        binding.checkInToolbarNavUp.setOnClickListener {
            navigation.back()
        }
    }

    private fun onStateLoaded(state: CheckInUiModel) {
    }

    private fun onAdapterItems(item: List<Any>) {
        // Diffs against the view model's previous list so only changed rows update.
        Pair(viewModel.additionalDetailsDiffCheck, item).computeDiffCallback().let {
            adapter.updateItemsAndDiffCallback(item, it)
        }
    }

    private fun onRequestStateLoaded(state: SeamlessArrivalRequestState) {
        when(state) {
            is SeamlessArrivalRequestState.LOADING -> {
                binding.requestView.setVisible()
            }
            is SeamlessArrivalRequestState.ERROR -> {
                ErrorView.instance(
                    title = state.error.first,
                    subtitle = state.error.second,
                    supportView = binding.requestView.binding.root,
                    retryCTAText = textRepository.getText("generalText", "tryAgain")
                ) {
                    // A retry resends the status with the error cleared.
                    viewModel.sendCheckInReservationStatus(resetError = true)
                }.show(childFragmentManager, null)
            }
            is SeamlessArrivalRequestState.SUCCESS -> {
                // On success the stack is cleared and the user lands on reservations or trips,
                // depending on which flow started check-in.
                if (viewModel.isMyReservationsFlow) {
                    navigation.navigateTo(MyStayScreen.MyReservations(), ClearTypeStackAnimation())
                } else {
                    navigation.navigateTo(MyStayScreen.MyTrips(), ClearTypeStackAnimation())
                }
            }
        }
    }

    companion object {
        const val VALUE_NATIONALITY = "Nationality"
    }
}
