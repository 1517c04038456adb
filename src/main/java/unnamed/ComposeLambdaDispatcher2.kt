/*
 * Renders one of many Compose screens or components through a single Function2 class, picking the
 * content by an integer case and feeding it two untyped arguments. Each instance fixes its case
 * and arguments at construction. The body lambda reads those three fields and emits only the
 * branch matching the case. invoke casts body to its (Composer, Int) form and forwards the
 * composer and change flags it receives. Callers must pair each case number with arguments of the
 * types that branch casts to, or the cast throws during composition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPage
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsViewModel
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityItemRow
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListPage
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListViewModel
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenityItem
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingFragment
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingScreen
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingUiModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusContent
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatusUiModel
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOffersViewModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsViewModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsPage
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsField
import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsField
import androidx.compose.material3.Text
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryButton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationList
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItinerarySurveyCard
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportation
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportationInvite
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransportInvite
import com.obvavan.mobile.features.profile.recyclerview.ProfileWelcomeHeader
import com.obvavan.mobile.features.profile.recyclerview.UiProfileWelcome
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsPage
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsViewModel
import com.obvavan.mobile.features.residence.adapter.ResiMessageBanner
import com.obvavan.mobile.features.residence.adapter.ResidenceRow
import androidx.compose.foundation.layout.RowScope
import com.obvavan.mobile.features.residence.adapter.UiResiMessageBannerItem
import com.obvavan.mobile.features.residence.myFinancePayment.data.LocalTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentViewModelAction
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.PaymentErrorContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.ResiPaymentErrorScreens
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsUiModel
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportActionLambda
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingScreen
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingViewModel
import com.obvavan.mobile.fragments.global.icon.IconsScreen
import com.obvavan.mobile.fragments.global.icon.IconsViewModel
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivity
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActionCallback
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsNavHost
import com.obvavan.mobile.fragments.globalSettings.ErrorItem
import com.obvavan.mobile.fragments.globalSettings.PushTokenSection
import com.obvavan.mobile.fragments.globalSettings.ProcessError
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import kotlin.jvm.internal.Ref

/**
 * switchId selects the branch, and firstArg and secondArg are cast inside it, so one instance
 * always renders the same content with the same objects. For example, ComposeLambdaDispatcher2(3,
 * modifier, item) renders AmenityItemRow(modifier, item) each time it is invoked.
 */
