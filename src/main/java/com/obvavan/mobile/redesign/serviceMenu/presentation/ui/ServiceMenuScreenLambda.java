/*
 * Composable content for the service menu screens, chosen by branch. Branch 0 shows the amenities
 * screen, branch 1 the menu header, and any other value the request form's top bar with a close
 * icon. The three untyped slots hold different objects for each branch, and invoke casts them
 * back.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import androidx.compose.runtime.Composer;

import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content for the service menu screens; the branch selects which one is shown.
public final class ServiceMenuScreenLambda implements Function2 {
    /**
     * Branch 0 and branch 1 ignore a1, while branch 2 reads it as the changed flags.
     */
    public final int branch;
    /**
     * The meaning of each slot depends on branch. Any constructor call must store objects in the
     * order that invoke casts them for that branch.
     */
    public final Object first, second, third;

    public ServiceMenuScreenLambda(int i, int branch, Object first, Object second, Object third) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 2 and stores onClose in second and the view model in third. This matches the
     * slot order branch 2 reads, not the parameter order.
     */
    public ServiceMenuScreenLambda(String title, ServiceRequestFormViewModel viewModel, kotlin.jvm.functions.Function0 onClose) {
        this.branch = 2;
        this.first = title;
        this.second = onClose;
        this.third = viewModel;
    }

    @Override public Object invoke(Object a0, Object a1) {
        switch (branch) {
            case 0: {
                // Branch 0 expects an AmenitiesViewModel, then the back and checkout callbacks. A
                // wrong object in any slot throws ClassCastException here.
                AmenitiesViewModel vm = (AmenitiesViewModel) first;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onCheckout = (kotlin.jvm.functions.Function0) third;
                Composer composer = (Composer) a0;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AmenitiesScreenKt.AmenitiesScreen(vm, onBack, onCheckout, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 expects a Modifier, then the title and subtitle strings.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                String title = (String) second;
                String subtitle = (String) third;
                Composer composer = (Composer) a0;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // serviceMenuHeader takes the flags and the composer before the modifier and
                // strings, unlike the other calls in this class.
                ServiceMenuLandingPageScreenKt.serviceMenuHeader(changed, composer, modifier, title, subtitle);
                return Unit.INSTANCE;
            }
            default: { // 2
                String title = (String) first;
                ServiceRequestFormViewModel viewModel = (ServiceRequestFormViewModel) third;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) second;
                Composer composer = (Composer) a0;
                // Branch 2 alone treats a1 as the changed-flags int.
                int n = ((Number) a1).intValue();

                // Nothing is emitted only when the low two bits equal 2 and the composer reports
                // it may skip. For example, n = 6 gives 6 & 3 = 2 and may skip, while n = 1 gives
                // 1 and always draws.
                if (((n & 3) == 2) && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A title that is empty or only whitespace produces no top bar. A non-blank title
                // always produces the bar, even for amenity forms, whose bar text is then emptied.
                if (!kotlin.text.StringsKt.isBlank(title)) {
                    ((androidx.compose.runtime.ComposerImpl) composer).W(-1350153706);
                    // For amenity forms, pass
                    // empty title to hide the text so only Close button shows
                    String displayTitle = viewModel.isAmenityForm() ? "" : title;
                    // The bar's style is built on each composition from the theme: the surface
                    // background, the primary content colour for both foreground colour slots, and
                    // the title typography.
                    FSTopAppBarStyle.Companion cc = FSTopAppBarStyle.Companion;
                    androidx.compose.runtime.Composer topBarComposer = (androidx.compose.runtime.Composer) composer;
                    // The close drawable is shown with onClose as its action.
                    FSTopAppBarKt.FSTopAppBar(null, displayTitle,
                        com.obvavan.mobileapp.R.drawable.ic_close_black, 0, (kotlin.jvm.functions.Function0) onClose,
                        null, false,
                        cc.create(
                            new androidx.compose.ui.graphics.Color(
                                FSTheme.getCustomColorsPalette(topBarComposer).background.surface),
                            new androidx.compose.ui.graphics.Color(
                                FSTheme.getCustomColorsPalette(topBarComposer).content.primary),
                            new androidx.compose.ui.graphics.Color(
                                FSTheme.getCustomColorsPalette(topBarComposer).content.primary),
                            FSTheme.getFSTypography(topBarComposer).title,
                            topBarComposer, 32),
                        null, null, null, topBarComposer, 0, 1897);
                    ((androidx.compose.runtime.ComposerImpl) topBarComposer).q(false);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).W(-1354268088);
                    ((androidx.compose.runtime.ComposerImpl) composer).q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
