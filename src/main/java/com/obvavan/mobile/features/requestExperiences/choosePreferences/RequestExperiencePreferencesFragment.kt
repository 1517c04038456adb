package com.obvavan.mobile.features.requestExperiences.choosePreferences

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentRequestExperiencePreferencesBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.SANumberChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobile.features.seamlessArrival.adapter.TextFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.TimeFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDateFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiSANumberSelector
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTimeFieldModule
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The preferences step of an experience request: the selected option's fields, then the summary. */
class RequestExperiencePreferencesFragment : ViewBindingFragment<FragmentRequestExperiencePreferencesBinding>(
    FragmentRequestExperiencePreferencesBinding::inflate,
) {

    val viewModel: RequestExperiencePreferencesViewModel by viewModel()

    /** Shared with the host activity, which holds the selections of the earlier screens. */
    val requestExperiencesViewModel: RequestExperiencesViewModel by activityViewModel()

    val navigation: Navigation by inject()

    /** Draws the option's fields as the form rows the arrival forms use; each edit goes to the view model. */
    val adapter = SeamlessArrivalAdapter()

    override fun initViews() {
        binding.continueButton.setOnClickListener(RequestExperiencePreferencesClickListener(this, 3))
        binding.submitButton.setOnClickListener(RequestExperiencePreferencesClickListener(this, 2))
        binding.requestView.buttonListener = RequestExperiencePreferencesCallback(this, 2)
        val submitEnabled = RequestExperiencePreferencesCallback(this, 0)
        viewModel.submitEnabled.observe(viewLifecycleOwner) { submitEnabled(it); binding.continueButton.isEnabled = it }
        // Observed so that each edit re-validates the required fields for the submit button
        viewModel.formItems.observe(viewLifecycleOwner) { }
        // The form holds the selected option's shown fields, by name
        val fields = requestExperiencesViewModel.selectedData.selectedOption?.fieldSet.orEmpty()
            .filter { it.hidden.not() }.flatMap { it.fields }
        viewModel.selectedFields = fields.filter { it.required }.map { it.name }.toSet()
        viewModel.fieldsByName.value = fields.associateByTo(LinkedHashMap()) { it.name }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.itemListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is TextFieldInputChanged -> viewModel.updateFieldText(action.itemId, action.text)
                // Dates and times in the forms the rows read back
                is DateFieldInputChanged -> viewModel.updateFieldText(action.itemId, action.date.toString("yyyy-MM-dd"))
                is TimeFieldInputChanged -> viewModel.updateFieldText(action.itemId, action.time.toString("HH:mm"))
                is SANumberChanged -> viewModel.updateFieldText(action.itemId, action.number.toString())
                else -> Unit
            }
        }
        adapter.submitItems(fields.mapNotNull(::formItem))
    }

    /** The row of [field] (a required one's label marked "*"); a field of another type draws none. */
    private fun formItem(field: SAProductField): RecyclerItem? {
        val reservation = requestExperiencesViewModel.reservation
        val zone = DateUtil.parseZone(reservation?.propertyTimeZone)
        return when (field.type) {
            SAProductFieldType.Text, SAProductFieldType.Textarea -> UiTextFieldModule(
                id = field.name, value = field.value, label = field.label, style = FsModuleStyle.Light,
                isSingleLine = field.type == SAProductFieldType.Text,
                config = TextFieldConfig().apply { validation = FieldValidation(field.required) },
            )
            SAProductFieldType.Number -> UiSANumberSelector(
                id = field.name, title = if (field.required) "${field.label}*" else field.label, minValue = field.min, maxValue = field.max,
                presetValue = field.value, paddingTop = 0, paddingBottom = R.dimen.spacing_xlarge,
            )
            SAProductFieldType.Date -> UiDateFieldModule(
                id = field.name, preSelectedValue = field.value, timezone = zone, style = FsModuleStyle.Light,
                config = DateTimeFieldConfig().apply { label = field.label; validation = FieldValidation(field.required) },
                // within the stay
                startDate = reservation?.arrivalDate ?: DateTime.now(zone), endDate = reservation?.departureDate ?: DateTime.now(zone),
            )
            SAProductFieldType.Time -> UiTimeFieldModule(
                id = field.name, preSelectedValue = field.value, timezone = zone, style = FsModuleStyle.Light,
                config = DateTimeFieldConfig().apply { label = field.label; validation = FieldValidation(field.required) },
            )
            else -> null
        }
    }

    fun navigateBack() {
        (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
    }

    /** The request is sent from the summary, so submitting goes on to it with the edited preferences. */
    fun submitRequest() {
        RequestExperiencePreferencesClickListener(this, 3).onClick(binding.continueButton)
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