class ComposeLambdaDispatcher2(
    private val switchId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Function2<Any?, Any?, Unit>{

    /**
     * The when is evaluated every time the lambda runs, so each recomposition re-reads switchId
     * and re-casts the arguments. Cases 0 to 28 are matched explicitly, and every other value,
     * negative ones included, falls through to the final branch.
     */
    private val body: @Composable () -> Unit = {
        when (switchId) {
            // Cases 0, 1, 2, 8 and 17 share one shape: a view model first and an
            // ActivityActionCallback second, so the page reads its state from the view model and
            // reports actions through the callback.
            0 -> {
                EliteOffersScreen(
                    viewModel = firstArg as EliteOffersViewModel,
                    activityActionCallback = secondArg as ActivityActionCallback
                )
            }
            1 -> {
                AmenityDetailsPage(
                    viewModel = firstArg as AmenityDetailsViewModel,
                    callback = secondArg as ActivityActionCallback
                )
            }
            2 -> {
                AmenityListPage(
                    viewModel = firstArg as AmenityListViewModel,
                    callback = secondArg as ActivityActionCallback
                )
            }
            // Cases 3, 9 and 28 take a Modifier first, so the caller controls the item's layout
            // from outside.
            3 -> {
                AmenityItemRow(
                    modifier = firstArg as Modifier,
                    item = secondArg as UiAmenityItem
                )
            }
            4 -> {
                // secondArg is a MutableState, and its value is read here inside composition. That
                // read subscribes this scope, so assigning a new model to the state recomposes the
                // screen.
                val fragment = firstArg as RetrieveUnfinishedBookingFragment
                // remember keyed on the fragment keeps the same close lambda across recompositions
                // while the fragment stays the same instance. A different fragment yields a new
                // lambda.
                RetrieveUnfinishedBookingScreen(
                    uiModel = (secondArg as MutableState<*>).value as RetrieveUnfinishedBookingUiModel,
                    onCloseClicked = remember(fragment) { { fragment.onBookingFlowClosed() } },
                )
            }
            // This is the same screen as case 4, but the model and the close action are passed in
            // directly. The screen therefore changes only when a dispatcher holding a different
            // model is composed.
            5 -> {
                RetrieveUnfinishedBookingScreen(
                    uiModel = firstArg as RetrieveUnfinishedBookingUiModel,
                    onCloseClicked = secondArg as (() -> Unit),
                )
            }
            6 -> {
                com.obvavan.mobile.features.deleteAccount.presentation.DeleteAccountBottomSheet(
                    modifier = firstArg as Modifier,
                    onCloseButtonClicked = secondArg as (() -> Unit)
                )
            }
            7 -> {
                // The Suppress covers the unchecked List cast. Only the list itself is checked at
                // runtime and not its element type, so a list holding other types fails only when
                // an element is used.
                @Suppress("UNCHECKED_CAST")
                DeleteAccountRequestStatusContent(
                    list = firstArg as List<RequestStatusUiModel>,
                    onCloseClicked = secondArg as () -> Unit
                )
            }
            8 -> {
                ItineraryYachtDetailsPage(
                    viewModel = firstArg as ItineraryDetailsViewModel,
                    callback = secondArg as ActivityActionCallback
                )
            }
            9 -> {
                ItineraryYachtDetailsField(
                    modifier = firstArg as Modifier,
                    field = secondArg as UiItineraryDetailsField
                )
            }
            // Cases 10 to 15 each pair a UI item with an OnItemActionListener, and the component
            // reports clicks through that listener rather than through a plain lambda.
            10 -> {
                ItineraryButton(
                    item = firstArg as ItineraryButtonType,
                    listener = secondArg as OnItemActionListener
                )
            }
            11 -> {
                ItineraryRecommendationList(
                    recommendations = firstArg as UiItineraryRecommendations,
                    listener = secondArg as OnItemActionListener
                )
            }
            12 -> {
                ItineraryRecommendationItem(
                    item = firstArg as UiItineraryRecommendationItem,
                    listener = secondArg as OnItemActionListener
                )
            }
            13 -> {
                ItinerarySurveyCard(
                    item = firstArg as UiItinerarySurvey,
                    listener = secondArg as OnItemActionListener
                )
            }
            14 -> {
                ItineraryTransportationInvite(
                    item = firstArg as UiItineraryTransportInvite,
                    listener = secondArg as OnItemActionListener
                )
            }
            15 -> {
                ItineraryTransportation(
                    item = firstArg as UiItineraryTransport,
                    listener = secondArg as OnItemActionListener
                )
            }
            // Unlike the itinerary items, this header takes a plain () -> Unit from secondArg for
            // its single action.
            16 -> {
                ProfileWelcomeHeader(
                    item = firstArg as UiProfileWelcome,
                    setStayPreferencesClick = secondArg as (() -> Unit)
                )
            }
            17 -> {
                ExperienceDetailsPage(
                    viewModel = firstArg as ExperienceDetailsViewModel,
                    callback = secondArg as ActivityActionCallback
                )
            }
            18 -> {
                ResiMessageBanner(
                    item = firstArg as UiResiMessageBannerItem,
                    onOptInClick = secondArg as () -> Unit
                )
            }
            19 -> {
                // secondArg is a composable lambda with a RowScope receiver and is passed through
                // unchanged, so ResidenceRow supplies the row scope when it runs the content.
                ResidenceRow(
                    modifier = firstArg as Modifier,
                    content = secondArg as (@Composable RowScope.() -> Unit)
                )
            }
            20 -> {
                // The value provided for LocalTextProvider above this point must be a
                // MyFinancePaymentTextProvider, otherwise this cast fails. The same holds in case
                // 21.
                val textProvider = LocalTextProvider.current as MyFinancePaymentTextProvider
                val viewModel = firstArg as MyFinancePaymentViewModel
                // The four provider strings are passed positionally, so their order must match
                // PaymentErrorContent's parameters. Retry is a PaymentViewModelAction built from
                // the view model and 0, remembered per view model so the same object survives
                // recomposition. Back comes from secondArg.
                ResiPaymentErrorScreens(
                    PaymentErrorContent(
                        textProvider.genericErrorTitle,
                        textProvider.genericErrorMessage,
                        textProvider.tryAgainButtonTitle,
                        textProvider.paymentMethodTitle
                    ),
                    onRetry = remember(viewModel) { PaymentViewModelAction(viewModel, 0) } as () -> Unit,
                    onBack = secondArg as () -> Unit,
                )
            }
            // This differs from case 20 in three ways: it takes the credit card payment view
            // model, its retry runs clearErrors on that view model, and its fourth text field is
            // set to a literal instead of the payment method title.
            21 -> {
                val textProvider = LocalTextProvider.current as MyFinancePaymentTextProvider
                val viewModel = firstArg as MyFinanceCreditCardPaymentViewModel
                ResiPaymentErrorScreens(
                    PaymentErrorContent(
                        textProvider.genericErrorTitle,
                        textProvider.genericErrorMessage,
                        textProvider.tryAgainButtonTitle,
                        ""
                    ),
                    onRetry = remember(viewModel) { { viewModel.clearErrors() } },
                    onBack = secondArg as () -> Unit,
                )
            }
            22 -> {
                // Draws a sticky footer: a full-width 1dp divider above a padded box that holds a
                // full-width primary button.
                Column {
                    Divider(
                        modifier = Modifier.fillMaxWidth(1f),
                        color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                        thickness = 1.dp
                    )
                    // The same card padding is applied horizontally and vertically, so the button
                    // sits inset evenly inside the footer.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(
                                horizontal = FSTheme.FSDimens.spacing.cardPaddingS,
                                vertical = FSTheme.FSDimens.spacing.cardPaddingS
                            )
                    ) {
                        // firstArg is the click handler. The button is always enabled, and its
                        // disabled colors equal its enabled ones, so it looks the same either way.
                        // RoundedCornerShape(5) uses percent, so a 48dp tall button would get a
                        // corner radius of 2.4dp. Zero elevation at rest and when pressed keeps it
                        // flat.
                        Button(
                            onClick = firstArg as () -> Unit,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .height(FSTheme.dimens.buttonHeight),
                            enabled = true,
                            shape = RoundedCornerShape(5),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                                contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                            ),
                            elevation = ButtonDefaults.buttonElevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 0.dp
                            ),
                            content = {
                                // The button shows the model's sticky call to action.
                                Text(
                                    text = (secondArg as TransactionDetailsUiModel).stickyCtaText,
                                    style = FSTheme.typography.buttonLabel
                                )
                            }
                        )
                    }
                }
            }
            23 -> {
                // firstArg is the title string. The navigation click is a
                // SeamlessBookTransportActionLambda built from this callback and 0, remembered per
                // callback instance so recomposition reuses it.
                val action = secondArg as ActivityActionCallback
                FSTopAppBar(
                    title = firstArg as String,
                    onNavigationClick = remember(action) { SeamlessBookTransportActionLambda(action, 0) } as () -> Unit,
                    style = FSTopAppBarStyle.create(
                        FSTheme.customColorsPalette.colorSurfacePalette.base,
                        titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        titleStyle = FSTheme.FSTypography.titleMedium
                    )
                )
            }
            // Cases 24 and 25 take a GlobalSettingsActionCallback as their second argument instead
            // of an ActivityActionCallback.
            24 -> {
                BookingFlowPushMockBookingScreen(
                    model = firstArg as BookingFlowPushMockBookingViewModel,
                    activityActionCallback = secondArg as GlobalSettingsActionCallback,
                )
            }
            25 -> {
                IconsScreen(
                    model = firstArg as IconsViewModel,
                    activityActionCallback = secondArg as GlobalSettingsActionCallback,
                )
            }
            26 -> {
                val activity = secondArg as GlobalSettingsActivity
                // rememberNavController returns the same controller on every recomposition at this
                // position, so the ref below always receives that one instance rather than a new
                // one each time.
                val navController = rememberNavController()
                // Hands the controller back to the activity
                (firstArg as Ref.ObjectRef<NavHostController>).element = navController

                // The nav host is wrapped in ProvideFSThemeWithDarkMode so its destinations get
                // that theme. A new GlobalSettingsActionCallback combining the activity and this
                // controller is built on each recomposition.
                ProvideFSThemeWithDarkMode {
                    GlobalSettingsNavHost(
                        navController = navController,
                        viewModel = activity.viewModel,
                        callback = GlobalSettingsActionCallback(
                            activity = activity,
                            navController = navController
                        ),
                    )
                }
            }
            27 -> {
                // This matches case 26 without the theme wrapper, and the caller supplies the
                // controller. Passing secondArg and firstArg again without casts works because the
                // earlier as casts smart-cast these private vals.
                GlobalSettingsNavHost(
                    navController = firstArg as NavHostController,
                    viewModel = (secondArg as GlobalSettingsActivity).viewModel,
                    callback = GlobalSettingsActionCallback(
                        activity = secondArg,
                        navController = firstArg
                    ),
                )
            }
            28 -> {
                ErrorItem(
                    modifier = firstArg as Modifier,
                    item = secondArg as ProcessError,
                )
            }
            else -> {
                // This branch catches every switchId not matched above, such as 29 or -1. It
                // expects a String token and a GlobalSettingsActionCallback.
                PushTokenSection(
                    token = firstArg as String,
                    activityCallbacks = secondArg as GlobalSettingsActionCallback
                )
            }
        }
    }

    /**
     * changed carries the change flags from the calling composition and is forwarded unchanged. A
     * null composer, or a changed value that is not an Int, makes the casts throw before any
     * content is emitted.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // A composable lambda is compiled to a (Composer, Int) function, so it runs here with the given composer
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
