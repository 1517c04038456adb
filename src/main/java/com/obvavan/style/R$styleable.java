/*
 * Groups integer arrays of attribute resource ids under names that match the widget styles. The
 * arrays are final references, but callers can still change their elements, since Java arrays are
 * mutable.
 */
package com.obvavan.style;

public abstract class R$styleable {

    public static final int[] fs4EditTextAttrs = {2130968951};

    public static final int[] fs4RatingBarAttrs = {2130969212, 2130969754};

    public static final int[] circularSegmentedControlAttrs = {2130968661, 2130968912};

    public static final int[] segmentedControlAttrs = {2130968728, 2130968729};

    public static final int[] fs4DropdownAttrs = {2130969097};

    public static final int[] fs4EditTextInputLayoutAttrs = {2130969011};
}
