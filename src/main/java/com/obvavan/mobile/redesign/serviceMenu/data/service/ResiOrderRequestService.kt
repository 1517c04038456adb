package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.FileUpload
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.MappingsRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.Request
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageRequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageToResiRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceConfirmationType
import com.obvavan.mobile.redesign.serviceMenu.domain.SubmitResiRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Sends a residence service request ("Home_Requests") for the unit the resident owns at the
 * property, with the picked photo (if any) attached to it.
 */
class ResiOrderRequestService(
    private val submitResiRequestUseCase: SubmitResiRequestUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val calculateScheduledStartTime: CalculateScheduledStartTimeUseCase,
    private val selectConfirmationMessage: SelectConfirmationMessageUseCase,
    private val textRepository: TextRepository,
) : OrderService {

    override suspend fun placeOrder(
        model: ServiceRequestFormUiModel,
        pickedValues: List<*>,
        message: String?,
        activeStay: DomainStay?
    ): ServiceRequestFormResult = try {
        val user = getDomainUserUseCase.getUser()
        val propertyCode = activeStay?.propertyCode ?: message.orEmpty()
        val owned = user.ownedProperties.firstOrNull { it.propertyCode == propertyCode }
            ?: user.ownedProperties.firstOrNull()
            ?: throw IllegalStateException("No owned residence for $propertyCode.")
        val zone = OrderTiming.zoneOf(activeStay?.propertyTimeZone)
            ?: OrderTiming.zoneOf(getDomainPropertyUseCase.executeSuspend(owned.propertyCode).timeZone)
            ?: TimeZone.currentSystemDefault()
        val timing = OrderTiming.of(pickedValues, model.leadTime ?: 0, zone, calculateScheduledStartTime)
        val start = timing.startAt.toJavaInstant().atZone(ZoneId.of(timing.timeZone.id))
        val serviceName = model.name.orEmpty()
        val request = ResidentialMakeRequest(
            RequestWrapper(
                Request(
                    propertyLKP = owned.propertyCodeMaster,
                    requestTime = start.format(DateTimeFormatter.ofPattern("HH:mm:ss.000'Z'", Locale.ENGLISH)),
                    requestDate = start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)),
                    description = OrderTiming.notes(pickedValues),
                    category = serviceName,
                    propertyId = owned.propertyId,
                    unitId = owned.unitId,
                    propertyOwnedId = owned.propertyOwnedId,
                    accountId = owned.contact,
                    visibleToResidents = true,
                    residentName = "${user.prefix} ${user.fullName}"
                ),
                MappingsRequest("Home_Requests")
            )
        )
        val photo = pickedValues.filterIsInstance<ServiceRequestFormField.FSImageFieldUiModel>()
            .firstOrNull { !it.value.isNullOrEmpty() }
        val result = submitResiRequestUseCase(
            SubmitResiRequestUseCase.Params(
                propertyOwnedId = owned.propertyOwnedId,
                request = request,
                // The use case files the photo under the request once it exists.
                uploadRequest = photo?.let {
                    UploadImageToResiRequest(UploadImageRequestWrapper(FileUpload("", "${it.id}.jpg", "${it.id}.jpg", it.value)))
                }
            )
        )
        ServiceRequestFormResult.Success(
            confirmationId = result.requestId,
            message = timing.confirmationMessage(selectConfirmationMessage, textRepository, ServiceConfirmationType.SERVICE_RESI, model),
            amenityItems = null,
        )
    } catch (e: Exception) {
        ServiceRequestFormResult.Failure(e)
    }
}
