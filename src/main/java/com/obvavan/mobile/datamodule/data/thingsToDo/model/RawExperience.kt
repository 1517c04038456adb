/*
 * Wraps the source item behind an experience in a closed set of parcelable variants, so it can be
 * passed in a Bundle or Intent and matched exhaustively with when.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import kotlinx.parcelize.Parcelize

sealed class RawExperience : Parcelable {
    @Parcelize
    data class RawDining(
        val dining: Dining?,
        val restaurant: Restaurant?,
    ) : RawExperience()

    @Parcelize
    data class RawSACategoryProduct(
        val product: SACategoryProduct?
    ) : RawExperience()

    /**
     * Unlike the other variants, this one holds a non-null value.
     */
    @Parcelize
    data class RawSpaService(
        val spaService: SpaService
    ) : RawExperience()

    @Parcelize
    data object Undefined : RawExperience()
}
