/*
 * Holds a title and a subtitle and, when invoked with a Composer and an Integer flag word, draws
 * one of three two-string composables chosen by the variant. Variant 0 draws a payment-method row,
 * variant 1 a hero section, and any other value a detail row. Each branch passes the same fixed
 * changed flags, built by updateChangedFlags(1), and returns Unit.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore.LearnMoreHeroSectionKt;
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceCardTextContent implements Function2 {
    /**
     * Set once in the constructor and read only by the switch in invoke, so one instance always
     * draws the same composable.
     */
    public final int variant;
    public final String title;
    public final String subtitle;

    public BalanceCardTextContent(String title, String subtitle, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every branch the second argument is only cast to Integer, so a null or non-Integer
        // value throws; its number is never used, because the flags come from the constant
        // instead.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                CurrentBalanceCardKt.PaymentMethodRow(this.title, this.subtitle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                LearnMoreHeroSectionKt.LearnMoreHeroSection(this.title, this.subtitle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                VoyageDetailsPageKtKt.DetailRow(this.title, this.subtitle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
