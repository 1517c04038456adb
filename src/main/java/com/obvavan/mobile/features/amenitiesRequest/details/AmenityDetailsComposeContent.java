package com.obvavan.mobile.features.amenitiesRequest.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the amenity details screen; {@code type} 0 wraps the page
 * in the theme, any other value renders the page itself.
 */
public final class AmenityDetailsComposeContent implements Function2 {
    /**
     * Type 0 wraps the page in the theme, using a type 1 instance of this class as its content.
     */
    public final int type;
    public final AmenityDetailsComposeFragment fragment;

    public AmenityDetailsComposeContent(AmenityDetailsComposeFragment amenityDetailsComposeFragment, int type) {
        this.type = type;
        this.fragment = amenityDetailsComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AmenityDetailsComposeFragment amenityDetailsComposeFragment = this.fragment;
        int intValue = ((Number) obj2).intValue();
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // The content is bypassed only when the low two bits of the flags equal 2 and the composer
                // is skipping; in every other case it is emitted.
                if ((intValue & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-980481542, true, new AmenityDetailsComposeContent(amenityDetailsComposeFragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((intValue & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The view model is read from the fragment's lazy holder at composition time,
                    // with a details callback for this fragment.
                    AmenityDetailsPageKt.AmenityDetailsPage(amenityDetailsComposeFragment.getViewModel(), new DetailsActivityActionCallback(amenityDetailsComposeFragment, 0), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
