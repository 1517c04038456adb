/*
 * Bundles the arguments for one of ten composable calls into a single Function2 that a composer
 * can invoke later, choosing the call by the integer variant fixed at construction. Each
 * constructor stores up to two object arguments in first and second and one integer in number.
 * invoke reads them back, casts them to the types the chosen branch expects and forwards the
 * composer. Variants 0, 1, 5 and 9 have dedicated constructors, while the four-argument
 * constructor accepts any variant, so its caller must pair the variant with objects of matching
 * runtime types or the casts in invoke throw ClassCastException.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.media3.common.Player;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.HomeScreenKt;
import com.obvavan.mobile.redesign.home.ui.PlayerListenerKt;
import com.obvavan.mobile.redesign.home.ui.StayCardKt;
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel;
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationPageKt;
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationUiModel;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceOwnedPropertyCardKt;
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel;
import com.obvavan.mobile.redesign.stay.ExploreCarouselComposableKt;
import com.obvavan.mobile.redesign.stay.StayPageScreenComposableKt;
import com.obvavan.mobile.redesign.stay.model.StayUiModel;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel;
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent;
import com.obvavan.mobile.redesign.voyage.VoyagePageKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each name a specific composable, and any other value,
     * including 9, falls to the default icon branch.
     */
    public final /* synthetic */ int variant;
    /**
     * Held as Object so one class can carry differently typed arguments; what first and second
     * mean depends on variant, and for variant 5 the card sits in second and the modifier in
     * first.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    /**
     * Its use depends on variant: the second argument of RatingBar for 0, the final argument of
     * BackgroundImage for 1, the base of the changed flags for 2 to 8, and the first argument of
     * the vector resource lookup for 9.
     */
    public final /* synthetic */ int number;

    /**
     * Variant 0: invoke builds its flags from the constant 391, and the changed argument here is
     * not stored.
     */
    public ComposableDispatchLambda(Modifier modifier, int number, Function1 function1, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.number = number;
        this.second = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Object second = this.second;
        int number = this.number;
        Object first = this.first;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed just above, which throws ClassCastException if it is not an
        // Integer; that result is discarded, and only the default branch reads changedArg again to
        // decide whether to draw.
        switch (i) {
            case 0:
                RatingBarComposableKt.RatingBar((Modifier) first, number, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 1:
                // Unlike branches 2 to 8, number is passed as the last argument and the flags come
                // from the constant 1, so the value given to the matching constructor reaches
                // BackgroundImage unchanged.
                HomeScreenKt.BackgroundImage((String) first, (Shape) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), number);
                return Unit.INSTANCE;
            case 2:
                Player player = (Player) first;
                Function1 function1 = (Function1) second;
                // Setting bit 0 with number | 1 before updateChangedFlags turns a stored 6 into 7;
                // branches 2 to 8 all derive their flags this way.
                PlayerListenerKt.PlayerListener(player, function1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 3:
                StayCardKt.StayCardContent((StayCardUiModel) first, (Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 4:
                FindReservationUiModel findReservationUiModel = (FindReservationUiModel) first;
                ActivityActionCallback activityActionCallback = (ActivityActionCallback) second;
                FindReservationPageKt.FindReservationTextField(findReservationUiModel, activityActionCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 5:
                // The card is read from second and the modifier from first, matching how the card
                // constructor stores them.
                ResidenceOwnedPropertyCardKt.ResidenceCardHeader((ResidenceLandingUiModel.ResidenceCard) second, (Modifier) first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 6:
                ExploreCarouselComposableKt.ExperienceTitle((Modifier) first, (ThingsToDoExperienceUiModel.Experience) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 7:
                StayPageScreenComposableKt.StayHero((StayUiModel) first, (ActivityActionCallback) second, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            case 8:
                VoyagePageKt.VoyageHeader((UiVoyagePageContent) first, (Function3) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            default:
                FSTopAppBarStyle fSTopAppBarStyle = (FSTopAppBarStyle) first;
                Dp iconSize = (Dp) second;
                ComposerImpl composerImpl;
                // The ComposerImpl cast runs only when the low two bits of changedArg equal 2
                // (changedArg 6 qualifies, since 6 & 3 is 2); if B() then returns true the branch
                // calls P and draws nothing, and any other combination draws the icon.
                if ((3 & ((Integer) changedArg).intValue()) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // A null iconSize leaves the icon's modifier as the bare Modifier, otherwise
                    // it is built from iconSize.a; the tint is the style's navigationIconColor.
                    IconKt.b(VectorResources_androidKt.b(number, composer, 6), "Start icon", iconSize != null ? SizeKt.m(Modifier.Companion.$$INSTANCE, iconSize.a) : Modifier.Companion.$$INSTANCE, fSTopAppBarStyle.navigationIconColor, composer, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 9 lands in the default branch of invoke because no case matches it.
     */
    public ComposableDispatchLambda(int number, FSTopAppBarStyle fSTopAppBarStyle, Dp iconSize) {
        this.variant = 9;
        this.number = number;
        this.first = fSTopAppBarStyle;
        this.second = iconSize;
    }

    /**
     * The variant is taken as given, so it must agree with the runtime types of first and second
     * that the chosen branch casts to.
     */
    public ComposableDispatchLambda(Object first, int number, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public ComposableDispatchLambda(ResidenceLandingUiModel.ResidenceCard residenceCard, Modifier modifier, int number) {
        this.variant = 5;
        this.second = residenceCard;
        this.first = modifier;
        this.number = number;
    }

    /**
     * number, not changed, is what BackgroundImage later receives as its final argument.
     */
    public ComposableDispatchLambda(String str, Shape shape, int changed, int number) {
        this.variant = 1;
        this.first = str;
        this.second = shape;
        this.number = number;
    }
}
