/*
 * Captures the arguments of one of three unrelated screen calls in ten Object slots so Compose can
 * replay it as a Function2 of a Composer and an Integer. Each constructor sets variant and fills
 * first to tenth in parameter order. invoke switches on variant, casts each slot back to the type
 * its constructor stored, checks that the second argument is a non-null Integer, and calls the
 * matching screen function. Every branch passes updateChangedFlags(1) as the change word instead
 * of any captured int. The house account dues call also gets a trailing 0. Because the slots are
 * untyped, a branch only works with the layout its own constructor wrote.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetLandingPageScreenKt;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {

    // 0: house account dues screen, 1: reservation confirmation card, 2: private jet landing page
    public final int variant;
    // Captured arguments, stored in the order they are passed to the composable
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;



    /**
     * Builds variant 1. All ten values are Strings stored from first to tenth in parameter order,
     * and the leading int has no effect on variant.
     */
    public ScreenContentComposable(int flags, String labelHotelTitle, String subtitle, String dateLabel, String hourLabel, String numPeopleLabel, String dateSelected, String hourSelected, String numPeopleSelected, String addToYourCalendarOption, String cancelButtonLabel) {
        this.variant = 1;
        this.first = labelHotelTitle;
        this.second = subtitle;
        this.third = dateLabel;
        this.fourth = hourLabel;
        this.fifth = numPeopleLabel;
        this.sixth = dateSelected;
        this.seventh = hourSelected;
        this.eighth = numPeopleSelected;
        this.ninth = addToYourCalendarOption;
        this.tenth = cancelButtonLabel;
    }
    /**
     * Builds variant 2. The two view models go into first and second, and the eight callbacks into
     * third to tenth. Function0 and Function1 slots are mixed, so the casts in invoke must follow
     * this exact order.
     */
    public ScreenContentComposable(PrivateJetViewModel privateJetViewModel, PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel,
                                          Function0 privateJetLink, Function0 historyIconClick, Function0 jetCardClick, Function1 dropdownClickData, Function0 apiCall, Function0 apiCallForSelected,
                                          Function1 tripDetailsClick, Function1 primaryActionPerformed, int $changedSecondary) {
        this.variant = 2;
        this.first = privateJetViewModel;
        this.second = privateJetAllJourneysViewModel;
        this.third = privateJetLink;
        this.fourth = historyIconClick;
        this.fifth = jetCardClick;
        this.sixth = dropdownClickData;
        this.seventh = apiCall;
        this.eighth = apiCallForSelected;
        this.ninth = tripDetailsClick;
        this.tenth = primaryActionPerformed;
    }


    /**
     * Builds variant 0: the view model, the modifier and the two identifier strings, then six
     * callbacks, two of which are Function1.
     */
    public ScreenContentComposable(MyFinanceViewModel myFinanceViewModel, Modifier modifier, String propertyCode, String houseAccountId, Function0 onNavigateToPaymentHistory
                                   , Function0 onNavigateToPaymentMethods, Function1 onNavigateToMakePayment, Function1 onActivityClick, Function0 onNavigateToHowToPay, Function0 onBack, int $changedSecondary) {
        this.variant = 0;
        this.first = myFinanceViewModel;
        this.second = modifier;
        this.third = propertyCode;
        this.fourth = houseAccountId;
        this.fifth = onNavigateToPaymentHistory;
        this.sixth = onNavigateToPaymentMethods;
        this.seventh = onNavigateToMakePayment;
        this.eighth = onActivityClick;
        this.ninth = onNavigateToHowToPay;
        this.tenth = onBack;
    }




    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The value switched on is fixed at construction and never changes afterwards, so a given
        // instance always replays the same screen.
        switch (variant){
            case 1: {
                String labelHotelTitle = (String ) this.first;
                String subtitle  = (String ) this.second;
                String dateLabel = (String ) this.third;
                String hourLabel = (String ) this.fourth;
                String numPeopleLabel = (String ) this.fifth;
                String dateSelected = (String ) this.sixth;
                String hourSelected = (String ) this.seventh;
                String numPeopleSelected = (String ) this.eighth;
                String addToYourCalendarOption = (String ) this.ninth;
                String cancelButtonLabel = (String ) this.tenth;
                // A non-Composer throws ClassCastException. The following check throws for a null
                // or non-Integer second argument, and that value is never forwarded.
                Composer composer = (Composer ) composerArg;
                ((Integer)changedArg).getClass();
                // The strings are passed in the order they were stored. Swapping two constructor
                // arguments would swap the texts confirmationCard receives without any type error.
                ReserveTableSuccessPageKt.confirmationCard(labelHotelTitle,
                        subtitle,
                        dateLabel, hourLabel, numPeopleLabel,
                        dateSelected,
                        hourSelected,
                        numPeopleSelected,
                        addToYourCalendarOption,
                        cancelButtonLabel,composer,RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 2: {
                PrivateJetViewModel privateJetViewModel = (PrivateJetViewModel ) this.first;
                PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = (PrivateJetAllJourneysViewModel ) this.second;
                Function0 privateJetLink = (Function0 ) this.third;
                Function0 historyIconClick = (Function0 ) this.fourth;
                Function0 jetCardClick = (Function0 ) this.fifth;
                Function1 dropdownClickData = (Function1 ) this.sixth;
                Function0 apiCall = (Function0 ) this.seventh;
                Function0 apiCallForSelected = (Function0 ) this.eighth;
                Function1 tripDetailsClick = (Function1 ) this.ninth;
                Function1 primaryActionPerformed = (Function1 ) this.tenth;
                // Same argument checks as the other branches: a Composer cast, then a non-null
                // Integer check whose value is dropped.
                Composer composer = (Composer ) composerArg;
                ((Integer)changedArg).getClass();
                // privateJetLink, historyIconClick and jetCardClick are all Function0, as are
                // apiCall and apiCallForSelected. A swapped slot among these would compile and run
                // but trigger the wrong action.
                PrivateJetLandingPageScreenKt.PrivateJetLandingPage(privateJetViewModel, privateJetAllJourneysViewModel,privateJetLink,historyIconClick,
                        jetCardClick,dropdownClickData,apiCall,apiCallForSelected,tripDetailsClick,primaryActionPerformed, composer,RecomposeScopeImplKt.updateChangedFlags(1));
                return (Unit.INSTANCE);
            }



            // This branch handles variant 0 and any unknown variant. third and fourth are read as
            // the property code and house account id, and fifth to tenth as callbacks, in
            // constructor order.
            default: {
                 // These casts follow the variant 0 constructor's layout. The modifier comes from
                 // second here, while the other variants keep no modifier.
                 MyFinanceViewModel viewmodel = (MyFinanceViewModel ) first;
                 Modifier modifier = (Modifier ) second;
                 String propertyCode = (String ) third;
                 String houseAccountId = (String ) fourth;
                 Function0 onNavigateToPaymentHistory = (Function0 ) fifth;
                 Function0 onNavigateToPaymentMethods = (Function0 ) sixth;
                 Function1 onNavigateToMakePayment = (Function1 ) seventh;
                 Function1 onActivityClick = (Function1 ) eighth;
                 Function0 onNavigateToHowToPay = (Function0 ) ninth;
                 Function0 onBack = (Function0 ) tenth;
                Composer composer = (Composer ) composerArg;
                ((Integer)changedArg).getClass();
                 // The trailing 0 is passed as the final int argument and has no captured
                 // counterpart. The change word is the constant updateChangedFlags(1).
                 MyFinanceHouseAccountDuesScreenKt.HouseAccountDuesScreen(viewmodel, modifier, propertyCode, houseAccountId,
                        onNavigateToPaymentHistory,
                        onNavigateToPaymentMethods,
                        onNavigateToMakePayment,
                        onActivityClick,
                        onNavigateToHowToPay,
                        onBack,composer,RecomposeScopeImplKt.updateChangedFlags(1), 0);
                 return (Unit.INSTANCE);
            }

        }


    }
}
