package com.obvavan.mobile.search.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.LoadPropertiesUseCase
import com.obvavan.mobile.search.domain.UiPropertyFilter
import com.obvavan.mobile.search.presentation.model.FilterPropertiesViewModelAction
import com.obvavan.mobile.search.presentation.model.LoadPropertiesViewModelAction
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Inputs reduce the SearchUiModel; the load and filter actions they queue run the use cases here
 * and come back as inputs through PropertySearchCallback.
 */
internal class PropertySearchFSViewModel(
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
        DefaultModelTransformer<SearchUiModel>(logger)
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
     * Tracks a tap on a search result as an interaction of the search screen.
     */
    fun track(propertyType: PropertySearchType, propertyName: String) {
        analyticsManager.trackEventMap(
            "interaction", hashMapOf(
                "interaction_type" to "property_search",
                "interaction_name" to propertyName,
                "screen_title" to getAnalyticsScreenName(propertyType)
            )
        )
    }

    /**
     * throttleLatest passes at most one filter request per interval and still emits the last one,
     * so the final query is always filtered.
     */
    init {
        disposables.addAll(
            // Load the visible properties and their regions
            actions
                .filter { it == LoadPropertiesViewModelAction }
                .switchMapSingle { loadPropertiesUseCase.loadProperties() }
                .subscribe(RxLambdaAdapter(PropertySearchCallback(this, 3), 1), RxLambdaAdapter(PropertySearchCallback(this, 5), 2)),
            // Show the properties of the search type matching the query
            actions
                .filter { it is ViewModelActionData<*> && it.dataViewModelAction == FilterPropertiesViewModelAction }
                .map { (it as ViewModelActionData<*>).uiModel as SearchUiModel }
                .throttleLatest(propertySearchThrottleLatestIntervalMillis, TimeUnit.MILLISECONDS)
                .map { model -> propertyFilter.filter(model) }
                .subscribe(RxLambdaAdapter(PropertySearchCallback(this, 0), 6), RxLambdaAdapter(PropertySearchCallback(this, 1), 8))
        )
    }
}
