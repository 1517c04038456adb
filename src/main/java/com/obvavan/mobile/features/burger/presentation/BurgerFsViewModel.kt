/*
 * Turns burger menu taps into state changes: at construction it fetches the menu settings once and
 * feeds them, or an empty UiMenu on failure, into inputSubject as OnBurgerMenuLoaded. Each
 * navigation method pushes one Input whose transformState picks the activity action from whatever
 * menu has loaded so far. The delete-account flag and the lead-with-care analytics event skip the
 * input stream.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.domain.UiMenu
import kotlinx.coroutines.rx2.rxSingle

class BurgerFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getMenuUseCase: GetBurgerMenuUseCase,
    private val eventsTracker: EventsTracker,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    modelTransformer: ModelTransformer = DefaultModelTransformer<BurgerUiModel>(logger)
) : FsViewModel<BurgerUiModel>(BurgerUiModel(), logger, schedulersProvider, modelTransformer) {

    private val logger: Logger = logger

    init {
        // The error branch still emits a menu, so menuLoaded turns true even after a failed load,
        // and the error is logged after that emit.
        disposables.addAll(
            rxSingle { getMenuUseCase.getUiMenuSettings() }.subscribe(
                { menu -> inputSubject.onNext(OnBurgerMenuLoaded(menu)) },
                { e -> inputSubject.onNext(OnBurgerMenuLoaded(UiMenu())).run {logger.logError(this@BurgerFsViewModel, "fail to load menu $e") } }
            )
        )
    }

    fun handleFolioRequest() {
        inputSubject.onNext(OnFolioRequestInput())
    }

    fun loadFitnessPage() {
        inputSubject.onNext(LoadFitnessPageInput())
    }

    fun loadShopPage() {
        inputSubject.onNext(LoadShopPageInput())
    }

    fun loadWelcomeBackPage() {
        inputSubject.onNext(LoadWelcomeBackPageInput())
    }

    fun loadCovidPage() {
        inputSubject.onNext(LoadCovidPageInput())
    }

    fun loadWroContact() {
        inputSubject.onNext(OnWroContactInput())
    }

    fun isDeleteAccountEnabled(): Boolean =
        encryptedSharedPrefManager.getBoolean("DELETE_ACCOUNT_FLAG")

    /**
     * Logs one INTERACTION event with two fixed attributes, and nothing here touches the UI model.
     */
    fun trackLwcEvent() {
        val eventsMap: HashMap<String, String> = HashMap()
        eventsMap.put("interaction_type", "lead_with_care")
        eventsMap.put("interaction_name", "burger_menu")
        eventsTracker.logAttributes(Event.INTERACTION, eventsMap)
    }

}
