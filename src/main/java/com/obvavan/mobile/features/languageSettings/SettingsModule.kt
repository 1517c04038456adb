/*
 * Registers with Koin how to build the view model for the language settings screen.
 */
package com.obvavan.mobile.features.languageSettings

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.SelectLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.languageSettings.presentation.SettingsViewModel
import org.koin.dsl.module

val settingsModule = module {

    // factory builds a new SettingsViewModel on each request, so view models are never shared.
    // Each get resolves a type from the Koin graph at that moment. If any of these types is not
    // registered elsewhere, creation fails at runtime.
    factory {
		SettingsViewModel(
			loadAndSetupLanguagesUseCase = get<LoadLanguagesUseCase>(),
			getCurrentLanguageUseCase = get<GetCurrentLanguageUseCase>(),
			selectLanguageUseCase = get<SelectLanguageUseCase>(),
			isUserSignedInUseCase = get<IsUserSignedInUseCase>(),
			analyticsManager = get<AnalyticsManager>(),
			mcmContentRepository = get<MCMContentRepository>(),
			logger = get<Logger>(),
			schedulersProvider = get<SchedulersProvider>()
		)
	}
}
