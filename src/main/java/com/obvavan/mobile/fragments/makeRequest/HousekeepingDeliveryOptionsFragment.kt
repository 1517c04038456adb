/*
 * A screen where the guest picks a delivery time for housekeeping orders and submits them.
 * initViews copies the navigation arguments into the activity-scoped view model, then builds a
 * date-time picker from the in-house stay and the items' lead times. Each loadData callback runs
 * validate, which gates the submit button. On submit, every order becomes a HousekeepingRequest
 * for one stay. Success posts a bus event, opens the confirmation screen and tracks analytics;
 * failure shows a dialog. onResume reloads the data and, on success, rebuilds the picker.
 */
package com.obvavan.mobile.fragments.makeRequest

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentHousekeepingDeliveryOptionsBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfigType
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.HousekeepingOrdersUpdateRxEvent
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class HousekeepingDeliveryOptionsFragment :
    ViewBindingFragment<FragmentHousekeepingDeliveryOptionsBinding>(FragmentHousekeepingDeliveryOptionsBinding::inflate),
    PageModuleDelegate {

    val textRepository: TextRepository by inject()
    private val logger: Logger by inject()

    /**
     * Scoped to the activity, so the request items and property fields set here stay on the shared
     * view model for other fragments of the same activity.
     */
    val viewModel: HousekeepingRequestViewModel by activityViewModel()
    private val navigation: Navigation by inject()
    private val navArgs: HousekeepingDeliveryOptionsFragmentArgs by navArgs()

    /**
     * Stays null when no context is available; validate then treats the form as invalid.
     */
    var dateTimeField: DatetimeFieldModule? = null
    // The screen is tracked once per fragment instance.
    private var analyticsTracked = false

    override fun initViews() {
        // A missing argument leaves requestItems null, so submit later sends an empty list and the
        // lead time falls back to 0.
        viewModel.requestItems = navArgs.houseKeepingOrders?.toCollection(ArrayList())
        viewModel.propertyCode = navArgs.propertyCode
        viewModel.propertyOwnedId = navArgs.propertyOwnedId
        viewModel.isResidence = navArgs.isResidence
        setupDateTimeField()
        binding.housekeepingDeliveryTitle.setTextProcessed(textRepository.getText("fstMakeRequest", "housekeepingRequestTitle"))
        // The charges notice only applies to residence properties, so other properties keep the
        // layout's default subtitle.
        if (viewModel.isResidence) {
            binding.houseKeepingDeliverySubTitle.setTextProcessed(textRepository.getText("fstMakeRequest", "resiChargesMayApply"))
        }
        binding.housekeepingDeliverySubmitButton.text = textRepository.getText("fstMakeRequest", "submit")
    }

    private fun setupDateTimeField() {
        binding.housekeepingDeliveryTopNavBar.setBackClickListener {
            findNavController().popBackStack()
        }

        // Starts disabled; only validate, reached through loadData callbacks or the module
        // delegate, can enable it.
        binding.housekeepingDeliverySubmitButton.isEnabled = false

        binding.housekeepingDeliverySubmitButton.setOnClickListener {
            // Uses the first in-house stay in list order, not the earliest-arrival one chosen
            // below. With no in-house stay, the click does nothing.
            viewModel.stays.firstOrNull { stay -> stay.isInHouse }?.let {
                submitRequest(it)
            }
        }

        // setupDateTimeField runs from both initViews and onResume. Clearing first stops the old
        // field from stacking under a new module, whose reference replaces the previous one.
        binding.housekeepingDeliveryContainer.removeAllViews()

        context?.let {
            dateTimeField = DatetimeFieldModule(it)
        }

        // The in-house stay with the earliest arrival
        val stay = viewModel.stays.filter { it.isInHouse }.minByOrNull {
            // Arrivals are compared as instants parsed in each stay's property zone, so stays in
            // different zones still order correctly.
            DateTime(it.arrivalString, DateUtil.parseZone(it.propertyTimeZone))
        }

        dateTimeField?.let {
            it.setupView(
                DateTimeFieldConfig().apply {
                    type = FieldConfigType.DateTime.value
                    label = viewModel.textProvider.getText("fstMakeRequest", "housekeepingRequestMessage")
                    showNow = true
                    validation = FieldValidation(true)
                }
            )
        }

        dateTimeField?.let {
            // compareBy puts null lead times below any value, so the max is the largest set lead
            // time. Example: items with 30, null and 60 give 60. With no items, or only null lead
            // times, the result is 0.
            val comparator = compareBy<HouseKeepingOrder> { order -> order.houseKeepingItem?.leadTime }
            it.leadTime =
                viewModel.requestItems?.maxWithOrNull(comparator)?.houseKeepingItem?.leadTime ?: 0
        }

        // With no in-house stay, Joda treats a null instant as the current time, so arrival and
        // departure both become now.
        dateTimeField?.propertyTimeZone = DateUtil.parseZone(stay?.propertyTimeZone)
        dateTimeField?.departureDate =
            DateTime(stay?.departureString, DateUtil.parseZone(stay?.propertyTimeZone))
        dateTimeField?.arrivalDate =
            DateTime(stay?.arrivalString, DateUtil.parseZone(stay?.propertyTimeZone))
        // Registers the fragment as the module's PageModuleDelegate, whose validate override below
        // refreshes the submit button.
        dateTimeField?.moduleDelegate = this
        binding.housekeepingDeliveryContainer.addView(dateTimeField)

        // Both outcomes run validate, so the button state is refreshed even when loading fails.
        viewModel.loadData(object : OnDataLoadedListener {
            override fun onDataLoaded() {
                validate()
            }

            override fun error() {
                logger.logError(this@HousekeepingDeliveryOptionsFragment, "failed loading data")
                validate()
            }
        })
    }

    fun submitRequest(stay: DomainStay) {
        // The spinner stays until one of the listener's callbacks hides it.
        binding.housekeepingDeliverySubmitButton.showProgress()
        val listener = object : OnDataLoadedListener {
            override fun onDataLoaded() {
                // The callback may arrive after the fragment is detached; touching binding or
                // requireView then would fail.
                if (!isAdded) {
                    return
                }
                binding.housekeepingDeliverySubmitButton.hideProgress()

                val buildDateTimeSelectedMessage = {
                    val selectedDateTime = dateTimeField?.selectedDateTime
                    if (selectedDateTime != null) {
                        val zone =
                            dateTimeField?.propertyTimeZone ?: DateTimeZone.getDefault()
                        // "Today" is checked against now in the property zone. Example: a slot
                        // today prints as "3:30 PM"; any other day adds the day, month and year.
                        // Locale.ENGLISH keeps the AM/PM text fixed whatever the device locale.
                        val isToday = DateUtil.isSameDay(selectedDateTime, DateTime(zone))
                        val patternDateTime = DateTimeFormat
                            .forPattern(if (isToday) "h:mm a" else "h:mm a dd/MM/YYYY")
                            .withLocale(Locale.ENGLISH)
                            .print(selectedDateTime)
                        textRepository.getText("fstMakeRequest",
                            "housekeepingRequestConfirmation",
                            "{date_time}",
                            patternDateTime)
                    } else {
                        null
                    }
                }

                // A "now" request takes priority over any selected time. If neither applies, the
                // message is null.
                val serviceMessage =
                    if (dateTimeField?.requestNow == true) {
                        textRepository.getText("fstMakeRequest",
                            "housekeepingRequestNowConfirmation")
                    } else {
                        buildDateTimeSelectedMessage.invoke()
                    }

                // Notifies RxBus subscribers that housekeeping orders changed, before this screen
                // navigates away.
                RxBus.post(HousekeepingOrdersUpdateRxEvent(null))

                val confirmationAction = HousekeepingDeliveryOptionsFragmentDirections.actionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment(
                    serviceRequestMessage = serviceMessage,
                    propertyCode = viewModel.propertyCode,
                    propertyOwnedId = viewModel.propertyOwnedId,
                    houseKeepingOrders = (viewModel.requestItems ?: listOf()).toTypedArray()
                )
                navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(confirmationAction))

                val analyticsParams = viewModel.getAnalyticsParams().apply {
                    put("event_name", "form_submit")
                    put("form_name", "App - Stay: Room Amenities Request")
                }
                viewModel.analyticsManager.trackScreen("stay:make_a_request:room_amenities_request:confirmation", analyticsParams)
            }

            // The dialog needs an attached fragment, but the error screen is tracked either way.
            override fun error() {
                if (isAdded) {
                    binding.housekeepingDeliverySubmitButton.hideProgress()
                    activity?.let {
                        viewModel.alertController.showDialogWithDefaults(
                            it,
                            null,
                            viewModel.textProvider.getText("fstMakeRequest", "serviceRequestFailure"))
                    }
                }
                val analyticsParams = viewModel.getAnalyticsParams()
                viewModel.analyticsManager.trackScreen("stay:make_a_request:room_amenities_request:error", analyticsParams)

            }
        }

        // All orders share one selected time, one requestNow flag and the same stay's location,
        // reservation and unit. Only the item identifier, quantity and option label vary per
        // order.
        val requests: List<HousekeepingRequest> =
            viewModel.requestItems?.map {
                HousekeepingRequest(
                    it.houseKeepingItem?.identifier ?: "",
                    dateTimeField?.selectedDateTime.toString(),
                    dateTimeField?.requestNow ?: false,
                    it.quantity,
                    it.option?.label ?: "",
                    stay.requestLocationId,
                    stay.reservationConfirmationId ?: "",
                    null,
                    stay.unitNumber,
                    stay.unitId)
            } ?: listOf()

        // The listener above handles both the result and the button's progress state.
        viewModel.submitHousekeepingRequest(requests,
            listener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume. Success rebuilds the picker with a new module, so an earlier
        // selection held by the old module is dropped; the error path keeps the existing field.
        viewModel.loadData(
            object : OnDataLoadedListener {
                override fun onDataLoaded() {
                    setupDateTimeField()
                    validate()
                    // Both callbacks share this flag, so the schedule screen is tracked at most
                    // once per fragment instance, whichever callback comes first.
                    if (!analyticsTracked) {
                        val analyticsParams = viewModel.getAnalyticsParams()
                        viewModel.analyticsManager.trackScreen("stay:make_a_request:room_amenities_request:schedule", analyticsParams)
                        analyticsTracked = true
                    }
                }

                override fun error() {
                    validate()
                    if (!analyticsTracked) {
                        val analyticsParams = viewModel.getAnalyticsParams()
                        viewModel.analyticsManager.trackScreen("stay:make_a_request:room_amenities_request:schedule", analyticsParams)
                        analyticsTracked = true
                    }
                }
            }
        )
    }

    override fun validate() {
        // Requires a field, a valid selection and loaded stays. Submitting still does nothing
        // unless one of those stays is in-house.
        binding.housekeepingDeliverySubmitButton.isEnabled = dateTimeField != null && dateTimeField?.isValid2() == true && viewModel.stays != null
    }


    companion object

}
