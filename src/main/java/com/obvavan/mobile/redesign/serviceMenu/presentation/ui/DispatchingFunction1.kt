/*
 * Packs many small behaviours into one Function1: a constructor stores a case number and two
 * captured values, and invoke casts those captures and its single argument to the types that case
 * expects, then runs that case's body. Cases 0 to 7 and 14 serve Compose screens, forwarding taps,
 * image bytes, filter toggles and keyboard changes to callbacks or view models and building lazy
 * list rows. Cases 8 to 13 assemble RxJava chains for property loading, visibility filtering, text
 * search and sorting, and case 13 builds cases 10 and 12 as its own steps. The remaining cases
 * store loaded data, report errors, cancel delays, complete futures and abort cache edits.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import com.obvavan.analyticsmodule.data.AnalyticsKeys
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.extensions.data.stripDiacriticsAndSymbols
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.LandingPageLambda
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.redesign.stay.ThingsToDoCard
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCard
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.LoadPropertiesUseCase
import com.obvavan.mobile.search.domain.PropertyFilter
import com.obvavan.mobile.search.domain.PropertyLoadingStep
import com.obvavan.mobile.search.domain.SearchModelFilter
import com.obvavan.mobile.search.domain.UiPropertyFilter
import com.obvavan.mobile.search.presentation.PropertySearchCallback
import com.obvavan.mobile.search.presentation.PropertySearchFSViewModel
import com.obvavan.mobile.search.presentation.RxLambdaAdapter
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.utilities.compose.Keyboard
import com.obvavan.mobile.utilities.compose.KeyboardStateListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.viewmodels.ReservationPriceBreakdownViewModel
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import com.obvavan.mobile.widget.compose.FSExpandableCardItemModel
import com.obvavan.mobile.widget.compose.FSExpandableCardModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument function that runs one of several captured behaviours,
 * selected by [caseIndex], using the two captured values.
 */
