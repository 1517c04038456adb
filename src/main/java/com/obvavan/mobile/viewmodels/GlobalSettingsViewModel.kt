/*
 * Keeps a settings type that callers set and read, and exposes the overridden reservation state
 * held by the cache repository, which Koin injects lazily on first access.
 */
package com.obvavan.mobile.viewmodels

import android.content.Context
import com.obvavan.mobile.base.BaseViewModel
import com.obvavan.mobile.datamodule.data.db.enums.GlobalSettingsType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GlobalSettingsViewModel : BaseViewModel(), KoinComponent {

    val cacheRepository by inject<CacheRepository>()

    var type: GlobalSettingsType? = null

    override fun loadData(
        context: Context,
        l: OnDataLoadedListener
    ) {

    }

    /**
     * Reads from the repository on every call; nothing is cached in this view model.
     */
    fun getReservationState(): ReservationState {
        return cacheRepository.getOverriddenReservationState()
    }
}
