/*
 * Draws one of two residence information composables from stored arguments. Variants 0 and 1 both
 * draw ScreenScaffold with a content model and the screen listener, and any other variant draws
 * ResidenceInformationScreen from a view model. The content field is typed Object because it holds
 * a UiProfileResidenceInformationContent for the first two variants and a
 * ProfileResidenceInformationViewModel otherwise. If the variant and the object disagree, the cast
 * in that branch throws ClassCastException.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileResidenceContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final Object content;
    /**
     * This listener is forwarded unchanged to whichever composable the variant selects.
     */
    public final ProfileResidenceInformationFragment$onCreateView$1$1$1$1 callback;

    public ProfileResidenceContentLambda(Object obj, ProfileResidenceInformationFragment$onCreateView$1$1$1$1 listener, int i, int i2) {
        this.variant = i2;
        this.content = obj;
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                UiProfileResidenceInformationContent uiProfileResidenceInformationContent = (UiProfileResidenceInformationContent) obj3;
                ProfileResidenceInformationFragment$onCreateView$1$1$1$1 callback = this.callback;
                ProfileResidenceInformationScreenKt.ScreenScaffold(uiProfileResidenceInformationContent, callback, composer, RecomposeScopeImplKt.a(1));
                break;
            case 1:
                UiProfileResidenceInformationContent uiProfileResidenceInformationContent2 = (UiProfileResidenceInformationContent) obj3;
                ProfileResidenceInformationFragment$onCreateView$1$1$1$1 callback2 = this.callback;
                ProfileResidenceInformationScreenKt.ScreenScaffold(uiProfileResidenceInformationContent2, callback2, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                // Any variant above 1 ends up here, so for those variants the content object must
                // be the view model.
                ProfileResidenceInformationViewModel profileResidenceInformationViewModel = (ProfileResidenceInformationViewModel) obj3;
                ProfileResidenceInformationFragment$onCreateView$1$1$1$1 callback3 = this.callback;
                ProfileResidenceInformationScreenKt.ResidenceInformationScreen(profileResidenceInformationViewModel, callback3, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
