package com.obvavan.mobile.search.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.LoadPropertiesUseCase
import com.obvavan.mobile.search.domain.UiPropertyFilter
import com.obvavan.mobile.search.presentation.model.LoadPropertiesInput
import com.obvavan.mobile.search.presentation.model.OnPropertySearchInput
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import io.reactivex.Single
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Each input becomes a function from the current SearchUiModel to the next one, which onMutation
 * applies. Fields a branch does not set carry over.
 */
class PropertySearchFSViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadPropertiesUseCase: LoadPropertiesUseCase,
    val propertyFilter: UiPropertyFilter,
    filteredPropertiesSorter: FilteredPropertiesSorter,
    val analyticsManager: AnalyticsManager,
    val generalSurveyUseCase: GeneralSurveyUseCase,
    propertySearchThrottleLatestIntervalMillis: Long
) :
    FsViewModel<SearchUiModel>(
        SearchUiModel(
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            null,
            false,
            PropertySearchType.Hotel,
            Stack(),
            Stack(),
            Stack()
        ),
        logger,
        schedulersProvider,
        DefaultModelTransformer(logger)
    ) {

    /**
     * For example, Hotel and any type not listed here both report "hotel_search".
     */
    fun getAnalyticsScreenName(propertyType: PropertySearchType): String {
        return when (propertyType) {
            PropertySearchType.Residences -> "residence_search"
            PropertySearchType.PrivateRetreats -> "private_retreats_search"
            else -> "hotel_search"
        }
    }

    /**
     * throttleLatest passes at most one query per interval and still emits the last one, so the
     * final text is always filtered. share() lets both query branches use one throttled stream.
     */
    init {
        // Search queries are throttled so the list is not filtered again on every keystroke
        val searchInputs = errorSubject
            .filter { it is OnPropertySearchInput }
            .map { it as OnPropertySearchInput }
            .throttleLatest(propertySearchThrottleLatestIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .share()

        disposables.addAll(
            // Load the properties of the requested type
            inputs
                .filter { it is LoadPropertiesInput }
                .flatMapSingle { input ->
                    val propertyType = (input as LoadPropertiesInput).propertyType
                    // flatMapSingle does not cancel an earlier load. Each LoadPropertiesInput
                    // applies its result when it completes.
                    loadPropertiesUseCase.loadFilteredProperties(propertyType)
                        .map { filteredProperties ->
                            //etag and all filtering/sorting functions are inside this object
                            propertyFilter.updateRegionsFromProperties(
                                filteredProperties.regions,
                                filteredProperties.versionTag,
                                logger
                            )
                            // These are read after updateRegionsFromProperties, so they reflect
                            // the newly loaded data. Later query filtering reads the same
                            // propertyFilter state.
                            val regions = propertyFilter.regionsFiltered
                            val properties = propertyFilter.propertiesFiltered
                            val mutation: (SearchUiModel) -> SearchUiModel = { current ->
                                current.copy(
                                    propertyType = propertyType,
                                    regions = regions,
                                    properties = properties
                                )
                            }
                            mutation
                        }
                }
                .subscribe(::onMutation, ::onUnknownError),
            // Show the sorted properties matching a non-empty query
            searchInputs
                .filter { it.query.isNotEmpty() }
                .switchMapSingle { input ->
                    Single.fromCallable { filteredPropertiesSorter.sort(propertyFilter.filterProperties(input.query)) }
                        .map { sorted ->
                            val mutation: (SearchUiModel) -> SearchUiModel = { current ->
                                current.copy(properties = sorted, selectedRegion = "", showDestinations = false)
                            }
                            // switchMapSingle drops a pending sort when a newer query arrives, so
                            // only the latest query's results reach the list. Results replace the
                            // region view.
                            mutation
                        }
                }
                .subscribe(::onMutation, ::onUnknownError),
            // An empty query shows the destinations again
            searchInputs
                .filter { it.query.isEmpty() }
                .map {
                    // Only the destinations flag changes. Properties from the last query stay in
                    // the model.
                    val mutation: (SearchUiModel) -> SearchUiModel = { current ->
                        current.copy(showDestinations = true)
                    }
                    mutation
                }
                .subscribe(::onMutation, ::onUnknownError)
        )
    }
}
