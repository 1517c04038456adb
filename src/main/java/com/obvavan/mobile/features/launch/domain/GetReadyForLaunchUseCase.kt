package com.obvavan.mobile.features.launch.domain

import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Gets the app ready to show its first screen: the user's ids, the languages, the launch content
 * and the remote settings. The listener gets the launch data when the content loaded, else a
 * failure.
 */
class GetReadyForLaunchUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val loadLanguagesUseCase: LoadLanguagesUseCase,
    private val cacheRepository: CacheRepository,
    private val settingsRepository: SettingsRepository,
    private val mcmContentRepository: MCMContentRepository,
) {
    /** The launch requests in flight; cancelling them drops their result. */
    val requests = Requests()

    suspend fun execute(listener: OnLaunchListener) = coroutineScope {
        requests.add(launch {
            val uiLaunch = try {
                getUserIdUseCase.loadUserIds()
                loadLanguagesUseCase.loadLanguages()
                val content = mcmContentRepository.isContentLoadedForLaunch()
                mcmContentRepository.isRemoteSettingsLoaded()
                UiLaunch(
                    isGuestSignedIn = cacheRepository.accessTokenString.isNotEmpty(),
                    isEulaAccepted = cacheRepository.isEulaAccepted,
                    isContentLoaded = content.isLoaded,
                    languageCode = loadLanguagesUseCase.language,
                    inMaintenanceMode = settingsRepository.isInMaintenance,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (uiLaunch != null && uiLaunch.isContentLoaded) listener.onLaunchReady(uiLaunch) else listener.onLaunchFailed()
        })
    }

    class Requests {
        private val jobs = mutableListOf<Job>()

        @Synchronized
        fun add(job: Job) {
            jobs.add(job)
            job.invokeOnCompletion { synchronized(this) { jobs.remove(job) } }
        }

        @Synchronized
        fun cancelAll() {
            jobs.toList().forEach { it.cancel() }
            jobs.clear()
        }
    }
}
