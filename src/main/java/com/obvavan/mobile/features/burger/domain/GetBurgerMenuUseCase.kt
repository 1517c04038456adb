/*
 * Builds the side-drawer menu state by combining the user's sign-in flag with the stored menu
 * settings into a UiMenu. The suspend entry point switches to the IO dispatcher and then blocks on
 * an RxJava chain, returning the first UiMenu that chain emits.
 */
package com.obvavan.mobile.features.burger.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.burger.wro.GetWroUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBurgerMenuUseCase(
    val settingsRepository: SettingsRepository,
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    internal val wroProperty: GetWroUseCase,
    private val schedulersProvider: SchedulersProvider
) {

    private val dispatcher = Dispatchers.IO

    /**
     * Only the first combined value is used. Missing URLs become empty strings, and isWro() runs
     * its own blocking property lookup inside each mapped value.
     */
    suspend fun getUiMenuSettings(): UiMenu = withContext(dispatcher) {
        isUserSignedInUseCase.execute()
            .flatMapSingle { isLoggedIn: Boolean ->
                settingsRepository.settings.map { menuSettings ->
                    UiMenu(
                        shopUrl = menuSettings.shopUrl.orEmpty(),
                        fitnessUrl = menuSettings.fitnessUrl.orEmpty(),
                        welcomeBackUrl = menuSettings.welcomeBackUrl.orEmpty(),
                        covid19Url = menuSettings.covid19Url.orEmpty(),
                        isSignedIn = isLoggedIn,
                        contactWroAvailable = wroProperty.isWro()
                    )
                }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .blockingFirst()
    }

}
