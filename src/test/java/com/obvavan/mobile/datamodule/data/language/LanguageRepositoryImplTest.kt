package com.obvavan.mobile.datamodule.data.language

import com.google.gson.Gson
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.core.data.parser.ModelParserImpl
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.language.api.McmLanguageDataApiService
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The brand's languages, which the app sets up at start: from the content server, kept for when it can't be reached. */
@RunWith(RobolectricTestRunner::class)
class LanguageRepositoryImplTest {

    @get:Rule
    val backend = BackendRule()

    private val context = RuntimeEnvironment.getApplication()

    /** The repository as the data module wires it, on the content API's base URL (a new one stands for the app started again). */
    private fun repository() = LanguageRepositoryImpl(
        backend.service("https://www.hotel.example/content/dam/brand/clientlibs/json/production/v1/", McmLanguageDataApiService::class.java),
        BrandLanguageToLanguageMapper(), ModelParserImpl(Gson()), context,
        MemoryCacheImpl(AndroidLogger(), PublishSubject.create()), PublishSubject.create(), UpdateLocaleUseCase(context),
    )

    @Test
    fun `the languages load from the content server and the device's language is chosen`() {
        val repository = repository()

        val languages = repository.languages.blockingGet()

        assertEquals(listOf("English", "French", "Japanese"), languages.map { it.name })
        assertEquals("en_US", languages.first().tRetailCode)
        assertEquals("1", repository.currentLanguage.id)
    }

    @Test
    fun `offline, the languages loaded before are read from the device`() {
        val loaded = repository().languages.blockingGet()
        backend.server.stop()

        assertEquals(loaded, repository().languages.blockingGet())
    }
}
