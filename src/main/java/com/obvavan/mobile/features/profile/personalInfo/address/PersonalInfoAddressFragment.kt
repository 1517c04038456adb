/*
 * Shows an address form in the profile flow, seeded from the activity-scoped shared view model's
 * country list and an optional address navigation argument. initViews wires the close and save
 * buttons, observes the view model's uiModel and formState through renderers, then seeds the view
 * model. setupDropdown and setupTextField bind one field module to its UI model and send user
 * edits back through updateDropdownField and updateTextField, keyed by the field id. From
 * initViews until onDestroyView, the fragment is registered as the ProfileActivity's
 * currentFragment.
 */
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
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoAddressFragment :
    ViewBindingFragment<FragmentPersonalInfoAddressBinding>(
        FragmentPersonalInfoAddressBinding::inflate
    ), ProfileActivity.OnNavigateListener {
    val alertController = inject<AlertController>()

    val textRepository = inject<TextRepository>()
    val viewModel: PersonalInfoAddressViewModel by viewModel()
    val sharedViewModel = activityViewModel<ProfileSharedViewModel>()

    val args = navArgs<PersonalInfoAddressFragmentArgs>()

    override fun initViews() {
        with(binding) {
            closeButton.setOnClickListener(PersonalInfoAddressClickListener(this@PersonalInfoAddressFragment, 0))
            save.setOnClickListener(PersonalInfoAddressClickListener(this@PersonalInfoAddressFragment, 1))
        }

        // Observing with viewLifecycleOwner stops rendering once the view is destroyed, so
        // renderers never touch a stale binding.
        viewModel.uiModel.observe(viewLifecycleOwner, PersonalInfoAddressRenderer(this, 0)::invoke)
        viewModel.formState.observe(viewLifecycleOwner, PersonalInfoAddressRenderer(this, 1)::invoke)

        // An empty country list is used when the shared view model has not loaded countries yet.
        viewModel.setInitialData(
            countries = sharedViewModel.value.countries.value ?: listOf(),
            address = args.value.address
        )

        (activity as? ProfileActivity)?.currentFragment = this

        // Passes whether an address argument was supplied.
        viewModel.trackScreen(args.value.address != null)
    }

    fun setupDropdown(module: DropdownFieldModule, uiModule: UiDropdownFieldModule) {
        module.applyStyle(uiModule.style)
        module.setupView(uiModule.config)

        // A negative position, such as -1, means no preselection, and the dropdown keeps its
        // default state.
        if (uiModule.preSelectedPosition >= 0) {
            module.setSelection(uiModule.preSelectedPosition)
        }

        uiModule.topMarginResId?.let {
            module.setTopMargin(it)
        }

        module.setListener(
            object : DropdownItemSelectionListener {
                override fun onItemSelected(position: Int) {
                    // Selections whose key/value pair has a null value are ignored, and only that
                    // value is forwarded.
                    val fieldContent = module.getFieldKeyValue().second ?: return
                    viewModel.updateDropdownField(uiModule.id, fieldContent)
                }
            }
        )
    }

    fun setupTextField(module: TextFieldModule, uiModule: UiTextFieldModule) {
        module.applyStyle(uiModule.style)
        module.setupView(uiModule.config)
        module.label = uiModule.label
        module.hideTitle()
        // A null value still writes an empty string, so the field always shows a defined value.
        uiModule.value?.let {
            module.setText(it)
        } ?: module.setText("")

        // The listener is attached after setText, so this listener does not report the prefilled
        // text as an edit.
        module.setListener(
            object : TextChangedListener {
                override fun onTextChanged(text: String) {
                    viewModel.updateTextField(uiModule.id, text)
                }
            }
        )
    }

    /**
     * Delegating to the dispatcher runs any registered back callbacks, the same as a system back
     * press.
     */
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }

    companion object {
        /**
         * Shows field.errorMessage when hasError is true, otherwise resetStyle removes any earlier
         * error appearance.
         */
        fun updateFieldError(module: TextFieldModule, field: PersonalInfoAddressField) {
            if (field.hasError) {
                module.showError(message = field.errorMessage)
            } else {
                module.resetStyle()
            }
        }
    }
}
