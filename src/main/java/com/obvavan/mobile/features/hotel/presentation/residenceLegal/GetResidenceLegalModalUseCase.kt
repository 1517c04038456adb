/*
 * Looks up a property's content by its code and passes the returned stream through map with a
 * FlowLambdaDispatcher built from this use case and 21, leaving subscription to the caller.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal

import android.content.Context
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher

class GetResidenceLegalModalUseCase(
    context: Context,
    private val propertyRepo: PropertyRepository
) {
    // Maps the property's content to the modal's UI model
    fun getResidenceLegalModal(propertyCode: String) =
        propertyRepo.findPropertyContentBy(propertyCode).map(FlowLambdaDispatcher(this, 21))
}
