package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.data.mcm.MCMContentState
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLanguageUseCaseTest {

    private val french = Language("2", "fr", "fr-FR", "FR", "French", "Français", "FR")
    private val saved = mutableListOf<Language>()

    private val languageRepository = object : LanguageRepository {
        override val languages: Single<List<Language>> get() = error("not used")
        override val currentLanguage: Language get() = error("not used")
        override fun selectLanguage(language: Language): Completable = Completable.fromAction { saved += language }
        override val languageString: String get() = error("not used")
        override val language: Single<String> get() = error("not used")
    }

    private fun contentRepository(result: Boolean, asked: MutableList<String>) = object : MCMContentRepository {
        override suspend fun changeLanguages(languageCode: String): Boolean {
            asked += languageCode
            return result
        }
        override suspend fun isContentLoadedForLaunch(fromCache: Boolean): MCMContentState = error("not used")
        override suspend fun isRemoteSettingsLoaded(): Boolean = error("not used")
    }

    private val schedulers = object : SchedulersProvider {
        override fun ioScheduler(): Scheduler = Schedulers.trampoline()
        override fun mainThreadScheduler(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun `language is saved locally only after the content switch succeeds`() = runBlocking {
        val asked = mutableListOf<String>()
        val useCase = AppLanguageUseCase(languageRepository, contentRepository(true, asked), schedulers)

        assertTrue(useCase.changeLanguage(french))
        assertEquals(listOf("fr-FR"), asked)
        assertEquals(listOf(french), saved)
    }

    @Test
    fun `a failed content switch leaves the saved language unchanged`() = runBlocking {
        val useCase = AppLanguageUseCase(languageRepository, contentRepository(false, mutableListOf()), schedulers)

        assertFalse(useCase.changeLanguage(french))
        assertTrue(saved.isEmpty())
    }
}
