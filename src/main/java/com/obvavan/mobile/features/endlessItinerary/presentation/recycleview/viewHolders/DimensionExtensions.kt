package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.content.res.Resources

/**
 * The pixel size of a dimen resource; 0 (no resource given) gives no size.
 */
fun Resources.getDimensionPixelSizeSafe(id: Int): Int = if (id == 0) 0 else getDimensionPixelSize(id)
