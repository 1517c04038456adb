/*
 * Re-runs the age selector composable with a fixed set of arguments captured at construction. The
 * constructor copies each value into a final field, and invoke reads the fields back. Compose
 * calls invoke with a Composer and an Integer changed value. invoke forwards the fields in
 * constructor order, then the composer and two flag words, and returns Unit. The incoming Integer
 * is only type-checked; the first flag word is derived from the stored flags instead.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls FsAgeSelector with the captured values. onSelected takes the picked age.
 */
public final class AgeSelectorContent implements Function2 {
    public final Modifier modifier;
    public final String selectedAge;
    public final boolean enabled;
    public final String title;
    public final List options;
    public final TextStyle textStyle;
    public final Shape shape;
    public final boolean expanded;
    public final String selected;
    public final Function1 onSelected;
    /**
     * Changed bits recorded for the first call; invoke derives the re-run's first flag word from
     * these rather than from the value Compose passes in.
     */
    public final int flags;
    /**
     * Second flag word, forwarded to FsAgeSelector unchanged as its last argument.
     */
    public final int flags2;

    public AgeSelectorContent(
            Modifier modifier,
            String selectedAge,
            boolean enabled,
            String title,
            List options,
            TextStyle textStyle,
            Shape shape,
            boolean expanded,
            String selected,
            Function1 onSelected,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.selectedAge = selectedAge;
        this.enabled = enabled;
        this.title = title;
        this.options = options;
        this.textStyle = textStyle;
        this.shape = shape;
        this.expanded = expanded;
        this.selected = selected;
        this.onSelected = onSelected;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // OR-ing 1 sets the lowest bit, which Compose treats as a request to recompose whether or
        // not the arguments changed. For example, flags 4 becomes 5 before updateChangedFlags
        // adjusts it for this later call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        String selectedAge = this.selectedAge;
        boolean enabled = this.enabled;
        String title = this.title;
        List options = this.options;
        TextStyle textStyle = this.textStyle;
        Shape shape = this.shape;
        boolean expanded = this.expanded;
        String selected = this.selected;
        Function1 onSelected = this.onSelected;
        // The composer sits between onSelected and the two flag words, matching the composable's
        // parameter order.
        FsAgeSelectorKt.FsAgeSelector(modifier, selectedAge, enabled, title, options, textStyle, shape, expanded, selected, onSelected, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
