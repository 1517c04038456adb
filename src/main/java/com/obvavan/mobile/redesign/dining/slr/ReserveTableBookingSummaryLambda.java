/*
 * The thirteen page values, from title through onLinkClick, are copied into final fields once and
 * passed back unchanged on each invoke, in constructor order. The Integer given to invoke is only
 * null-checked. Two change-flag words follow the composer in the call.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant;
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ReserveTableBookingSummaryContent. It keeps every argument so the page can be
 * re-invoked with its last values when its scope recomposes.
 */
public final class ReserveTableBookingSummaryLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ReserveTableRequest request;
    public final ExperienceType experienceType;
    public final Restaurant restaurant;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onExperienceTypeChange;
    public final Function0 onEditReservation;
    public final Function0 onEditContactDetails;
    public final Function0 onEditCreditCard;
    public final Function0 onConfirm;
    public final Function1 onLinkClick;
    /**
     * Second change-flags word. With thirteen parameters, Compose splits the per-parameter bits
     * across two ints, and this word covers the parameters past the first one.
     */
    public final int changed1;

    /**
     * Only changed1 is kept; the first flags word passed on invoke is built from the constant 1.
     */
    public ReserveTableBookingSummaryLambda(String title, String subtitle, ReserveTableRequest request, ExperienceType experienceType, Restaurant restaurant, boolean enabled, Function0 onBack, Function1 onExperienceTypeChange, Function0 onEditReservation, Function0 onEditContactDetails, Function0 onEditCreditCard, Function0 onConfirm, Function1 onLinkClick, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.request = request;
        this.experienceType = experienceType;
        this.restaurant = restaurant;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onExperienceTypeChange = onExperienceTypeChange;
        this.onEditReservation = onEditReservation;
        this.onEditContactDetails = onEditContactDetails;
        this.onEditCreditCard = onEditCreditCard;
        this.onConfirm = onConfirm;
        this.onLinkClick = onLinkClick;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags carries only the force bit. flags1 passes changed1 through updateChangedFlags
        // without OR-ing in 1, because the force bit lives only in the first word.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        String title = this.title;
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ReserveTableRequest request = this.request;
        ExperienceType experienceType = this.experienceType;
        Restaurant restaurant = this.restaurant;
        boolean enabled = this.enabled;
        Function0 onBack = this.onBack;
        Function1 onExperienceTypeChange = this.onExperienceTypeChange;
        Function0 onEditReservation = this.onEditReservation;
        Function0 onEditContactDetails = this.onEditContactDetails;
        Function0 onEditCreditCard = this.onEditCreditCard;
        Function0 onConfirm = this.onConfirm;
        // subtitle and onLinkClick are read straight from the fields; composer, flags and flags1
        // come last, after the thirteen values.
        ReserveTableBookingSummaryPageKt.ReserveTableBookingSummaryContent(title, this.subtitle, request, experienceType, restaurant, enabled, onBack, onExperienceTypeChange, onEditReservation, onEditContactDetails, onEditCreditCard, onConfirm, this.onLinkClick, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
