package com.obvavan.mobile.features.reservationInfo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The type comes from the constructor used: the fragment and reservation constructor sets 1, the
 * string constructor sets 0.
 */
public final class ReservationInfoArrivalCardComposable implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReservationInfoArrivalCardComposable(ReservationInfoFragment reservationInfoFragment, UiReservationInfo uiReservationInfo, DomainReservation domainReservation) {
        this.type = 1;
        this.first = reservationInfoFragment;
        this.second = uiReservationInfo;
        this.third = domainReservation;
    }

    /**
     * The int argument is not stored.
     */
    public ReservationInfoArrivalCardComposable(String title, String description, Function0 onAction, int i) {
        this.type = 0;
        this.first = title;
        this.second = description;
        this.third = onAction;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).getClass();
                ArrivalCardComposableKt.ArrivalCard((String) this.first, (String) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                // Returns early only when the low two bits of the int are 2 and getSkipping()
                // is true; otherwise the texts are read and the card is built. For example, 6 & 3
                // is 2 and qualifies, while 7 & 3 is 3 and does not.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ReservationInfoFragment reservationInfoFragment = (ReservationInfoFragment) this.first;
                String title = reservationInfoFragment.getSecondaryTextRepository$main().getText("stay", "arrivalDetails");
                String description = reservationInfoFragment.getSecondaryTextRepository$main().getText("stay", "arrivalDetailsDescription");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The non-short-circuit | calls changed on all three inputs every time, instead of
                // stopping at the first one that returns true.
                boolean inputsChanged = composerImpl2.changed(reservationInfoFragment) | composerImpl2.changed((UiReservationInfo) this.second) | composerImpl2.changed((DomainReservation) this.third);
                Object remembered = composerImpl2.rememberedValue();
                // Rebuild the click action only when an input changed or nothing is remembered yet
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ArrivalDetailsAction(reservationInfoFragment, (UiReservationInfo) this.second, (DomainReservation) this.third);
                    composerImpl2.updateRememberedValue(remembered);
                }
                ArrivalCardComposableKt.ArrivalCard(title, description, (Function0) remembered, composerImpl2, 0);
                return Unit.INSTANCE;
        }
    }
}
