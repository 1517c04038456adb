/*
 * Builds the booking flow's primary guest form: close and done buttons, name, email and phone
 * fields, a confirmation-email checkbox and a country picker. Field values are prefilled from the
 * booker details held by the activity-scoped checkout view model, and every label is read from the
 * text repository by section and key. Button clicks go to BFAddPrimaryGuestDetailsClickListener,
 * which receives this fragment and an action constant. Countries are requested from the fragment's
 * own view model, and the picker is filled when its LiveData emits.
 */
package com.obvavan.mobile.features.bookingFlow.primaryGuestDetails

import android.text.InputType
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentBfAddPrimaryGuestDetailsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.propertyContent.textField.simpleSetup
import com.obvavan.mobile.widget.PhoneNumberListener
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BFAddPrimaryGuestDetailsFragment :
    ViewBindingFragment<FragmentBfAddPrimaryGuestDetailsBinding>(
        FragmentBfAddPrimaryGuestDetailsBinding::inflate
    ) {

    /**
     * Scoped to this fragment by Koin, while checkoutViewModel is scoped to the activity, so its
     * booker details and tracking are shared with other checkout screens.
     */
    internal val viewModel: BFAddPrimaryGuestDetailsViewModel by viewModel()
    internal val checkoutViewModel: BFCheckoutSharedViewModel by activityViewModel()
    internal val textRepository: TextRepository by inject()

    override fun initViews() {
        // Both buttons use the same listener class; the constant passed with the fragment selects
        // whether it acts as back or continue.
        binding.closeButton.setOnClickListener(BFAddPrimaryGuestDetailsClickListener(this, BFAddPrimaryGuestDetailsClickListener.ON_BACK))
        binding.doneButton.setOnClickListener(BFAddPrimaryGuestDetailsClickListener(this, BFAddPrimaryGuestDetailsClickListener.ON_CONTINUE))
        binding.title.text = textRepository.getPlain("bookingFlow", "primaryGuestDetails")
        binding.doneButton.text = textRepository.getPlain("global", "done")

        binding.apply {
            // May be null, in which case every field below stays empty and only its label and
            // limits are applied.
            val bookerDetailsModel = checkoutViewModel.getBookerDetails()

            val firstName = bookerDetailsModel?.firstName
            this.firstName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            this.firstName.simpleSetup(textRepository.getPlain("bookingFlow", "firstName"), true)
            this.firstName.setMaxLength(MAX_LENGTH)
            // The text is set only for a non-null name, so a missing value leaves the field blank
            // rather than showing "null".
            firstName?.let { this.firstName.setText(firstName) }

            val lastName = bookerDetailsModel?.lastName
            this.lastName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            this.lastName.simpleSetup(textRepository.getPlain("bookingFlow", "lastName"), true)
            this.lastName.setMaxLength(MAX_LENGTH)
            lastName?.let { this.lastName.setText(lastName) }

            val email = bookerDetailsModel?.email
            this.email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            this.email.simpleSetup(textRepository.getPlain("bookingFlow", "email"), true)
            this.email.setMaxLength(MAX_LENGTH)
            // Email is the only text field given an extra top margin, which separates it from the
            // name pair above.
            this.email.setTopMargin(R.dimen.spacing_20)
            email?.let { this.email.setText(email) }

            val phone = bookerDetailsModel?.phone

            phoneLabel.text =
                textRepository.getPlain("profile", "phoneNumber").uppercase()
            this.phone.configure(
                phone,
                R.drawable.fs3_edit_text_selector,
                true,
                textRepository.getPlain("bookingFlow", "phoneNumber"),
                FsModuleStyle.Dark
            )
            this.phone.setHeight(R.dimen.fs_text_input_height)
            val dimensionPixelSize = root.resources.getDimensionPixelSize(R.dimen.spacing_default)
            this.phone.setMargins(
                dimensionPixelSize,
                dimensionPixelSize,
                root.resources.getDimensionPixelSize(R.dimen.spacing_default)
            )
            this.phone.setListener(object : PhoneNumberListener {
                override fun onCallClicked() {

                }

                // Picking a number clears any error previously shown on the phone field; the call
                // and state callbacks are left empty.
                override fun onNumberSelected(phoneNumber: String) {
                    this@apply.phone.resetErrorState()
                }

                override fun onPhoneStateChanged(
                    sendButtonEnable: Boolean,
                    callButtonEnable: Boolean
                ) {
                }
            })

            // The flag is nullable, so it passes through unboxOrTrue before it can be assigned to
            // the non-null isChecked.
            checkbox.isChecked = bookerDetailsModel?.sendEmailNotification.unboxOrTrue()
            checkbox.text = textRepository.getPlain("bookingFlow", "sendConfirmationEmail")

            // The request is made before the observer is attached; the observer is tied to
            // viewLifecycleOwner, so it is removed with the view and set up again on each
            // initViews.
            viewModel.loadCountries()

            viewModel.countries.observe(viewLifecycleOwner) { countries ->
                country.setup(countries, bookerDetailsModel?.address, textRepository.getPlain("bookingFlow", "countryRegion"))
            }
        }

        // Runs on every initViews call, so recreating the view records the page again.
        checkoutViewModel.trackPageView("checkout_main_guest_details_page")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Caps the first name, last name and email fields at 40 characters each; the phone field
         * is not limited here.
         */
        private const val MAX_LENGTH = 40
    }
}
