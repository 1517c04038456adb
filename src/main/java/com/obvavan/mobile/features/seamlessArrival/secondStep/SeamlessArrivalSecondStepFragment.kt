package com.obvavan.mobile.features.seamlessArrival.secondStep

import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentSeamlessArrivalSecondStepBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.getTimeZone
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.PhoneFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.SANumberChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobile.features.seamlessArrival.adapter.TextFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.TimeFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDateFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiPhoneFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiSANumberSelector
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTimeFieldModule
import com.obvavan.mobile.features.seamlessArrival.findOptionIndex
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalUiModel
import com.obvavan.mobile.features.seamlessArrival.secondStep.model.UiSeamlessArrivalSecondStepPageContent
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second step of the arrival/departure transport form. It builds the input rows from the selected
 * product's field sets and moves to the summary once validation succeeds.
 */
class SeamlessArrivalSecondStepFragment : ViewBindingFragment<FragmentSeamlessArrivalSecondStepBinding>(FragmentSeamlessArrivalSecondStepBinding::inflate) {

    private val secondStepViewModel by viewModel<SeamlessArrivalSecondStepViewModel>()
    private val arrivalViewModel by sharedViewModel<SeamlessArrivalViewModel>()

    private val textRepository: TextRepository by inject()
    private val adapter = SeamlessArrivalAdapter()
    private val navigation: Navigation by inject()
    private val navArgs: SeamlessArrivalSecondStepFragmentArgs by navArgs()

    private val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        // Without a chosen category there is no product to build the form from, so the host
        // activity is closed.
        if (arrivalViewModel.selectedData.category == null) {
            requireActivity().finish()
        }
        // Observers are registered before the content is built below, so the first page content is
        // delivered to them.
        secondStepViewModel.pageContent.observe(viewLifecycleOwner, ::onPageContentCreated)

        secondStepViewModel.validationResult.observe(viewLifecycleOwner, ::onValidationResult)
        // If the shared UI model has no value yet, no rows are built and no required fields are
        // set for validation.
        arrivalViewModel.uiModel.value?.createSecondStepContent()

        binding.nextButton.apply {
            text = textRepository.getPlain("global", "nextCTA")
            setOnClickListener {
                binding.recyclerView.itemAnimator = null
                secondStepViewModel.validate()
            }
        }

        binding.upNavButton.setOnClickListener { navigation.navigateUp() }

        if (navArgs.isForArrival) {
            binding.title.text = textRepository.getPlain("seamlessArrival", "arrivalTransportTitle")
            binding.description.text = textRepository.getPlain("seamlessArrival", "fillFormMessage")
        } else {
            binding.title.text = textRepository.getPlain("stay", "departureTransportation")
            binding.description.text = textRepository.getPlain("stay", "departureConfirmationMessage")
        }
        binding.stepView.setState(SeamlessArrivalStep.Second)
        binding.recyclerView.adapter = adapter

        adapter.registerItemListener(::onItemAction)

