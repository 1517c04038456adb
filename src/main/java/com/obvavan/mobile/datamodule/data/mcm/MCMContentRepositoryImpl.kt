/*
 * Loads three kinds of remote content (brand info, localizations and properties) either from local
 * stores or from the API service, and reports whether each is ready. The launch check and the
 * language change both start all three fetches at once on the injected dispatcher, then combine
 * the results. Each request method turns any thrown exception into NetworkResult.Error and, by
 * default, writes the response to its store before returning it. Remote settings are fetched the
 * same way, but fall back to settings that were saved earlier when the fetch fails.
 */
package com.obvavan.mobile.datamodule.data.mcm

import android.content.Context
import com.obvavan.core.utilities.Localizations
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.db.dbmodels.BrandInfoModel
import com.obvavan.mobile.datamodule.data.db.model.BrandInfo
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Blocking work runs on dispatcher, which is Dispatchers.IO unless another dispatcher is passed
 * in.
 */
class MCMContentRepositoryImpl constructor(
    private val context: Context,
    private val apiService: McmDataApiService,
    private val languageRepository: LanguageRepository,
    private val propertyRepository: PropertyRepository,
    private val settingsRepository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MCMContentRepository {

    /** Preloads all MCM content at app launch */
    override suspend fun isContentLoadedForLaunch(fromCache: Boolean): MCMContentState {
        return withContext(dispatcher) {

            // The three loads run concurrently as children of this scope; awaiting them in this
            // order only fixes the order in which results are read, not the order in which they
            // finish.
            val brandInfoResult = async { getBrandInfo(fromCache) }
            val localizationResult = async { getLocalization(fromCache) }
            val propertiesResult = async { getAllProperties(fromCache) }

            val brandInfoResponse = brandInfoResult.await()
            val localization = localizationResult.await()
            val properties = propertiesResult.await()

            // All three must be loaded for isLoaded, while a single cached source makes fromCache
            // true. For example, if brand info came from the cache and the other two came from the
            // network, the result is isLoaded = true and fromCache = true.
            return@withContext MCMContentState(
                isLoaded = brandInfoResponse.isLoaded && localization.isLoaded && properties.isLoaded,
                fromCache = brandInfoResponse.fromCache || localization.fromCache || properties.fromCache
            )
        }
    }

    /**
     * With fromCache, a stored property list counts only if it is non-empty, so an empty list
     * falls through to the network request.
     */
    suspend fun getAllProperties(fromCache: Boolean): MCMContentState {
        val currentLanguage = languageRepository.languageString

        if (fromCache) {
            val cachedProperties = withContext(dispatcher) {
                // await() suspends until the Rx source emits its value.
                propertyRepository.getAllProperties().await()
            }

            if (cachedProperties!!.isNotEmpty()) {
                return MCMContentState(isLoaded = true, fromCache = true)
            }
        }

        val cachingResult = requestPropertiesFromService(currentLanguage)
        return if (cachingResult is NetworkResult.Success) {
            MCMContentState(isLoaded = true, fromCache = false)
        } else {
            MCMContentState(isLoaded = false, fromCache = false)
        }
    }

    /**
     * The cache check only tests whether a string is stored under "/brandinfo.json", the key
     * saveBrandInfo writes; the stored JSON is not parsed here.
     */
    suspend fun getBrandInfo(fromCache: Boolean): MCMContentState {
        val currentLanguage = languageRepository.languageString

        if (fromCache) {
            val cachedBrandInfo =
                FSSharedPreCache.getString2(context, "/brandinfo.json", null)
            if (cachedBrandInfo != null) {
                return MCMContentState(isLoaded = true, fromCache = true)
            }
        }

        val cachingResult = requestBrandInfoFromService(currentLanguage)
        return if (cachingResult is NetworkResult.Success) {
            MCMContentState(isLoaded = true, fromCache = false)
        } else {
            MCMContentState(isLoaded = false, fromCache = false)
        }
    }

    suspend fun getLocalization(fromCache: Boolean): MCMContentState {
        val currentLanguage = languageRepository.languageString

        if (fromCache) {
            // Unlike brand info, the localization check reads a boolean under
            // "/localizations.json" rather than any stored content.
            val cachedLocalization =
                FSSharedPreCache.getBoolean2(context, "/localizations.json")
            if (cachedLocalization) {
                return MCMContentState(isLoaded = true, fromCache = true)
            }
        }

        val cachingResult = requestLocalizationFromService(currentLanguage)
        return if (cachingResult is NetworkResult.Success) {
            MCMContentState(isLoaded = true, fromCache = false)
        } else {
            MCMContentState(isLoaded = false, fromCache = false)
        }
    }

    /**
     * refreshCache decides whether the response is saved. changeLanguages passes false so it can
     * hold off saving until all three requests succeed.
     */
    suspend fun requestBrandInfoFromService(
        languageCode: String?,
        refreshCache: Boolean = true,
    ): NetworkResult<BrandInfo> = withContext(dispatcher) {
        try {
            val response = apiService.getBrandInfo(languageCode)
            if (refreshCache) {
                saveBrandInfo(response)
            }
            NetworkResult.Success(data = response)
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }


    suspend fun requestLocalizationFromService(
        languageCode: String?,
        refreshCache: Boolean = true,
    ): NetworkResult<JsonObject> = withContext(dispatcher) {
        try {
            val response = apiService.getLocalization(languageCode)
            if (refreshCache) {
                Localizations.storeLocalizations(
                    context,
                    response
                )
            }
            NetworkResult.Success(data = response)
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }


    suspend fun requestPropertiesFromService(
        languageCode: String?,
        refreshCache: Boolean = true,
    ): NetworkResult<List<Property>> = withContext(dispatcher) {
        try {
            val response = apiService.getAllProperties(languageCode)
            if(refreshCache) {
                // Only properties passing it.live.unboxOrTrue() are saved, but the Success result
                // still carries the full, unfiltered response.
                propertyRepository.saveAllProperties(response.filter { it.live.unboxOrTrue() })
            }
            NetworkResult.Success(data = response)
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    private suspend fun requestRemoteSettingsFromService(): NetworkResult<RemoteSetting> = withContext(dispatcher) {
        try {
            // An empty body counts as a failed fetch.
            val response = apiService.getRemoteSettings() ?: error("Empty remote settings")
            // Settings are saved before Success is returned, which lets isSettingsSaved report
            // them on a later failed fetch.
            settingsRepository.saveSettings(response)
            NetworkResult.Success(data = response)
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /**
     * Updates both the in-memory BrandCache instance and the JSON persisted under
     * "/brandinfo.json". usingCache = false marks the model as coming from a network response.
     */
    private fun saveBrandInfo(mBrandInfo: BrandInfo) {
        // Save to cache
        BrandCache.getInstance().brandInfo = BrandInfoModel().apply {
            this.mBrandInfo = mBrandInfo
            usingCache = false
        }

        // Serialized with the BrandInfo class explicitly so the stored JSON follows that type.
        val json = Gson().toJson(mBrandInfo, BrandInfo::class.java)
        FSSharedPreCache.putString(context, "/brandinfo.json", json)
    }

    /**
     * Call When user changes language to fetch its translations.
     */
    override suspend fun changeLanguages(languageCode: String): Boolean {
        // The three requests fetch without saving anything. Results are committed only when every
        // one succeeds, so a single failure leaves all stores in the previous language and returns
        // false.
        return withContext(dispatcher) {
            val brandInfoResult = async { requestBrandInfoFromService(languageCode, false) }
            val localizationResult = async { requestLocalizationFromService(languageCode, false) }
            val propertiesResult = async { requestPropertiesFromService(languageCode, false) }

            // Await results
            val brandInfo = brandInfoResult.await()
            val localization = localizationResult.await()
            val properties = propertiesResult.await()

            // Smart casts on all three Success checks give access to each data field below.
            if(brandInfo is NetworkResult.Success && localization is NetworkResult.Success && properties is NetworkResult.Success) {
                saveBrandInfo(brandInfo.data)
                Localizations.storeLocalizations(
                    context,
                    localization.data
                )
                // Uses the same live filter as requestPropertiesFromService, so both paths store
                // the same subset.
                propertyRepository.saveAllProperties(properties.data.filter { it.live.unboxOrTrue() })
                return@withContext true
            } else {
                return@withContext false
            }
        }
    }

    /**
     * Returns true when a fresh fetch succeeds. Otherwise it returns whether settings were saved
     * earlier, so a failed fetch can still count as loaded.
     */
    override suspend fun isRemoteSettingsLoaded(): Boolean {
        val cachingResult = requestRemoteSettingsFromService()
        return if (cachingResult is NetworkResult.Success) {
            true
        } else {
            settingsRepository.isSettingsSaved
        }
    }
}
