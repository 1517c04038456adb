/*
 * Koin definition that assembles the MCM content repository as a DefaultMcmContentRepository from
 * five dependencies resolved out of the calling scope.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import com.obvavan.mobile.kmp.features.mcm.repository.DefaultMcmContentRepository
import com.obvavan.mobile.kmp.features.mcm.repository.IntroCardMapper
import com.obvavan.mobile.kmp.features.mcm.repository.McmContentRepository
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object McmContentRepositoryFactory : Function2<Scope, ParametersHolder, McmContentRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): McmContentRepository {
                // Arguments are positional, so their order must match the constructor;
                // getMapperModule registers both mappers as factories, so each repository gets
                // fresh ones, and any unresolvable dependency makes scope.get throw.
                return DefaultMcmContentRepository(scope.get<McmApi>(), scope.get<LocalizationsCache>(), scope.get<Settings>(), scope.get<HomeConfigurableCardMapper>(), scope.get<IntroCardMapper>())
            }
}
