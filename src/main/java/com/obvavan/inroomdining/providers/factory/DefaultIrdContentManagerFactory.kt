/*
 * Picks the content manager for a provider, building each implementation lazily on its first
 * request and returning that same instance afterwards. The constructor holds every dependency
 * either implementation needs: the Iris manager uses all of them except the menu use case, and the
 * Otalio manager uses only that use case and the text repository.
 */
package com.obvavan.inroomdining.providers.factory

import android.content.Context
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.inroomdining.data.AvailabilitySummaryMapper
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.inroomdining.providers.iris.IrisContentManager
import com.obvavan.inroomdining.providers.otalio.OtalioContentManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtIRDMenuUseCase

class DefaultIrdContentManagerFactory(
    val context: Context,
    val languageRepository: LanguageRepository,
    val cacheRepository: CacheRepository,
    val getYachtIRDMenuUseCase: GetYachtIRDMenuUseCase,
    val availabilitySummaryMapper: AvailabilitySummaryMapper,
    val modelParser: ModelParser,
    val textProvider: TextRepository
) : IrdContentManagerFactory {
    /**
     * Nothing is built until getContentManager asks for this provider, so a provider that is never
     * used costs no setup.
     */
    private val iris by lazy {
        IrisContentManager(context, languageRepository, cacheRepository, availabilitySummaryMapper, modelParser, textProvider)
    }
    private val otalio by lazy { OtalioContentManager(getYachtIRDMenuUseCase, textProvider) }

    override fun getContentManager(provider: IrdProvider): IrdContentManager = when (provider) {
        IrdProvider.IRIS -> iris
        IrdProvider.OTALIO -> otalio
    }
}
