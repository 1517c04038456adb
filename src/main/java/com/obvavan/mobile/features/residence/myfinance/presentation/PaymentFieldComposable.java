/*
 * Packs the arguments of one of two composable calls into generic Object slots so Compose can
 * replay the call as a Function2 of a Composer and an Integer. Each constructor fixes variant and
 * fills label, modifier and first to ninth in its own order. invoke switches on variant and casts
 * the slots back to the types that constructor stored. Variant 1 calls
 * FSOutlineTimeFieldKt.outlineTimeField with a constant flag word, and any other value calls
 * MyFinanceMakeAPaymentScreenKt.MyFinanceMakePaymentScreen. The slots mean different things in
 * each variant, so a read must match the constructor that wrote it.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;
import com.obvavan.mobile.widget.compose.FSOutlineTimeFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class PaymentFieldComposable implements Function2
{

    // 0: make-a-payment screen, 1: outline time field
    public final int variant;
    /**
     * Holds the label for variant 1 and the title for variant 0. Both branches pass it on without
     * a cast.
     */
    public final String label;
    public final Modifier modifier;
    // Remaining captured arguments, stored in the order they are passed to the composable
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;



    /**
     * Builds variant 1. The callback, title, shape, two text styles, formatter and the system,
     * initial and minimum DateTime values fill first to ninth in that order.
     */
    public PaymentFieldComposable(Modifier modifier, String label, Function1 onTimeSelected, String title, Shape shape,
                                  TextStyle titleTextStyle, TextStyle errorTextStyle, DateTimeFormatter formatter,
                                  DateTime systemTime, DateTime initialTime, DateTime minTime, int i) {
          {
               this.variant = 1;
               this.modifier = modifier;
               this.label = label;
               this.first = onTimeSelected;
               this.second = title;
               this.third = shape;
               this.fourth = titleTextStyle;
               this.fifth = errorTextStyle;
               this.sixth = formatter;
               this.seventh = systemTime;
               this.eighth = initialTime;
               this.ninth = minTime;

          }
    }
    /**
     * Builds variant 0. The three view models fill first to third, buttonText goes to fourth, and
     * the five callbacks go to fifth through ninth.
     */
    public PaymentFieldComposable(MyFinancePaymentViewModel myFinancePaymentViewModel, MyFinanceViewModel financePrimaryViewModel,
                                         MyFinanceMakePaymentViewModel financeSecondaryViewModel, Modifier modifier,
                                         String title, String buttonText, Function0 onDismiss, Function0 onNotNowClicked,
                                         Function0 onEditClicked, Function0 triggerReviewLeave, Function0 onDoneClicked,
                                         int $changedThird) {
          {
               this.variant = 0;
               this.first = myFinancePaymentViewModel;
               this.second = financePrimaryViewModel;
               this.third = financeSecondaryViewModel;
               this.modifier = modifier;
               this.label = title;
               this.fourth = buttonText;
               this.fifth = onDismiss;
               this.sixth = onNotNowClicked;
               this.seventh = onEditClicked;
               this.eighth = triggerReviewLeave;
               this.ninth = onDoneClicked;


          }
    }



    @Override
    public final Object invoke(Object o, Object o1) {
          // Only 1 selects the time field. Variant 0 and every other value fall into the default
          // branch.
          switch (variant){

               case 1:
                    Function1 onTimeSelected = (Function1) this.first;
                    String title = (String) this.second;
                    Shape shape = (Shape) this.third;
                    TextStyle titleTextStyle = (TextStyle) this.fourth;
                    TextStyle errorTextStyle = (TextStyle) this.fifth;
                    DateTimeFormatter formatter = (DateTimeFormatter) this.sixth;
                    DateTime systemTime = (DateTime) this.seventh;
                    DateTime initialTime = (DateTime) this.eighth;
                    DateTime minTime = (DateTime) this.ninth;
                    // A non-Composer throws ClassCastException here. The next line also requires
                    // o1 to be a non-null Integer, and its value is not used.
                    Composer composer2 = (Composer ) o;
                    ((Integer)o1).getClass();
                    // The flag word is a constant rather than a captured field, so every replay
                    // passes the same value into updateChangedFlags.
                    int $changedThird = (RecomposeScopeImplKt.updateChangedFlags(805306369));
                   FSOutlineTimeFieldKt.outlineTimeField(modifier, label, onTimeSelected, title, shape, titleTextStyle,
                         errorTextStyle, formatter, systemTime, initialTime, minTime, composer2, $changedThird);
                    return (Unit.INSTANCE);
            default:
               MyFinancePaymentViewModel myFinancePaymentViewModel = (MyFinancePaymentViewModel ) this.first;
               MyFinanceViewModel financePrimaryViewModel = (MyFinanceViewModel ) this.second;
               MyFinanceMakePaymentViewModel financeSecondaryViewModel = (MyFinanceMakePaymentViewModel ) this.third;
               // The local names here differ from the constructor's parameter names, but the slots
               // match. onCancel holds onDismiss, openReceiptDetail holds onNotNowClicked,
               // errorAction holds onEditClicked, leaveReview holds triggerReviewLeave and
               // onClickDetail holds onDoneClicked. fourth is not cast here; it is cast to String
               // inline below as the button text.
               Function0 onCancel = (Function0 ) this.fifth;
               Function0 openReceiptDetail = (Function0 ) this.sixth;
               Function0 errorAction = (Function0 ) this.seventh;
               Function0 leaveReview = (Function0 ) this.eighth;
               Function0 onClickDetail = (Function0 ) this.ninth;
                 o = (Composer ) o;
               ((Integer)o1).getClass();
                 // The change word is always updateChangedFlags(1), whatever values were captured.
                 MyFinanceMakeAPaymentScreenKt.MyFinanceMakePaymentScreen(myFinancePaymentViewModel, financePrimaryViewModel,
                    financeSecondaryViewModel, modifier, label, (String ) fourth, onCancel, openReceiptDetail,
                    errorAction, leaveReview, onClickDetail, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
            return (Unit.INSTANCE);
          }
    }
}
