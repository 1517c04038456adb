package com.obvavan.mobile.features.makeRequest.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentServiceRequestFormBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfigType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.domain.mystay.activityManager.HotelServiceRequest
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.PhotoModuleDelegate
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The request form of one service (navArgs.houseKeepingService): one module per field of its
 * request form (date and time, text, photo), then submit. Residences send a residential request
 * (with the photo, if any); hotels send a hotel service request. Success opens the confirmation.
 */
class ServiceRequestFormFragment :
    ViewBindingFragment<FragmentServiceRequestFormBinding>(FragmentServiceRequestFormBinding::inflate),
    PageModuleDelegate, PhotoModuleDelegate {

    val viewModel: ServiceRequestViewModel by activityViewModel()
    private val navigation: Navigation by inject()
    private val alertController: AlertController by inject()
    val navArgs: ServiceRequestFormFragmentArgs by navArgs()

    val modules = mutableListOf<PageModule>()
    private var datetimeModule: DatetimeFieldModule? = null
    private var noteModule: TextFieldModule? = null

    /** The photo field, when the form has one; the picked photo is shown in it. */
    var photoListener: PhotoModule? = null

    private val photoPicker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ServiceRequestPhotoResultCallback(this, 0)::onActivityResult)

    override fun initViews() {
        val service = navArgs.houseKeepingService
        viewModel.selectedService = service
        viewModel.propertyCode = navArgs.propertyCode ?: viewModel.propertyCode

        binding.serviceRequestTopNavBar.setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.serviceRequestTitle.setTextProcessed(service?.requestForm?.name ?: service?.name.orEmpty())
        binding.serviceRequestSubmitButton.text = viewModel.textProvider.getText("fstMakeRequest", "submit")
        binding.serviceRequestSubmitButton.setOnClickListener { submit() }

        service?.requestForm?.fields.orEmpty().forEach { field ->
            val module: PageModule? = when (FieldConfigType.from(field.type)) {
                FieldConfigType.DateTime -> DatetimeFieldModule(requireContext()).also {
                    datetimeModule = it
                    // the form's page is white: an unselected Now or Schedule a time reads black on it
                    it.binding.datetimeFieldSegmentedControl.unselectedTextColor = R.color.black
                    // a residence has no stay to end the picker's days: a year ahead, as its home access does
                    if (navArgs.isResidences) it.departureDate = DateTime.now().plusYears(1)
                    // a hotel's: the days of the stay the request is sent for, in its hotel's zone, as housekeeping's delivery time has them
                    else (viewModel.cachedResult.firstOrNull() as? DomainStay)?.let { stay ->
                        it.propertyTimeZone = DateUtil.parseZone(stay.propertyTimeZone)
                        it.arrivalDate = DateTime(stay.arrivalString, it.propertyTimeZone)
                        it.departureDate = DateTime(stay.departureString, it.propertyTimeZone)
                    }
                }
                FieldConfigType.Text, FieldConfigType.Textarea, FieldConfigType.Name, FieldConfigType.Number ->
                    TextFieldModule(requireContext()).also {
                        // the form's page is white: its fields take the light style, with dark words
                        it.applyStyle(FsModuleStyle.Light)
                        if (noteModule == null) noteModule = it
                    }
                FieldConfigType.Photo -> PhotoModule(requireContext()).also {
                    it.photoModuleDelegate = this
                    photoListener = it
                }
                else -> null
            }
            module ?: return@forEach
            module.moduleDelegate = this
            module.setupView(field)
            modules.add(module)
            binding.serviceRequestFields.addView(module.contentView)
        }
        validate()
    }

    /** The submit button is enabled while every field is valid. */
    /** True once any field of the form holds a value. */
    fun hasAnyFieldValue(): Boolean = modules.any { !it.getFieldKeyValue().second.isNullOrEmpty() }

    override fun validate() {
        binding.serviceRequestSubmitButton.isEnabled = modules.all { it.isValid2() }
    }

    override fun onPhotoSelected() {
        photoPicker.launch("image/*")
    }

    override fun onDismiss() {
        viewModel.imageUri = null
    }

    /** Sends the residence request (the form's submit for a residence). */
    fun submitResiRequest() = submit()

    /**
     * Sends the request for the picked [stay]; the confirmation screen then shows the form's
     * [confirmationMessage].
     */
    fun confirmRequest(confirmationMessage: String?, stay: Any) {
        viewModel.cachedResult = listOf(stay)
        submit()
    }

    private fun submit() {
        setSubmitting(true)
        if (navArgs.isResidences) {
            viewModel.submitMakeResiRequest(datetimeModule, noteModule, object : OnDataLoadedWithMessageListener {
                override fun onDataLoaded() = onSubmitted()
                override fun onLoadFailed(errorCode: ErrorCode) = onSubmitFailed()
            }, activity)
        } else {
            val request = HotelServiceRequest().apply {
                reservationId = viewModel.cachedResult.firstOrNull()?.let { (it as? com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay)?.reservationConfirmationId }
                serviceDate = datetimeModule?.selectedDateTime
                notes = noteModule?.getInputString()
                hotelId = viewModel.propertyCode
                serviceType = navArgs.houseKeepingService?.requestForm?.hotSosCode ?: navArgs.houseKeepingService?.name
            }
            viewModel.submitRequest(request, object : OnDataLoadedListener {
                override fun onDataLoaded() = onSubmitted()
                override fun error() = onSubmitFailed()
            })
        }
    }

    private fun onSubmitted() {
        if (!isAdded) return
        setSubmitting(false)
        viewModel.isRequestSent = true
        viewModel.trackSubmitConfirmation()
        val action = ServiceRequestFormFragmentDirections.actionToServiceRequestConfirmFragment(
            navArgs.houseKeepingService?.requestForm?.confirmationMessage?.ifEmpty { null } ?: navArgs.houseKeepingService?.name,
            navArgs.propertyCode,
            navArgs.propertyOwnedId,
            navArgs.houseKeepingService?.identifier,
            navArgs.source,
            navArgs.isResidences,
        )
        navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(action))
    }

    private fun onSubmitFailed() {
        if (!isAdded) return
        setSubmitting(false)
        viewModel.trackSubmitError()
        alertController.showMessageDialog(requireContext(), viewModel.textProvider.getText("global", "genericErrorMessage"))
    }

    private fun setSubmitting(submitting: Boolean) {
        viewModel.isSubmitting = submitting
        binding.serviceRequestSubmitButton.isEnabled = !submitting
        if (submitting) binding.serviceRequestProgress.show() else binding.serviceRequestProgress.hide()
    }
}
