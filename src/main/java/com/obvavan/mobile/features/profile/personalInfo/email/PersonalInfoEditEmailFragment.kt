/*
 * Builds the screen for adding or editing one profile email, based on an optional email object
 * passed in the navigation arguments. If that argument is present the screen is in edit mode, and
 * its verified and login flags decide which checkboxes, info icons, delete button and input
 * widgets are shown. The typed text and the dropdown choice are written straight to the
 * fragment-scoped email view model, and that view model's validation LiveData is observed for the
 * lifetime of the view. While the view exists, the fragment registers itself as the hosting
 * ProfileActivity's current fragment, and it clears that registration in onDestroyView.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentPersonalInfoEditEmailBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.checkOut.CheckOutActionClickListener
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener
import com.obvavan.mobile.modules.propertyContent.textField.TextChangedListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoEditEmailFragment :
    ViewBindingFragment<FragmentPersonalInfoEditEmailBinding>(FragmentPersonalInfoEditEmailBinding::inflate),
    ProfileActivity.OnNavigateListener {

    val textRepository: TextRepository by inject()
    /**
     * Scoped to this fragment, so the typed email and the selected type index last only as long as
     * this screen.
     */
    val emailViewModel: PersonalInfoEmailViewModel by viewModel()
    val sharedViewModel: ProfileSharedViewModel by activityViewModel()
    val navArgs: PersonalInfoEditEmailFragmentArgs by navArgs()
    val args get() = navArgs
    /**
     * inject returns a Lazy, so these two properties are Lazy wrappers and callers must read
     * .value to get the instances.
     */
    val alertController = inject<AlertController>()
    val navigation = inject<Navigation>()

    override fun initViews() {
        val myEmail = navArgs.email

        // A null argument means a new email is being added. Any non-null email puts the screen in
        // edit mode.
        val isEdit = myEmail != null
        // A missing email counts as unverified. The verification widgets also require isEdit, so
        // they stay hidden in add mode.
        val isVerified = myEmail?.isVerified ?: false
        val isLoginEmail = getIsLoginEmail()

        with(binding) {
            sendVerificationCode.text = textRepository.getPlain("profile", "sendVerification")
            // Example: editing an unverified email shows the send-code button and its info icon.
            // Adding an email, or editing a verified one, hides both.
            sendVerificationCode.setVisibility((!isVerified && isEdit).toVisibility())
            verificationInfo.setVisibility((!isVerified && isEdit).toVisibility())
            verificationInfo.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 3))
            sendVerificationCode.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 0))

            primaryEmailCheckbox.text = textRepository.getPlain("profile", "primaryEmail")
            // The primary and login checkboxes are only offered for an email that is already
            // verified.
            primaryEmailCheckbox.setVisibility(isVerified.toVisibility())
            primaryInfo.setVisibility(isVerified.toVisibility())
            primaryInfo.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 4))

            loginEmailCheckbox.text = textRepository.getPlain("profile", "loginEmail")
            loginEmailCheckbox.setVisibility(isVerified.toVisibility())
            loginInfo.setVisibility(isVerified.toVisibility())

            // When the email is already the login email, the box is checked and disabled, so the
            // user cannot uncheck it.
            loginEmailCheckbox.isChecked = isLoginEmail
            loginEmailCheckbox.isEnabled = !isLoginEmail

            val textColor = if (isLoginEmail) R.color.fs2_grey else R.color.black
            loginEmailCheckbox.setTextColor(ContextCompat.getColorStateList(requireContext(), textColor))

            loginInfo.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 2))

            // Deleting is impossible in add mode and for the login email. The divider is hidden
            // together with the button.
            deleteButton.setVisibility((isEdit && !isLoginEmail).toVisibility())
            divider.setVisibility((isEdit && !isLoginEmail).toVisibility())
            deleteButton.text = textRepository.getPlain("profile", "delete")
            deleteButton.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 5))

            closeButton.setOnClickListener(EditEmailClickListener(this@PersonalInfoEditEmailFragment, 1))
            title.text = if (isEdit) textRepository.getPlain("profile", "editEmail") else textRepository.getPlain("profile", "addEmail")
            saveButton.text = if (isEdit) textRepository.getPlain("profile", "update") else textRepository.getPlain("profile", "save")

            val enterValidEmail = textRepository.getPlain("profile", "enterValidEmail")
            with(binding.emailInput) {
                setTopMargin(R.dimen.spacing_20)
                applyStyle(FsModuleStyle.Light)
                setupView(
                    TextFieldConfig().apply {
                        label = textRepository.getPlain("profile", "email")
                        // The field is required and limited to 100 characters.
                        validation = FieldValidation(required = true, maximum = 100)
                    },
                )
                hideTitle()
                setInputType(TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                setListener(
                    object : TextChangedListener {
                        override fun onTextChanged(text: String) {
                            // The trimmed text is stored before it is validated, so the view model
                            // holds the latest input even when it is invalid.
                            emailViewModel.email = text.trim()
                            // unboxOrFalse turns a missing result into false, so a null email
                            // shows the error instead of clearing it.
                            val isEmailValidated = emailViewModel.email?.let { it.isValidEmail() }.unboxOrFalse()
                            if (isEmailValidated) {
                                resetStyle()
                            } else {
                                showError(enterValidEmail)
                            }
                        }
                    },
                )
                myEmail?.email?.let { setText(it) }
                // The login email cannot be edited. The input is hidden and the read-only label
                // and value below are shown in its place.
                setVisibility((!isLoginEmail).toVisibility())
            }

            emailLabel.text = textRepository.getPlain("profile", "email")
            email.text = myEmail?.email

            emailLabel.setVisibility(isLoginEmail.toVisibility())
            email.setVisibility(isLoginEmail.toVisibility())

            with(binding.emailTypeDropdown) {
                setTopMargin(R.dimen.spacing_20)
                applyStyle(FsModuleStyle.Light)
                setupView(
                    DropdownFieldConfig().apply {
                        validation = FieldValidation(required = true)
                        label = textRepository.getPlain("profile", "type")
                        options = emailViewModel.getTypeLabels()
                    },
                )

                // In add mode the type is null, and the view model decides which index that maps
                // to.
                val selectedType = emailViewModel.indexOfType(myEmail?.type)
                setSelection(selectedType)
                setListener(object : DropdownItemSelectionListener {
                    override fun onItemSelected(position: Int) {
                        emailViewModel.selectedTypeIndex = position
                    }
                })
                // Set directly so the view model holds the initial selection even if no
                // item-selected callback follows the setSelection call.
                emailViewModel.selectedTypeIndex = selectedType
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and is not duplicated when the view is recreated.
            emailViewModel.validationLiveData.observe(
                viewLifecycleOwner,
                PersonalInfoEmailValidationHandler(this@PersonalInfoEditEmailFragment, 0)::invoke,
            )
            // The save handler is told whether this is an update or a new entry.
            saveButton.setOnClickListener(CheckOutActionClickListener(this@PersonalInfoEditEmailFragment, isEdit))

            (activity as? ProfileActivity)?.currentFragment = this@PersonalInfoEditEmailFragment
            // The screen view is reported separately for the edit and add modes.
            emailViewModel.trackScreenView(isEdit)
        }
    }

    /**
     * A missing email argument or a null flag both count as not the login email.
     */
    private fun getIsLoginEmail() = navArgs.email?.isLoginEmail.unboxOrFalse()

    override fun onBack() {
        // Routes the event through the activity's back dispatcher, so any registered back
        // callbacks get it before the default back behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        // Clears the activity's reference to this fragment once the view is gone, matching the
        // registration made in initViews.
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }
}
