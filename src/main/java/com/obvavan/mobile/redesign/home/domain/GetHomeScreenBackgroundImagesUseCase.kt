/*
 * Reads the light and dark home background URLs from settings on the IO dispatcher and returns
 * them as a pair.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetHomeScreenBackgroundImagesUseCase(
    val settingsRepository: SettingsRepository
)  {
    suspend fun getBackgroundImages(): HomeBackgroundImage = withContext(Dispatchers.IO) {
        // blockingGet blocks the current thread until the settings arrive, which is why the body
        // runs on Dispatchers.IO.
        val response = settingsRepository.settings.blockingGet()
        HomeBackgroundImage(
            response.homeLightImageUrl.orEmpty(),
            response.homeDarkImageUrl.orEmpty()
        )
    }
}
