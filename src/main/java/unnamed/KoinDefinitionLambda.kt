/*
 * Implements one invoke function whose behaviour is picked by definitionIndex. Index 0 acts as a
 * Compose content body that emits nothing, index 1 returns true, and every other index builds one
 * dependency for the Koin container. Dependency cases cast the receiver to a Koin Scope and pull
 * collaborators with get. View model cases also cast the argument to a ParametersHolder to read
 * two caller-supplied strings. Several cases consume types built by other cases, such as the
 * mappers reused by the manager factories and the qualified subjects injected into the view
 * models, so the registered bindings must agree on types and qualifiers.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.AnalyticsTracker
import com.obvavan.analyticsmodule.analytics.PririmexScreenTracker
import com.obvavan.analyticsmodule.analytics.ScreenTracker
import com.obvavan.analyticsmodule.analytics.TealiumTrackerImpl
import com.obvavan.analyticsmodule.crashes.FirebaseCrashReports
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.analyticsmodule.events.FirebaseNetworkApiEventTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.recyclerview.BaseViewHolder
import com.obvavan.core.presentation.recyclerview.ViewHolderInflater
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.customview.IrdSegmentedControl
import com.obvavan.inroomdining.data.AvailabilitySummaryMapper
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.AddItemToCartUseCase
import com.obvavan.inroomdining.domain.ClearCartUseCase
import com.obvavan.inroomdining.domain.ClearInRoomDiningDataUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.inroomdining.domain.GetCartUseCase
import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.LoadCategoryItemsUseCase
import com.obvavan.inroomdining.domain.LoadSectionsUseCase
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.inroomdining.presentation.CartViewModel
import com.obvavan.inroomdining.presentation.ConfirmOrderViewModel
import com.obvavan.inroomdining.presentation.InRoomDiningDetailedItemViewModel
import com.obvavan.inroomdining.presentation.InRoomDiningSectionViewModel
import com.obvavan.inroomdining.presentation.ParentAdapter
import com.obvavan.inroomdining.providers.factory.DefaultIRDCartManagerFactory
import com.obvavan.inroomdining.providers.factory.DefaultIrdContentManagerFactory
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyCodeMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtIRDMenuUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtIRDRequestUseCase
import com.pririmex.digital.Pririmex
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Shared body of a Compose lambda and the Koin definitions of the analytics and
 * in-room dining modules, selected by [definitionIndex].
 */
