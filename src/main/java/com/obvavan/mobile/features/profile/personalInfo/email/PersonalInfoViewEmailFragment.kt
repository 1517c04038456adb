/*
 * Shows one saved email for editing. It fills the title, address, checkboxes and type dropdown
 * from the navigation argument, wires the buttons, and then pushes the address and type index into
 * the view model so that validation observers see the prefilled state. While its view exists, the
 * fragment is registered as the ProfileActivity's currentFragment, and onDestroyView clears that
 * registration.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.databinding.FragmentPersonalInfoPrimaryEmailBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoViewEmailFragment :
    ViewBindingFragment<FragmentPersonalInfoPrimaryEmailBinding>(
        FragmentPersonalInfoPrimaryEmailBinding::inflate,
    ),
    ProfileActivity.OnNavigateListener {
    val textRepository: TextRepository by inject()
    val alertController = inject<AlertController>()
    val viewModel: PersonalInfoEmailViewModel by viewModel<PersonalInfoEmailViewModel>()
    val profileSharedViewModel: ProfileSharedViewModel by activityViewModel()
    /**
     * Read lazily from the fragment arguments through fromBundle, which throws if "email" is
     * absent or null.
     */
    val args: PersonalInfoViewEmailFragmentArgs by navArgs<PersonalInfoViewEmailFragmentArgs>()

    override fun initViews() {
        val fragmentArgs = args
        val email = fragmentArgs.email

        binding.title.text = textRepository.getPlain("profile", "editEmail")
        // The trailing asterisk marks the label as required, the same as the type label below.
        binding.emailLabel.text = textRepository.getPlain("profile", "email").plus("*")
        binding.email.text = email.email
        binding.primaryEmailCheckbox.text = textRepository.getPlain("profile", "primaryEmail")
        binding.loginEmailCheckbox.text = textRepository.getPlain("profile", "loginEmail")
        binding.primaryEmailCheckbox.setChecked(email.isPrimary)
        binding.loginEmailCheckbox.setChecked(email.isLoginEmail)
        // An email that is already the login email cannot be unchecked here. Only a non-login
        // email can be switched on.
        binding.loginEmailCheckbox.setEnabled(!email.isLoginEmail)
        binding.backButton.setOnClickListener(ViewEmailClickListener(this, 0))
        binding.saveButton.text = textRepository.getPlain("profile", "update")
        binding.saveButton.setOnClickListener(AdapterClickListener(20, this, email))
        binding.firstInfo.setOnClickListener(ViewEmailClickListener(this, 1))
        binding.secondInfo.setOnClickListener(ViewEmailClickListener(this, 2))

        val dropdownFieldView = binding.emailTypeDropdown
        dropdownFieldView.setTopMargin(R.dimen.spacing_20)
        dropdownFieldView.applyStyle(FsModuleStyle.Light)

        val dropdownFieldConfig =
            DropdownFieldConfig().apply {
                validation =
                    FieldValidation(
                        false,
                    )
                // Options come from the view model's type labels, so a position reported by the
                // dropdown is an index into that same list.
                label = textRepository.getPlain("profile", "type") + "*"
                options = viewModel.getTypeLabels()
            }
        dropdownFieldView.setupView(dropdownFieldConfig)
        // The email's stored type is mapped to its position in those labels so the dropdown opens
        // on it.
        val index = viewModel.indexOfType(email.type)
        dropdownFieldView.setSelection(index)
        dropdownFieldView.setListener(
            object : DropdownItemSelectionListener {
                override fun onItemSelected(position: Int) {
                    viewModel.onSelectedTypeChanged(position)
                }
            },
        )
        // The view model is seeded by hand with the prefilled address and type, so its state
        // matches the screen before any user edit.
        viewModel.onEmailChanged(email.email)
        viewModel.onSelectedTypeChanged(index)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.validationLiveData.observe(viewLifecycleOwner, PersonalInfoEmailValidationHandler(this, 1)::invoke)
        (activity as? ProfileActivity)?.currentFragment = this
        viewModel.analyticsManager.trackPage(
            "profile:personal_information:edit_email",
            AnalyticsManager.memberParams(),
        )
    }

    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }
}
