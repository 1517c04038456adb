/*
 * Holds up to six captured objects and a boolean for one of six composables, chosen by classId,
 * and calls that composable from invoke. Branch 0 builds the card payment form. It reads
 * MyFinancePaymentFormState from the fifth slot, caches six field change handlers and two scroll
 * actions tied to the credit card view model, and passes them to MyFinanceAddPaymentScreenContent
 * with the form values and a boolean from the sixth slot. Branches 1 to 5 forward their slots to
 * emergency contact, table reservation card, home, search and delete dialog content. Each
 * constructor fixes classId and decides which slot holds which argument.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentFormState;
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableCreditCardPageKt;
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenV2Kt;
import com.obvavan.mobile.redesign.search.SearchScreenComposableKt;
import com.obvavan.mobile.redesign.search.SearchScreenFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.search.SearchViewModel;
import com.obvavan.mobile.redesign.search.ui.FilterItemType;
import com.obvavan.mobile.widget.compose.FSNativeDeleteDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentScreenLambda implements Function2 {
    /**
     * 0 is the payment form, 1 emergency contact, 2 reservation card, 3 home, 4 search and 5 the
     * delete dialog; each constructor sets exactly one of these values.
     */
    public final int classId;
    /**
     * A slot's meaning depends on classId; for example, first is the credit card view model in
     * branch 0 but a Modifier in branches 1 and 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Goes to each screen at a different position: sixth argument of the payment content, fourth
     * of the home content, second of the search screen and first of the dialog.
     */
    public final boolean flag;
    public final Object sixth;

    /**
     * fifth holds the form state, and sixth holds a boolean state that the field handlers capture
     * and that is also read as the last content argument before the composer.
     */
    public PaymentScreenLambda(boolean flag, MyFinanceCreditCardPaymentViewModel myFinanceCreditCardPaymentViewModel, CoroutineScope coroutineScope, LazyListState lazyListState, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.classId = 0;
        this.flag = flag;
        this.first = myFinanceCreditCardPaymentViewModel;
        this.second = coroutineScope;
        this.third = lazyListState;
        this.fourth = function0;
        this.fifth = mutableState;
        this.sixth = mutableState2;
    }

    /**
     * The cast to Number runs for every branch, and branches 1 to 5 also cast to Integer, so a
     * Number of another type passes branch 0 but fails in those branches.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        final MyFinanceCreditCardPaymentViewModel myFinanceCreditCardPaymentViewModel;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        switch (this.classId) {
            case 0:
                int intValue = number.intValue();
                myFinanceCreditCardPaymentViewModel = (MyFinanceCreditCardPaymentViewModel) this.first;
                final CoroutineScope coroutineScope = (CoroutineScope) this.second;
                final LazyListState lazyListState = (LazyListState) this.third;
                final Function0 function0 = (Function0) this.fourth;
                // Only read here, so it is typed as State. Each field below calls getValue()
                // separately, so the five form values come from five reads.
                State state = (MutableState) this.fifth;
                final MutableState state2 = (MutableState) this.sixth;
                // Any changed value whose low two bits are not 2, such as 0, 1 or 3, builds the
                // form; with 2, B() chooses between building it and calling P().
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    CardDetailsState cardDetailsState = ((MyFinancePaymentFormState) state.getValue()).cardDetails;
                    FieldErrorsState fieldErrorsState = ((MyFinancePaymentFormState) state.getValue()).fieldErrors;
                    List list = ((MyFinancePaymentFormState) state.getValue()).countries;
                    boolean submitEnabled = ((MyFinancePaymentFormState) state.getValue()).isSubmitEnabled;
                    boolean loading = ((MyFinancePaymentFormState) state.getValue()).isLoading;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Field change handlers are remembered and recreated only when the view model changes
                    boolean changed = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached = composerImpl.K();
                    if (changed || cached == Composer.Companion.b) {
                        // Indexes 0 to 5 give six handlers over the same view model and boolean
                        // state, and they fill the six Function1 parameters of the content in
                        // index order.
                        cached = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 0);
                        composerImpl.g0(cached);
                    }
                    Function1 function1 = (Function1) cached;
                    boolean changed2 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached2 = composerImpl.K();
                    if (changed2 || cached2 == Composer.Companion.b) {
                        cached2 = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 1);
                        composerImpl.g0(cached2);
                    }
                    Function1 function12 = (Function1) cached2;
                    boolean changed3 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached3 = composerImpl.K();
                    if (changed3 || cached3 == Composer.Companion.b) {
                        cached3 = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 2);
                        composerImpl.g0(cached3);
                    }
                    Function1 function13 = (Function1) cached3;
                    boolean changed4 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached4 = composerImpl.K();
                    if (changed4 || cached4 == Composer.Companion.b) {
                        cached4 = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 3);
                        composerImpl.g0(cached4);
                    }
                    Function1 function14 = (Function1) cached4;
                    boolean changed5 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached5 = composerImpl.K();
                    if (changed5 || cached5 == Composer.Companion.b) {
                        cached5 = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 4);
                        composerImpl.g0(cached5);
                    }
                    Function1 function15 = (Function1) cached5;
                    boolean changed6 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached6 = composerImpl.K();
                    if (changed6 || cached6 == Composer.Companion.b) {
                        cached6 = new CardFieldChangeHandler(myFinanceCreditCardPaymentViewModel, state2, 5);
                        composerImpl.g0(cached6);
                    }
                    Function1 function16 = (Function1) cached6;
                    // Scroll actions depend on the scope, the list state and the view model
                    boolean scopeChanged = composerImpl.h(coroutineScope);
                    boolean listChanged = composerImpl.f(lazyListState);
                    boolean viewModelChanged = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached7 = composerImpl.K();
                    if ((scopeChanged | listChanged | viewModelChanged) || cached7 == Composer.Companion.b) {
                        // Indexes 0 and 1 are passed in that order as the two Function0 arguments
                        // that come just before function0 from the fourth slot.
                        cached7 = new ScrollLaunchAction(coroutineScope, lazyListState, myFinanceCreditCardPaymentViewModel, 0);
                        composerImpl.g0(cached7);
                    }
                    Function0 function02 = (Function0) cached7;
                    boolean scopeChanged2 = composerImpl.h(coroutineScope);
                    boolean listChanged2 = composerImpl.f(lazyListState);
                    boolean viewModelChanged2 = composerImpl.h(myFinanceCreditCardPaymentViewModel);
                    Object cached8 = composerImpl.K();
                    if ((scopeChanged2 | listChanged2 | viewModelChanged2) || cached8 == Composer.Companion.b) {
                        cached8 = new ScrollLaunchAction(coroutineScope, lazyListState, myFinanceCreditCardPaymentViewModel, 1);
                        composerImpl.g0(cached8);
                    }
                    // Passes the five form values, the flag, the six handlers, the two scroll
                    // actions, function0, the list state, the unboxed Boolean from the sixth slot,
                    // the composer and two zeros; a null in that state throws on booleanValue.
                    MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreenContent(cardDetailsState, fieldErrorsState, list, submitEnabled, loading, this.flag, function1, function12, function13, function14, function15, function16, function02, (Function0) cached8, function0, lazyListState, ((Boolean) state2.getValue()).booleanValue(), composer, 0, 0);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                // Slots follow the constructor order of modifier, text, list, text2, text3 and
                // callback, and the flag is inserted fifth in the call.
                Modifier contactModifier = (Modifier) this.first;
                String contactText = (String) this.second;
                List contactItems = (List) this.third;
                String contactText2 = (String) this.fourth;
                String contactText3 = (String) this.fifth;
                ActivityActionCallback activityActionCallback = (ActivityActionCallback) this.sixth;
                int updatedChanged = RecomposeScopeImplKt.a(1572865);
                EmergencyContactPageKt.EmergencyContactPageContent(contactModifier, contactText, contactItems, contactText2, this.flag, contactText3, activityActionCallback, (Composer) composer, updatedChanged);
                return unit;
            case 2:
                ((Integer) changedArg).getClass();
                // The flag goes sixth, after the modifier and the four strings, and the Function1
                // from the sixth slot comes last before the composer.
                Modifier cardModifier = (Modifier) this.first;
                String cardText = (String) this.second;
                String cardText2 = (String) this.third;
                String cardText3 = (String) this.fourth;
                String cardText4 = (String) this.fifth;
                Function1 function17 = (Function1) this.sixth;
                int updatedChanged2 = RecomposeScopeImplKt.a(1);
                ReserveTableCreditCardPageKt.ReserveTableCreditCardPageContent(cardModifier, cardText, cardText2, cardText3, cardText4, this.flag, function17, (Composer) composer, updatedChanged2);
                return unit;
            case 3:
                ((Integer) changedArg).getClass();
                // The flag sits fourth, between the Player and the two Function1 callbacks, as in
                // the constructor's parameter order.
                HomeScreenUiState homeScreenUiState = (HomeScreenUiState) this.first;
                TextRepository textRepository = (TextRepository) this.second;
                Player player = (Player) this.third;
                boolean homeFlag = this.flag;
                Function1 function18 = (Function1) this.fourth;
                Function1 function19 = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                int updatedChanged3 = RecomposeScopeImplKt.a(24577);
                HomeScreenV2Kt.HomeScreenV2Content(homeScreenUiState, textRepository, player, homeFlag, function18, function19, modifier, (Composer) composer, updatedChanged3);
                return unit;
            case 4:
                ((Integer) changedArg).getClass();
                // The callback in the sixth slot must be of type
                // SearchScreenFragment$onCreateView$1$1$1$1, or the cast throws
                // ClassCastException.
                String searchText = (String) this.first;
                SearchViewModel.UiState uiState = (SearchViewModel.UiState) this.second;
                String searchText2 = (String) this.third;
                List searchItems = (List) this.fourth;
                FilterItemType filterItemType = (FilterItemType) this.fifth;
                SearchScreenFragment$onCreateView$1$1$1$1 searchCallback = (SearchScreenFragment$onCreateView$1$1$1$1) this.sixth;
                int updatedChanged4 = RecomposeScopeImplKt.a(1);
                SearchScreenComposableKt.SearchScreen(searchText, this.flag, uiState, searchText2, searchItems, filterItemType, searchCallback, (Composer) composer, updatedChanged4);
                return unit;
            default:
                ((Integer) changedArg).getClass();
                // The constructor stored its first Function0 in fourth and its second in first, so
                // reading fourth before first restores the constructor's order for
                // NativeDeleteDialogContent.
                boolean dialogFlag = this.flag;
                Function0 function03 = (Function0) this.fourth;
                Function0 function04 = (Function0) this.first;
                String dialogText = (String) this.second;
                String dialogText2 = (String) this.third;
                String dialogText3 = (String) this.fifth;
                String dialogText4 = (String) this.sixth;
                int updatedChanged5 = RecomposeScopeImplKt.a(49);
                FSNativeDeleteDialogKt.NativeDeleteDialogContent(dialogFlag, function03, function04, dialogText, dialogText2, dialogText3, dialogText4, (Composer) composer, updatedChanged5);
                return unit;
        }
    }

    /**
     * Sets classId 2; the four strings fill second through fifth in order and the callback goes to
     * sixth, as branch 2 reads them.
     */
    public PaymentScreenLambda(Modifier modifier, String text, String text2, String text3, String text4, boolean flag, Function1 function1, int changed) {
        this.classId = 2;
        this.first = modifier;
        this.second = text;
        this.third = text2;
        this.fourth = text3;
        this.fifth = text4;
        this.sixth = function1;
        this.flag = flag;
    }

    /**
     * Sets classId 3; the modifier lands in the last slot, sixth, and is passed last to
     * HomeScreenV2Content.
     */
    public PaymentScreenLambda(HomeScreenUiState homeScreenUiState, TextRepository textRepository, Player player, boolean flag, Function1 function1, Function1 function12, Modifier modifier, int changed) {
        this.classId = 3;
        this.first = homeScreenUiState;
        this.second = textRepository;
        this.third = player;
        this.flag = flag;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = modifier;
    }

    /**
     * Sets classId 4; the list goes to fourth and the filter type to fifth.
     */
    public PaymentScreenLambda(String text, boolean flag, SearchViewModel.UiState uiState, String text2, List list, FilterItemType filterItemType, SearchScreenFragment$onCreateView$1$1$1$1 searchCallback, int changed) {
        this.classId = 4;
        this.first = text;
        this.flag = flag;
        this.second = uiState;
        this.third = text2;
        this.fourth = list;
        this.fifth = filterItemType;
        this.sixth = searchCallback;
    }

    /**
     * Sets classId 5; the four strings fill second, third, fifth and sixth in order, around the
     * Function0 held in fourth.
     */
    public PaymentScreenLambda(boolean flag, Function0 function0, Function0 function02, String text, String text2, String text3, String text4, int changed) {
        this.classId = 5;
        this.flag = flag;
        this.fourth = function0;
        this.first = function02;
        this.second = text;
        this.third = text2;
        this.fifth = text3;
        this.sixth = text4;
    }

    /**
     * The only constructor that sets classId 1; the flag is stored on its own and put back fifth
     * in the call.
     */
    public PaymentScreenLambda(Modifier modifier, String text, List list, String text2, boolean flag, String text3, ActivityActionCallback activityActionCallback, int changed) {
        this.classId = 1;
        this.first = modifier;
        this.second = text;
        this.third = list;
        this.fourth = text2;
        this.flag = flag;
        this.fifth = text3;
        this.sixth = activityActionCallback;
    }
}
