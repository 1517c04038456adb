/*
 * Drives a check-in screen whose state is a CheckInUiModel that starts empty and changes through
 * inputs pushed into inputSubject. The chains set up in init take the actions that reduced models
 * queue and send them to the load, check-in and web check-in use cases, then pass the results to
 * CheckInResultHandler. Load-data and web check-in errors are logged and kept from ending their
 * chains. Web check-in content is fetched in a coroutine and published twice: as LiveData for
 * observers and as inputs to the model. buildAdditionalDetailsItems turns that same content into
 * the rows of the additional-details step.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.db.enums.CountryCodeType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldValidationType
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.modules.FsModuleStyle
import org.joda.time.DateTime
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
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.LoadPropertyViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.WebCheckInDataViewModelAction
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch

/**
 * The model handed to FsViewModel starts with loading and data-loaded both false, empty codes and
 * strings, a null field, a zero UiTime and an empty hash map.
 */
class CheckInFsViewModel(
    internal val logger: Logger,
    schedulersProvider: SchedulersProvider,
    private val loadCheckInDataUseCase: LoadCheckInDataUseCase,
    private val checkInUseCase: CheckInUseCase,
    private val webCheckInUseCase: WebCheckInUseCase,
    internal val propertyRepository: PropertyRepository,
    private val fetchWebCheckInRegCardUseCase: FetchWebCheckInRegCardUseCase,
    internal val mapper: CheckInAdditionalDetailsToUIMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    internal val textRepository: TextRepository,
    internal val analyticsManager: AnalyticsManager,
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
    DefaultModelTransformer<CheckInUiModel>(logger),
) {
    var lastRequestKey: String = ""
    /**
     * Set only by loadWebCheckInContent, and only after a successful fetch that carries data.
     */
    val webCheckInContent: MutableLiveData<WebCheckInContent> = MutableLiveData<WebCheckInContent>()
    /**
     * Becomes DataLoaded or Failure in loadWebCheckInContent; a Success with null data sets
     * neither.
     */
    val requestState: MutableLiveData<SeamlessArrivalRequestState> = MutableLiveData()
    val additionalDetailsItems: MutableLiveData<List<StringIdRecyclerItem>> = MutableLiveData()

    /**
     * All four subscriptions are held in disposables. Load-data errors go to CheckInRxDelegate and
     * the logger before resumeOnErrorWithNever. The web check-in chain uses onErrorComplete, so a
     * failed call completes quietly instead of ending the subscription to actions.
     */
    init {
        // Each view-model action queued by a reduced model has its own chain; a DataViewModelAction
        // arrives paired with the model that queued it.
        disposables.addAll(
            actions
                .ofType(LoadDataViewModelAction::class.java)
                .flatMapSingle { action ->
                    loadCheckInDataUseCase.execute(action)
                        .doOnError(CheckInRxDelegate(CheckInResultHandler(this, 2), 5))
                        .doOnError { logger.logException(this, it) }
                        .resumeOnErrorWithNever()
                }
                .subscribe { CheckInResultHandler(this, 1).invoke(it) },
            actions
                .ofType(LoadPropertyViewModelAction::class.java)
                .flatMapSingle { CheckInActionDispatcher(logger, this, 0).invoke(it) as Single<Property> }
                .subscribe { CheckInResultHandler(this, 0).invoke(it) },
            actions
                .ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is CheckInDataViewModelAction }
                .flatMapCompletable { CheckInActionDispatcher(logger, this, 4).invoke(it.uiModel) as Completable }
                .subscribe(),
            actions
                .ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is WebCheckInDataViewModelAction }
                .flatMapCompletable { data ->
                    webCheckInUseCase(data.uiModel as CheckInUiModel)
                        .doOnComplete(CheckInKmpCompletable(logger, this))
                        .doOnError { logger.logException(this, it) }
                        .onErrorComplete()
                }
                .subscribe(),
        )
    }

    /**
     * The model changes only when the reducer handles the OnAdditionalDetailsInput this sends.
     */
    fun sendAdditionalDetail(key: String, value: String) {
        inputSubject.onNext(OnAdditionalDetailsInput(key, value))
    }

    /**
     * Always uses the fixed pattern yyyy-MM-dd: a four-digit year, then a two-digit month and day,
     * joined by hyphens, with the time of day dropped.
     */
    fun getFormattedDate(date: DateTime): String = dateTimeFormatter.formatDateTime("yyyy-MM-dd", date)

    /**
     * The rows the additional-details step starts with: the nationality dropdown, then the
     * registration-card fields asked of a guest with no nationality picked, which a pick then
     * replaces. No content gives no rows.
     */
    fun buildAdditionalDetailsItems(content: WebCheckInContent?): List<StringIdRecyclerItem> {
        // Null content returns an empty list before any text is looked up.
        content ?: return listOf()
        // Fields get domestic validation when the content's country code equals the name of the
        // type that CountryCodeType.fromString gives for an empty string; any other code,
        // including no match, gets international validation.
        val validation = if (CountryCodeType.fromString("").name == content.countryCode) {
            CustomFieldValidationType.RequiredDomestic
        } else {
            CustomFieldValidationType.RequiredInternational
        }
        // The dropdown always comes first, with nothing preselected (-1). Its options keep the
        // order of content.nationalityOptions, so a picked position indexes straight into that
        // list.
        return listOf(
            UiDropdownFieldModule(
                id = CheckInAdditionalDetailsFragment.VALUE_NATIONALITY,
                preSelectedPosition = -1,
                style = FsModuleStyle.Light,
                config = DropdownFieldConfig().apply {
                    label = textRepository.getText("arrivalDocument", "nationality")
                    options = content.nationalityOptions.map { it.title }
                },
            )
        ) + mapper.buildUiItems(content, validation)
    }

    // Runs the suspending check-in call as a Completable and reports the API result.
    internal fun checkinKmp(uiModel: CheckInUiModel): Completable = Completable.create { emitter ->
        viewModelScope.launch {
            // Only Exception is caught, and CancellationException is one, so cancelling
            // viewModelScope during the call reports an error to the emitter and a failed check-in
            // to the tracker.
            try {
                // The call suspends until it returns or throws; success is tracked only after it
                // has returned and the Completable has completed.
                checkInUseCase.executeKmp(uiModel)
                emitter.onComplete()
                firebaseNetworkApiEventTracker.trackCheckIn(true)
            } catch (ex: Exception) {
                emitter.onError(ex)
                firebaseNetworkApiEventTracker.trackCheckIn(false)
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, which is why the LiveData values below can be
     * set directly through value.
     */
    fun loadWebCheckInContent(aemId: String) {
        viewModelScope.launch {
            // Reads straight from the use case's repository rather than invoking the use case.
            val result = fetchWebCheckInRegCardUseCase.repository.getWebCheckinContent(aemId)
            if (result is Resource.Success) {
                // Success with null data returns at once and leaves the LiveData, the request
                // state and the model untouched.
                val content = result.data ?: return@launch
                webCheckInContent.value = content
                this@CheckInFsViewModel.requestState.value = SeamlessArrivalRequestState.DataLoaded
                // The clear goes in before the loaded content, so the reducer handles the clear
                // first and the new content second.
                inputSubject.onNext(OnClearAdditionalDetails)
                inputSubject.onNext(OnWebCheckinDataLoaded(content))
            } else if (result is Resource.Error) {
                inputSubject.onNext(LoadDataErrorInput)
                this@CheckInFsViewModel.requestState.value = SeamlessArrivalRequestState.Failure
            }
        }
    }
}
