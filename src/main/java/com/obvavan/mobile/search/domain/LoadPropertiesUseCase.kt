package com.obvavan.mobile.search.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * Only the `val` parameters become properties; the region mapper and property sorter are
 * constructor arguments only and cannot be read later.
 */
internal class LoadPropertiesUseCase(
    val schedulersProvider: SchedulersProvider,
    val propertyCache: PropertyRepository,
    val propertyToUiPropertyMapper: PropertyToUiPropertyMapper,
    propertyToPropertyRegionMapper: PropertyToPropertyRegionMapper,
    propertySorter: PropertySorter,
    val regionSorter: RegionSorter,
    val propertyFilter: PropertyFilter,
)
