package com.obvavan.mobile.features.searchhome.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions
import com.obvavan.mobile.features.searchhome.presentation.model.OnSearchBackgroundImageInput
import com.obvavan.mobile.features.searchhome.presentation.model.OnUiItemsLoadedInput
import com.obvavan.mobile.features.searchhome.presentation.model.SearchHomeUiModel
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase

/**
 * The search landing page of one property type: its rows and background image, loaded when
 * LoadUiItemsInput asks for them.
 */
class SearchHomeFsViewModel(
    loadSearchHomeUiItemsUseCase: LoadSearchHomeUiItemsUseCase,
    private val generalSurveyUseCase: GeneralSurveyUseCase,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
) : FsViewModel<SearchHomeUiModel>(
    SearchHomeUiModel(PropertySearchType.Hotel, emptyList(), ""),
    logger,
    schedulersProvider,
    DefaultModelTransformer<SearchHomeUiModel>(logger),
) {

    init {
        disposables.addAll(
            actions
                .filter { it is UiSearchHomeActions.LoadUiItemViewModelAction }
                .flatMapSingle { action ->
                    loadSearchHomeUiItemsUseCase.execute((action as UiSearchHomeActions.LoadUiItemViewModelAction).propertyType)
                        .resumeOnErrorWithNever()
                }
                .subscribe { inputSubject.onNext(OnUiItemsLoadedInput(it)) },
            actions
                .filter { it == UiSearchHomeActions.LoadBackgroundImageViewModelAction }
                .flatMapSingle {
                    loadSearchHomeUiItemsUseCase.loadSettings()
                        .doOnError { logger.logException(this, it) }
                        .resumeOnErrorWithNever()
                }
                .subscribe { inputSubject.onNext(OnSearchBackgroundImageInput(it)) },
        )
    }

    /**
     * The screen name handed on to the property page as its previous screen.
     */
    fun getRcsScreenTitle(propertyType: PropertySearchType): String =
        if (propertyType == PropertySearchType.Residences) "residences_home" else "hotels_home"

    /**
     * Remembers, for the general survey, that the user has seen a search screen.
     */
    fun setVisitedSearchScreen() {
        launch { generalSurveyUseCase.setVisitedSearchScreen() }
    }
}
