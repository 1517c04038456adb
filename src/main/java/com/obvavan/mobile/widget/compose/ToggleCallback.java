/*
 * Click action that offers the opposite of a captured boolean to an optional callback.
 */
package com.obvavan.mobile.widget.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final Function1 onChange;
    public final boolean value;

    public ToggleCallback(Function1 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    public final Object invoke() {
        Function1 onChange = this.onChange;
        if (onChange != null) {
            // Sends the negated value, so value true gives false; a null onChange makes the click
            // do nothing.
            onChange.invoke(Boolean.valueOf(!this.value));
        }
        return Unit.INSTANCE;
    }
}
