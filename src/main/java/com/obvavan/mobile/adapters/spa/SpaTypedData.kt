/*
 * Describes one entry of a spa listing: a SpaType plus an optional label, featured content or
 * category, each null by default.
 */
package com.obvavan.mobile.adapters.spa

import com.obvavan.mobile.datamodule.data.propertyContent.common.HotelFeatured
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory

class SpaTypedData (
    val type: SpaType,
    val label: String? = null,
    val featured: HotelFeatured? = null,
    val category: SpaCategory? = null
)
