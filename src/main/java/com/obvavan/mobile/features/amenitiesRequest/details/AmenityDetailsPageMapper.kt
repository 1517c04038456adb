/*
 * Bundles the text lookup and the content-module mapper that the view model uses to build its
 * items.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper

class AmenityDetailsPageMapper(
    val textRepository: TextRepository,
    val contentMapper: ContentModuleMapper
)
