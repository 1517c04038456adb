/*
 * Runs a service request form screen. On creation it loads the guest's stays, then builds either a
 * static form (ids containing ":resi") or a hotel form from cached guest services, and publishes
 * it through uiState. A second collector on uiState recomputes validity from the unit picker and
 * every field, and mirrors it into formValid. The screen sends edits back through onFieldAction.
 * submitForm checks the unit selection, then validity, then that a stay exists, before it passes
 * the model to the order service and reports the result to the result handler and the caller's
 * callback. The stays and selectedStay fields are shared: fetchStay fills them first,
 * buildUnitPickerField may auto-select a stay, and picker actions overwrite the selection.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.data.delegate.ServiceRequestFormResultHandler
import com.obvavan.mobile.redesign.serviceMenu.data.service.OrderService
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetMaxLeadTimeFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServiceFormFactory
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesDataProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.model.UnitOption
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.TimeZone
import java.net.URLDecoder

/**
 * propertyContext supplies the property code, language, flow type and residence flag that the
 * loading, submission and analytics steps below all use.
 */
class ServiceRequestFormViewModel(
    savedStateHandle: SavedStateHandle,
    val uiMapper: ServiceMenuUiMapper,
    private val orderService: OrderService,
    private val getCachedGuestServicesUseCase: GetCachedGuestServicesUseCase,
    private val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    private val getMaxLeadTimeFromCartUseCase: GetMaxLeadTimeFromCartUseCase,
    private val calculateDateTimeRangeUseCase: CalculateDateTimeRangeUseCase,
    private val resultHandler: ServiceRequestFormResultHandler,
    private val amenityCartStateHolder: AmenityCartStateHolder,
    private val amenityFormProvider: AmenityFormProvider,
    private val analyticsManager: ServiceMenuAnalyticsManager,
) : BaseServiceMenuViewModel<ServiceRequestFormUiModel>(savedStateHandle) {

    /**
     * Read once from saved state. Its content picks the form kind: an id containing ":resi" gives
     * the RESI form, exactly "AMENITY_FORM" gives the amenity form, and any other id gives a hotel
     * service form.
     */
    private val serviceId: String

    /**
     * Kotlin runs initializers in declaration order, so this block sets serviceId before the
     * loading block further down reads it; checkNotNull throws IllegalStateException when the
     * argument is absent.
     */
    init {
        // The category argument is decoded but not kept by this screen
        savedStateHandle.get<String>("category")?.let { URLDecoder.decode(it, "UTF-8") }
        serviceId = checkNotNull(savedStateHandle.get<String>("serviceId"))
    }

    /**
     * Starts as Loading. It becomes Success with the built form, or Error if building throws or
     * yields null; during submission it is set back to Loading.
     */
    private val _uiState = MutableStateFlow<UiState<ServiceRequestFormUiModel>>(UiState.Loading)
    val uiState: StateFlow<UiState<ServiceRequestFormUiModel>> = _uiState.asStateFlow()

    /**
     * Stays false until the validity collector first runs; submitForm reads this flag, not the
     * model's isValid.
     */
    private val _formValid = MutableStateFlow(false)
    val formValid: StateFlow<Boolean> = _formValid.asStateFlow()

    /**
     * Every stay returned for the property, filled by fetchStay; it is empty when that lookup
     * fails.
     */
    private var stays: List<com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay> = emptyList()
    /**
     * The stay the order is placed for. It is set by fetchStay, by auto-selection in
     * buildUnitPickerField, or by a unit picker action.
     */
    var selectedStay: DomainStay? = null
        private set

    /**
     * These two are combined as "category:service" in the confirmation analytics; the RESI builder
     * sets the category to an empty string.
     */
    private var categoryName: String = ""
    private var serviceName: String = ""

    init {
        // The prefetch is launched in viewModelScope, so it is cancelled together with the view
        // model.
        analyticsManager.prefetchAsync(viewModelScope)
        viewModelScope.launch {
            try {
                _uiState.value = UiState.Loading
                // fetchStay must run first because both form builders use stays and selectedStay
                // for the unit picker and for the date ranges.
                fetchStay()

                // Example: an id such as "laundry:resi" takes the static RESI branch, while
                // "AMENITY_FORM" and every other id go to the hotel loader.
                val formModel = if (serviceId.contains(":resi")) {
                    buildResiServiceForm()
                } else {
                    loadHotelServiceForm()
                }

                if (formModel != null) {
                    _uiState.value = UiState.Success(formModel)

                    // Keep the form validity in sync with the current field states

                    viewModelScope.launch {
                        // This collector lives as long as viewModelScope and reruns on every
                        // Success emission, including those from onFieldAction. Writing the copied
                        // model back emits into this same collector again; StateFlow drops a value
                        // equal to the current one, so the loop ends once a write equals the
                        // state.
                        _uiState.collect { state ->
                            if (state is UiState.Success) {
                                val model = state.data
                                val allFields = model.fields ?: emptyList()
                                // A form without a unit picker counts as valid here. Example: a
                                // valid picker with fields [valid, invalid] gives false overall.
                                val isUnitPickerValid = model.unitPickerField?.isValid ?: true
                                // all returns true for an empty list, so a form with no fields is
                                // valid whenever the picker is.
                                val areFieldsValid = allFields.all { it.isValid }
                                val overallValid = isUnitPickerValid && areFieldsValid
                                _formValid.value = overallValid
                                _uiState.value = UiState.Success(model.copy(isValid = overallValid))
                            }
                        }
                    }
                    // The view is tracked only after a form is shown, never on the error paths.
                    trackFormView()
                } else {
                    _uiState.value = UiState.Error("No form data available for this service.")
                }
            } catch (e: Throwable) {
                // Any throwable ends here, including the IllegalStateException from an unknown
                // RESI id, and its message goes into the Error state.
                _uiState.value = UiState.Error("Failed to load form: ${e.message}")
            }
        }
    }

    /**
     * Awaits the Rx use case as a coroutine. A single stay, or any stay list at a non-residence
     * property, preselects the first stay. A residence with several stays leaves the choice to the
     * unit picker: three stays leave selectedStay null, while a hotel with two stays picks the
     * first. On failure both fields are cleared, so the form still builds without a stay.
     */
    private suspend fun fetchStay() {
        try {
            val resolvedStays = getDomainStaysByPropertyUseCase.execute(propertyCode = propertyContext.propertyCode).await()
            stays = resolvedStays

            if (resolvedStays.size == 1 || !propertyContext.isResidenceProperty) {
                selectedStay = resolvedStays.firstOrNull()
            }
        } catch (_: Throwable) {
            stays = emptyList()
            selectedStay = null
        }
    }

    private suspend fun loadHotelServiceForm(): ServiceRequestFormUiModel? {
        // Both lookups run on Dispatchers.IO and use the same code, locale and flow type.
        val (service, data) = withContext(Dispatchers.IO) {
            val code = propertyContext.resolvePropertyCode()
            val locale = propertyContext.languageCode
            val flow = propertyContext.resolveFlowType()
            Pair(
                getCachedGuestServicesUseCase.getServiceById(serviceId, code, locale, flow),
                getCachedGuestServicesUseCase.getGuestServices(code, locale, flow)
            )
        }

        // Forms other than the amenity form clear the shared amenity cart state before they build.
        if (!isAmenityForm()) amenityCartStateHolder.mutableCartState.value = null

        // Amenity forms skip this lookup. Otherwise the last category that lists this service id
        // supplies the name, and if none lists it the name becomes "Unknown".
        val category = if (isAmenityForm()) null else data.serviceCategories?.lastOrNull { cat ->
            cat.services?.any { it.id == serviceId } == true
        }?.name

        this.categoryName = category ?: if (isAmenityForm()) "Amenities" else "Unknown"
        this.serviceName = service.name ?: "Unknown"

        // The mapper may return null; that null passes out of this method and becomes the "No form
        // data" error.
        val formModel = uiMapper.buildServiceRequestForm(
            serviceId = serviceId,
            form = service.requestForm,
            serviceName = service.name,
            isExclusive = service.isExclusive ?: false
        )

        // Example: for an amenity form, a form lead time of 2 and a cart maximum of 5 give 5, and
        // a null cart maximum keeps 2. Other forms keep the form's own value.
        var adjustedLeadTime = formModel?.leadTime
        if (isAmenityForm()) {
            val maxLeadTime = getMaxLeadTimeFromCartUseCase.getMaxLeadTime()
            adjustedLeadTime = maxLeadTime ?: adjustedLeadTime
        }

        // Date ranges are computed before the unit picker is built in the copy below, so they use
        // the stay chosen by fetchStay, not one auto-selected by the picker.
        val adjustedFields = ServiceRequestFormField.adjustDateRanges(
            formModel?.fields,
            selectedStay,
            adjustedLeadTime,
            calculateDateTimeRangeUseCase
        )

        return formModel?.copy(
            leadTime = adjustedLeadTime,
            unitPickerField = buildUnitPickerField(),
            fields = adjustedFields
        )
    }

    /**
     * Builds a static form for RESI services (no API call required).
     */
    private fun buildResiServiceForm(): ServiceRequestFormUiModel {
        // An unknown id throws here, and the init block turns that into an Error state.
        val resiService = ResiServicesDataProvider.findResiServiceById(serviceId)
            ?: throw IllegalStateException("RESI service not found: $serviceId")

        this.categoryName = ""
        this.serviceName = resiService.label

        val textRepository = uiMapper.textRepository
        // The stay's property time zone id is parsed; a missing or unparsable id passes null to
        // the factory.
        val resiFactory = ResiServiceFormFactory(textRepository, selectedStay?.propertyTimeZone?.let {
            try {
                TimeZone.of(it)
            } catch (_: Throwable) {
                null
            }
        })

        // resiKey becomes the form's serviceId and the suffix of every field id, giving ids such
        // as "dateTime:<key>".
        val suffix = resiService.resiKey()

        // Build fields using the factories
        val dateTimeField = resiFactory.buildSchedulingDateField(
            id = "dateTime:$suffix",
            labelKey = "timeDateTitle"
        )
        val noteField = resiFactory.buildNoteField(
            id = "note:$suffix",
            labelKey = "noteTitle"
        )
        val imageField = resiFactory.buildImageField(
            id = "image:$suffix",
            labelKey = "imageFieldLabel"
        )

        // Build form-level text elements
        val formLabel = resiFactory.buildRequestFormLabel()
        val formDescription = resiFactory.buildDescription()
        val submitButtonText = resiFactory.buildSubmitButtonText()

        val fields = listOf(
            dateTimeField,
            noteField,
            imageField
        )

        val resiForm = ServiceRequestFormUiModel(
            serviceId = suffix,
            isExclusive = false,
            isExclusiveText = "",
            name = resiService.label,
            label = formLabel,
            description = formDescription,
            submitButtonText = submitButtonText,
            leadTime = null,
            unitPickerField = null, // Will be set below
            fields = fields
        )

        // As in the hotel path, date ranges are computed before the picker can auto-select a stay,
        // and no lead time applies.
        val adjustedFields = ServiceRequestFormField.adjustDateRanges(
            fields,
            selectedStay,
            null, // no lead time for RESI services
            calculateDateTimeRangeUseCase
        )

        return resiForm.copy(
            unitPickerField = buildUnitPickerField(),
            fields = adjustedFields
        )
    }

    /**
     * Amenity forms send only a screen view. Other forms send a form_view event, adding screen and
     * form names to the base parameters.
     */
    private fun trackFormView() {
        val pCC = propertyContext.propertyCode
        if (isAmenityForm()) {
            analyticsManager.trackScreen(
                "stay:make_a_request:room_amenities:schedule",
                pCC
            )
            return
        }
        val eventName = "form_view"
        val screenName = "stay:make_a_request:service_request:request_form"
        val formName = "App - Stay: Service Request"
        val baseParams = analyticsManager.buildAnalyticsParams(pCC, null, null, null)
        // apply fills the map from buildAnalyticsParams in place and returns that same map.
        val analyticsParams = baseParams.apply {
            put("screen_title", screenName)
            put("event_name", eventName)
            put("form_name", formName)
        }
        analyticsManager.analyticsManager.trackEvent(screenName, analyticsParams)
    }

    /**
     * For amenity forms this uses the given items, or else the draft order's items, and sends
     * nothing when both are null or empty. Each item becomes "label:id", joined by ";"; for
     * example, Towel/12 and Pillow/7 give "Towel:12;Pillow:7".
     */
    fun trackFormConfirmation(amenities: List<AmenityOrderItem>? = null) {
        val pCC = propertyContext.propertyCode

        if (isAmenityForm()) {
            val orderItems = amenities ?: amenityCartStateHolder.draftOrder.value?.items
            val requestedItems = orderItems.takeUnless { it.isNullOrEmpty() } ?: return
            val eventName = "form_submit,stay_request"
            val screenName = "stay:make_a_request:room_amenities:confirmation"
            val formName = "App - Stay: Room Amenities Request"
            val amenityRequestType = "Amenities Request"
            val baseParams = analyticsManager.buildAnalyticsParams(pCC, null, null, null)
            val requestDetailsParam = requestedItems.joinToString(";") { "${it.amenityLabel}:${it.amenityId}" }
            val analyticsParams = baseParams.apply {
                put("screen_title", screenName)
                put("event_name", eventName)
                put("form_name", formName)
                put("stay_request_type", amenityRequestType)
                put("stay_request_detail", requestDetailsParam)
            }
            analyticsManager.analyticsManager.trackEvent(screenName, analyticsParams)
            return
        }

        val catName = categoryName
        val sName = serviceName
        val eventName = "form_submit,stay_request"
        val screenName = "stay:make_a_request:service_request:confirmation"
        val formName = "App - Stay: Service Request"
        val serviceRequestType = "Service Request"
        // Example: category "Spa" and service "Massage" give "Spa:Massage"; a RESI form gives ":"
        // followed by its label.
        val subcategoryParam = "$catName:$sName"

        val baseParams = analyticsManager.buildAnalyticsParams(pCC, null, null, null)
        val analyticsParams = baseParams.apply {
            put("screen_title", screenName)
            put("event_name", eventName)
            put("form_name", formName)
            put("stay_request_type", serviceRequestType)
            put("stay_request_detail", subcategoryParam)
        }
        analyticsManager.analyticsManager.trackEvent(screenName, analyticsParams)
    }

    /**
     * Returns null for RESI ids, for non-residence or single-stay properties, and when no stay has
     * a unit number. Stays without a unitNumber are dropped, and a missing unitId becomes an empty
     * string.
     */
    private fun buildUnitPickerField(): ServiceRequestFormField.FSUnitPickerField? {
        if (serviceId.contains(":resi") || !hasMultipleStays() || stays.isEmpty()) return null

        val unitOptions = stays.mapNotNull { stay ->
            stay.unitNumber?.let { UnitOption(unitId = stay.unitId.orEmpty(), unitNumber = it, stay = stay) }
        }
        if (unitOptions.isEmpty()) return null

        // Placeholder text shown by the unit picker
        val unitPickerPlaceholder = uiMapper.textRepository
            .getText("residentialInformation", "unitNo")

        // An existing selection is matched by unitId; with no selection or no match, the
        // auto-select rule applies. Example: stays A (101) and B (102), nothing selected and a
        // blank placeholder: 101 is chosen and selectedStay becomes A. With a non-blank
        // placeholder nothing is selected.
        val updatedSelectedStay = selectedStay?.let { stay ->
            unitOptions.firstOrNull { it.unitId == stay.unitId }
        } ?: run {
            // Without a placeholder the first unit is selected automatically
            val autoSelect = if (unitPickerPlaceholder.isBlank()) unitOptions.firstOrNull() else null
            autoSelect?.also { selectedStay = it.stay }
        }

        return ServiceRequestFormField.FSUnitPickerField(
            label = uiMapper.textRepository.getText("resiRequestNew", "unitPickerLabel"),
            options = ArrayList(unitOptions),
            selectedOption = updatedSelectedStay,
            placeholder = unitPickerPlaceholder,
            errorMessage = null
        )
    }

    /**
     * True only at a residence property with at least two stays.
     */
    private fun hasMultipleStays(): Boolean =
        propertyContext.isResidenceProperty && stays.size > 1

    /**
     * The amenity form is recognised by this exact id, not by a suffix.
     */
    private fun isAmenityForm(): Boolean = serviceId == "AMENITY_FORM"

    /** Applies one field's new input to the form; the unit picker also picks the stay to order for. */
    fun onFieldAction(fieldId: String, action: ServiceRequestFormFieldAction) {
        val model = (_uiState.value as? UiState.Success)?.data ?: return
        // Picker actions ignore fieldId. They replace selectedStay and clear any "Please select a
        // unit" error.
        if (action is ServiceRequestFormFieldAction.FSUnitPickerAction) {
            selectedStay = action.selectedUnit.stay
            _uiState.value = UiState.Success(
                model.copy(unitPickerField = model.unitPickerField?.copy(selectedOption = action.selectedUnit, errorMessage = null))
            )
            return
        }
        // Every field whose id matches receives the action; the validity collector then recomputes
        // isValid from the new list.
        val fields = model.fields?.map { field -> if (field.id == fieldId) field.withAction(action) else field }
        _uiState.value = UiState.Success(model.copy(fields = fields))
    }

    /**
     * Applies an action only to its matching field type; any mismatched pair returns the field
     * unchanged. Text actions apply to five text-like field types.
     */
    private fun ServiceRequestFormField.withAction(action: ServiceRequestFormFieldAction): ServiceRequestFormField =
        when {
            action is ServiceRequestFormFieldAction.FSTextAction -> when (this) {
                is ServiceRequestFormField.FSTextField -> copy(value = action.value)
                is ServiceRequestFormField.FSTextAreaField -> copy(value = action.value)
                is ServiceRequestFormField.FSContactField -> copy(value = action.value)
                is ServiceRequestFormField.FSNumberField -> copy(value = action.value)
                is ServiceRequestFormField.FSNameField -> copy(value = action.value)
                else -> this
            }
            action is ServiceRequestFormFieldAction.FSDropdownAction && this is ServiceRequestFormField.FSDropdownField ->
                copy(selectedOption = action.selected)
            action is ServiceRequestFormFieldAction.FSRadioAction && this is ServiceRequestFormField.FSRadioGroupField ->
                copy(selectedIndex = action.selectedIndex)
            // Only the checkbox at action.index changes; an index outside the list leaves every
            // state as it was.
            action is ServiceRequestFormFieldAction.FSCheckboxAction && this is ServiceRequestFormField.FSCheckboxGroupField ->
                copy(selectedStates = selectedStates.mapIndexed { index, checked -> if (index == action.index) action.checked else checked })
            action is ServiceRequestFormFieldAction.FSDateTimeAction && this is ServiceRequestFormField.FSDateField ->
                copy(value = action.value, isEarliestSelected = action.isEarliest)
            action is ServiceRequestFormFieldAction.FSImageAction && this is ServiceRequestFormField.FSImageFieldUiModel ->
                copy(value = action.imageBase64)
            else -> this
        }

    /**
     * The checks run in this order: unit selection, then form validity, then that a stay exists.
     * Each failure reports the problem and returns while the form stays in Success. The state
     * moves to Loading and the order starts only after all three pass.
     */
    fun submitForm(onConfirmation: ActionCallbackAdapter) {
        val state = _uiState.value as? UiState.Success ?: return

        // RESI forms skip this check because buildUnitPickerField never gives them a picker.
        if (!serviceId.contains(":resi") && hasMultipleStays() && selectedStay == null) {
            state.data.also { model ->
                _uiState.value = UiState.Success(
                    model.copy(
                        unitPickerField = model.unitPickerField?.copy(
                            selectedOption = null,
                            errorMessage = "Please select a unit"
                        )
                    )
                )
            }
            trackError("Please select a unit")
            return
        }

        // formValid is kept in step with field edits by the collector started in init.
        val isValid = _formValid.value

        if (!isValid) {
            val exception = Exception("Please complete all required fields before submitting.")
            resultHandler.handleError(exception)
            trackError(exception.message ?: "Validation failed")
            return
        }

        // Falls back to the first stay when none is selected, for example for a RESI form at a
        // residence with two stays.
        val stayId = selectedStay ?: stays.firstOrNull()
        if (stayId == null) {
            val error = Exception("Reservation context missing.")
            resultHandler.handleError(error)
            trackError(error.message ?: "Context error")
            return
        }

        // While the state is Loading, onFieldAction and submitForm both return early, so edits and
        // repeated submits are ignored until a result arrives.
        _uiState.value = UiState.Loading

        viewModelScope.launch {
            try {
                if (!isAmenityForm()) amenityCartStateHolder.mutableCartState.value = null

                // state was captured before Loading was set, so the model submitted is the one
                // that passed validation.
                val model = state.data
                val orderResult = orderService.placeOrder(model, model.fields ?: emptyList<ServiceRequestFormField>(), propertyContext.propertyCode, stayId)
                // The handler receives every order result before the branch below reacts to it.
                resultHandler.handleResult(orderResult)

                when (orderResult) {
                    is ServiceRequestFormResult.Success -> {
                        trackFormConfirmation(orderResult.amenityItems)
                        // Restores Success with the confirmation message and isSubmitting false,
                        // so the form is shown again.
                        _uiState.value = UiState.Success(model.copy(confirmationMessage = orderResult.message, isSubmitting = false))
                        onConfirmation(orderResult.confirmationId, orderResult.message)
                    }

                    is ServiceRequestFormResult.Failure -> {
                        trackError(orderResult.error.message ?: "Submission failed")
                        _uiState.value = UiState.Error(orderResult.error.message ?: "Submission failed")
                        // On failure the callback receives "failed" where the confirmation id
                        // would go.
                        onConfirmation("failed", "Failed to submit: ${orderResult.error.message}")
                    }
                }
            } catch (e: Exception) {
                // Exceptions from placeOrder or the result handler are tracked, passed to the
                // handler and shown as Error, and the callback still receives "failed".
                trackError(e.message ?: "An unexpected error occurred")
                resultHandler.handleError(e)
                _uiState.value = UiState.Error(e.message ?: "An unexpected error occurred")
                onConfirmation("failed", "An unexpected error occurred: ${e.message}")
            }
        }
    }

    /**
     * Both branches send an "error" event with the same source and the message passed through
     * extractErrorMessage; only the screen name depends on the form kind.
     */
    private fun trackError(errorMessage: String) {
        val isAmenity = isAmenityForm()
        val errorDetail = errorMessage.extractErrorMessage()
        val pCC = propertyContext.propertyCode

        if (isAmenity) {
            val eventName = "error"
            val screenName = "stay:make_a_request:room_amenities:error"
            val errorSource = "Stay Request"

            val baseParams = analyticsManager.buildAnalyticsParams(pCC, null, null, null)
            val analyticsParams = baseParams.apply {
                put("screen_title", screenName)
                put("event_name", eventName)
                put("error_detail", errorDetail)
                put("error_source", errorSource)
            }

            analyticsManager.analyticsManager.trackEvent(screenName, analyticsParams)
            return
        }

        val eventName = "error"
        val screenName = "stay:make_a_request:service_request:error"
        val errorSource = "Stay Request"

        val baseParams = analyticsManager.buildAnalyticsParams(pCC, null, null, null)
        val analyticsParams = baseParams.apply {
            put("screen_title", screenName)
            put("event_name", eventName)
            put("error_detail", errorDetail)
            put("error_source", errorSource)
        }
        analyticsManager.analyticsManager.trackEvent(screenName, analyticsParams)
    }
}
