/*
 * Holds one dining row: view type, optional header title and restaurant.
 */
package com.obvavan.mobile.adapters.dining

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant

class DiningTypedData(val type: DiningType, val title: String? = null, val restaurant: Restaurant? = null)
