/*
 * Packs three zero-argument actions for the amenity list screen into one function object, chosen
 * by the variant given at construction. Variants 0 and 1 treat the target as an
 * ActivityActionCallback and send it a navigate-back or chat action, then return Unit. Every other
 * variant treats the target as the fragment and returns a Koin parameters holder built from its
 * arguments.
 */
package com.obvavan.mobile.features.amenitiesRequest.list;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class AmenityListActionFunction implements Function0 {
    // 0 navigates back, 1 opens chat, any other value builds the view model parameters
    public final int variant;
    /**
     * Its type must match the variant: an ActivityActionCallback for 0 and 1, an
     * AmenityListFragment otherwise, or invoke throws ClassCastException.
     */
    public final Object target;

    public AmenityListActionFunction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ActivityActionCallback) target).onAction(NavigateBackActivityAction.INSTANCE);
                break;
            case 1:
                ((ActivityActionCallback) target).onAction(ChatActivityAction.INSTANCE);
                break;
            default:
                AmenityListFragment amenityListFragment = (AmenityListFragment) target;
                // This branch returns the holder instead of Unit, with the property code first and
                // the amenity second.
                return ParametersHolderKt.parametersOf(new Object[]{amenityListFragment.getArgs().getPropertyCode(), amenityListFragment.getArgs().getAmenity()});
        }
        return Unit.INSTANCE;
    }
}
