/*
 * Builds the second form step of the seamless arrival flow, used for both arrival and departure
 * transport. On view setup it reads the product chosen earlier from the activity-wide view model.
 * Each visible field set becomes a header row plus one input row per supported field type, and
 * that list goes to this step's own view model together with a name-keyed map of the fields. Edits
 * from the rows come back through the adapter listener and are stored as strings keyed by the
 * row's item id. Observers are attached before the content is pushed, and the title, texts and
 * analytics name follow the isForArrival argument.
 */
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
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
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
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeamlessArrivalSecondStepFragment : ViewBindingFragment<FragmentSeamlessArrivalSecondStepBinding>(FragmentSeamlessArrivalSecondStepBinding::inflate) {

    /**
     * Scoped to this fragment; it receives the page content, the field map, the required keys and
     * the shared selection built below, and exposes the validation result observed in initViews.
     */
    internal val viewModel by viewModel<SeamlessArrivalSecondStepViewModel>()
    /**
     * Activity-scoped through Koin, so every fragment of the same activity gets this one instance;
     * it supplies the chosen category and product, the uiModel carrying the reservation, and the
     * analytics map.
     */
    internal val seamlessArrivalViewModel by activityViewModel<SeamlessArrivalViewModel>()

    private val textRepository: TextRepository by inject()
    /**
     * Created with the fragment and attached to the recycler view in initViews; its rows come from
     * the page content observer.
     */
    internal val adapter = SeamlessArrivalAdapter()
    internal val navigation: Navigation by inject()
    /**
     * Only isForArrival is read here; it chooses the title, the description and the analytics
     * screen name.
     */
    internal val args: SeamlessArrivalSecondStepFragmentArgs by navArgs()

    private val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        // Without a category from the earlier step there is nothing to build, so the hosting
        // activity is finished and setup stops before any observer or view is touched.
        if (seamlessArrivalViewModel.selectedData.category == null) {
            requireActivity().finish()
            return
        }
        // Observers are registered before the content is built below, so the first page content is
        // delivered to them: 0 shows the rows, 1 enables Next while the required fields are valid.
        val contentObserver = SecondStepDispatcher(0, this)
        viewModel.pageContent.observe(viewLifecycleOwner) { contentObserver(it) }
        val validObserver = SecondStepDispatcher(1, this)
        viewModel.validationResult.observe(viewLifecycleOwner) { validObserver(it) }
        // If the shared uiModel holds no value yet, the safe call skips building, so the page gets
        // no rows, no field map and no required keys.
        seamlessArrivalViewModel.uiModel.value?.createSecondStepContent()

        binding.nextButton.apply {
            text = textRepository.getPlain("global", "nextCTA")
            // Copies the edited fields into the shared selection and opens the third step.
            setOnClickListener(SecondStepClickHandler(0, this@SeamlessArrivalSecondStepFragment))
        }

        binding.upNavButton.setOnClickListener(SecondStepClickHandler(1, this))

        if (args.isForArrival) {
            binding.title.text = textRepository.getPlain("seamlessArrival", "arrivalTransportTitle")
            binding.description.text = textRepository.getPlain("seamlessArrival", "fillFormMessage")
        } else {
            binding.title.text = textRepository.getPlain("stay", "departureTransportation")
            binding.description.text = textRepository.getPlain("stay", "departureConfirmationMessage")
        }
        binding.stepView.setState(SeamlessArrivalStep.Second)
        binding.recyclerView.adapter = adapter

        // Every row action is routed through onItemAction; null items and actions of other kinds
        // are ignored there.
        adapter.itemListener = OnItemActionListener { onItemAction(it) }

        trackScreenWithMap()
    }

    /** Goes back to the first step. */
    fun navigateBack() {
        navigation.navigateUp(requireView())
    }

    private fun onItemAction(item: ClickedRecyclerItem?) {
        // Each branch writes a string keyed by the action's item id; rows are created with the
        // field name as id, so values line up with the field map. Number picks are stored as
        // decimal text, so 3 becomes "3", while phone and dropdown text pass through unchanged.
        when (val action = item?.clickAction) {
            is TextFieldInputChanged -> viewModel.onUpdateField(action.itemId, action.text)
            // Times are stored as "HH:mm" and dates as "yyyy-MM-dd", the forms the rows read back.
            is TimeFieldInputChanged -> viewModel.onUpdateField(action.itemId, action.time.toString("HH:mm"))
            is DateFieldInputChanged -> viewModel.onUpdateField(action.itemId, action.date.toString("yyyy-MM-dd"))
            is PhoneFieldInputChanged -> viewModel.onUpdateField(action.itemId, action.phoneNumber)
            is DropdownFieldInputChanged -> viewModel.onUpdateField(action.itemId, action.text)
            is SANumberChanged -> viewModel.onUpdateField(action.itemId, action.number.toString())
            else -> Unit
        }
    }

    /**
     * Row and field data come from the selected product's first-option field sets, while
     * reservation and transportType are read from the receiver uiModel. A null product yields an
     * empty row list and an empty field map.
     */
    private fun SeamlessArrivalUiModel.createSecondStepContent() {
        val product = seamlessArrivalViewModel.selectedData.product
        // Sets are kept in their given order, and each contributes its header followed by its
        // field rows. Hidden sets are filtered out again when the field map is built below, so the
        // rows and the map cover the same sets.
        val uiDataList = product?.firstOptionFieldSets.orEmpty().filter { it.hidden.not() }.flatMap { setField ->
            val headerDataList = listOfNotNull((
                if (setField.fields.isNotEmpty()) {
                    UiStyleableText(
                        id = setField.label,
                        text = setField.label,
                        style = R.style.fs2_c1_text_view,
                        paddingBottom = R.dimen.spacing_70
                    )
                } else {
                    // listOfNotNull turns this null into an empty list, so a set without fields
                    // adds no rows at all.
                    null
                }
                )
            )
            // mapNotNull together with the else branch drops any field type not handled here; such
            // a field has no row but still appears in the field map below.
            val fieldsDataList = setField.fields.mapNotNull { field ->
                when (field.type) {
                    SAProductFieldType.Text -> {
                        UiTextFieldModule(
                            id = field.name,
                            value = field.value,
                            style = FsModuleStyle.Light,
                            config = TextFieldConfig().apply {
                                label = field.label
                                // Single-line text passes a maximum of 50 into its validation; the
                                // textarea branch sets no maximum.
                                validation = FieldValidation(field.required, maximum = 50)
                            },
                        )
                    }
                    SAProductFieldType.Number -> {
                        // Required number and phone rows mark the title with a trailing asterisk,
                        // so a required field labelled "Guests" shows "Guests*"; text, date, time
                        // and dropdown rows pass required to FieldValidation instead.
                        UiSANumberSelector(
                            id = field.name,
                            title = if (field.required) "${field.label}*" else field.label,
                            minValue = field.min,
                            maxValue = field.max,
                            presetValue = field.value,
                            paddingTop = 0,
                            paddingBottom = R.dimen.spacing_xlarge,
                        )
                    }
                    SAProductFieldType.Textarea -> {
                        // Same row type as Text, made multi-line, with the label passed directly
                        // rather than through the config.
                        UiTextFieldModule(
                            id = field.name,
                            style = FsModuleStyle.Light,
                            value = field.value,
                            label = field.label,
                            isSingleLine = false,
                            config = TextFieldConfig().apply {
                                validation = FieldValidation(field.required)
                            },
                        )
                    }
                    SAProductFieldType.Time -> {
                        // Time and date rows get the reservation's property time zone, parsed by
                        // DateUtil, rather than no zone.
                        UiTimeFieldModule(
                            id = field.name,
                            style = FsModuleStyle.Light,
                            timezone = DateUtil.parseZone(reservation.propertyTimeZone),
                            config = DateTimeFieldConfig().apply {
                                label = field.label
                                validation = FieldValidation(field.required)
                            },
                            preSelectedValue = field.value
                        )
                    }
                    SAProductFieldType.Date -> {
                        UiDateFieldModule(
                            id = field.name,
                            style = FsModuleStyle.Light,
                            timezone = DateUtil.parseZone(reservation.propertyTimeZone),
                            config = DateTimeFieldConfig().apply {
                                label = field.label
                                validation = FieldValidation(field.required)
                            },
                            preSelectedValue = field.value,
                            endDate = if (transportType == SeamlessArrivalCategoryId.DepartureTransportation) {
                                // endDate is the departure date for departure transport and the
                                // arrival date for any other transport type.
                                reservation.departureDate
                            } else {
                                reservation.arrivalDate
                            },
                            startDate = reservation.departureDate,
                        )
                    }
                    SAProductFieldType.Dropdown -> {
                        val dropdownOptions = ArrayList(field.options.map {
                            it.label
                        })
                        // leading empty entry stands for "nothing selected"
                        dropdownOptions.add(0, "")
                        // The empty entry at index 0 shifts every label by one, so options Car and
                        // Taxi become ["", "Car", "Taxi"] with Car at position 1; findOptionIndex
                        // receives this shifted list.
                        val selectedOption = findOptionIndex(field, dropdownOptions)
                        UiDropdownFieldModule(
                            id = field.name,
                            preSelectedPosition = selectedOption,
                            style = FsModuleStyle.Light,
                            config = DropdownFieldConfig().apply {
                                validation = FieldValidation(field.required)
                                label = field.label
                                options = dropdownOptions
                            },
                        )
                    }
                    SAProductFieldType.Phone -> {
                        UiPhoneFieldModule(
                            id = field.name,
                            phone = field.value,
                            label = if (field.required) "${field.label}*" else field.label,
                        )
                    }
                    else -> null
                }
            }

            // Header first, then the fields in their set order; an empty set contributes an empty
            // list.
            headerDataList + fieldsDataList
        }

        val uiModel = UiSeamlessArrivalSecondStepPageContent(uiDataList)
        viewModel.apply {
            // Set before the other properties, so the observers registered in initViews receive
            // the rows at this point.
            pageContent.value = uiModel
            // The map keeps field order by name; with a duplicate name the later field replaces
            // the value while the key keeps its first position.
            val fieldsByName = product?.firstOptionFieldSets.orEmpty()
                .filter { it.hidden.not() }
                .flatMap { it.fields }
                .associateByTo(LinkedHashMap()) { it.name }
            // Required keys come from the same map, so they use the same names the rows report
            // their edits under.
            requiredFields = SeamlessArrivalStepValidator.collectRequiredKeys(fieldsByName)
            // "this." is needed because the local val of the same name shadows the view model's
            // property inside apply.
            this.fieldsByName.value = fieldsByName
            selectedData = seamlessArrivalViewModel.selectedData
        }
    }

    private fun trackScreenWithMap() {
        // The two names differ only in the arrival or departure segment.
        val screenName = if (args.isForArrival) {
            "stay:transportation:arrival_form:step_2"
        } else {
            "stay:transportation:departure_form:step_2"
        }
        // The same screen name is passed to the shared view model, which builds the analytics map
        // sent along with it.
        analyticsManager.trackScreenWithMap(screenName, seamlessArrivalViewModel.getPageAnalytics(screenName))
    }
}
