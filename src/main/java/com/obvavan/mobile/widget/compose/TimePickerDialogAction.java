/*
 * Zero-argument function with two jobs chosen by caseIndex, sharing three untyped fields. Case 0
 * treats subject as a Function1, passes it the string held in minTime, and then stores false in
 * the MutableState held in maxTime. Any other index treats subject as a TimePickerState and
 * minTime and maxTime as nullable DateTime bounds. It then returns a Boolean telling whether the
 * picked hour and minute fall inside those bounds. Fields of the wrong type make the casts throw
 * ClassCastException.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public final class TimePickerDialogAction implements Function0 {
    public final int caseIndex;
    /**
     * The type of this field depends on caseIndex: a Function1 for case 0 and a TimePickerState
     * otherwise. minTime and maxTime likewise change type between the two cases.
     */
    public final Object subject;
    public final Object minTime;
    public final Object maxTime;

    public TimePickerDialogAction(Object subject, int caseIndex, Object minTime, Object maxTime) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    Function1 callback = (Function1) this.subject;
                    String value = (String) this.minTime;
                    MutableState state = (MutableState) this.maxTime;
                    // The callback runs before the state is set to false, so if it throws, the
                    // state keeps its old value.
                    callback.invoke(value);
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Checks that the picked time of day lies within the optional bounds
                    TimePickerState subject = (TimePickerState) this.subject;
                    AbstractDateTime minTime = (DateTime) this.minTime;
                    AbstractDateTime maxTime = (DateTime) this.maxTime;
                    // Minutes since midnight; for example, 14:30 gives 14 * 60 + 30 = 870. Only
                    // hour and minute are compared, never the date.
                    int selectedMinutes = subject.getHour() * 60 + subject.getMinute();
                    boolean result = false;
                    int minValid;
                    // A null bound counts as met. With a minimum of 09:15 (555), 870 passes
                    // because it is not below 555.
                    if (minTime != null) {
                        int minHours = minTime.getHourOfDay() * 60;
                        if (selectedMinutes < minTime.getMinuteOfHour() + minHours) {
                            minValid = 0;
                        } else {
                            minValid = 1;
                        }
                    } else {
                        minValid = 1;
                    }
                    int maxValid;
                    if (maxTime != null) {
                        int maxHours = maxTime.getHourOfDay() * 60;
                        // Both bounds are inclusive: with a maximum of 14:30, 870 is still valid,
                        // while 14:31 (871) fails.
                        if (selectedMinutes > maxTime.getMinuteOfHour() + maxHours) {
                            maxValid = 0;
                        } else {
                            maxValid = 1;
                        }
                    } else {
                        maxValid = 1;
                    }
                    // Returns Boolean.TRUE only when both checks pass, and otherwise the false
                    // held in result. For example, 08:00 (480) with a minimum of 09:15 yields
                    // false.
                    return minValid != 0 && maxValid != 0 ? true : result;
                }
        }
    }
}
