/*
 * Defines suspend calls that switch the content language and report whether launch content and
 * remote settings are loaded.
 */
package com.obvavan.mobile.datamodule.data.mcm

interface MCMContentRepository {
    suspend fun changeLanguages(languageCode: String): Boolean
    suspend fun isContentLoadedForLaunch(fromCache: Boolean = true): MCMContentState
    suspend fun isRemoteSettingsLoaded(): Boolean
}