        trackScreenWithMap()
    }

    private fun onPageContentCreated(content: Any?) {
        if (content is UiSeamlessArrivalSecondStepPageContent) {
            adapter.giveItems(content.items)
        }
    }

    private fun onItemAction(item: ClickedRecyclerItem?) {
        when (val action = item?.clickAction) {
            is TextFieldInputChanged -> {
                secondStepViewModel.updateField(action.itemId, action.text)
            }
            is TimeFieldInputChanged -> {
                secondStepViewModel.updateTimeField(action.itemId, action.time)
            }
            is DateFieldInputChanged -> {
                secondStepViewModel.updateDateField(action.itemId, action.date)
            }
            is PhoneFieldInputChanged -> {
                secondStepViewModel.updateField(action.itemId, action.phoneNumber)
            }
            is DropdownFieldInputChanged -> {
                secondStepViewModel.updateField(action.itemId, action.text)
            }
            is SANumberChanged -> {
                // The view model stores every field as text, so the counter value is turned into
                // its decimal string.
                secondStepViewModel.updateField(action.itemId, action.number.toString())
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Builds the list rows and seeds the second-step view model with the page content, the
     * editable fields by name, the required keys and the shared selection.
     */
    private fun SeamlessArrivalUiModel.createSecondStepContent() {
        val product = arrivalViewModel.selectedData.product
        // Hidden field sets are skipped here. The same filter is applied when collecting fields
        // for validation, so both lists come from the same sets.
        val uiDataList = product?.firstOptionFieldSets.orEmpty().filter { it.hidden.not() }.flatMap { setField ->
            val headerDataList = listOfNotNull((
                if (setField.fields.isNotEmpty()) {
                    UiStyleableText(
                        id = setField.label,
                        text = setField.label,
                        textAppearance = R.style.fs2_c1_text_view,
                        marginBottom = R.dimen.spacing_70
                    )
                } else {
                    null
                }
                )
            )
            // Field types not matched below produce no row. They still appear in the fields map
            // built from the same sets and may be among the required keys.
            val fieldsDataList = setField.fields.mapNotNull { field ->
                when (field.type) {
                    SAProductFieldType.Text -> {
                        UiTextFieldModule(
                            inputId = field.name,
                            text = field.value,
                            fsTheme = FsModuleStyle.Light,
                            fieldConfig = TextFieldConfig().apply {
                                label = field.label
                                // Only single-line text is capped at 50 characters. Textarea rows
                                // get the required check alone.
                                validation = FieldValidation(field.required, maxLength = 50)
                            },
                        )
                    }
                    SAProductFieldType.Number -> {
                        UiSANumberSelector(
                            inputId = field.name,
                            label = if (field.required) "${field.label}*" else field.label,
                            min = field.min,
                            max = field.max,
                            value = field.value,
                            marginBottom = R.dimen.spacing_xlarge,
                        )
                    }
                    SAProductFieldType.Textarea -> {
                        UiTextFieldModule(
                            inputId = field.name,
                            fsTheme = FsModuleStyle.Light,
                            text = field.value,
                            label = field.label,
                            fieldConfig = TextFieldConfig().apply {
                                validation = FieldValidation(field.required)
                            },
                        )
                    }
                    SAProductFieldType.Time -> {
                        UiTimeFieldModule(
                            inputId = field.name,
                            fsTheme = FsModuleStyle.Light,
                            timeZone = reservationDetails.getTimeZone(),
                            fieldConfig = DateTimeFieldConfig().apply {
                                label = field.label
                                validation = FieldValidation(field.required)
                            },
                            time = field.value
                        )
                    }
                    SAProductFieldType.Date -> {
                        UiDateFieldModule(
                            inputId = field.name,
                            fsTheme = FsModuleStyle.Light,
                            timeZone = reservationDetails.getTimeZone(),
                            fieldConfig = DateTimeFieldConfig().apply {
                                label = field.label
                                validation = FieldValidation(field.required)
                            },
                            selectedDate = field.value,
                            minDate = if (transportType == SeamlessArrivalCategoryId.DepartureTransportation) {
                                reservationDetails.departureDate
                            } else {
                                reservationDetails.arrivalDate
                            },
                            maxDate = reservationDetails.departureDate,
                        )
                    }
                    SAProductFieldType.Dropdown -> {
                        val dropdownOptions = field.options.map {
                            it.label
                        }.toMutableList()
                        // leading empty entry stands for "nothing selected"
                        dropdownOptions.add(0, "")
                        // The index is taken against the list that already has the blank entry.
                        // For options "Car" and "Van", the list becomes "", "Car", "Van", and
                        // "Van" is at index 2.
                        val selectedOption = findOptionIndex(field, dropdownOptions)
                        UiDropdownFieldModule(
                            inputId = field.name,
                            selectedOption = selectedOption,
                            fsTheme = FsModuleStyle.Light,
                            fieldConfig = DropdownFieldConfig().apply {
                                validation = FieldValidation(field.required)
                                label = field.label
                                options = dropdownOptions
                            },
                        )
                    }
                    SAProductFieldType.Phone -> {
                        UiPhoneFieldModule(
                            inputId = field.name,
                            phoneNumber = field.value,
                            label = if (field.required) "${field.label}*" else field.label,
                        )
                    }
                    else -> null
                }
            }

            headerDataList + fieldsDataList
        }

        val uiModel = UiSeamlessArrivalSecondStepPageContent(uiDataList)
        secondStepViewModel.apply {
            pageContent.value = uiModel
            // Keyed by field name, so a later field with a duplicate name replaces an earlier one.
            val fieldsByName = product?.firstOptionFieldSets.orEmpty()
                .filter { it.hidden.not() }
                .flatMap { it.fields }
                .associateBy { it.name }
                .toMutableMap()
            requiredFields = SeamlessArrivalStepValidator.collectRequiredKeys(fieldsByName)
            this.fieldsByName.value = fieldsByName
            selectedData = arrivalViewModel.selectedData
        }
    }

    private fun onValidationResult(result: SeamlessArrivalValidationResult) {
        when (result) {
            is SeamlessArrivalValidationResult.Loading -> {
                /* no-op */
            }
            is SeamlessArrivalValidationResult.Success -> {
                // The validated fields are kept on the shared view model so they outlive this
                // fragment.
                arrivalViewModel.selectedFields = result.fields
                try {
                    // Any exception while opening the summary is ignored, and the user stays on
                    // this step.
                    navigation.openSeamlessArrivalSummary(navArgs.isForArrival)
                } catch (ignored: Exception) {
                    /* no-op */
                }
            }
            is SeamlessArrivalValidationResult.Error -> {
                // Per-field errors are shown only when there is no general message. A non-blank
                // message leaves the list unchanged here.
                if (result.errorMessage.isBlank()) {
                    adapter.showFieldError(result.errorItems)
                }
            }
        }
    }

    private fun trackScreenWithMap() {
        val screenName = if (navArgs.isForArrival) {
            "stay:transportation:arrival_form:step_2"
        } else {
            "stay:transportation:departure_form:step_2"
        }
        // The same screen name is used both for the screen event and to look up its page
        // analytics.
        analyticsManager.trackScreenWithMap(screenName, arrivalViewModel.getPageAnalytics(screenName))
    }
}
