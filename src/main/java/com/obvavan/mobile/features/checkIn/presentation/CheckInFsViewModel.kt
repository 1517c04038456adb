package com.obvavan.mobile.features.checkIn.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseNetworkApiEventTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.analyticsmodule.events.trackResult
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithEmpty
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.WebCheckInContent
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.domain.CheckInUseCase
import com.obvavan.mobile.features.checkIn.domain.FetchWebCheckInRegCardUseCase
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.WebCheckInUseCase
import com.obvavan.mobile.features.checkIn.mapper.CheckInAdditionalDetailsToUIMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInCodes
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInLoadingState
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataErrorInput
import com.obvavan.mobile.features.checkIn.presentation.model.OnAdditionalDetailsInput
import com.obvavan.mobile.features.checkIn.presentation.model.OnClearAdditionalDetails
import com.obvavan.mobile.features.checkIn.presentation.model.OnWebCheckinDataLoaded
import com.obvavan.mobile.features.checkIn.presentation.model.UiTime
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch

class CheckInFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadCheckInDataUseCase: LoadCheckInDataUseCase,
    private val checkInUseCase: CheckInUseCase,
    webCheckInUseCase: WebCheckInUseCase,
    private val propertyRepository: PropertyRepository,
    private val fetchWebCheckInRegCardUseCase: FetchWebCheckInRegCardUseCase,
    private val mapper: CheckInAdditionalDetailsToUIMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
    private val analyticsManager: AnalyticsManager,
    private val firebaseNetworkApiEventTracker: NetworkApiEventTracker,
) : FsViewModel<CheckInUiModel>(
    CheckInUiModel(
        CheckInLoadingState(isLoading = false, isDataLoaded = false),
        CheckInCodes("", ""),
        null,
        false,
        false,
        "",
        "",
        UiTime(0, 0, "", "", ""),
        false,
        hashMapOf(),
        "",
        "",
    ),
    logger, schedulersProvider,
    DefaultModelTransformer(logger),
) {
    var lastRequestKey: String = ""
    val webCheckInContent: MutableLiveData<WebCheckInContent> = MutableLiveData<WebCheckInContent>()
    val requestState: MutableLiveData<SeamlessArrivalRequestState> = MutableLiveData()
    val additionalDetailsItems = MutableLiveData<List<RecyclerItem>>()

    init {
        // Each intent type has its own chain. The filters compare the intent against a single
        // value, so a given intent takes only the chains whose filter it passes.
        disposables.addAll(
            events
                .filter(::isLoadDataInput)
                .map(::toInput)
                .flatMapSingle { loadCheckInDataUseCase.executeKmp(it) }
                .resumeOnErrorWithEmpty()
                .subscribe(::processDataOutput),
            intents
                .filter(::isCheckInInput)
                .map(::toUiState)
                .flatMapCompletable(::checkinKmp)
                .subscribe(),
            intents
                .filter(::isSendMobileKeyInput)
                .map(::toSendMobileKeyData)
                .flatMapCompletable { webCheckInUseCase.execute(it) }
                .subscribe()
        )

        // This second subscription listens for the same load event, so each load intent also
        // fetches the web check-in registration card. Both results come back as loaded models.
        disposables.add(
            events.filter(::isLoadDataInput)
                .map(::toUiState)
                .flatMapSingle(::loadWebCheckInData)
                .resumeOnErrorWithEmpty()
                .subscribe(
                    ::handleWebCheckinResponse,
                    { },
                )
        )
    }

    fun buildAdditionalDetailsItems(content: WebCheckInContent?): List<RecyclerItem> {
        // Null content gives an empty list, so the result can be posted straight to the LiveData.
        return content?.let { mapper.map(it) } ?: emptyList()
    }

    fun sendAdditionalDetail(key: String, value: String) {
        inputs.onNext(OnAdditionalDetailsInput(key, value))
    }

    // Runs the suspending check-in call as a Completable and reports the API result.
    private fun checkinKmp(uiModel: CheckInUiModel): Completable = Completable.create { emitter ->
        viewModelScope.launch {
            // Completion is signalled before the success event is tracked, and the failure event
            // is tracked after onError, so analytics always follow the outcome given to the
            // emitter.
            try {
                checkInUseCase.executeKmp(uiModel)
                emitter.onComplete()
                (firebaseNetworkApiEventTracker as FirebaseNetworkApiEventTracker).analytics
                    .trackResult(Event.API_CHECK_IN, true)
            } catch (ex: Exception) {
                emitter.onError(ex)
                (firebaseNetworkApiEventTracker as FirebaseNetworkApiEventTracker).analytics
                    .trackResult(Event.API_CHECK_IN, false)
            }
        }
    }

    private fun processDataOutput(model: CheckInUiModel) {
        // Loaded data is fed back as an input rather than set directly, so the model change goes
        // through the same input stream as user actions.
        inputs.onNext(OnLoadedCheckInModel(model))
    }

    private fun handleWebCheckinResponse(model: CheckInUiModel) {
        inputs.onNext(OnLoadedCheckInModel(model))
    }

    private fun isCheckInInput(input: CheckInUIState): Boolean = input == OnCheckInInput

    private fun isLoadDataInput(input: CheckInUIState): Boolean = input == OnLoadDataIntent

    private fun isSendMobileKeyInput(input: CheckInUIState): Boolean =
        input == OnSendMobileKeyInput

    /**
     * The event's contents are not read, so every load request uses an input built with a null
     * argument.
     */
    private fun toInput(input: CheckInUIState): CheckInInput = CheckInInput(null)

    private fun toUiState(input: CheckInUIState): CheckInUiModel = input.currentModel

    private fun loadWebCheckInData(model: CheckInUiModel): Single<CheckInUiModel> =
        fetchWebCheckInRegCardUseCase.execute(model)

    fun loadWebCheckInContent(aemId: String) {
        viewModelScope.launch {
            val result = fetchWebCheckInRegCardUseCase.repository.getWebCheckinContent(aemId)
            if (result is Resource.Success) {
                // A success with no data returns early, leaving every LiveData, the request state
                // and the inputs unchanged.
                val content = result.data ?: return@launch
                webCheckInContent.value = content
                additionalDetailsItems.value = buildAdditionalDetailsItems(content)
                this@CheckInFsViewModel.requestState.value = SeamlessArrivalRequestState.DataLoaded
                // The clear input is sent before the loaded content, so details from an earlier
                // load are dropped before the new content is applied.
                inputs.onNext(OnClearAdditionalDetails)
                inputs.onNext(OnWebCheckinDataLoaded(content))
            } else if (result is Resource.Error) {
                inputs.onNext(LoadDataErrorInput)
                this@CheckInFsViewModel.requestState.value = SeamlessArrivalRequestState.Failure
            }
        }
    }

    /**
     * Only dates, guest count and mobile-key availability come from the current model. The answer
     * list is always empty for this request.
     */
    private fun toSendMobileKeyData(input: CheckInUIState): WebCheckInAnswers {
        val modelState = input.currentModel

        return WebCheckInAnswers(
            checkinDate = modelState.checkInDate,
            checkoutDate = modelState.checkOutDate,
            numberOfGuests = modelState.numberOfGuests,
            modelState.isMobileKeyOptionAvailable,
            emptyList(),
        )
    }
}
