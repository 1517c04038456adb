package com.obvavan.inroomdining

import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdMenuState
import com.obvavan.inroomdining.providers.IrdProvider
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow

/**
 * The in-room dining menu and cart of the current session's provider (see
 * [DefaultInRoomDiningRepository]).
 */
interface InRoomDiningRepository {
    /** The provider of the current session; set by [startSession]. */
    val provider: IrdProvider

    /** The session's cart manager, or null before the first session. */
    val cartManagerOrNull: IrdCartManager?

    fun getMenuStateFlow(): Flow<IrdMenuState>

    fun findOutlet(propertyCode: String, outletCode: String): Single<Outlet>

    fun getSections(outletCode: String): Single<List<IrdSection>>

    /** The items of [categoryCode] in section [sectionCode] that can be ordered now. */
    fun getAvailableItems(sectionCode: String, categoryCode: String): List<IrdCategoryItem>

    fun setPropertyCodes(irisPropertyCode: String, mcmPropertyCode: String)

    fun startSession(irisPropertyCode: String, mcmPropertyCode: String, provider: IrdProvider): Disposable

    /** Preloads the hotel (Iris) menu of a property. */
    fun setupInRoomDining(irisPropertyCode: String, mcmPropertyCode: String) {
        loadWithIrisProvider(irisPropertyCode, mcmPropertyCode)
    }
}

/**
 * The cast throws ClassCastException for any implementation other than
 * DefaultInRoomDiningRepository.
 */
fun InRoomDiningRepository.loadWithIrisProvider(propertyId: String, mcmPropertyId: String) {
    (this as DefaultInRoomDiningRepository).startSession(propertyId, mcmPropertyId, IrdProvider.IRIS)
}
