/*
 * Registers the survey feature's Koin definitions. Both use cases and the SurveyManager are built
 * fresh on each request, Pririmex is held as one shared instance, and the bottom-sheet view model
 * is provided through the view-model DSL. Pririmex and the view model come from
 * KoinDefinitionDispatcher calls whose results are cast to the declared type.
 */
package com.obvavan.mobile.features.survey

import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.features.survey.domain.SurveyManagerImpl
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetViewModel
import com.pririmex.digital.Pririmex
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val surveyModule = module {
    factoryOf(::CanDisplaySurveyUseCase)
    factoryOf(::GeneralSurveyUseCase)
    single { KoinDefinitionDispatcher(0, 4)(this, it) as Pririmex }
    viewModel { KoinDefinitionDispatcher(0, 8)(this, it) as SurveyBottomSheetViewModel }


    // SurveyManagerImpl must stay the bound type, because CanDisplaySurveyUseCase casts the
    // injected SurveyManager back to it.
    factory<SurveyManager> {

        SurveyManagerImpl(
            logger = get(),
            interceptEvaluator = get(),
            analyticsManager = get(),
            settingsRepository = get(),
            getUserIdUseCase = get(),
        )
    }
}
