/*
 * Renders one of several Compose screens, chosen by the integer kind given at construction, and
 * builds each from four captured values plus the caller's scope and argument. Each branch casts
 * those values to the types it expects, so the constructor arguments must be supplied in the order
 * and with the types that the chosen branch reads. The navigation branches read string arguments
 * from a NavBackStackEntry. Callback objects are wrapped in remember, keyed on their inputs, and
 * then passed on as function types.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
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
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuKoinParams
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuActions
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuListScreen
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.PromoCard
import java.net.URLDecoder
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition

// Composable content for several screens; [kind] selects which one is shown.
class ComposeScreenLambda(
    val kind: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?,
    val fourthCaptured: Any?,
) {
    /** [scope] is the caller's content scope (a lazy item scope for kind 3); [arg2] its argument. */
    @Composable
    operator fun invoke(scope: Any?, arg2: Any?) {
        // Kinds 0 to 4 each have a branch, and any other value, negative ones included, falls to
        // the service menu branch. A captured value of the wrong type throws ClassCastException
        // here at composition time, not when the object is constructed.
        when (kind) {
            0 -> {
                // Kind 0 reads neither scope nor arg2, so the offers content depends only on the
                // four captured values.
                val pagerState = firstCaptured as PagerState
                // The cast requires an actual ArrayList, so a List of any other implementation
                // fails even if its elements are offers.
                val promotions = secondCaptured as ArrayList<*>
                val categoriesList = thirdCaptured as List<*>
                val triggerEvent = fourthCaptured as ActivityActionCallback
                // Any nonzero current page shows the selected-category offers, and zero shows all
                // offers.
                @Suppress("UNCHECKED_CAST")
                if (pagerState.currentPage != 0) {
                    // Generic casts do not check element types at runtime, so a list with the
                    // wrong element type fails only where an element is read.
                    SelectedCategoryOffersContent(promotions as ArrayList<EliteOffer>, pagerState, categoriesList as List<String>, triggerEvent)
                } else {
                    // The all-offers view gets no pager state, so page changes reach it only
                    // through this branch being recomposed.
                    AllOffersContent(promotions as ArrayList<EliteOffer>, categoriesList as List<Any>, triggerEvent)
                }
            }
            1 -> {
                val navController = firstCaptured as NavHostController
                val viewModel = secondCaptured as EmergencyCommunicationsViewModel
                val baseUrl = thirdCaptured as String
                val routePrefix = fourthCaptured as String
                // Kind 1 uses arg2 as the back stack entry and ignores scope.
                val entry = arg2 as NavBackStackEntry
                // Missing arguments or null entry arguments become empty strings, so
                // ResiEmailScreen never receives null for these three.
                val type = entry.arguments?.getString("type") ?: ""
                val emailOrPhoneNumber = entry.arguments?.getString("emailOrPhoneNumber") ?: ""
                val contactId = entry.arguments?.getString("contactId") ?: ""
                // The action survives recomposition and is recreated only when a different
                // controller arrives. The later cast to () -> Unit succeeds only if
                // EmCommNavigationAction implements that function type.
                val navigationAction = remember(navController) { EmCommNavigationAction(navController, 4) }
                // Apart from the remembered action, the screen receives a fixed true, the three
                // route strings and the two captured strings.
                @Suppress("UNCHECKED_CAST")
                ResiEmailScreen(
                    navigationAction as () -> Unit,
                    viewModel,
                    true,
                    type,
                    emailOrPhoneNumber,
                    contactId,
                    baseUrl,
                    routePrefix,
                )
            }
            2 -> {
                val viewModel = firstCaptured as MyFinanceCreditCardPaymentViewModel
                val textRepository = secondCaptured as TextRepository
                val myFinanceViewModel = thirdCaptured as MyFinancePaymentViewModel
                val navController = fourthCaptured as NavHostController
                val entry = arg2 as NavBackStackEntry
                // Unlike kind 1, this value has no fallback, so an entry without paymentMethodId
                // passes null to the screen.
                val paymentMethodId = entry.arguments?.getString("paymentMethodId")
                val navigationAction = remember(navController) { EmCommNavigationAction(navController, 6) }
                // The third to fifth arguments are fixed at null, false and true, so only
                // paymentMethodId and the captured objects vary between entries.
                @Suppress("UNCHECKED_CAST")
                MyFinanceAddPaymentScreen(
                    viewModel,
                    textRepository,
                    null,
                    false,
                    true,
                    paymentMethodId,
                    myFinanceViewModel,
                    navigationAction as () -> Unit,
                )
            }
            // Kind 3 is the only branch that uses scope, which must be a LazyItemScope. Here arg2
            // is the item index.
            3 -> {
                val state = firstCaptured as HomeScreenUiState
                val onPromoCardClick = secondCaptured as (Any?) -> Unit
                val pageCount = thirdCaptured as MutableIntState
                val mediaPlayer: State<*> = fourthCaptured as MutableState<*>
                val itemScope = scope as LazyItemScope
                val itemIndex = arg2 as Int
                // An index outside promoCards throws IndexOutOfBoundsException, and an element
                // that is not a HomeConfigurableCard fails the cast.
                val card = state.promoCards[itemIndex] as HomeConfigurableCard
                // For example, itemIndex 4 with a page count of 5 marks the fifth item as the last.
                val isLastItem = itemIndex + 1 == pageCount.intValue
                // A null state value passes no player to the card.
                val player = mediaPlayer.value as Player?
                val itemModifier = with(itemScope) { Modifier.fillParentMaxWidth() }
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                    .padding(bottom = FSTheme.FSDimens.padding.large)
                // The click lambda is rebuilt only when the click handler, the card or the state
                // changes.
                val clickAction = remember(onPromoCardClick, card, state) { ActionLambda(onPromoCardClick, 18, card, state) }
                // The card fills the lazy list's width, with theme horizontal margins and large
                // bottom padding, and gets the remembered click action, the player and the
                // last-item flag.
                @Suppress("UNCHECKED_CAST")
                PromoCard(card, clickAction as (HomeConfigurableCard) -> Unit, itemModifier, player, isLastItem)
            }
            // Kind 4 ignores scope and arg2. Both strings are forwarded unchanged to
            // ItineraryScreen.
            4 -> {
                val viewModel = firstCaptured as ItineraryViewModel
                val onAction = secondCaptured as (Any?) -> Unit
                val presetInventoryService = thirdCaptured as String
                val onTabClickUnits = fourthCaptured as String
                // The dispatch lambda is rebuilt when onAction or the view model changes.
                val dispatch = remember(onAction, viewModel) { DispatchingLambda(25, onAction, viewModel) }
                @Suppress("UNCHECKED_CAST")
                ItineraryScreen(
                    viewModel,
                    dispatch as (ItineraryScreenEvent) -> Unit,
                    presetInventoryService,
                    onTabClickUnits,
                )
            }
            else -> {
                // Every kind other than 0 to 4 reaches this branch. It reads four captured values
                // in the order controller, contact id, route argument and email or phone number.
                val navController = firstCaptured as NavHostController
                val contactId = secondCaptured as String
                val routeArgument = thirdCaptured as String
                val emailOrPhoneNumber = fourthCaptured as String
                val entry = arg2 as NavBackStackEntry
                // The category is URL-decoded as UTF-8, so "Room%20Service" becomes "Room Service"
                // and a "+" becomes a space. A missing category yields "Request Services", and a
                // malformed percent sequence makes URLDecoder throw IllegalArgumentException.
                val categoryName = entry.arguments?.getString("category")?.let { rawCategoryName ->
                    URLDecoder.decode(rawCategoryName, "UTF-8")
                } ?: "Request Services"
                // Keying on the entry gives Koin the same parameter object across recompositions
                // of one destination, and a new one for a new entry.
                val parameters = remember(entry) { ServiceMenuKoinParams(entry, 2) }
                // The view model is resolved through Koin with these parameters. The cast requires
                // ServiceMenuKoinParams to implement ParametersDefinition.
                @Suppress("UNCHECKED_CAST")
                val viewModel = koinViewModel<ServiceMenuListViewModel>(parameters = parameters as ParametersDefinition)
                // A change in any of the five values rebuilds the click handler.
                val serviceMenuClickAction = remember(navController, categoryName, contactId, routeArgument, emailOrPhoneNumber) {
                    // The decoded category name is part of the key, so a different category
                    // argument produces a new click handler.
                    ServiceMenuActions(navController, categoryName, contactId, routeArgument, emailOrPhoneNumber, 0)
                }
                // The back action keeps its own key, so each cached value can be rebuilt
                // independently.
                val backAction = remember(navController) { EmCommNavigationAction(navController, 20) }
                // Both remembered objects are cast to function types at this call, so each class
                // must implement the matching function type or the cast fails here.
                @Suppress("UNCHECKED_CAST")
                ServiceMenuListScreen(
                    viewModel,
                    onServiceClick = serviceMenuClickAction as (ServiceMenuItemUiModel) -> Unit,
                    onBack = backAction as () -> Unit,
                )
            }
        }
    }
}
