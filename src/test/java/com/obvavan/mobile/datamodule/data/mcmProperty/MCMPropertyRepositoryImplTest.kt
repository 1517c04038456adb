package com.obvavan.mobile.datamodule.data.mcmProperty

import com.google.gson.Gson
import com.obvavan.core.data.memoryCache.MemoryCacheImpl
import com.obvavan.core.data.parser.ModelParserImpl
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.BackendRule
import com.obvavan.mobile.datamodule.data.activityManager.MCMApiService
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.language.BrandLanguageToLanguageMapper
import com.obvavan.mobile.datamodule.data.language.LanguageRepositoryImpl
import com.obvavan.mobile.datamodule.data.language.api.McmLanguageDataApiService
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyDataFactory
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyLocalSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyMemorySourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyResponseMapper
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import com.obvavan.mobileapp.BuildConfig
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** A residence's content (departments, staff, request types): fetched once, then kept in memory and on the device. */
@RunWith(RobolectricTestRunner::class)
class MCMPropertyRepositoryImplTest {

    @get:Rule
    val backend = BackendRule()

    private val context = RuntimeEnvironment.getApplication()
    private val logger = AndroidLogger()
    private val gson = Gson()
    private val prefs by lazy { EncryptedSharedPrefManager(context, "localDataCache") }

    /** The repository as the data module wires it (a new one stands for the app started again). */
    private fun repository(): MCMPropertyRepository {
        val languages = LanguageRepositoryImpl(
            backend.service(BuildConfig.MCMAPIURL, McmLanguageDataApiService::class.java), BrandLanguageToLanguageMapper(),
            ModelParserImpl(gson), context, MemoryCacheImpl(logger, PublishSubject.create()), PublishSubject.create(), UpdateLocaleUseCase(context),
        )
        val memory = MCMPropertyMemorySourceImpl(logger)
        val local = MCMPropertyLocalSourceImpl(memory, prefs, gson, logger)
        val remote = MCMPropertyRemoteSourceImpl(
            backend.service(BuildConfig.MCMAPIURL, MCMApiService::class.java), memory, local, MCMPropertyResponseMapper(), languages,
        )
        return MCMPropertyRepositoryImpl(MCMPropertyDataFactory(memory, remote, local))
    }

    private fun load(repository: MCMPropertyRepository, code: String) = runBlocking { repository.getOrRequest(code) }

    @Test
    fun `a residence's content is loaded from the content API`() {
        val property = (load(repository(), "MIA") as Resource.Success).data!!

        assertEquals("Obvavan Residences Miami", property.name)
        assertEquals(listOf("Concierge"), property.departments.map { it.name })
        assertEquals("Lena Ortiz", property.departments.single().staffMembers.first().name)
    }

    @Test
    fun `offline, a loaded residence comes from memory, and from the device after a restart`() {
        val repository = repository()
        val loaded = (load(repository, "MIA") as Resource.Success).data
        backend.server.stop()

        assertEquals(loaded, (load(repository, "MIA") as Resource.Success).data)
        val restored = runBlocking { withTimeout(5000) { repository().getData("MIA").first { it != MCMProperty() } } }
        assertEquals(loaded, restored)
    }

    @Test
    fun `offline, the app started again gets the stored residence from its first request`() {
        val loaded = (load(repository(), "MIA") as Resource.Success).data
        backend.server.stop()

        assertEquals(loaded, (load(repository(), "MIA") as Resource.Success).data)
    }

    @Test
    fun `a property the content API doesn't know is an error result with its HTTP status, and nothing is cached`() {
        val repository = repository()

        val error = load(repository, "PAR") as Resource.Error

        assertEquals(404, (error.message as HttpException).code())
        backend.server.stop()
        assertTrue(load(repository, "PAR") is Resource.Error)
    }
}
