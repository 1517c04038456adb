package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.Player
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommNavigationAction
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.ResiEmailScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinanceAddPaymentScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreen
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuKoinParams
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuActions
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuListScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.PromoCard
import java.net.URLDecoder
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

// Composable content for several screens; [kind] selects which one is shown.
class ComposeScreenLambda(
    val kind: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?,
    val fourthCaptured: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(scope: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // Each kind expects fixed types in the captured slots and arguments, and a mismatch throws
        // ClassCastException. Any kind outside 0 to 4 falls through to the service menu branch.
        when (kind) {
            0 -> {
                val pagerState = firstCaptured as PagerState
                val promotions = secondCaptured as ArrayList<*>
                val categoriesList = thirdCaptured as List<*>
                val triggerEvent = fourthCaptured as ActivityActionCallback
                val composer = arg3 as Composer
                // Any nonzero pagerState.j() shows the selected-category offers, and zero shows
                // all offers. Each branch pairs its own constant in impl.W with impl.q(false).
                if (pagerState.j() != 0) {
                    val impl = composer as ComposerImpl
                    impl.W(1694327016)
                    SelectedCategoryOffersContent(promotions, pagerState, categoriesList, triggerEvent, impl, 0)
                    impl.q(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.W(1694469089)
                    AllOffersContent(promotions, categoriesList, triggerEvent, impl, 0)
                    impl.q(false)
                }
            }
            1 -> {
                val navController = firstCaptured as NavHostController
                val viewModel = secondCaptured as EmergencyCommunicationsViewModel
                val baseUrl = thirdCaptured as String
                val routePrefix = fourthCaptured as String
                val entry = arg2 as NavBackStackEntry
                val composer = arg3 as Composer
                // Missing arguments or a null entry.a() become empty strings, so ResiEmailScreen
                // never receives null for these three.
                val type = entry.a()?.getString("type") ?: ""
                val emailOrPhoneNumber = entry.a()?.getString("emailOrPhoneNumber") ?: ""
                val contactId = entry.a()?.getString("contactId") ?: ""
                val impl = composer as ComposerImpl
                val navControllerChanged = impl.h(navController)
                var navigationAction = impl.K()
                if (navControllerChanged || navigationAction === Composer.Companion.b) {
                    navigationAction = EmCommNavigationAction(navController, 4)
                    impl.g0(navigationAction)
                }
                ResiEmailScreen(
                    navigationAction as () -> Unit,
                    viewModel,
                    true,
                    type,
                    emailOrPhoneNumber,
                    contactId,
                    baseUrl,
                    routePrefix,
                    impl,
                    384,
                    0,
                )
            }
            2 -> {
                val viewModel = firstCaptured as MyFinanceCreditCardPaymentViewModel
                val textRepository = secondCaptured as TextRepository
                val myFinanceViewModel = thirdCaptured as MyFinancePaymentViewModel
                val navController = fourthCaptured as NavHostController
                val entry = arg2 as NavBackStackEntry
                val composer = arg3 as Composer
                // Unlike the email screen's defaults, a missing paymentMethodId stays null.
                val paymentMethodId = entry.a()?.getString("paymentMethodId")
                val impl = composer as ComposerImpl
                val navControllerChanged = impl.h(navController)
                var navigationAction = impl.K()
                if (navControllerChanged || navigationAction === Composer.Companion.b) {
                    navigationAction = EmCommNavigationAction(navController, 6)
                    impl.g0(navigationAction)
                }
                MyFinanceAddPaymentScreen(
                    viewModel,
                    textRepository,
                    null,
                    false,
                    true,
                    paymentMethodId,
                    myFinanceViewModel,
                    navigationAction as () -> Unit,
                    impl,
                    24576,
                    12,
                )
            }
            3 -> {
                val state = firstCaptured as HomeScreenUiState
                val onPromoCardClick = secondCaptured as (Any?) -> Unit
                val pageCount = thirdCaptured as SnapshotMutableIntStateImpl
                val mediaPlayer: State<*> = fourthCaptured as MutableState<*>
                val itemScope = scope as LazyItemScope
                val itemIndex = arg2 as Int
                val composer = arg3 as Composer
                val changed = arg4 as Int
                // Compose change flags for the item scope and index
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).d(itemIndex)) 32 else 16)
                }
                // Bit 128 can only come from the caller's changed value. With changed = 128 and
                // both checks false, dirty = 128 | 2 | 16 = 146 and 146 and 0x93 = 146, so
                // impl.P() runs instead of the card. If impl.f(itemScope) is true, dirty = 148 and
                // 148 and 0x93 = 144, so the card is built. Bit 1 set also forces the build.
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).P()
                } else {
                    // itemIndex must be inside state.promoCards, or the lookup throws
                    // IndexOutOfBoundsException.
                    val card: HomeConfigurableCard = state.promoCards[itemIndex]
                    // For example, itemIndex 4 with pageCount.c() returning 5 marks the fifth item
                    // as the last.
                    val isLastItem = itemIndex + 1 == pageCount.c()
                    // A null value passes through as no player. A non-null value that is not a
                    // Player throws.
                    val player = mediaPlayer.value as Player?
                    val itemModifier = PaddingKt.k(
                        PaddingKt.i(
                            LazyItemScope.a(itemScope, Modifier.Companion),
                            FSTheme.dimensions(composer).spacing.horizontalPadding,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        FSTheme.dimensions(composer).spacing.bottomPadding,
                        7,
                    )
                    val impl = composer as ComposerImpl
                    // Kotlin's Boolean `or` does not short-circuit, so all three key checks run on
                    // every pass. Switching to || would skip the later calls whenever an earlier
                    // one returns true.
                    val keysChanged = impl.f(onPromoCardClick) or impl.h(card) or impl.h(state)
                    var clickAction = impl.K()
                    // The click lambda is rebuilt only when a key check reports true or the slot
                    // holds Composer.Companion.b. Otherwise the earlier instance is passed to
                    // PromoCard again.
                    if (keysChanged || clickAction === Composer.Companion.b) {
                        clickAction = ActionLambda(onPromoCardClick, 18, card, state)
                        impl.g0(clickAction)
                    }
                    PromoCard(card, clickAction as (Any?) -> Unit, itemModifier, player, isLastItem, impl, 0)
                }
            }
            4 -> {
                val viewModel = firstCaptured as ItineraryViewModel
                val onAction = secondCaptured as (Any?) -> Unit
                val presetInventoryService = thirdCaptured as String
                val onTabClickUnits = fourthCaptured as String
                val composer = arg3 as Composer
                val impl = composer as ComposerImpl
                // The dispatch lambda is rebuilt when onAction or the view model changes. Both
                // checks always run.
                val keysChanged = impl.f(onAction) or impl.h(viewModel)
                var dispatch = impl.K()
                if (keysChanged || dispatch === Composer.Companion.b) {
                    dispatch = DispatchingLambda(25, onAction, viewModel)
                    impl.g0(dispatch)
                }
                ItineraryScreen(
                    0,
                    impl,
                    viewModel,
                    presetInventoryService,
                    onTabClickUnits,
                    dispatch as (Any?) -> Unit,
                )
            }
            else -> {
                val navController = firstCaptured as NavHostController
                val contactId = secondCaptured as String
                val routeArgument = thirdCaptured as String
                val emailOrPhoneNumber = fourthCaptured as String
                val entry = arg2 as NavBackStackEntry
                val composer = arg3 as Composer
                // The argument is URL-decoded as UTF-8, so '+' becomes a space, and a malformed %
                // sequence throws IllegalArgumentException. If the argument is absent, "Request
                // Services" is used.
                val categoryName = entry.a()?.getString("category")?.let { rawCategoryName ->
                    URLDecoder.decode(rawCategoryName, "UTF-8")
                } ?: "Request Services"
                val impl = composer as ComposerImpl
                val entryChanged = impl.h(entry)
                var parameters = impl.K()
                val empty = Composer.Companion.b
                // The Koin parameters are keyed only on the back stack entry, so a new entry
                // builds a new parameter lambda.
                if (entryChanged || parameters === empty) {
                    parameters = ServiceMenuKoinParams(entry, 2)
                    impl.g0(parameters)
                }
                val parametersDefinition = parameters as Function0<*>
                // Resolve the view model through Koin
                impl.X(-1614864554)
                // Composing this route without a ViewModelStoreOwner throws here, before any
                // screen content is built.
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: CreationExtras = ViewModelInternalsKt.a(owner, impl)
                val koinScope: Scope = KoinApplicationKt.a(impl)
                val model: ViewModel = GetViewModelKt.a(
                    ServiceMenuListViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    koinScope,
                    parametersDefinition,
                )
                impl.q(false)
                val viewModel = model as ServiceMenuListViewModel
                // Every key check runs, because `or` does not short-circuit. A change in any of
                // the five values rebuilds the click handler.
                val clickKeysChanged = impl.h(navController) or impl.f(categoryName) or impl.f(contactId) or
                    impl.f(routeArgument) or impl.f(emailOrPhoneNumber)
                var serviceMenuClickAction = impl.K()
                if (clickKeysChanged || serviceMenuClickAction === empty) {
                    serviceMenuClickAction = ServiceMenuActions(navController, categoryName, contactId, routeArgument, emailOrPhoneNumber, 0)
                    impl.g0(serviceMenuClickAction)
                }
                // The back action keeps its own key check, separate from the click handler's, so
                // each cached value can be rebuilt independently.
                val navControllerChanged = impl.h(navController)
                var backAction = impl.K()
                if (navControllerChanged || backAction === empty) {
                    backAction = EmCommNavigationAction(navController, 20)
                    impl.g0(backAction)
                }
                ServiceMenuListScreen(
                    viewModel,
                    null,
                    serviceMenuClickAction as (Any?) -> Unit,
                    backAction as () -> Unit,
                    null,
                    impl,
                    0,
                )
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
