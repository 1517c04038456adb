/*
 * Packs up to six captured arguments into one Function2 and, when invoked with a Composer, calls
 * one of nine composable screen functions chosen by the integer variant. Each constructor either
 * fixes the variant or takes it as a parameter, and stores its arguments into the six Object slots
 * in a layout that the matching branch in invoke casts back out. The slot each constructor writes
 * and the slot its branch reads must therefore stay in step. Variants 0, 1 and 3 and the default
 * branch can come only from the two constructors that take the variant explicitly. Every branch
 * passes a fixed flag value through RecomposeScopeImplKt.updateChangedFlags and returns Unit.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsNavHostKt;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinancePaymentMethodsHomeScreenKt;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBottomSheetKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel;
import com.obvavan.mobile.redesign.itinerary.ItineraryComposableKt;
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels;
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder;
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesScreenKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.OrderSummaryItemFullKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; "variant" selects which screen function is recomposed.
public final class VerificationComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 7 each have their own case, and any other
     * value, such as 8, falls to the default branch that draws an order summary item.
     */
    public final int variant;
    /**
     * The six slots are typed Object so every variant can reuse them, and their names do not
     * follow constructor argument order. For example, variant 6 keeps its Modifier in sixth and
     * its third string in first, and invoke must cast each slot back to the type its constructor
     * stored.
     */
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds variant 6 for ItineraryComposable. The three strings go to second, third and first in
     * that order, which is why case 6 reads thirdText from first.
     */
    public VerificationComposableLambda(Modifier modifier, String firstText, String secondText, String thirdText, PaddingValues paddingValues, ActivityActionCallback callback, int changed) {
        this.variant = 6;
        this.sixth = modifier;
        this.second = firstText;
        this.third = secondText;
        this.first = thirdText;
        this.fourth = paddingValues;
        this.fifth = callback;
    }

    /**
     * Builds variant 2. The two Function0 callbacks land in third and fifth and the Function1 goes
     * to fourth, matching the casts in case 2.
     */
    public VerificationComposableLambda(MyFinancePaymentViewModel viewModel, TextRepository textRepository, Modifier modifier, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, int changed) {
        this.variant = 2;
        this.first = viewModel;
        this.second = textRepository;
        this.sixth = modifier;
        this.third = firstCallback;
        this.fifth = secondCallback;
        this.fourth = valueCallback;
    }

    /**
     * Builds variant 4 for ReserveTableBottomSheet and keeps the Function3 content lambda in
     * sixth, the only slot left after the view model, texts and callbacks.
     */
    public VerificationComposableLambda(ReserveTableViewModel viewModel, Function0 callback, String firstText, String secondText, Function1 valueCallback, Function3 content, int changed) {
        this.variant = 4;
        this.first = viewModel;
        this.fifth = callback;
        this.second = firstText;
        this.third = secondText;
        this.fourth = valueCallback;
        this.sixth = content;
    }

    /**
     * Builds variant 7. firstCallback goes to fifth and secondCallback to sixth, and case 7 reads
     * fifth before sixth, so the screen receives them in the order they were given here.
     */
    public VerificationComposableLambda(AmenitiesViewModel viewModel, AmenityDraftOrder draftOrder, AmenitiesScreenLabels labels, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback,
            int changed) {
        this.variant = 7;
        this.first = viewModel;
        this.second = draftOrder;
        this.third = labels;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.fourth = valueCallback;
    }

    /**
     * Stores its six values in slot order, first to sixth, under a caller-chosen variant. This
     * layout fits case 0 (UserNameType, two strings, two Function1s, Modifier) and the default
     * branch (order item, labels, four Function0s).
     */
    public VerificationComposableLambda(Object firstValue, Object secondValue, Object thirdValue, Function firstFunction, Function secondFunction, Object lastValue, int changed, int variant) {
        this.variant = variant;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = firstFunction;
        this.fifth = secondFunction;
        this.sixth = lastValue;
    }

    /**
     * Builds variant 5. The third Function1 is kept in third rather than sixth because sixth holds
     * the Function0 action.
     */
    public VerificationComposableLambda(String text, ReserveTableViewModel viewModel, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function0 action, int changed) {
        this.variant = 5;
        this.second = text;
        this.first = viewModel;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.third = thirdCallback;
        this.sixth = action;
    }

    /**
     * Stores the two strings in second and third and the other values in first, fourth, fifth and
     * sixth under a caller-chosen variant. This layout fits case 1 (third string in first, two
     * view models, action) and case 3 (State in first, List in fourth, Function2 in fifth).
     */
    public VerificationComposableLambda(String firstText, String secondText, Object firstValue, Object secondValue, Object thirdValue, Function0 function, int changed, int variant) {
        this.variant = variant;
        this.second = firstText;
        this.third = secondText;
        this.first = firstValue;
        this.fourth = secondValue;
        this.fifth = thirdValue;
        this.sixth = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                UserNameType userNameType = (UserNameType) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                // The constant 1 passed through updateChangedFlags is the flag value that most
                // branches hand to their composable.
                DeleteAccountVerificationScreenKt.DeleteAccountVerificationScreen(userNameType, firstText, secondText, firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                EmergencyCommunicationsViewModel emViewModel = (EmergencyCommunicationsViewModel) this.fourth;
                EmCommPhoneViewModel emPhoneViewModel = (EmCommPhoneViewModel) this.fifth;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                // Passes the three strings in their original order by reading the third one from
                // first, followed by both emergency view models and the action.
                EmergencyCommunicationsNavHostKt.EmergencyCommunicationsNavHost(firstText, secondText, thirdText, emViewModel, emPhoneViewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                MyFinancePaymentViewModel viewModel = (MyFinancePaymentViewModel) this.first;
                TextRepository textRepository = (TextRepository) this.second;
                Modifier modifier = (Modifier) this.sixth;
                Function0 firstCallback = (Function0) this.third;
                Function0 secondCallback = (Function0) this.fifth;
                Function1 valueCallback = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                MyFinancePaymentMethodsHomeScreenKt.MyFinancePaymentMethodsHomeScreen(viewModel, textRepository, modifier, firstCallback, secondCallback, valueCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                // State and List are cast as raw types, so the element types the settings screen
                // expects are not checked at this point.
                State state = (State) this.first;
                List items = (List) this.fourth;
                Function2 onChange = (Function2) this.fifth;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                ResidenceNotificationSettingsScreenKt.ResidenceNotificationSettingsScreen(firstText, secondText, state, items, onChange, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ReserveTableViewModel reserveTableViewModel = (ReserveTableViewModel) this.first;
                Function0 callback = (Function0) this.fifth;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Function1 valueCallback = (Function1) this.fourth;
                Function3 content = (Function3) this.sixth;
                Composer composer = (Composer) obj;
                ReserveTableBottomSheetKt.ReserveTableBottomSheet(reserveTableViewModel, callback, firstText, secondText, valueCallback, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                String text = (String) this.second;
                ReserveTableViewModel reserveTableViewModel = (ReserveTableViewModel) this.first;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                Function1 thirdCallback = (Function1) this.third;
                Function0 action = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                // Unlike the other branches, this one hands 221185 rather than 1 to
                // updateChangedFlags.
                ReserveTableBottomSheetKt.ReserveTableContent(text, reserveTableViewModel, firstCallback, secondCallback, thirdCallback, action, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) this.sixth;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.first;
                PaddingValues paddingValues = (PaddingValues) this.fourth;
                ActivityActionCallback callback = (ActivityActionCallback) this.fifth;
                Composer composer = (Composer) obj;
                // ItineraryComposable receives 7 as its flag value instead of 1.
                ItineraryComposableKt.ItineraryComposable(modifier, firstText, secondText, thirdText, paddingValues, callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                AmenitiesViewModel amenitiesViewModel = (AmenitiesViewModel) this.first;
                AmenityDraftOrder draftOrder = (AmenityDraftOrder) this.second;
                AmenitiesScreenLabels labels = (AmenitiesScreenLabels) this.third;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.sixth;
                Function1 valueCallback = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                AmenitiesScreenKt.AmenitiesScreen(amenitiesViewModel, draftOrder, labels, firstCallback, secondCallback, valueCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                AmenityOrderItem orderItem = (AmenityOrderItem) this.first;
                AmenitiesScreenLabels labels = (AmenitiesScreenLabels) this.second;
                Function0 firstCallback = (Function0) this.third;
                Function0 secondCallback = (Function0) this.fourth;
                Function0 thirdCallback = (Function0) this.fifth;
                Function0 fourthCallback = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                // Any variant outside 0 to 7 renders a full order summary item with the four
                // Function0 callbacks taken from slots third through sixth.
                OrderSummaryItemFullKt.OrderSummaryItemFull(orderItem, labels, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