class DispatchingFunction1(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds case 4 with the captures swapped relative to the parameter order: the click callback
     * becomes firstCapture and the experience becomes secondCapture, which is the order case 4
     * casts them in.
     */
    constructor(
        experience: ThingsToDoExperienceUiModel.Experience,
        onItemClick: Function2<*, *, *>
    ) : this(4, onItemClick, experience)

    /**
     * Builds case 9, keeping the cached list as firstCapture and the options as secondCapture; the
     * filter argument is not captured.
     */
    internal constructor(
        cachedProperties: List<*>,
        filter: PropertyFilter,
        options: ArrayList<*>
    ) : this(9, cachedProperties, options)

    /**
     * Casts to generic function and state types cannot check their type arguments at runtime. A
     * capture of the wrong type for the chosen case therefore fails with a ClassCastException,
     * either at the cast or later where the value is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // The result type depends on the case. UI and listener cases return Unit, case 9 returns a
        // list, case 10 returns a Boolean, cases 8 and 11 to 13 return unsubscribed reactive
        // chains, and case 14 returns a DisposableEffectResult. Any index not listed, including
        // negatives and anything above 22, falls to the last branch.
        return when (caseIndex) {
            0 -> {
                val function2 = firstCapture as Function2<Any?, Any?, Any?>
                val fSExpandableCardModel = secondCapture as FSExpandableCardModel
                val fSExpandableCardItemModel = obj as FSExpandableCardItemModel
                // Both the card id and the tapped item's id are passed, so the callback can tell
                // which item in which card was chosen.
                function2.invoke(fSExpandableCardModel.id, fSExpandableCardItemModel.id)
                Unit
            }
            1 -> {
                val amenitiesViewModel = firstCapture as AmenitiesViewModel
                val selectedItemState = secondCapture as MutableState<Any?>
                val it = obj as AmenityOrderItem
                // The tapped item's selection key is written to the shared state before the view
                // model receives EditItemTap.
                selectedItemState.value = it.selectionKey()
                amenitiesViewModel.handleEvent(AmenitiesEventType.EditItemTap, it)
                Unit
            }
            2 -> {
                // The callback may be null; the safe call then drops the picked bytes without
                // error.
                val function2 = firstCapture as Function2<Any?, Any?, Any?>?
                val imageField = secondCapture as ServiceRequestFormField.FSImageFieldUiModel
                val bytes = obj as ByteArray
                function2?.invoke(imageField.id, bytes)
                Unit
            }
            3 -> {
                val onFilterTapped = firstCapture as Function0<Any?>
                val isClickState = secondCapture as MutableState<Boolean>
                // The Boolean argument is cast but never read. Each call flips the click state
                // whatever its value: false becomes true, and a second call turns it back to
                // false.
                obj as Boolean
                onFilterTapped.invoke()
                isClickState.value = !isClickState.value
                Unit
            }
            4 -> {
                val experience = secondCapture as ThingsToDoExperienceUiModel.Experience
                val onItemClick = firstCapture as Function2<Any?, Any?, Any?>
                val scope = obj as LazyListScope
                val items = experience.items
                val key = ServiceMenuLambda(14)
                val size = items.size
                // Each row's key comes from its own item through the captured key function. The
                // non-null assertion means an item whose key is null throws while the list is laid
                // out.
                val keyFactory = { index: Int -> key.invoke(items[index])!! }
                // The content-type lambda returns null for every index, so all rows share one
                // content type. Each row casts its element to UiExperiencesCard, so any other
                // element type fails during composition.
                scope.items(size, keyFactory, { null }) { index ->
                    val item = items[index] as UiExperiencesCard
                    ThingsToDoCard(item = item) { onItemClick.invoke(item.name, ExperienceActivityAction(clickAction = item.clickAction)) }
                }
                Unit
            }
            5 -> {
                val experience = firstCapture as ThingsToDoExperienceUiModel.Experience
                val onItemClick = secondCapture as Function1<Any?, Any?>
                val scope = obj as LazyListScope
                // At most eight experiences are shown. A list of 3 yields all 3 and a list of 20
                // yields the first 8, and the row count and keys are computed from this shortened
                // list.
                val items = experience.items.take(8)
                val key = ServiceMenuLambda(17)
                val size = items.size
                val keyFactory = { index: Int -> key.invoke(items[index])!! }
                scope.items(size, keyFactory, { null }) { index ->
                    val card = items[index] as UiExperiencesCard
                    // On click, the card's action is read as a SelectExperienceAction. If it has
                    // another type, productId and categoryId fall back to empty strings and
                    // position to 0, while experienceType and rawExperience still come from the
                    // experience and the card.
                    ExperienceCard(item = card, onClick = {
                        val action = card.clickAction as? ExperienceListViewModel.SelectExperienceAction
                        onItemClick.invoke(
                            ThingsToDoViewModel.SelectExperienceAction(
                                productId = action?.productId ?: "",
                                categoryId = action?.categoryId ?: "",
                                experienceType = experience.experienceType,
                                rawExperience = card.rawExperience,
                                position = action?.position ?: 0,
                            )
                        )
                    })
                }
                Unit
            }
            6 -> {
                val callback = firstCapture as ActivityActionCallback
                val filterItem = secondCapture as ThingsToDoFilterUiModel.FilterItem
                val isChecked = obj as Boolean
                // The new checked value and its filter item travel together in one action, so the
                // callback receives both in a single call.
                callback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.FilterItemCheckedActivityAction(isChecked, filterItem))
                Unit
            }
            7 -> {
                val onSectionAction = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val content = secondCapture as UiVoyagePageContent
                val action = obj as ActivityAction
                val title = content.propertyTitle
                // Every action from this section is tagged with the Hero analytics section and the
                // property title before it reaches the callback.
                onSectionAction.invoke(AnalyticsKeys.StayCardSection.Hero, title, action)
                Unit
            }
            8 -> {
                val useCase = firstCapture as LoadPropertiesUseCase
                val properties = secondCapture as List<Any>?
                val domainProperties = obj as List<Any>
                // The property list must be non-null here. It is grouped, filtered and mapped
                // through adapters, and toList turns the stream into a Single holding one list.
                val single = Observable.fromIterable(properties!!)
                    .groupBy(CallbackAdapter(ServiceMenuLambda(20), 20))
                    .filter(CallbackAdapter(ServiceMenuLambda(21), 21))
                    .map(CallbackAdapter(ServiceMenuLambda(22), 22))
                    .toList()
                // The collected list feeds the use case's loading step, and that result is then
                // mapped through a function built from this call's domain properties. The returned
                // Single is not subscribed here.
                single
                    .flatMap(CallbackAdapter(PropertyLoadingStep(useCase, 2), 18) as io.reactivex.functions.Function<Any, SingleSource<Any>>)
                    .map(CallbackAdapter(ChatConversationsFunction(domainProperties), 13))
            }
            9 -> {
                val cachedProperties = firstCapture as List<Any?>
                val options = secondCapture as ArrayList<String>
                val user = obj as DomainUser
                val visibleProperties = ArrayList<Any?>()
                // Only properties that PropertyFilter.isVisible accepts are kept, judged against
                // the options and the user's ownership flag for the given property code. Cache
                // order is preserved, and an empty cache yields an empty list.
                for (next in cachedProperties) {
                    if (PropertyFilter.isVisible(next as Property, options, user.isPropertyOwned("TNP"))) {
                        visibleProperties.add(next)
                    }
                }
                visibleProperties
            }
            10 -> {
                val searchUiModel = secondCapture as SearchUiModel
                val property = obj as UiProperty
                // The copy has its name, city, state, country and region passed through
                // stripDiacriticsAndSymbols; id, code, URL and the two flags are copied as they
                // are.
                val normalizeForSearch = UiProperty(
                    property.id,
                    property.propertyCode,
                    property.name.stripDiacriticsAndSymbols(),
                    property.city.stripDiacriticsAndSymbols(),
                    property.state.stripDiacriticsAndSymbols(),
                    property.country.stripDiacriticsAndSymbols(),
                    property.region.stripDiacriticsAndSymbols(),
                    property.newOpeningUrl,
                    property.isResidences,
                    property.isPrivateRetreat
                )
                // The query gets the same normalization as the property fields, and contains is
                // called with ignoreCase set to true, so accents and letter case do not block a
                // match.
                val stripDiacriticsAndSymbols = searchUiModel.searchQuery.stripDiacriticsAndSymbols()
                // A match on any one of name, city, state or region keeps the property; country is
                // normalized but never compared. If the normalized query is empty, every property
                // matches.
                normalizeForSearch.name.contains(stripDiacriticsAndSymbols, true) ||
                    normalizeForSearch.city.contains(stripDiacriticsAndSymbols, true) ||
                    normalizeForSearch.state.contains(stripDiacriticsAndSymbols, true) ||
                    normalizeForSearch.region.contains(stripDiacriticsAndSymbols, true)
            }
            11 -> {
                val useCase = firstCapture as LoadPropertiesUseCase
                val viewModel = secondCapture as PropertySearchFSViewModel
                // All cached properties are read first, then two loading steps of the use case run
                // one after another, each receiving the previous step's result.
                val fetchVoyages = useCase.propertyCache.getAllProperties()
                    .flatMap(CallbackAdapter(PropertyLoadingStep(useCase, 0), 14) as io.reactivex.functions.Function<Any?, SingleSource<Any?>>)
                    .flatMap(CallbackAdapter(PropertyLoadingStep(useCase, 1), 15) as io.reactivex.functions.Function<Any?, SingleSource<Any?>>)
                val schedulersProvider = useCase.schedulersProvider as SchedulersProviderImpl
                // Work is subscribed on the IO scheduler and results are observed on the main
                // thread. The cast requires the provider to be a SchedulersProviderImpl.
                val observed = fetchVoyages.subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(schedulersProvider.mainThreadScheduler())
                // On an error, the view-model callbacks run in the order they are attached. The
                // error is then passed to a resume function that supplies the Single to continue
                // with.
                observed
                    .doOnError(RxLambdaAdapter(PropertySearchCallback(viewModel, 4), 9))
                    .doOnError(RxLambdaAdapter(PropertySearchCallback(viewModel, 5), 10))
                    .onErrorResumeNext(RxLambdaAdapter(ServiceMenuLambda(28), 11) as io.reactivex.functions.Function<Throwable, SingleSource<Any?>>)
            }
            12 -> {
                val sorter = firstCapture as FilteredPropertiesSorter
                val searchUiModel = secondCapture as SearchUiModel
                val listProperties = obj as List<Any?>
                val query = searchUiModel.searchQuery
                // The comparator is built from the sorter and the current query, and each pairwise
                // result is cast to Int.
                val comparator = LandingPageLambda(15, sorter, query)
                // sorted collects every item before emitting any, and toList gathers them into one
                // Single list. That list is then mapped through an adapter that holds the sorter.
                Observable.fromIterable(listProperties)
                    .sorted(Comparator<Any?> { a, b -> comparator.invoke(a, b) as Int })
                    .toList()
                    .map(CallbackAdapter(ServiceMenuLambda(sorter, 18), 12))
            }
            13 -> {
                val viewModel = firstCapture as PropertySearchFSViewModel
                val sorter = secondCapture as FilteredPropertiesSorter
                val model = obj as SearchUiModel
                val propertyFilter: UiPropertyFilter = viewModel.propertyFilter
                val properties = model.properties
                // A Maybe is derived from the model through two SearchModelFilter steps. When it
                // completes empty, switchIfEmpty substitutes the locally filtered list built
                // below.
                val maybe = Single.just(model)
                    .map(CallbackAdapter(SearchModelFilter(model, 0), 24))
                    .filter(CallbackAdapter(SearchModelFilter(model, 1), 25) as io.reactivex.functions.Predicate<Any?>)
                val searchType: PropertySearchType? = model.propertyType
                val filtered = ArrayList<Any?>()
                // The search type is compared by its enum name, and a null type takes the
                // residences branch. For PrivateRetreats, only properties with isPrivateRetreat
                // pass. Otherwise a property passes when its isResidences equals the model's, so
                // with model.isResidences false only non-residence properties remain.
                if (searchType?.name == "PrivateRetreats") {
                    for (property in properties) {
                        if ((property as UiProperty).isPrivateRetreat) {
                            filtered.add(property)
                        }
                    }
                } else {
                    for (property in properties) {
                        if ((property as UiProperty).isResidences == model.isResidences) {
                            filtered.add(property)
                        }
                    }
                }
                // The filtered list is built before the Maybe runs, even when the Maybe later
                // emits a value. Case 10 then narrows it by the query; propertyFilter is captured
                // first, but case 10 reads only the model.
                val single = maybe.switchIfEmpty(
                    Observable.fromIterable(filtered)
                        .filter(CallbackAdapter(DispatchingFunction1(10, propertyFilter, model), 26) as io.reactivex.functions.Predicate<Any?>)
                        .toList()
                )
                // Whichever list results is sorted by case 12 using the sorter and the model. The
                // returned Single is not subscribed here.
                single.flatMap(RxLambdaAdapter(DispatchingFunction1(12, sorter, model), 7) as io.reactivex.functions.Function<Any?, SingleSource<Any?>>)
            }
            14 -> {
                val view = firstCapture as View
                val keyboardState = secondCapture as MutableState<Keyboard>
                // The listener writes keyboard changes into the shared state. The returned result
                // removes this same listener instance on dispose, so updates stop once the effect
                // leaves composition.
                val listener = KeyboardStateListener(view, keyboardState)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                object : DisposableEffectResult { override fun dispose() = view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
            15 -> {
                val viewModel = firstCapture as ReservationPriceBreakdownViewModel
                val listener = secondCapture as OnDataLoadedListener
                // The reservation, even a null one, is stored before the listener fires, so the
                // listener can read it from the view model.
                viewModel.reservation = obj as DomainReservation?
                listener.onDataLoaded()
                Unit
            }
            16 -> {
                val verifyCallback = firstCapture as OnDataLoadedListener
                val viewModel = secondCapture as SignInViewModel
                val throwable = obj as Throwable?
                verifyCallback.error()
                val logger: Logger = viewModel.logger
                (logger as AndroidLogger).logException(viewModel, throwable!!)
                Unit
            }
            17 -> {
                val diningViewModel = firstCapture as DiningViewModel
                val loadListener = secondCapture as OnDataLoadedListener
                // Content, possibly null, is stored on the dining view model before the listener
                // is told loading finished.
                diningViewModel.propertyContent = obj as PropertyContent?
                loadListener.onDataLoaded()
                Unit
            }
            18 -> {
                val spaViewModel = firstCapture as SpaViewModel
                val loadListener = secondCapture as OnDataLoadedListener
                val reservations = obj as List<Any?>?
                val inHouseReservation = reservations!!.firstOrNull { (it as Reservation).guestInHouse() }
                spaViewModel.hasGuestInHouse = inHouseReservation != null
                loadListener.onDataLoaded()
                Unit
            }
            19 -> {
                val spaViewModel = firstCapture as SpaViewModel
                val propertyCode = secondCapture as String
                val property = obj as Property
                // The time zone is stored before content is requested for the captured property
                // code and the property's content URL. The repository call's result is returned as
                // this case's value.
                spaViewModel.timeZone = property.mTimeZone
                spaViewModel.propertyRepository.findPropertyContentBy(propertyCode, property.mMobileContentUrl)
            }
            20 -> {
                val spaViewModel = firstCapture as SpaViewModel
                val loadListener = secondCapture as OnDataLoadedListener
                // Content is stored on the spa view model before the listener is told loading
                // finished.
                spaViewModel.propertyContent = obj as PropertyContent?
                loadListener.onDataLoaded()
                Unit
            }
            // The cancelled delay's runnable is taken off the main-thread handler it was posted to.
            21 -> (firstCapture as android.os.Handler).removeCallbacks(
                secondCapture as Runnable
            )
            22 -> {
                // The future completes with the deferred's result, or exceptionally with its failure.
                val future = firstCapture as CompletableFuture<Any?>
                // getCompleted is read only when no throwable arrived, that is when the deferred
                // finished normally.
                val throwable = obj as Throwable?
                if (throwable == null) future.complete((secondCapture as Deferred<Any?>).getCompleted()) else future.completeExceptionally(throwable)
            }
            // A write failure ends the edit without committing it.
            else -> synchronized(firstCapture as DiskLruCache) {
                (secondCapture as DiskLruCache.Editor).abort()
            }
        }
    }
}
