/*
 * Koin module for the feature-flag screen: the view model gets its two managers from the
 * container, and AppThemeHelper is built from the Context.
 */
package com.obvavan.mobile.fragments.global.featureFlags

import android.content.Context
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.redesign.onboarding.domain.OnboardingVisibilityManager
import com.obvavan.mobile.theme.AppThemeHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureFlagModule = module {
    viewModel { FeatureFlagsViewModel(get<EncryptedSharedPrefManager>(), get<OnboardingVisibilityManager>()) }

    // factory builds a new helper on each request instead of sharing one.
    factory { AppThemeHelper(get<Context>()) }
}
