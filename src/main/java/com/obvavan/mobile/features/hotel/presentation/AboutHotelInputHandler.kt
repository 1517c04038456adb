/*
 * Turns a value emitted to one callback into a view model input, chosen by kind: a gallery item
 * list, signed-in user data, or a loaded property wrapper, each pushed onto
 * viewModel.inputSubject. In the property case, an in-room dining load starts first when both
 * codes exist.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.hotel.presentation.model.LoadPropertySuccessInput
import com.obvavan.mobile.features.hotel.presentation.model.OnPropertyGalleryLoadedInput
import com.obvavan.mobile.features.hotel.presentation.model.OnSignInUserInput
import com.obvavan.inroomdining.loadWithIrisProvider
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

/**
 * Each kind expects one value type, and a value of any other type fails its cast with
 * ClassCastException.
 */
internal class AboutHotelInputHandler(
    viewModel: AboutHotelFsViewModel,
    kind: Int
): (Any?) -> Unit {
    private val viewModel = viewModel
    private val kind = kind
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.inputSubject.onNext(OnPropertyGalleryLoadedInput(value as List<RecyclerItem>))
            }
            1 -> {
                viewModel.inputSubject.onNext(OnSignInUserInput(value as UserData))
            }
            else -> {
                val wrapper = value as UiAboutHotelWrapper
                val irdProperty = wrapper.property.irdPropertyCode
                val propertyCode = wrapper.property.propertyCode
                // The load starts only when both codes are non-empty, but the success input below
                // is pushed either way.
                if (irdProperty.isNotEmpty() && propertyCode.isNotEmpty()) {
                    viewModel.inRoomDiningRepository.loadWithIrisProvider(irdProperty, propertyCode)
                }
                viewModel.inputSubject.onNext(LoadPropertySuccessInput(wrapper))
            }
        }
    }
}
