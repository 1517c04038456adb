/*
 * Routes many unrelated callbacks through one object: it implements several Rx, Play Services
 * task, tab-mediator, Smooch and transport-runtime callback interfaces, and most overridden
 * methods switch on kind to pick a handler body. The constructor values target and payload carry
 * what the chosen body needs, and each body casts them to concrete types. A kind paired with the
 * wrong target or payload therefore fails with ClassCastException when the callback fires, not at
 * construction. Several bodies ignore kind and assume one fixed pairing. Nothing changes between
 * calls: each invocation reads only the three immutable constructor values and its own arguments.
 */
package com.obvavan.inroomdining

import android.content.Intent
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.extensions.isValidPhone
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.mobile.activities.navigation.DropdownMenuActivity
import com.obvavan.mobile.databinding.FragmentPrChooseVacationBinding
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.language.LanguageRepositoryImpl
import com.obvavan.mobile.datamodule.data.messenger.MessengerServiceImpl
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentLinkItem
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyRepositoryImpl
import com.obvavan.mobile.datamodule.data.userData.UserRepositoryImpl
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.DropDownMenuItemSelectedRxEvent
import com.obvavan.mobile.domain.navigation.DropdownMenu
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedAccommodationClick
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedAccommodations
import com.obvavan.mobile.features.hotel.domain.model.UiFeaturedAccommodations
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationFragment
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationFragmentArgs
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.privateRetreats.presentation.UiPRChooseVacationPageContent
import com.obvavan.mobile.features.propertychat.presentation.FSConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.residence.packages.ResidencePackagesFragment
import com.obvavan.mobile.features.residence.packages.model.UiResidencePackagesPageContent
import com.obvavan.mobile.features.residence.vehiclesAndStorage.ResidenceVehicleAndStorageFragment
import com.obvavan.mobile.features.residence.vehiclesAndStorage.model.UiResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.modules.propertyContent.menu.MenuLinkAdapter
import com.obvavan.mobile.modules.propertyContent.menu.MenuModule
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.smooch.core.SmoochCallback
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable

/**
 * Shared callback implementation; [kind] selects which handler body runs,
 * with [target] and [payload] holding the captured values.
 */
class TaggedDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ObservableOnSubscribe<Any?>,
    Action,
    Function3<Any?, Any?, Any?, Any?>,
    Function<Any?, Any?>,
    OnCompleteListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    SmoochCallback,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Smooch callback body that ignores both kind and response. It expects target to be a
     * PreConversationActivity and payload a ChatPropertyData. It copies the property name and chat
     * code into an intent for FSConversationActivity, then finishes the current activity so it
     * drops off the back stack.
     */
    override fun run(response: SmoochCallback.Response?) {
        val activity = target as PreConversationActivity
        val propertyData = payload as ChatPropertyData
        val propertyChatCode = propertyData.chatCode
        val propertyName = propertyData.name
        val autoSentText = activity.getIntent().getStringExtra("KEY_AUTO_SENT_TEXT")
        val intent = Intent(activity, FSConversationActivity::class.java)
        intent.putExtra("KEY_PROPERTY_NAME", propertyName)
        intent.putExtra("KEY_PROPERTY_CHAT_CODE", propertyChatCode)
        // Only non-empty text is forwarded; a missing extra (null) or an empty string leaves
        // KEY_AUTO_SENT_TEXT off the new intent entirely.
        autoSentText?.let {
            if (!it.isEmpty()) {
                intent.putExtra("KEY_AUTO_SENT_TEXT", it)
            }
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * For kinds 3 and 6, hands the payload to a static helper on the repository held in target.
     * Every other kind falls into the else branch, which needs target to be a SignInUseCase and
     * payload the origin string.
     */
    override fun run() {
        when (kind) {
            3 -> LanguageRepositoryImpl.applyLanguageSelection(target as LanguageRepositoryImpl, payload as Language)
            6 -> UserRepositoryImpl.saveUserToCache(target as UserRepositoryImpl, payload as User)
            else -> {
                val origin = payload as String
                // The tracker must be a FirebaseEventsTracker; any other implementation makes the
                // cast below throw.
                val eventsTracker = (target as SignInUseCase).eventsTracker
                (eventsTracker as FirebaseEventsTracker).logAttribute(
                    Event.API_CALL_RESERVATION_PROFILE_AND_RESERVATIONS,
                    "origin",
                    origin,
                )
            }
        }
    }


    /**
     * Whatever this returns becomes the result of the chained Task. Kinds 18 and 19 pass target,
     * payload and the finished task to ConfigFetchHandler helpers; every other kind passes them to
     * ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        18 -> ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date, task)
        19 -> ConfigFetchHandler.d(target as ConfigFetchHandler, payload as HashMap<String, String?>, task)
        else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<Void?>, task)
    }

    /**
     * Click handler for list and menu items; position is the index of the tapped row and is used
     * differently by each kind.
     */
    fun handleItemClick(position: Int) {
        when (kind) {
            1 -> {
                val currentMenu = target as DropdownMenu?
                val activityWork = payload as DropdownMenuActivity
                // A selection event is posted only when the tap changes the selection. With
                // selectedIndex 2, tapping row 2 posts nothing, while tapping row 3 posts an event
                // carrying 3. A null menu or no current selection always posts. The activity
                // finishes in every case.
                if (currentMenu == null || currentMenu.selectedIndex == null || currentMenu.selectedIndex != position) {
                    RxBus.post(DropDownMenuItemSelectedRxEvent(position))
                }
                activityWork.finish()
            }

            8 -> {
                // position indexes featuredAccommodations directly, so an out-of-range index
                // throws. A null listener silently drops the click.
                val item = target as RecyclerItem
                val listener = payload as OnItemActionListener?
                val accommodation = (item as UiAboutHotelFeaturedAccommodations)
                    .featuredAccommodations[position] as UiFeaturedAccommodations
                listener?.onItemAction(
                    ClickedRecyclerItem(
                        AboutHotelFeaturedAccommodationClick,
                        accommodation,
                    ),
                )
            }

            else -> {
                // The adapter is read from the ObjectRef at click time, so an adapter stored in
                // the ref after this object was built is still found. A null adapter or an
                // out-of-range position yields a null item, and nothing happens.
                val handlerRef = target as Ref.ObjectRef<*>
                val module = payload as MenuModule
                val adp = handlerRef.element as MenuLinkAdapter?
                val item = adp?.links?.getOrNull(position) as ContentLinkItem?
                val link = item?.link
                if (link != null && link.isNotEmpty()) {
                    // Checks run in order, so a string that passes both validators is treated as
                    // an email. A link matching neither goes to onMenuAction with the item name,
                    // and a null name becomes an empty string. A null delegate turns every branch
                    // into a no-op.
                    when {
                        link.isValidEmail() -> {
                            val delegate = module.menuModuleDelegate
                            delegate?.onNavigate(link)
                        }
                        link.isValidPhone() -> {
                            val delegate = module.menuModuleDelegate
                            delegate?.onItemSelected(link)
                        }
                        else -> {
                            val delegate = module.menuModuleDelegate
                            // item cannot be null here, because link was read from it and is
                            // non-null.
                            delegate?.onMenuAction(item!!.name.orEmpty(), link)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 builds one cart on the subscribing thread and emits it with onNext; any failure is
     * delivered through onError rather than thrown. Every other kind bridges a Flow onto the
     * emitter, collecting it in the CoroutineContext held in target.
     */
    override fun subscribe(e: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> {
                val outletId = payload as String
                val repository = target as DefaultInRoomDiningRepository
                try {
                    // Both managers must be initialised before subscription. A missing one raises
                    // IllegalStateException, which the catch below converts into onError.
                    val cm = (repository.contentManagerState.value as IrdContentManager?)
                        ?: throw IllegalStateException("ContentManager not initialized")
                    val carts = repository.cartManagerOrNull
                        ?: throw IllegalStateException("CartManager not initialized")
                    // blockingGet blocks the subscribing thread until findOutlet emits. An error
                    // from that lookup is rethrown here and also ends up in onError.
                    val outlet = repository.findOutlet(cm.getPropertyCode(), outletId).blockingGet() as Outlet
                    val currency = cm.getLanguageCode()
                    val newCart = carts.createCart(outlet.deliveryCharge, outletId, currency)
                    e.onNext(newCart)
                } catch (ex: Exception) {
                    e.onError(ex)
                }
            }

            else -> {
                // setDisposable ties the inner subscription to the emitter, so disposing the outer
                // Observable also cancels the Flow collection. Values, errors and completion are
                // forwarded unchanged.
                e.setDisposable((payload as Flow<Any>).asObservable(target as CoroutineContext).subscribe(e::onNext, e::onError, e::onComplete))
            }
        }
    }

    /**
     * Body run under a SynchronizationGuard. Kind 16 deletes the given event ids; every other kind
     * records dropped-event counts. Both branches return null.
     */
    override fun execute(): Any? = when (kind) {
        16 -> {
            val store = (target as Uploader).eventStore as SQLiteEventStore
            val idsBatch = payload as Iterable<*>
            // An empty id batch issues no statement at all.
            if (idsBatch.iterator().hasNext()) {
                val query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(idsBatch)
                store.db.compileStatement(query).execute()
            }
            null
        }
        else -> {
            val telemetryUploader = target as Uploader
            val dtuMap = payload as HashMap<String, Int>
            // Each map entry is recorded as dropped events, with the entry's value as the count
            // and its key as the target. For example, an entry "x" to 3 records 3 events for "x"
            // with reason INVALID_PAYLOD.
            for (entry in dtuMap) {
                val reason = LogEventDropped.Reason.INVALID_PAYLOD
                // Needs the uploader's metrics store to be an SQLiteEventStore, because the record
                // call below is made on that class.
                val metricsStore = telemetryUploader.clientHealthMetricsStore as ClientHealthMetricsStore
                val delta = entry.value.toLong()
                val uploadTarget = entry.key
                (metricsStore as SQLiteEventStore)
                    .recordLogEventDropped(delta, reason, uploadTarget)
            }
            null
        }
    }

    /**
     * Ignores kind. It receives the three combined upstream values, casts them to a String, a Map
     * and a List, and builds the call parameters for the DomainUser in payload.
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        val repo = target as MessengerServiceImpl
        val user = payload as DomainUser
        val result = MessengerServiceImpl.buildApiCallParams(
            repo,
            user,
            t1 as String,
            t2 as Map<String, String?>,
            t3 as List<*>,
        )
        return result
    }

    /**
     * Error-mapping function. Kind 5 treats t as a Throwable and lets PropertyRepositoryImpl build
     * its fallback value. Every other kind discards t, logs the search type from payload, and
     * returns an empty list, so an upstream failure reaches subscribers as an empty result.
     */
    override fun apply(t: Any): Any? = when (kind) {
        5 -> PropertyRepositoryImpl.emptyDomainPropertyOnError(
            target as PropertyRepositoryImpl,
            payload as String,
            t as Throwable,
        )
        else -> {
            val searchType = payload as PropertySearchType
            val uc = target as LoadSearchHomeUiItemsUseCase
            (uc.logger as AndroidLogger).logError(
                uc,
                "Failed creating search home ui items (propertyType: $searchType), returning empty list",
            )
            emptyList<Any>()
        }
    }

    /**
     * Always completes the SingleEmitter with success, never with an error. A token is cached and
     * emitted only when the task succeeded; every other path emits an empty string.
     */
    override fun onComplete(task: Task<Any?>) {
        val getToken = target as GetFirebasePushTokenUseCase
        val deferredToken = payload as SingleEmitter<String>
        try {
            // Reading result on a failed Task throws, and the catch below turns that into an empty
            // token too.
            val receivedToken = task.result as String?
            if (task.isSuccessful) {
                val cacheContract = getToken.cacheRepository
                // On success with a null token the non-null assertion throws; the catch then emits
                // an empty string, and nothing is cached.
                cacheContract.cachePushToken(receivedToken!!)
                deferredToken.onSuccess(receivedToken)
            } else deferredToken.onSuccess("")
        } catch (e: Exception) {
            deferredToken.onSuccess("")
        }
    }

    /**
     * Called by TabLayoutMediator once for each page position to set that tab's text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            9 -> {
                val contentForPage = target as UiPRChooseVacationPageContent
                val prChooseVacationFragment = payload as PRChooseVacationFragment
                // Kind 9: the tab text is the page item's string id. The tab whose text equals
                // selectedVacationStyle from the fragment arguments is selected.
                val linkItem = contentForPage.allItems[position]
                tab.setText((linkItem as StringIdRecyclerItem).id)
                val selectedTabStyle = tab.text
                val args = prChooseVacationFragment.requireArguments()
                if (selectedTabStyle == PRChooseVacationFragmentArgs.fromBundle(args).selectedVacationStyle) {
                    tab.select()
                    // The page switch is posted so it runs after the current layout pass. The
                    // posted block re-reads binding and tolerates null in case the view has gone
                    // by then. Passing false jumps to the page without animating.
                    val currentBinding = prChooseVacationFragment.binding
                    (currentBinding as FragmentPrChooseVacationBinding)
                        .viewPager.post {
                            (prChooseVacationFragment.binding as FragmentPrChooseVacationBinding?)
                                ?.viewPager
                                ?.setCurrentItem(position, false)
                        }
                    // The arguments are cleared after the first matching tab, so the stored style
                    // is consumed only once.
                    prChooseVacationFragment.requireArguments().clear()
                }
            }
            // Kind 11: position 0 shows the total count, 1 the delivered count, and any other
            // position the received count. Each text is requested with the "{count}" placeholder
            // and the matching number as a string.
            11 -> {
                val textIntegrationDefaulted = (target as ResidencePackagesFragment).textRepository
                val dataForContent = payload as UiResidencePackagesPageContent
                tab.setText(
                    when (position) {
                        0 -> textIntegrationDefaulted
                            .getPlain(
                                "resiPackage",
                                "allTab",
                                "{count}",
                                dataForContent.packagesCount.toString(),
                            )
                        1 -> textIntegrationDefaulted
                            .getPlain(
                                "resiPackage",
                                "deliveredTab",
                                "{count}",
                                dataForContent.deliveredCount.toString(),
                            )
                        else -> textIntegrationDefaulted
                            .getPlain(
                                "resiPackage",
                                "receivedTab",
                                "{count}",
                                dataForContent.receivedCount.toString(),
                            )
                    },
                )
            }
            else -> {
                // The title is chosen by the page item's id. "vehicle" and "parking" get their own
                // titles, and any other id gets the storage title.
                val vehicleFragment = target as ResidenceVehicleAndStorageFragment
                val dataForContent = payload as UiResidenceVehicleAndStoragePageContent
                val recyclerItem = vehicleFragment.adapter.getItem(position)
                val recyclerItemIdString = (recyclerItem as StringIdRecyclerItem).id
                tab.setText(
                    if (recyclerItemIdString == "vehicle") {
                        dataForContent.vehicleTitle
                    } else if (recyclerItemIdString == "parking") {
                        dataForContent.parkingTitle
                    } else {
                        dataForContent.storageTitle
                    },
                )
            }
        }
    }
}
