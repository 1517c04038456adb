/*
 * Drives the check-out confirmation screen. Arguments are copied into the shared view model, then
 * the screen either binds a reservation the view model already holds or shows a progress state
 * while one loads. The reservation, times, user and property all live in the view model, and the
 * listener classes in this package reach them through the public viewModel and binding members.
 * Binding fills the guest, date, e-mail and departure-time picker, adds a fapiao section only for
 * CN properties and finally starts the chat setup.
 */
package com.obvavan.mobile.features.checkOut

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.obvavan.core.presentation.base.ViewBindingFragment
import android.widget.ArrayAdapter
import com.obvavan.mobile.databinding.FragmentCheckOutConfirmationBinding
import com.obvavan.mobile.datamodule.isChineseLocale
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.utilities.BrandIceDescriptions
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckOutConfirmationFragment :
    ViewBindingFragment<FragmentCheckOutConfirmationBinding>(
        FragmentCheckOutConfirmationBinding::inflate
    ) {

    companion object

    /**
     * Shared with every listener in this package: they read the reservation, property and user
     * from it and write the chosen times back.
     */
    val viewModel by viewModel<CheckOutConfirmationViewModel>()

    /**
     * Holds the exact text of the mail collection option once bindReservation builds the fapiao
     * spinner, and SetupPurposeAdapterListener compares selections against it. It stays null for
     * properties outside CN.
     */
    var faPiaoMailOption: String? = null

    /**
     * Switches the fapiao row, its options and the contact image together; the check-out button's
     * enabled state is governed separately by the e-mail folio switch.
     */
    fun setActionButtonsEnabled(enabled: Boolean) {
        binding.fragcheckoutconfirmationFapiaoContainer.isEnabled = enabled
        binding.fragcheckoutconfirmationFapiaoOptions.isEnabled = enabled
        binding.fragcheckoutconfirmationContactImage.isEnabled = enabled
    }

    override fun initViews() {

        binding.fragcheckoutconfirmationCheckOut.setOnClickListener(CheckOutClickHandler(this, 0))

        // Tapping anywhere on the folio row flips the switch, which then runs the change listener
        // below.
        binding.fragcheckoutEmailFolioContainer.setOnClickListener {
            binding.fragcheckoutEmailFolioToggle.toggle()
        }

        binding.fragcheckoutEmailFolioToggle.setOnCheckedChangeListener { _, isChecked ->

            binding.fragcheckoutconfirmationCheckOut.isEnabled = isChecked
        }
        // The change listener fires only on later changes, so the button is synced here once to
        // the switch's current state.
        binding.fragcheckoutconfirmationCheckOut.isEnabled = binding.fragcheckoutEmailFolioToggle.isChecked

        // With no reservation in the view model, content and contact rows hide behind a progress
        // view until LoadReservationListener binds, leaves the screen or shows the error
        // container. A reservation already held, for example after the view is recreated, is bound
        // straight away.
        if (viewModel.reservation == null) {
            binding.fragcheckoutconfirmationContainer.visibility = View.GONE
            binding.fragcheckoutconfirmationContactContainer.visibility = View.GONE
            binding.fragcheckoutconfirmationProgressContainer.visibility = View.VISIBLE
            binding.fragcheckoutconfirmationErrorContainer.visibility = View.GONE

            viewModel.loadReservation(LoadReservationListener(this))
        } else {
            bindReservation()
        }

        // This runs on both paths, so the static copy and the screen-tracking call happen once per
        // initViews.
        bindStaticTexts()

    }

    private fun bindStaticTexts() {

        binding.fragcheckoutconfirmationTitle.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOutConfirmation", "title")
        )
        binding.fragcheckoutconfirmationWelcomeMessage.setTextProcessed(
            BrandIceDescriptions.formatPlainText(
                "checkOutConfirmation",
                "welcomeMessage"
            ).replace("\\n", System.getProperty("line.separator"))
        )
        binding.fragcheckoutconfirmationCheckOut.setText(
            BrandIceDescriptions.formatPlainText("checkOutConfirmation", "submitCheckOut")
        )
        binding.fragcheckoutconfirmationDepartureTimeText.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOut", "departureTime")
        )
        binding.fragcheckoutconfirmationDepartureTimeEdit.setText(
            BrandIceDescriptions.formatPlainText("checkOut", "editDepartureTime")
        )
        binding.fragcheckoutCreditCardText.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOut", "creditCard")
        )
        binding.fragcheckoutCreditCardEdit.setText(
            BrandIceDescriptions.formatPlainText("checkOut", "editCreditCard")
        )
        binding.fragcheckoutEmailFolioText.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOut", "emailFolio")
        )
        binding.fragcheckoutEmailFolioToggle.contentDescription = BrandIceDescriptions.formatPlainText("checkOut", "emailFolio")
        binding.fragcheckoutEmaileditText.setTextProcessed(
            BrandIceDescriptions.formatPlainText(
                "checkOut",
                "emailFolioAddress"
            )
        )

        binding.fragcheckoutCheckingOutText.setTextProcessed(
            BrandIceDescriptions.formatPlainText("checkOut", "checkingOut")
        )

        binding.fragcheckoutconfirmationProgressText.setTextProcessed(
            BrandIceDescriptions.formatPlainText(
                "checkOutConfirmation",
                "loadingReservation"
            )
        )

        binding.fragcheckoutconfirmationFail.setTextProcessed(
            BrandIceDescriptions.formatPlainText(
                "checkOutConfirmation",
                "loadingReservationFailure"
            )
        )

        binding.fragcheckoutconfirmationRetry.setText(BrandIceDescriptions.formatPlainText("global", "retry"))

        viewModel.trackScreen()
    }

    /**
     * Called from initViews when a reservation is already held, and from LoadReservationListener
     * after a load succeeds. The departure defaults depend on the reservation's time zone.
     */
    fun bindReservation() {

        viewModel.reservation?.apply {
            binding.fragcheckoutconfirmationGuestName.setTextProcessed(
                viewModel.reservation?.getGuestFullName(
                    isChineseLocale()
                )
            )

            // English locales get a short pattern such as Mar 5; other locales pass Joda's medium
            // date style to the view model's formatter.
            binding.fragcheckoutCheckOutDate.setTextProcessed(
                if (isEnglishLocale()) {
                    viewModel.dateTimeFormatter.formatDateTime(
                        "MMM d",
                        viewModel.reservation?.getDepartureDate()
                    )
                } else {
                    viewModel.dateTimeFormatter.formatWithFormatter(
                        viewModel.reservation?.getDepartureDate(),
                        DateTimeFormat.mediumDate()
                    )
                }
            )
        }

        // The payment row and credit card edit link are hidden here, even though bindStaticTexts
        // sets their labels.
        binding.fragcheckoutPaymentContainer.visibility = View.GONE
        binding.fragcheckoutCreditCardEdit.visibility = View.GONE

        binding.fragcheckoutEmailedit.addClearErrorWatcher()

        val domainUser = viewModel.domainUser
        // Prefills the folio e-mail from the user. With no user or no e-mail, the field is set to
        // empty rather than keeping old text.
        domainUser?.email?.let { email ->
            binding.fragcheckoutEmailedit.setText(email)
        } ?: binding.fragcheckoutEmailedit.setText("")

        // Only an unset value is filled: now in the reservation's zone, truncated to the minute,
        // so 14:07:39.512 becomes 14:07:00.000.
        if (viewModel.departureDate == null) {
            viewModel.departureDate =
                DateTime.now().withZone(DateUtil.parseZone(viewModel.reservation?.getPropertyTimeZone()))
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
        }

        // arrivalDate holds the time the guest picks. It starts equal to departureDate and is
        // replaced only when SetupDepartureTimeListener accepts a choice.
        if (viewModel.arrivalDate == null) {
            viewModel.arrivalDate = viewModel.departureDate
        }

        binding.fragcheckoutconfirmationDepartureTimeEdit.isActivated = true
        // Each tap builds a new SetupDepartureTimeListener, so its once-only guard applies per
        // dialog. The picker opens on the last accepted time, or now, in 12-hour mode.
        binding.fragcheckoutconfirmationDepartureTimeEdit.setOnClickListener {
            val departureTime = viewModel.arrivalDate ?: DateTime.now()
            TimePickerDialog(
                requireContext(),
                SetupDepartureTimeListener(this),
                departureTime.hourOfDay,
                departureTime.minuteOfHour,
                false
            ).show()
        }

        // The country check ignores case, so cn and CN both enable the fapiao section.
        if (viewModel.property != null && "CN".equals(
                viewModel.property?.mCountryCode,
                true
            )
        ) {
            binding.fragcheckoutconfirmationFapiaoTitleValue.addClearErrorWatcher()
            binding.fragcheckoutconfirmationDescriptionValue.addClearErrorWatcher()
            binding.fragcheckoutconfirmationFapiaoContainer.setOnClickListener {
                binding.fragcheckoutconfirmationFapiaoToggle.toggle()
            }

            // The fapiao options appear only while the toggle is on.
            binding.fragcheckoutconfirmationFapiaoToggle.setOnCheckedChangeListener { _, isChecked ->
                binding.fragcheckoutconfirmationFapiaoOptions.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            binding.fragcheckoutconfirmationFapiaoContainer.visibility = View.VISIBLE
            binding.fragcheckoutconfirmationFapiaoContainerTopLine.visibility = View.GONE

            // Order matters: position 0 is the hint, then front desk, room and mail. The mail text
            // is captured into faPiaoMailOption as it is added.
            val chineseOptions: MutableList<String> = ArrayList()

            val spinnerHintDefault =
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "faPiaoPurposeHint")
            chineseOptions.add(spinnerHintDefault)

            chineseOptions.add(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "faPiaoCollectionItemFrontDesk")
            )

            chineseOptions.add(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "faPiaoCollectionItemRoom")
            )

            chineseOptions.add(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "faPiaoCollectionItemMail")
                    .also {
                        faPiaoMailOption = it
                    }
            )

            binding.fragcheckoutconfirmationCollectionValue.apply {
                adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, chineseOptions)
            }

            binding.fragcheckoutconfirmationCollectionValue.setOnItemSelectedListener(
                SetupPurposeAdapterListener(this@CheckOutConfirmationFragment)
            )

        } else {
            // Outside CN the fapiao section and its top line stay hidden, and faPiaoMailOption
            // remains null.
            binding.fragcheckoutconfirmationFapiaoContainer.visibility = View.GONE
            binding.fragcheckoutconfirmationFapiaoContainerTopLine.visibility = View.GONE
        }

        // Same CN test as above; the fapiao labels and hints are filled only when the section is
        // shown.
        if (viewModel.property != null && "CN".equals(
                viewModel.property?.mCountryCode,
                true
            )
        ) {
            binding.fragcheckoutconfirmationTitleNameText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "faPiaoNameTitle"
                )
            )
            binding.fragcheckoutconfirmationHowText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "faPiaoPreparationTitle"
                )
            )
            binding.fragcheckoutconfirmationHowsubtitleText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "faPiaoPreparationSubtitle"
                )
            )
            binding.fragcheckoutconfirmationCollectionText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "faPiaoCollectionTitle"
                )
            )

            binding.fragcheckoutconfirmationFapiaoTitleValue.hint = BrandIceDescriptions.formatPlainText(
                "checkOutConfirmation",
                "faPiaoCompanyHint"
            )
            binding.fragcheckoutconfirmationDescriptionValue.hint = BrandIceDescriptions.formatPlainText(
                "checkOutConfirmation",
                "faPiaoAmountHint"
            )

            binding.fragcheckoutconfirmationFapiaoText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "requestFaPiao"
                )
            )
            binding.fragcheckoutconfirmationFapiaoAddressText.setTextProcessed(
                BrandIceDescriptions.formatPlainText(
                    "checkOutConfirmation",
                    "faPiaoCollectionAddressTitle"
                )
            )
        }
        // Content replaces the progress view only after every field above is bound.
        binding.fragcheckoutconfirmationProgressContainer.visibility = View.GONE
        binding.fragcheckoutconfirmationContainer.visibility = View.VISIBLE

        // SetupDataListener fills and reveals the contact row once chat availability is known; its
        // error path changes nothing.
        viewModel.setupChat(SetupDataListener(this))
    }

    /**
     * Error state after a failed reservation load: only the error container stays visible.
     */
    fun clearReservationDetails() {
        binding.fragcheckoutconfirmationErrorContainer.visibility = View.VISIBLE

        binding.fragcheckoutconfirmationProgressContainer.visibility = View.GONE
        binding.fragcheckoutconfirmationContainer.visibility = View.GONE
    }

    /**
     * Android calls onCreate before the fragment's view exists, so both values reach the view
     * model before any load starts. Missing arguments leave them null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.propertyCode = arguments?.getString("propertyCode")
        viewModel.confirmationNumber = arguments?.getString("confirmationNumber")
    }

    /** Clears the field's error as soon as its text changes. */
    private fun EditText.addClearErrorWatcher() {
        doAfterTextChanged { error = null }
    }
}
