/*
 * Use case that passes an attachment to the repository's suspend loadFile and returns its result,
 * so it must be called from a coroutine.
 */
package com.obvavan.mobile.features.residence.imageLoader

import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiFileLoaderRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

/**
 * Loads an attachment's file through the file loader repository.
 */
class GetResidenceImageLoaderContent(
    val resiFileLoaderRepository: ResiFileLoaderRepository,
) {
    /**
     * Alias that returns the injected repository itself.
     */
    val fileLoader: ResiFileLoaderRepository get() = resiFileLoaderRepository

    suspend operator fun invoke(attachment: Attachment) = resiFileLoaderRepository.loadFile(attachment)
}