class KoinDefinitionLambda(val definitionIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * What receiver and argument hold depends on the index. If a caller uses an index that does
     * not match the values it passes, the casts below throw ClassCastException, and any index
     * outside 0 to 28 falls into the else branch.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (definitionIndex) {
            0 -> {
                val composer = receiver as Composer
                // Only the low two bits of the change flags are tested. For example, 6 and 3 gives
                // 2, so the group is skipped when the composer allows skipping, while 3 and 3
                // gives 3 and never skips; either way nothing else is emitted.
                if (((argument as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Neither receiver nor argument is read, so this case returns the same constant
                // for any input.
                true
            }
            2 -> {
                val scope = receiver as Scope
                // Arguments are passed in constructor order, and Koin's get throws if any of the
                // three types has no binding reachable from this scope.
                TealiumTrackerImpl(
                        scope.get<Application>(),
                        scope.get<Logger>(),
                        scope.get<PropertyCodeMapper>())
            }
            3 -> {
                FirebaseCrashReports()
            }
            4 -> {
                FirebaseEventsTracker()
            }
            5 -> {
                // The wrapped events tracker is constructed here rather than resolved from the
                // scope, so it is a separate instance from the one produced by case 4.
                FirebaseNetworkApiEventTracker(FirebaseEventsTracker())
            }
            6 -> {
                val scope = receiver as Scope
                // Both arguments are requested by interface type, so which implementations the
                // manager receives depends entirely on how those interfaces are bound in the
                // module.
                AnalyticsManager(scope.get<AnalyticsTracker>(), scope.get<ScreenTracker>())
            }
            7 -> {
                val scope = receiver as Scope
                PririmexScreenTracker(scope.get<Pririmex>())
            }
            8 -> {
                CategoryItemToIrdCategoryMapper()
            }
            9 -> {
                val scope = receiver as Scope
                // The view is built from the container, so a Context, an AttributeSet and an Int
                // must all be resolvable; the Int is looked up by type alone, without a qualifier.
                IrdSegmentedControl(scope.get<Context>(), scope.get<AttributeSet>(), scope.get<Int>())
            }
            10 -> {
                val scope = receiver as Scope
                // Both dependencies are resolved, but the use case takes no arguments.
                scope.get<SchedulersProvider>()
                scope.get<InRoomDiningRepository>()
                // The two lookups above still run, so a missing binding for either type makes this
                // definition throw even though both results are discarded.
                ClearInRoomDiningDataUseCase()
            }
            11 -> {
                ShoppingCartToIrdShoppingCartMapper()
            }
            12 -> {
                val scope = receiver as Scope
                GetIrdTimePickerContentUseCase(
                        scope.get<GetOutletUseCase>(),
                        scope.get<GetDomainStaysByPropertyUseCase>(),
                        scope.get<PropertyRepository>(),
                        scope.get<SchedulersProvider>())
            }
            13 -> {
                val scope = receiver as Scope
                // The caller must supply at least two parameters, and the ones at positions 0 and
                // 1 must both be strings, in that order. The same contract holds for the other
                // three view model cases below.
                val params = argument as ParametersHolder
                InRoomDiningSectionViewModel(
                        params.get<String>(0),
                        params.get<String>(1),
                        scope.get<Logger>(),
                        scope.get<SchedulersProvider>(),
                        scope.get<AnalyticsManager>(),
                        scope.get<GetDomainUserUseCase>(),
                        scope.get<LoadCategoryItemsUseCase>(),
                        scope.get<LoadSectionsUseCase>(),
                        scope.get<GetDomainStaysByPropertyUseCase>(),
                        scope.get<GetCartItemQuantityUseCase>(),
                        scope.get<GetOutletUseCase>(),
                        scope.get<ClearCartUseCase>(),
                        scope.get<EncryptedSharedPrefManager>(),
                        scope.get<GetReservationUseCase>())
            }
            14 -> {
                val scope = receiver as Scope
                // The use case receives whatever InRoomDiningRepository instance the scope
                // resolves, so its sharing depends on how the repository is bound.
                ClearCartUseCase(scope.get<InRoomDiningRepository>())
            }
            15 -> {
                val scope = receiver as Scope
                val adapter: RecyclerView.Adapter<BaseViewHolder> = ParentAdapter(scope.get<ViewHolderInflater>())
                // RecyclerView rejects a change to stable ids once the adapter has observers, so
                // the flag is set here on the fresh adapter before any RecyclerView can attach to
                // it.
                adapter.setHasStableIds(true)
                adapter
            }
            16 -> {
                AvailabilitySummaryMapper()
            }
            17 -> {
                // Each call creates a new subject. Whether consumers share one depends on how this
                // definition is registered.
                BehaviorSubject.create<Any>()
            }
            18 -> {
                val scope = receiver as Scope
                val observer: Observer<Any> =
                        scope.get<BehaviorSubject<Any>>(named("PUBLISH_SUBJECT_CALLBACK_CONTENT_INIT_RECEIVED"))
                observer
            }
            19 -> {
                val scope = receiver as Scope
                val observable: Observable<Any> =
                        scope.get<BehaviorSubject<Any>>(named("PUBLISH_SUBJECT_CALLBACK_CONTENT_INIT_RECEIVED"))
                observable
            }
            20, 21, 22, 23 -> {
                // The four indices share one body. Each call returns a new PublishSubject, which
                // delivers only items emitted after a subscriber attaches and keeps no last value.
                PublishSubject.create<Any>()
            }
            24 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // The two named lookups have their types inferred from the matching constructor
                // parameters, so the bindings under those qualifiers must produce exactly those
                // types or resolution fails.
                InRoomDiningDetailedItemViewModel(
                        params.get<String>(0),
                        params.get<String>(1),
                        scope.get<Logger>(),
                        scope.get<SchedulersProvider>(),
                        scope.get<AddItemToCartUseCase>(),
                        scope.get<GetCartItemQuantityUseCase>(),
                        scope.get(named("PUBLISH_SUBJECT_MODIFIER_SELECTED")),
                        scope.get(named("PUBLISH_SUBJECT_SUB_MODIFIER")),
                        scope.get<GetDomainStaysByPropertyUseCase>(),
                        scope.get<EncryptedSharedPrefManager>(),
                        scope.get<GetReservationUseCase>(),
                        scope.get<AnalyticsManager>())
            }
            25 -> {
                // The body is identical to the four cases above, giving another independent
                // PublishSubject with no replay.
                PublishSubject.create<Any>()
            }
            26 -> {
                val scope = receiver as Scope
                // The factory receives the mapper types that cases 8 and 11 construct, resolved
                // through the scope rather than created inline.
                DefaultIRDCartManagerFactory(
                        scope.get<Context>(),
                        scope.get<CategoryItemToIrdCategoryMapper>(),
                        scope.get<ShoppingCartToIrdShoppingCartMapper>())
            }
            27 -> {
                val scope = receiver as Scope
                // The availability mapper comes from the scope, as built by case 16. The other six
                // arguments are repository, use case and parser types resolved by their declared
                // types.
                DefaultIrdContentManagerFactory(
                        scope.get<Context>(),
                        scope.get<LanguageRepository>(),
                        scope.get<CacheRepository>(),
                        scope.get<GetYachtIRDMenuUseCase>(),
                        scope.get<AvailabilitySummaryMapper>(),
                        scope.get<ModelParser>(),
                        scope.get<TextRepository>())
            }
            28 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // The named subject is typed by the constructor parameter it fills, so the binding
                // under that qualifier must match it exactly.
                CartViewModel(
                        params.get<String>(0),
                        params.get<String>(1),
                        scope.get<Logger>(),
                        scope.get<SchedulersProvider>(),
                        scope.get<GetCartUseCase>(),
                        scope.get<RemoveItemFromCartUseCase>(),
                        scope.get(named("PUBLISH_SUBJECT_DELETE_CART_ITEM")),
                        scope.get<GetOutletUseCase>(),
                        scope.get<GetReservationUseCase>(),
                        scope.get<AnalyticsManager>())
            }
            else -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // Every index not matched above, including negative ones, builds this view model.
                // It needs sixteen arguments: the two strings from the parameters and fourteen
                // types resolved from the scope.
                ConfirmOrderViewModel(
                        params.get<String>(0),
                        params.get<String>(1),
                        scope.get<Logger>(),
                        scope.get<SchedulersProvider>(),
                        scope.get<GetDomainStaysByPropertyUseCase>(),
                        scope.get<GetOutletUseCase>(),
                        scope.get<DateTimeFormatter>(),
                        scope.get<GetDomainUserUseCase>(),
                        scope.get<SettingsRepository>(),
                        scope.get<AnalyticsManager>(),
                        scope.get<CacheRepository>(),
                        scope.get<InRoomDiningRequestUseCase>(),
                        scope.get<SubmitYachtIRDRequestUseCase>(),
                        scope.get<EncryptedSharedPrefManager>(),
                        scope.get<GetReservationUseCase>(),
                        scope.get<NetworkApiEventTracker>())
            }
        }
    }
}
