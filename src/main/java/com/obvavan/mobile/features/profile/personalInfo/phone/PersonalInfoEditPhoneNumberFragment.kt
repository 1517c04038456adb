/*
 * Builds the screen for adding or editing one phone number in the profile, choosing add mode or
 * edit mode by whether a phone number came in through the navigation arguments. initViews fills
 * every text from TextRepository and sets up the phone input, the type dropdown and the two
 * checkboxes. Their listeners push user choices into PersonalInfoEditPhoneNumberViewModel:
 * isEditing and currentNumber from the phone input, selectedTypeIndex from the dropdown. Results
 * come back through the view model's validationState LiveData. While its view exists, the fragment
 * registers itself as ProfileActivity's currentFragment and clears that in onDestroyView.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentPersonalInfoEditPhoneNumberBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.findAvailability.FindAvailabilityLambda
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.personalInfo.address.CheckedChangeDispatcher
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener
import com.obvavan.mobile.widget.PhoneNumberListener
import com.obvavan.mobile.widget.PhoneView
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoEditPhoneNumberFragment: ViewBindingFragment<FragmentPersonalInfoEditPhoneNumberBinding>(FragmentPersonalInfoEditPhoneNumberBinding::inflate), ProfileActivity.OnNavigateListener {
    val viewModel by viewModel<PersonalInfoEditPhoneNumberViewModel>()
    val sharedViewModel by activityViewModel<ProfileSharedViewModel>()
    val textRepository by inject<TextRepository>()
    val alertController by inject<AlertController>()
    val navArgs: PersonalInfoEditPhoneNumberFragmentArgs by navArgs()

    /**
     * Edit mode depends only on whether a phone number argument is present, so a null argument
     * always means adding a new number.
     */
    val isEditing: Boolean get() = navArgs.phoneNumber != null

    /**
     * A missing argument counts as not a login phone, so in add mode none of the controls below
     * are locked.
     */
    private val isLoginPhone: Boolean get() = navArgs.phoneNumber?.isLoginPhone ?: false

    override fun initViews() {
        binding.apply {
            title.setText(
                if (isEditing) {
                    textRepository.getPlain("profile", "editPhoneNumber")
                } else {
                    textRepository.getPlain("profile", "addPhoneNumber")
                }
            )

            saveButton.text = if (isEditing) textRepository.getPlain("profile", "update") else textRepository.getPlain("profile", "save")

            phoneInputLabel.text = textRepository.getPlain("profile", "phoneNumber") + "*"
            // This sets the label's state only at start; after that, onPhoneStateChanged controls
            // it. INVISIBLE rather than GONE keeps the label's space, so the field does not jump
            // when the label appears.
            phoneInputLabel.setVisibility(if (navArgs.phoneNumber?.number.orEmpty().isNotEmpty()) View.VISIBLE else View.INVISIBLE)

            // The divider and delete button show only when editing a number that is not the login
            // phone. For example, editing the login phone gives true && false, so both stay
            // hidden.
            divider.visibility = (isEditing && !isLoginPhone).toVisibility()
            deleteButton.visibility = (isEditing && !isLoginPhone).toVisibility()
            deleteButton.text = textRepository.getPlain("profile", "delete")

            backButton.setOnClickListener(EditPhoneNumberClickListener(this@PersonalInfoEditPhoneNumberFragment, 0))

            // The same text serves as the first hint and as the hint put back whenever the field
            // loses focus.
            val defaultPhoneNumber = textRepository.getPlain("profile", "phoneNumber")
            phoneInput.configure(
                number = navArgs.phoneNumber?.number.orEmpty(),
                bgResId = R.drawable.fs4_edit_text_selector,
                highlightOnError = true,
                hint = defaultPhoneNumber
            )

            phoneInput.apply {
                setHeight(R.dimen.fs_text_input_height)
                // One spacing_default pixel size is passed for all three padding arguments.
                binding.root.resources.getDimensionPixelSize(R.dimen.spacing_default).also {
                    setPadding(it, it, binding.root.resources.getDimensionPixelSize(R.dimen.spacing_default))
                }

                // A login phone's number cannot be changed, so both the content view and its
                // container are disabled.
                phoneFieldBinding.phoneFieldContent.isEnabled = !isLoginPhone
                phoneFieldBinding.phoneContainer.isEnabled = !isLoginPhone

                val invalidPhoneMessage = textRepository.getPlain("profile", "enterValidPhone")

                setListener(
                    object : PhoneNumberListener {
                        override fun onPhoneStateChanged(hasFocus: Boolean, hasValue: Boolean) {
                            phoneInputLabel.setVisibility(if (hasFocus || hasValue) View.VISIBLE else View.INVISIBLE)
                            // The hint is cleared while focused so it does not sit beside typed
                            // digits, and it comes back on blur.
                            phoneInput.phoneFieldBinding.phoneFieldContent.hint = if (hasFocus) null else defaultPhoneNumber
                        }

                        override fun onCallClicked() {
                            // Clears the number held by the view model. The error shows only when
                            // some text was typed, so an empty field stays free of errors.
                            viewModel.apply {
                                isEditing = false
                                currentNumber = ""
                            }

                            if (phoneInput.phoneFieldBinding.phoneFieldContent.text.toString().length > 0) {
                                phoneInput.setError(invalidPhoneMessage)
                            }
                        }

                        override fun onNumberSelected(phoneNumber: String) {
                            // Stores the chosen number and marks it for saving, then removes any
                            // earlier error.
                            viewModel.apply {
                                isEditing = true
                                currentNumber = phoneNumber
                            }
                            phoneInput.resetErrorState()
                        }
                    }
                )
            }

            phoneTypeDropdown.apply {
                setTopMargin(R.dimen.spacing_20)
                applyStyle(FsModuleStyle.Light)

                var phoneTypeConfig = DropdownFieldConfig()

                phoneTypeConfig.validation = FieldValidation(false)
                phoneTypeConfig.label = textRepository.getPlain("profile", "type") + "*"

                // Only the label half of each pair is shown, in the same order as
                // phoneTypeOptions, so a spinner position is also an index into phoneTypeOptions.
                val phoneTypeSpinnerItems = ArrayList(viewModel.phoneTypeOptions.map { it.second })
                phoneTypeConfig.options = phoneTypeSpinnerItems

                setupView(phoneTypeConfig)

                binding.dropdownSpinner.isEnabled = !isLoginPhone

                // Matches on the enum name. In add mode, or when no option matches, indexOfFirst
                // returns -1, and that value goes to setSelection and to the view model.
                val selectedTypeIndex = viewModel.phoneTypeOptions.indexOfFirst { it.first.name == navArgs.phoneNumber?.type?.name }
                phoneTypeDropdown.setSelection(selectedTypeIndex)
                setListener(object: DropdownItemSelectionListener{
                    override fun onItemSelected(position: Int) {
                        // The login checkbox can be used only for a non-login number whose type is
                        // mobile. Choosing any other type also unticks it, so a non-mobile type is
                        // never left checked as the login phone.
                        val mobileTypeIndex = viewModel.findMobileTypeIndex()
                        setLoginPhoneEnabled(!isLoginPhone && position == viewModel.findMobileTypeIndex())
                        if(position != mobileTypeIndex) loginPhoneCheckbox.isChecked = false
                        viewModel.selectedTypeIndex = position
                    }
                })
                // Seeds the view model with the index taken from the arguments; later selections
                // overwrite it through the listener above.
                viewModel.selectedTypeIndex = selectedTypeIndex
            }

            loginPhoneCheckbox.apply {
                // Pre-ticks the checkbox when the number being edited is already the login phone.
                setChecked(navArgs.phoneNumber?.isLoginPhone ?: false)

                // Uses the same rule as the dropdown listener. It reads the position set by
                // setSelection, so it must run after the dropdown block.
                setLoginPhoneEnabled(!isLoginPhone && phoneTypeDropdown.getSelectedItemPosition() == viewModel.findMobileTypeIndex())

                setOnCheckedChangeListener(CheckedChangeDispatcher(this@PersonalInfoEditPhoneNumberFragment, 1))
            }

            val validationObserver = FindAvailabilityLambda(this@PersonalInfoEditPhoneNumberFragment, 25)
            // Observing with viewLifecycleOwner ties the observer to the view, so it stops when
            // the view is destroyed.
            viewModel.validationState.observe(viewLifecycleOwner) { validationObserver.invoke(it) }

            primaryPhoneCheckbox.text = textRepository.getPlain("profile", "primaryPhoneNumber")

            loginPhoneCheckbox.text = textRepository.getPlain("profile", "loginPhone")

            info.setOnClickListener(EditPhoneNumberClickListener(this@PersonalInfoEditPhoneNumberFragment, 1))

            deleteButton.setOnClickListener(EditPhoneNumberClickListener(this@PersonalInfoEditPhoneNumberFragment, 2))

            saveButton.setOnClickListener(EditPhoneNumberClickListener(this@PersonalInfoEditPhoneNumberFragment, 3))
        }

        (activity as? ProfileActivity)?.currentFragment = this

        // The analytics screen name depends on the mode; both calls send the same member
        // parameters.
        if (isEditing) {
            viewModel.analyticsManager.trackScreenWithMap("profile:personal_information:edit_number", AnalyticsManager.memberParams())
        } else {
            viewModel.analyticsManager.trackScreenWithMap("profile:personal_information:add_number", AnalyticsManager.memberParams())

        }
    }

    /**
     * Sends the activity's navigate-back request through the back dispatcher, so it acts like a
     * system back press.
     */
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Keeps the enabled state and text colour in step: black when enabled, fs2_grey when disabled.
     */
    fun setLoginPhoneEnabled(isEnabled: Boolean){
        binding.loginPhoneCheckbox.isEnabled = isEnabled

        val textColor = if(isEnabled) R.color.black else R.color.fs2_grey
        binding.loginPhoneCheckbox.setTextColor(ContextCompat.getColorStateList(requireContext(), textColor))
    }

    /**
     * Clears the activity's currentFragment reference set in initViews, so the activity does not
     * call back into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }
}
