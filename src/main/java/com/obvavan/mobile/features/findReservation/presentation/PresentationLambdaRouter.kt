/*
 * Implements a one-argument function whose behaviour is fixed by the index passed at construction.
 * invoke casts its untyped argument to the type that branch expects and returns the result as
 * Any?. Some branches register factory definitions on a Koin Module, built from dispatcher objects
 * given their own indices, and return Unit. Others test or unwrap view-model actions and UI
 * models, filter and sort properties, read layout or text state, or return a Single that never
 * emits. No state is kept between calls, but callers must pass exactly the type their index
 * expects, or the cast throws ClassCastException.
 */
package com.obvavan.mobile.features.findReservation.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.usecase.AppEnterForegroundUseCase
import com.obvavan.mobile.features.endlessItinerary.KoinDefinitionDispatcher
import com.obvavan.mobile.features.findReservation.presentation.model.ClearFindReservationCredentialsAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel
import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessUiItemsViewModelAction
import com.obvavan.mobile.features.fitness.home.domain.LoadFitnessHomeUiItemsUseCase
import com.obvavan.mobile.features.fitness.home.presentation.FitnessHomeFsViewModel
import com.obvavan.mobile.features.fitness.home.presentation.recyclerView.FitnessAdapter
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.FitnessVideoDetailFsViewModel
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessVideoDetailUiItemsViewModelAction
import com.obvavan.mobile.features.folioRequest.FolioRequestViewModel
import com.obvavan.mobile.features.folioRequest.ScopeDefinitionDispatcher
import com.obvavan.mobile.features.gallery.domain.LoadGalleryUseCase
import com.obvavan.mobile.features.gallery.presentation.GalleryFsViewModel
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel
import com.obvavan.mobile.features.gallery.presentation.model.LoadGalleryDataViewModelAction
import com.obvavan.mobile.features.gallery.presentation.recyclerview.GalleryAdapter
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.domain.mapper.DomainGalleryToUiGalleryCarouselItemMapper
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselFsViewModel
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryCarouselItemsViewModelAction
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.hotel.domain.HotelToUiHotelMapper
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.ToHotelAmenitiesMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelContactMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelInfoPageMapper
import com.obvavan.mobile.features.hotel.domain.ToUiFeaturedAccommodationMapper
import com.obvavan.mobile.features.hotel.presentation.AboutHotelFsViewModel
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.mobile.features.hotel.presentation.GetPropertyViewModelAction
import com.obvavan.mobile.features.hotel.presentation.LoadPropertyGalleryViewModelAction
import com.obvavan.mobile.features.hotel.presentation.recycleview.HotelAdapter
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.GetResidenceLegalModalUseCase
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import io.reactivex.internal.operators.single.SingleNever
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Runs one of several small lambda bodies (Koin module declarations, action filters/mappers, error handlers) picked by index
class PresentationLambdaRouter(
    val index: Int
) : (Any?) -> Any? {

    constructor(listener: OnDataLoadedListener?, index: Int) : this(index)

    /**
     * The suppression covers the casts to generic Definition and List types, whose type arguments
     * are erased at runtime and so are not checked by these casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only 0 through 28 have their own branch; any other index reaches the else branch, which
        // unwraps an AboutHotelUiModel from a ViewModelActionData.
        return when (index) {
            // Yields true only when the wrapped action equals the
            // ClearFindReservationCredentialsAction object; any other action yields false rather
            // than throwing.
            0 -> (p1 as ViewModelActionData<*>).dataViewModelAction == ClearFindReservationCredentialsAction

            // Throws if uiModel is null or holds a different model type, so this unwrapping should
            // run only after the check on index 0 has passed.
            1 -> (p1 as ViewModelActionData<*>).uiModel as FindReservationUiModel

            // Registers seven factories, so each resolution builds a new instance, from
            // KoinDefinitionDispatcher indices 23 to 29; the Definition casts are unchecked, so a
            // dispatcher that produces a different type only fails when Koin resolves it.
            2 -> {
                val module = p1 as Module
                module.factory(definition = KoinDefinitionDispatcher(23) as Definition<FitnessHomeFsViewModel>)
                module.factory(definition = KoinDefinitionDispatcher(24) as Definition<FitnessVideoDetailFsViewModel>)
                module.factory(definition = KoinDefinitionDispatcher(25) as Definition<FitnessBioFsViewModel>)
                module.factory(definition = KoinDefinitionDispatcher(26) as Definition<LoadFitnessHomeUiItemsUseCase>)
                module.factory(definition = KoinDefinitionDispatcher(27) as Definition<LoadFitnessVideoDetailUiItemsUseCase>)
                module.factory(definition = KoinDefinitionDispatcher(28) as Definition<LoadFitnessBioUseCase>)
                module.factory(definition = KoinDefinitionDispatcher(29) as Definition<FitnessAdapter>)
                Unit
            }

            // This type check pairs with index 5: any action that passes it can be cast there
            // without failing.
            3 -> (p1 as ViewModelAction) is LoadFitnessUiItemsViewModelAction

            // Branches 4, 10, 11 and 27 ignore their argument and return Unit, so any value,
            // including null, is accepted.
            4 -> Unit

            5 -> p1 as LoadFitnessUiItemsViewModelAction

            // This type check pairs with index 7 in the same way that 3 pairs with 5.
            6 -> (p1 as ViewModelAction) is LoadFitnessVideoDetailUiItemsViewModelAction

            7 -> p1 as LoadFitnessVideoDetailUiItemsViewModelAction

            // Registers only the FolioRequestViewModel factory, built from
            // ScopeDefinitionDispatcher index 0.
            8 -> {
                val module = p1 as Module
                module.factory(definition = ScopeDefinitionDispatcher(0) as Definition<FolioRequestViewModel>)
                Unit
            }

            9 -> {
                // Keeps only RESORT, URBAN and RESIDENCE_HOTEL properties and returns them in that
                // order as a new list; the input list is not changed.
                val list = p1 as List<Property>
                mutableListOf<Property>()
                    .apply {
                        // Any other type is dropped. For example, [URBAN a, OTHER x, RESORT b,
                        // RESIDENCE_HOTEL c, URBAN d] filters to [a, b, c, d].
                        list.forEach { property ->
                            if (property.mType == PropertyType.RESORT ||
                                property.mType == PropertyType.URBAN ||
                                property.mType == PropertyType.RESIDENCE_HOTEL
                            ) {
                                add(property)
                            }
                        }
                    }.sortedWith(comparator = { p0, p1 ->
                        when {
                            p0 == null || p1 == null -> 0
                            // A RESORT ranks before any other kind, and two RESORTs tie. The
                            // following line sends p0 after p1 when only p1 is a RESORT.
                            p0.mType == PropertyType.RESORT && p1.mType != PropertyType.RESORT -> -1
                            p0.mType == PropertyType.RESORT && p1.mType == PropertyType.RESORT -> 0
                            p1.mType == PropertyType.RESORT -> 1
                            // Reached only when neither property is a RESORT. URBAN then ranks
                            // ahead of RESIDENCE_HOTEL, and two URBANs tie.
                            p0.mType == PropertyType.URBAN && !(p1.mType == PropertyType.URBAN || p1.mType == PropertyType.RESORT) -> -1
                            p0.mType == PropertyType.URBAN && (p1.mType == PropertyType.URBAN || p1.mType == PropertyType.RESORT) -> 0
                            p1.mType == PropertyType.URBAN -> 1
                            // By this point both properties are RESIDENCE_HOTEL, given the filter
                            // above, so this branch and the ones after it yield 0.
                            p0.mType == PropertyType.RESIDENCE_HOTEL && !(p1.mType == PropertyType.URBAN || p1.mType == PropertyType.RESORT || p1.mType == PropertyType.RESIDENCE_HOTEL) -> -1
                            p0.mType == PropertyType.RESIDENCE_HOTEL && (p1.mType == PropertyType.URBAN || p1.mType == PropertyType.RESORT || p1.mType == PropertyType.RESIDENCE_HOTEL) -> 0
                            p1.mType == PropertyType.RESIDENCE_HOTEL -> 1
                            else -> 0
                        }
                    })
            }

            10 -> Unit

            11 -> Unit

            // Registers three gallery factories, from ScopeDefinitionDispatcher indices 1 to 3.
            12 -> {
                val module = p1 as Module
                module.factory(definition = ScopeDefinitionDispatcher(1) as Definition<LoadGalleryUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(2) as Definition<GalleryFsViewModel>)
                module.factory(definition = ScopeDefinitionDispatcher(3) as Definition<GalleryAdapter>)
                Unit
            }

            // Yields true only for the LoadGalleryDataViewModelAction object; index 15 then reads
            // that action's model.
            13 -> (p1 as ViewModelActionData<*>).dataViewModelAction == LoadGalleryDataViewModelAction

            // Returns the shared SingleNever instance, which never signals success or error, so a
            // subscriber to it gets no value and no failure.
            14 -> SingleNever.INSTANCE

            // Both casts must hold: the wrapper's uiModel has to be a GalleryUiModel before
            // galleryUrl can be read from it.
            15 -> ((p1 as ViewModelActionData<*>).uiModel as GalleryUiModel).galleryUrl

            16 -> {
                val module = p1 as Module
                // Registers three carousel factories, from ScopeDefinitionDispatcher indices 4 to
                // 6.
                module.factory(definition = ScopeDefinitionDispatcher(4) as Definition<DomainGalleryToUiGalleryCarouselItemMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(5) as Definition<LoadGalleryCarouselUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(6) as Definition<GalleryCarouselFsViewModel>)
                Unit
            }

            // LinearLayoutManager returns RecyclerView.NO_POSITION, which is -1, when no item is
            // visible, so callers get -1 rather than an exception.
            17 -> (p1 as LinearLayoutManager).findFirstVisibleItemPosition()

            // Yields true only for the LoadGalleryCarouselItemsViewModelAction object, and pairs
            // with the unwrapping at index 20.
            18 -> (p1 as ViewModelActionData<*>).dataViewModelAction == LoadGalleryCarouselItemsViewModelAction

            // Same as index 14: a Single that never emits any value or error.
            19 -> SingleNever.INSTANCE

            20 -> (p1 as ViewModelActionData<*>).uiModel as GalleryCarouselUiModel

            // Yields true when the builder holds at least one character, so an empty builder gives
            // false.
            21 -> (p1 as StringBuilder).isNotEmpty()

            22 -> {
                val module = p1 as Module
                // Registers two factories, from ScopeDefinitionDispatcher indices 7 and 8.
                module.factory(definition = ScopeDefinitionDispatcher(7) as Definition<RefreshReservationsUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(8) as Definition<AppEnterForegroundUseCase>)
                Unit
            }

            // Registers eleven factories, from dispatcher indices 9 to 19, listed out of numeric
            // order. Each line ties one type to one index, so reordering lines keeps every pairing
            // intact.
            23 -> {
                val module = p1 as Module
                module.factory(definition = ScopeDefinitionDispatcher(11) as Definition<AboutHotelFsViewModel>)
                module.factory(definition = ScopeDefinitionDispatcher(13) as Definition<ResidenceLegalModalViewModel>)
                module.factory(definition = ScopeDefinitionDispatcher(14) as Definition<ToHotelContactMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(15) as Definition<ToHotelAmenitiesMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(16) as Definition<ToHotelInfoPageMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(17) as Definition<HotelToUiHotelMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(18) as Definition<ToUiFeaturedAccommodationMapper>)
                module.factory(definition = ScopeDefinitionDispatcher(19) as Definition<LoadPropertyUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(9) as Definition<LoadPropertyGalleryUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(10) as Definition<GetResidenceLegalModalUseCase>)
                module.factory(definition = ScopeDefinitionDispatcher(12) as Definition<HotelAdapter>)
                Unit
            }

            24 -> {
                val list = p1 as List<*>
                // Pairs the full size with at most the first six elements; take returns the whole
                // list when it is shorter. For example, ten items give (10, first six), three give
                // (3, all three), and an empty list gives (0, []).
                list.size to list.take(6)
            }

            // Yields true only for the GetPropertyViewModelAction object.
            25 -> (p1 as ViewModelActionData<*>).dataViewModelAction == GetPropertyViewModelAction

            // Throws ClassCastException for any other action type, so it relies on an earlier type
            // check.
            26 -> p1 as LoadPropertyGalleryViewModelAction

            27 -> Unit

            // Yields false for an empty propertyCode, so only models with a code pass.
            28 -> (p1 as AboutHotelUiModel).propertyCode.isNotEmpty()

            else -> (p1 as ViewModelActionData<*>).uiModel as AboutHotelUiModel
        }
    }
}
