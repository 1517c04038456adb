/*
 * Collects sign-up details for one of three SignUpType flows and enables the submit button only
 * when the form is complete. initViews copies the navigation arguments onto the shared
 * ProfileViewModel. It then uses signUpType to choose between typed name fields and a read-only
 * name from the reservation, to prefill email, country and phone, and to pick the title and button
 * texts. Each edit of the email or name fields and each toggle of the terms switch runs
 * updateViewState, which works out the button's enabled state again from scratch. Submission goes
 * to CreateProfileClickListener, and the email and phoneNumber properties give the current field
 * values to code outside the fragment.
 */
package com.obvavan.mobile.fragments

import android.app.Activity
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentCreateProfileBinding
import com.obvavan.mobile.datamodule.isChineseLocale
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepositoryConstant
import com.obvavan.mobile.features.profile.ProfileViewModel
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.utilities.CustomLinkMovementMethod
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.utilities.StringUtils
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Class that represents the Create Profile Fragment File
 */
class CreateProfileFragment : ViewBindingFragment<FragmentCreateProfileBinding>(
    FragmentCreateProfileBinding::inflate
) {

    private val navArgs: CreateProfileFragmentArgs by navArgs()
    val navigation: Navigation by inject()
    private val logger: Logger by inject()
    val textRepository: TextRepository by inject()
    val analyticsManager: AnalyticsManager by inject()
    val alertController: AlertController by inject()
    val viewModel by viewModel<ProfileViewModel>()

    /**
     * One watcher instance is shared by the email, first-name and last-name inputs, so any edit in
     * them runs the full form check again once the text has changed.
     */
    private val formWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateViewState()
        }
    }

    override fun initViews() {
        // The view model gets these arguments before anything below reads signUpType, so every
        // mode switch further down depends on this order.
        viewModel.reservationNumber = navArgs.confirmationNumber
        viewModel.mergeUserId = navArgs.lastName
        viewModel.reservationPin = navArgs.propertyCode
        viewModel.reservation = navArgs.reservation
        viewModel.signUpType = navArgs.type

        logger.logDebug(this, "Arguments - ConfirmationNumber: ${viewModel.reservationNumber}, Mode: ${viewModel.signUpType}, LastName: ${viewModel.mergeUserId.orEmpty()}, PropertyCode: ${viewModel.reservationPin.orEmpty()}, Reservation: ${viewModel.reservation ?: ""} ConfirmationCode: ${viewModel.reservationNumber.orEmpty()}")
        binding.fragcreateprofileFirstname.input.id = R.id.fist_name
        binding.fragcreateprofileLastname.input.id = R.id.last_name

        val countryList: List<Country> = FSPhoneNumberUtil.getCountries()
        with(binding.fragcreateprofilecountry) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Picking an entry stores that country on the view model.
                CountryDropDown(this@CreateProfileFragment, countryList)
            }
        }
        // Holds the value passed to the phone view below: in ACTIVE_FROM_RESERVATION it is the
        // primary guest's phone number, in every other mode it is null.
        val country =
            when (viewModel.signUpType) {
                SignUpType.CREATE_REQUEST_MERGE -> {
                    binding.fragcreateprofileNameedit.show()
                    binding.fragcreateprofileNamedisplay.hide()
                    binding.fragcreateprofileMessage.show()
                    // Puts a country the view model already holds back into the dropdown text; a
                    // null country name shows as an empty string.
                    viewModel.country?.let { viewModel.inputText.value = it.mName ?: "" }
                    null
                }

                SignUpType.ACTIVE_FROM_RESERVATION -> {
                    val primaryGuest = viewModel.reservation?.getPrimaryGuest()
                    // Null when the reservation has no primary guest, and an empty string when the
                    // guest exists but has no phone number.
                    val phoneNumber = if (primaryGuest != null) primaryGuest.mPhone?.number ?: "" else null
                    if (primaryGuest != null) {
                        binding.fragcreateprofileEmail.setText(
                            if (FSUtility.isStringNullOrEmpty(primaryGuest.mEmail)) {
                                ""
                            } else {
                                primaryGuest.mEmail
                            }
                        )

                        val address = primaryGuest.mAddress
                        // Only a non-blank country code is looked up; a code that matches no entry
                        // in countryList leaves viewModel.country null and the dropdown text
                        // empty.
                        if (address != null && address.mCountryCode != null && !address.mCountryCode.orEmpty().isBlank()) {
                            viewModel.country = countryList.firstOrNull { country -> country.mCode == address.mCountryCode }
                            viewModel.inputText.value = viewModel.country?.mName ?: ""
                        }
                    }
                    binding.fragcreateprofileFullname.setTextProcessed(viewModel.reservation?.getGuestFullName(isChineseLocale()))
                    // In this mode the names come from the reservation and are not editable; the
                    // name-change link only opens an information dialog.
                    binding.fragcreateprofileNamechange.setOnClickListener { loadInfoDialog() }
                    binding.fragcreateprofileNameedit.hide()
                    binding.fragcreateprofileNamedisplay.show()
                    phoneNumber
                }
                else -> {
                    binding.fragcreateprofileNameedit.show()
                    binding.fragcreateprofileNamedisplay.hide()
                    viewModel.country?.let { viewModel.inputText.value = it.mName ?: "" }
                    null
                }
            }

        binding.fragcreateprofilePhoneview.configure(country, R.drawable.clear_grey_border, true)
        binding.fragcreateprofilePhoneview.setHeight(R.dimen.spacing_50)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_default)
        binding.fragcreateprofilePhoneview.setPadding(padding, padding, resources.getDimensionPixelSize(R.dimen.normal))

        // The button stays disabled until updateViewState finds that every required field passes.
        binding.fragcreateprofileCreate.setEnabled(false)
        binding.fragcreateprofileTerms.setOnClickListener { startWebView() }
        binding.fragcreateprofileTermsToggle.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateViewState()
            }
        })

        binding.fragcreateprofileEmail.addClearErrorWatcher()
        binding.fragcreateprofileFirstname.clearErrorOnEdit()
        binding.fragcreateprofileLastname.clearErrorOnEdit()
        binding.fragcreateprofileEmail.addTextChangedListener(formWatcher)
        binding.fragcreateprofileFirstname.input.addTextChangedListener(formWatcher)
        binding.fragcreateprofileLastname.input.addTextChangedListener(formWatcher)

        val disclaimer = textRepository.getPlain("createProfile", "disclaimer")
        binding.fragcreateprofileDisclaimer.movementMethod = CustomLinkMovementMethod(binding.fragcreateprofileDisclaimer.context)
        // The disclaimer text from the repository is treated as HTML and rendered with compact
        // spacing.
        binding.fragcreateprofileDisclaimer.text = Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_COMPACT)

        binding.fragcreateprofileCreate.setOnClickListener(CreateProfileClickListener(this))

        analyticsManager.trackScreenWithMap("create_profile", mapOf("event_name" to "registration"))

        // A mode not listed here keeps the title and button text set in the layout.
        when (viewModel.signUpType) {
            SignUpType.CREATE -> {
                binding.fragcreateprofileTitle.setTextProcessed(textRepository.getText("createProfile", "title"))
                binding.fragcreateprofileCreate.setText(textRepository.getText("createProfile", "submit"))
            }
            SignUpType.ACTIVE_FROM_RESERVATION -> {
                binding.fragcreateprofileTitle.setTextProcessed(textRepository.getText("activateProfile", "title"))
                binding.fragcreateprofileCreate.setText(textRepository.getText("activateProfile", "activateProfile"))
            }
            SignUpType.CREATE_REQUEST_MERGE -> {
                binding.fragcreateprofileTitle.setTextProcessed(textRepository.getText("requestAssistance", "title"))
                binding.fragcreateprofileCreate.setText(textRepository.getText("requestAssistance", "requestSubmit"))
            }
        }

        binding.fragcreateprofileMessage.setTextProcessed(textRepository.getText("requestAssistance", "message"))
        binding.fragcreateprofileEmail.setHint(textRepository.getText("createProfile", "email"))
        binding.fragcreateprofileFirstname.setHint(textRepository.getText("createProfile", "firstName"))
        binding.fragcreateprofileLastname.setHint(textRepository.getText("createProfile", "lastName"))
        binding.fragcreateprofileTerms.setTextProcessed(textRepository.getText("createProfile", "terms"))
        binding.fragcreateprofileOptInMail.text = textRepository.getText("createProfile", "optInCommunication")
        // The link color is built from an ARGB int: masking with 0x00FFFFFF drops the alpha byte
        // and %06x prints the remaining six hex digits, so 0xFF1A73E8 becomes "#1a73e8" inside the
        // font tag.
        binding.fragcreateprofileNamechange.setTextProcessed(StringUtils.toSpannedHtml("<u><font color=" + String.format("#%06x", requireContext().resources.getColor(R.color.text_link) and 0x00FFFFFF) + ">" + textRepository.getText("createProfile", "nameChange") + "</font></u>"))
    }

    /**
     * Clears focus from the activity's content view, but only while the input method reports that
     * it is accepting text; with no context or no content view nothing happens.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager? = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?

        var view: View? = activity?.findViewById(android.R.id.content)
        view?.let {
            if (imm?.isAcceptingText == true) {
                it.clearFocus()
            }
        }
    }

    private fun loadInfoDialog() {
        alertController.showDialogWithDefaults(context = requireContext(), title = textRepository.getText(TextRepositoryConstant.PIN_CODE, TextRepositoryConstant.INFO_LABEL), description = textRepository.getText(TextRepositoryConstant.PIN_CODE, TextRepositoryConstant.INFO_MESSAGE))
    }

    /**
     * Opens the terms page in the browser screen, using a URL stored in the text repository rather
     * than one built here.
     */
    private fun startWebView() {
        val htmlUrl = textRepository.getPlain(TextRepositoryConstant.GENERAL, TextRepositoryConstant.NOTIFICATION_SETTINGS_TERMS_AND_CONDITIONS)
        navigation.navigateToDirections(binding.fragcreateprofileTerms, ArchComponentsNavigationDirections(CreateProfileFragmentDirections.actionCreateProfileFragmentToBrowserFragment(htmlUrl)))
    }

    /**
     * Checks run in a fixed order, and the first failure disables the button and returns. The
     * order is: non-empty email, valid email, first and last name unless the mode is
     * ACTIVE_FROM_RESERVATION, then the terms switch. For example, a valid email with terms
     * unchecked leaves the button disabled. Once every check passes, the inline error is cleared
     * and hidden and the button is enabled.
     */
    private fun updateViewState() {
        if (TextUtils.isEmpty(email)) {
            binding.fragcreateprofileCreate.setEnabled(false)
            return
        }
        if (email?.isValidEmail() != true) {
            binding.fragcreateprofileCreate.setEnabled(false)
            return
        }
        // A profile activated from a reservation takes the reservation's names; its name fields stay hidden and empty
        val namesTyped = viewModel.signUpType != SignUpType.ACTIVE_FROM_RESERVATION
        if (namesTyped && TextUtils.isEmpty(binding.fragcreateprofileFirstname.text)) {
            binding.fragcreateprofileCreate.setEnabled(false)
            return
        }
        if (namesTyped && TextUtils.isEmpty(binding.fragcreateprofileLastname.text)) {
            binding.fragcreateprofileCreate.setEnabled(false)
            return
        }
        if (!binding.fragcreateprofileTermsToggle.isChecked) {
            binding.fragcreateprofileCreate.setEnabled(false)
            return
        }
        binding.fragcreateprofileCreateError.text = ""
        binding.fragcreateprofileCreateError.hide()
        binding.fragcreateprofileCreate.setEnabled(true)
    }

    /**
     * Read from the field on every access rather than cached, so callers such as the load listener
     * always see the current input while the binding exists.
     */
    val email: String?
        get() = binding.fragcreateprofileEmail.text?.toString()

    /**
     * Formatted by the phone view on each access; the load listener requires it to be non-empty
     * before it navigates.
     */
    val phoneNumber: String
        get() = binding.fragcreateprofilePhoneview.getFormattedPhoneNumber()

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the view model's subscriptions together with the view, because the
        // fragment-scoped view model outlives the view.
        viewModel.disposables.clear()
    }

    companion object {
    }
}
