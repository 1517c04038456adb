package com.obvavan.mobile.features.profile.personalInfo.address

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentPersonalInfoAddressBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener
import com.obvavan.mobile.modules.propertyContent.textField.TextChangedListener
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoAddressFragment :
    ViewBindingFragment<FragmentPersonalInfoAddressBinding>(
        FragmentPersonalInfoAddressBinding::inflate
    ), ProfileActivity.OnNavigateListener {
    private val alertController by inject<AlertController>()

    private val textRepository: TextRepository by inject()
    private val viewModel: PersonalInfoAddressViewModel by viewModel()
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()

    private val args: PersonalInfoAddressFragmentArgs by navArgs()

    override fun initViews() {
        with(binding) {
            closeButton.setOnClickListener {
                onBack()
            }
            updateButton.setOnClickListener {
                viewModel.onSave()
            }
        }

        // Observers follow the view lifecycle, so they stop when the view is destroyed and are
        // added again on recreation.
        viewModel.uiModel.observe(viewLifecycleOwner, ::renderUi)
        viewModel.formState.observe(viewLifecycleOwner, ::renderFormState)

        // If the shared countries haven't loaded yet, the form starts with an empty country list.
        viewModel.setInitialData(
            countries = sharedViewModel.countries.value ?: listOf(),
            address = args.address
        )

        (activity as? ProfileActivity)?.currentFragment = this

        // True when editing an existing address, false when adding a new one.
        viewModel.trackScreen(args.address != null)
    }

    private fun renderUi(model: PersonalInfoAddressUiModel) {
        model.pageTitle?.let(binding.titleText::setText)
        model.primaryButtonText?.let(binding.updateButton::setText)

        updateDropdown(binding.countryDropdown, model.countryModule)
        updateDropdown(binding.typeDropdown, model.typeModule)

        updateTextField(binding.streetInput, model.streetModule)
        updateTextField(binding.cityInput, model.cityModule)
        updateTextField(binding.stateInput, model.stateModule)
        updateTextField(binding.zipCodeInput, model.zipCodeModule)

        binding.primaryCheckbox.apply {
            TextViewCompat.setTextAppearance(this, model.checkboxModule.style)
            setText(model.checkboxModule.text)
            setChecked(model.checkboxModule.value)

            // Replaced on every render; a checkbox holds a single change listener, so older ones
            // are dropped.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateCheckboxField(model.checkboxModule.id, isChecked)
            }
        }

        binding.deleteButton.apply {
            isVisible = model.deleteEnabled
            text = model.deleteButtonText
            setOnClickListener {
                viewModel.onDelete()
            }
        }
    }

    private fun renderFormState(state: PersonalInfoAddressUiForm) {
        with(binding) {
            streetInput.apply {
                bindFieldValue(this, state.street)
                setText(state.street.value ?: "", false)
            }

            cityInput.apply {
                bindFieldValue(this, state.city)
                setText(state.city.value ?: "", false)
            }

            // The dropdown text is set only when it differs from what is already shown, so a state
            // update that echoes the user's own pick leaves the field alone.
            state.type.value?.let { value ->
                viewModel.findAddressTypeByKey(value)?.takeIf {
                    it != typeDropdown.fieldKeyValue.second
                }?.apply(typeDropdown::setText)
            }

            // Same rule as the type dropdown: the country text is replaced only when the code maps
            // to a different name.
            state.country.value?.let { value ->
                viewModel.findCountryByCode(value)
                    ?.takeIf { it != countryDropdown.fieldKeyValue.second }
                    ?.also(countryDropdown::setText)
            }

            zipCodeInput.apply {
                bindFieldValue(this, state.zipCode)
                setText(state.zipCode.value ?: "", false)
            }

            stateInput.apply {
                bindFieldValue(this, state.state)
                setText(state.state.value ?: "", false)
            }

            primaryCheckbox.isChecked = state.isPrimary
        }
    }

    /**
     * A field without an error has its style reset, clearing any error shown by an earlier state.
     */
    private fun bindFieldValue(module: TextFieldModule, field: PersonalInfoAddressField) {
        if (field.showError) {
            module.showError(errorMessage = field.errorMessage)
        } else {
            module.resetStyle()
        }
    }

    private fun updateDropdown(module: DropdownFieldModule, uiModule: UiDropdownFieldModule) {
        module.applyStyle(uiModule.style)
        module.setupView(uiModule.config)

        // A negative position means nothing is preselected, so the dropdown keeps its default.
        if (uiModule.preSelectedPosition >= 0) {
            module.setSelection(uiModule.preSelectedPosition)
        }

        uiModule.topMarginResId?.let {
            module.setTopMargin(it)
        }

        module.setListener(
            object : DropdownItemSelectionListener {
                override fun onItemSelected(position: Int) {
                    // The dropdown may report a selection with no value; it is ignored rather than
                    // sent to the view model as null.
                    val fieldContent = module.fieldKeyValue.second ?: return
                    viewModel.updateDropdownField(uiModule.id, fieldContent)
                }
            }
        )
    }

    private fun updateTextField(module: TextFieldModule, uiModule: UiTextFieldModule) {
        module.applyStyle(uiModule.style)
        module.setupView(uiModule.config)
        module.setLabel(uiModule.label)
        module.hideTitle()
        // A null value clears the field, so text left from an earlier model doesn't linger.
        uiModule.value?.let {
            module.setText(it)
        } ?: module.setText("")

        module.setListener(
            object : TextChangedListener {
                override fun onTextChanged(text: String) {
                    viewModel.updateTextField(uiModule.id, text)
                }
            }
        )
    }

    /**
     * Goes through the dispatcher so registered back callbacks run before the default back
     * handling.
     */
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Clears the activity's reference to this fragment once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }
}
