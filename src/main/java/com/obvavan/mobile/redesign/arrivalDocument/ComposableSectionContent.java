/*
 * Packs a modifier, a label and a click handler into a Compose two-argument lambda that later
 * calls one of six composables chosen by mode. The choices are SubmissionInfoButton, EliteCard,
 * NowIndicator, UpdateButton, NavigationSearchBar and EditLink. Each constructor either fixes the
 * mode or takes it as an argument, and the constructors differ in parameter order, which keeps
 * their signatures apart. invoke casts its first argument to Composer and ignores the second.
 */
package com.obvavan.mobile.redesign.arrivalDocument;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.home.ui.EliteCardKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.NowIndicatorKt;
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.EtaUpdateScreenContentKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.NavigationSearchBarKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.EditLinkKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2 {
    public final int changed;
    public final int mode;
    public final String label;
    public final Modifier visibleModifier;
    public final Function0 onClick;

    /**
     * Fixes mode 1 and stores i2 as the change flags; the i argument is not kept.
     */
    public ComposableSectionContent(Modifier modifier, String str, Function0 function0, int i, int i2) {
        this.mode = 1;
        this.visibleModifier = modifier;
        this.label = str;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Modes 0 and 2 through 5 pass changed with its lowest bit set, so a value of 0
                // becomes 1.
                SubmissionInfoPageKt.SubmissionInfoButton(RecomposeScopeImplKt.a(this.changed | 1), composer, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Mode 1 passes RecomposeScopeImplKt.a(1) first and the stored flags unmodified
                // second, an argument order unlike the other modes.
                EliteCardKt.EliteCard(RecomposeScopeImplKt.a(1), this.changed, composer2, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                NowIndicatorKt.NowIndicator(RecomposeScopeImplKt.a(this.changed | 1), composer3, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                EtaUpdateScreenContentKt.UpdateButton(RecomposeScopeImplKt.a(this.changed | 1), composer4, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                NavigationSearchBarKt.NavigationSearchBar(RecomposeScopeImplKt.a(this.changed | 1), composer5, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                EditLinkKt.EditLink(RecomposeScopeImplKt.a(this.changed | 1), composer6, this.visibleModifier, this.label, this.onClick);
                return Unit.INSTANCE;
        }
    }

    // The byte parameter only sets this constructor's signature apart.
    public ComposableSectionContent(Modifier modifier, String str, Function0 function0, int i, int i2, byte b) {
        // Here the fifth argument picks the mode and the fourth holds the change flags, the
        // reverse of how the first constructor uses i and i2.
        this.mode = i2;
        this.visibleModifier = modifier;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
    }

    public ComposableSectionContent(String str, Modifier modifier, Function0 function0, int i) {
        // Taking the label first and the modifier second fixes mode 2, so invoke calls
        // NowIndicator.
        this.mode = 2;
        this.label = str;
        this.visibleModifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    public ComposableSectionContent(String str, Function0 function0, Modifier modifier, int i) {
        // Taking the label, then the handler, then the modifier fixes mode 5, which reaches the
        // default branch and calls EditLink.
        this.mode = 5;
        this.label = str;
        this.onClick = function0;
        this.visibleModifier = modifier;
        this.changed = i;
    }
}
