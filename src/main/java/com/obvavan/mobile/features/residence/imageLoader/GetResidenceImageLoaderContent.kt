package com.obvavan.mobile.features.residence.imageLoader

import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiFileLoaderRepository

/**
 * Holds only the file loader repository and adds no behaviour of its own.
 */
class GetResidenceImageLoaderContent(
    val resiFileLoaderRepository: ResiFileLoaderRepository,
)
