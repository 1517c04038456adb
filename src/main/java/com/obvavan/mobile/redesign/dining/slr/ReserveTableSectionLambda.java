/*
 * One restart lambda class serves three composables: BookingSummaryContent in mode 0,
 * DiningOptionContent in mode 1 and PhoneInputField in mode 2. Each constructor fixes the mode and
 * spreads its arguments over untyped slots. invoke casts the slots back to the types that the same
 * mode's constructor stored. It then calls the composable with the stored change flags plus the
 * force bit.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent;
import com.obvavan.mobile.widget.compose.CountryItem;
import com.obvavan.mobile.widget.compose.FSPhoneInputKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by three composables; the slots hold different values depending on {@code mode}.
 */
public final class ReserveTableSectionLambda implements Function2 {
    /**
     * Set only by the constructors, so it always matches how the slots below were filled.
     */
    public final int mode;
    /**
     * The meaning of each slot depends on mode. The casts in invoke rely on each constructor
     * filling the slots as its branch reads them; a slot stored as one type and read as another
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Typed as kotlin.Function so it can hold a Function0 in mode 0, a Function2 in mode 1 and a
     * Function1 in mode 2.
     */
    public final Function last;
    public final int changed;

    /**
     * Mode 2 (phone input): the slots follow PhoneInputField's parameters in order, with the
     * modifier in first and the callback in last.
     */
    public ReserveTableSectionLambda(Modifier modifier, String second, String third, boolean flag, CountryItem countryItem, List countries, String sixth, Shape shape, TextStyle textStyle, TextStyle textStyle2, Function1 last, int changed) {
        this.mode = 2;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = countryItem;
        this.fifth = countries;
        this.sixth = sixth;
        this.seventh = shape;
        this.eighth = textStyle;
        this.ninth = textStyle2;
        this.last = last;
        this.changed = changed;
    }

    /**
     * Mode 1 fills the slots out of name order: options go in fifth and the first Function0 goes
     * in second. invoke reads first, fifth, sixth, seventh, second, eighth, ninth, last, third,
     * flag, fourth, which is exactly this constructor's parameter order.
     */
    public ReserveTableSectionLambda(ReserveTableRequest request, List options, Restaurant restaurant, String text, Function0 second, Function1 eighth, Function1 ninth, Function2 last, Function0 third, boolean flag, Function0 fourth, int changed) {
        this.mode = 1;
        this.first = request;
        this.fifth = options;
        this.sixth = restaurant;
        this.seventh = text;
        this.second = second;
        this.eighth = eighth;
        this.ninth = ninth;
        this.last = last;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Mode 0 puts the content in first and the flag next to it. Its nine Function0 callbacks go
     * into second through ninth and then last, in parameter order.
     */
    public ReserveTableSectionLambda(UiReserveTableBookingSummaryPageContent content, boolean flag, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 last, int changed) {
        this.mode = 0;
        this.first = content;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.last = last;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument gets only a null check. For a stored changed of 0, the
                // callee receives updateChangedFlags(1).
                ReserveTableBookingSummaryPageKt.BookingSummaryContent((UiReserveTableBookingSummaryPageContent) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.ninth, (Function0) this.last, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ReserveTableRequest reserveTableRequest = (ReserveTableRequest) this.first;
                List list = (List) this.fifth;
                Restaurant restaurant = (Restaurant) this.sixth;
                String text = (String) this.seventh;
                Function0 secondAction = (Function0) this.second;
                Function1 firstCallback = (Function1) this.eighth;
                Function1 secondCallback = (Function1) this.ninth;
                Function2 lastCallback = (Function2) this.last;
                Function0 thirdAction = (Function0) this.third;
                boolean flag = this.flag;
                Function0 fourthAction = (Function0) this.fourth;
                ((Integer) obj2).getClass();
                // Arguments leave in the order the mode-1 constructor received them, so both must
                // change together if DiningOptionContent's signature changes.
                ReserveTableDiningOptionPageKt.DiningOptionContent(reserveTableRequest, list, restaurant, text, secondAction, firstCallback, secondCallback, lastCallback, thirdAction, flag, fourthAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                CountryItem countryItem = (CountryItem) this.fourth;
                List countries = (List) this.fifth;
                String sixthText = (String) this.sixth;
                Shape shape = (Shape) this.seventh;
                TextStyle textStyle = (TextStyle) this.eighth;
                TextStyle textStyle2 = (TextStyle) this.ninth;
                Function1 callback = (Function1) this.last;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flag is read straight from its field. The other slots were cast above; a null
                // slot passes through its cast as null.
                FSPhoneInputKt.PhoneInputField(modifier, secondText, thirdText, this.flag, countryItem, countries, sixthText, shape, textStyle, textStyle2, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
