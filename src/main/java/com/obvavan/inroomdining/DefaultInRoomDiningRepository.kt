/*
 * Keeps the in-room dining session state: the active content manager in a state flow and a cart
 * manager, both picked by provider in startSession. The menu state flow follows whichever content
 * manager is current and shows StandBy while there is none. Outlet, section and item lookups read
 * that manager at call time and fall back to a default Outlet or empty lists before a session
 * starts. startSession must run before any cart work, since cartManager is lateinit. It compares
 * the incoming property codes with the manager's code and the cached MCM code to decide whether to
 * clear the cart before loading the menu.
 */
package com.obvavan.inroomdining

import com.obvavan.core.logger.Logger
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.inroomdining.providers.IrdMenuState
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.inroomdining.providers.factory.IrdCartManagerFactory
import com.obvavan.inroomdining.providers.factory.IrdContentManagerFactory
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class DefaultInRoomDiningRepository(
    val cacheRepository: CacheRepository,
    val logger: Logger,
    private val cartManagerFactory: IrdCartManagerFactory,
    private val contentManagerFactory: IrdContentManagerFactory
) : InRoomDiningRepository {
    /**
     * Stays null until startSession sets it, so every lookup below has to handle the no-session
     * case through value.
     */
    val contentManagerState = MutableStateFlow<IrdContentManager?>(null)
    lateinit var cartManager: IrdCartManager
    /**
     * Checks initialization first, so callers get null instead of an
     * UninitializedPropertyAccessException before startSession.
     */
    override val cartManagerOrNull: IrdCartManager? get() = if (::cartManager.isInitialized) cartManager else null
    override lateinit var provider: IrdProvider

    /**
     * transformLatest cancels collection of the previous manager's menu flow when a new manager is
     * set, so only the current manager's states are emitted.
     */
    private val menuStateFlow: Flow<IrdMenuState> = contentManagerState.transformLatest {
        emitAll(it?.getMenuState() ?: flowOf(IrdMenuState.StandBy))
    }

    override fun getMenuStateFlow(): Flow<IrdMenuState> = menuStateFlow

    // Clears the cart, ignoring any failure
    fun resetCartOnError(): Completable = Completable.fromAction {
        // Before startSession this access throws, and onErrorComplete turns that into a normal
        // completion.
        cartManager.clear()
    }.onErrorComplete()

    override fun findOutlet(propertyCode: String, outletCode: String): Single<Outlet> {
        val defaultOutlet = Outlet()
        // With no active manager, callers get a blank Outlet rather than an error.
        val menuDataProvider = contentManagerState.value ?: return Single.just(defaultOutlet)
        val allOutlets = menuDataProvider.getCategories().filter { it.propertyCode == propertyCode }
        if (allOutlets.isEmpty()) return Single.just(defaultOutlet)

        // An empty outletCode picks the first outlet of the property. An unknown code gives the
        // blank Outlet, not the first one. For example, with outlets A and B, "" gives A, "B"
        // gives B and "C" gives the blank Outlet.
        val foundOutlet = if (outletCode.isNotEmpty()) {
            allOutlets.firstOrNull { it.code == outletCode } ?: defaultOutlet
        } else allOutlets.first()

        return Single.just(foundOutlet)
    }

    override fun getSections(outletCode: String): Single<List<IrdSection>> {
        val menuDataProvider = contentManagerState.value ?: return Single.just(emptyList())

        val outlets = menuDataProvider.getCategories()
        // Unlike findOutlet, this does not filter by property, and an unknown code falls back to
        // the first outlet instead of nothing.
        val outlet = if (outletCode.isNotEmpty())
            outlets.firstOrNull { it.code == outletCode } ?: outlets.firstOrNull()
        else outlets.firstOrNull()

        // Sections with an empty name are dropped from the result.
        val sections = menuDataProvider.getCategoryItems2(outlet?.code ?: "")
            .filter { it.name.isNotEmpty() }

        return Single.just(sections)
    }

    override fun getAvailableItems(sectionCode: String, categoryCode: String): List<IrdCategoryItem> =
        contentManagerState.value?.getAvailableItems(sectionCode, categoryCode).orEmpty()

    override fun setPropertyCodes(irisPropertyCode: String, mcmPropertyCode: String) {
        // This does nothing when no session has been started.
        contentManagerState.value?.loadMenu(irisPropertyCode, mcmPropertyCode)
    }

    override fun startSession(
        irisPropertyCode: String,
        mcmPropertyCode: String,
        provider: IrdProvider,
    ): Disposable {
        // The provider and cart manager are assigned before the content manager is published, so
        // menu-state observers never see a manager without a cart.
        this.provider = provider
        cartManager = cartManagerFactory.getCartManager(provider)
        val manager = contentManagerFactory.getContentManager(provider)
        contentManagerState.value = manager

        // Check if the Property Code is Available Or Not
        val propertyCode = manager.getPropertyCode()

        // There are four cases: no code on the manager yet, a changed Iris code, a changed MCM
        // code against the cache, or both codes unchanged.
        if (propertyCode.isEmpty()) {
            // We Don't Have A Property Code Yet
            // No Need To Reset Cart (If There Is One)
            // Return Disposable
            return Observable
                .fromCallable {
                    // The callable runs on the subscribing thread because no scheduler is given,
                    // so the menu load happens inside startSession itself.
                    contentManagerState.value?.loadMenu(irisPropertyCode, mcmPropertyCode) != null
                }
                .subscribe(
                    { success ->
                        // Content Loading Finished
                    },
                    { throwable ->
                        // Failed Loading The Content
                    },
                )
        } else if (irisPropertyCode != propertyCode) {
            // The Property Changed, We Clear the Cart
            val result = Completable.fromAction {
                // The cart is cleared because it belongs to the previous property. If clearing
                // fails, the menu cache and the saved MCM code are cleared instead of loading.
                cartManager.clear()
            }.subscribeBy(
                onError = {
                    clearIrdMenuCache()
                },
                onComplete = {
                    // We Successfully Cleared The Cart
                    kotlin.runCatching {
                        // A null result, meaning no manager or a null return from loadMenu, is
                        // turned into an exception so that onFailure clears the menu cache.
                        val result =
                            contentManagerState.value?.loadMenu(irisPropertyCode, mcmPropertyCode) != null
                        if (result.not()) {
                            throw IllegalStateException()
                        }
                    }.onFailure { throwable ->
                        clearIrdMenuCache()
                    }.onSuccess {
                        // Ok We Successfuly Loaded The Content Now Save The Irisprovider & MCM Propertycode
                        cacheRepository.irdMcmPropertyCode = mcmPropertyCode
                    }
                },
            )
            // Return Disposable
            return result
        } else if (mcmPropertyCode != cacheRepository.irdMcmPropertyCode) {
            // We Check If We Have The Cart Or Not
            // If we have the Cart We Clear the Cart
            val result = resetCartOnError().subscribeBy(
                onError = {
                    cacheRepository.irdChosenOrderTime = 0L
                },
                onComplete = {
                    kotlin.runCatching {
                        // Only a successful load stores the MCM code, so the next call with the
                        // same codes takes the final branch.
                        val result =
                            contentManagerState.value?.loadMenu(irisPropertyCode, mcmPropertyCode) != null
                        if (result.not()) {
                            throw IllegalStateException()
                        }
                    }.onFailure { throwable ->
                        cacheRepository.irdChosenOrderTime = 0L
                    }.onSuccess {
                        cacheRepository.irdMcmPropertyCode = mcmPropertyCode
                    }
                },
            )

            // Return Disposable
            return result
        } else {
            // We Have Both IrisProvider & MCM Propertycode From Memory
            val result =
                Observable
                    .fromCallable {
                        // Throwing here sends a failed load to the error callback instead of the
                        // success callback.
                        val contentLoad =
                            contentManagerState.value?.loadMenu(irisPropertyCode, mcmPropertyCode) != null
                        if (contentLoad.not()) {
                            throw IllegalStateException()
                        }
                    }
                    .subscribe(
                        { success ->
                            // Ok We Successfuly Loaded The Content
                        },
                        { throwable ->
                            // Failed Loading The Content
                        },
                    )
            // Return Disposable
            return result
        }
    }

    // The menu cache is the content manager's; the saved MCM code goes with it.
    private fun clearIrdMenuCache() {
        // Emptying the saved MCM code means the next startSession sees a mismatch and reloads.
        contentManagerState.value?.clearCache()
        cacheRepository.irdMcmPropertyCode = ""
    }

    companion object
}

// rxkotlin's subscribeBy for the two Completable subscriptions above
private fun Completable.subscribeBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })
