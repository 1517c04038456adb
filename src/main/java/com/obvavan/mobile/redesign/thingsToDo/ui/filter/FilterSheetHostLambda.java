/*
 * Hosts the filter sheet content of ThingsToDoFilterBottomSheetFragment. Variant 0 wraps
 * everything in FSTheme. Its content is a new instance of this class with variant 1, built through
 * ComposableLambdaKt.b under a fixed key. Variant 1 reads the current filter items from the
 * fragment's view model and remembers an action callback tied to the fragment. It then draws
 * ThingsToDoFilterContent. Both variants test num and the composer's skipping state before doing
 * any work.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsActionLambda;
import com.obvavan.mobile.theme.FSThemeKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterSheetHostLambda implements Function2 {
    public final int variant;
    public final ThingsToDoFilterBottomSheetFragment fragment;

    public FilterSheetHostLambda(ThingsToDoFilterBottomSheetFragment thingsToDoFilterBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = thingsToDoFilterBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                if ((((Integer) num).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The inner lambda shares this instance's fragment, so the themed content
                    // reads the same view model that variant 0 was built for.
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(114868889, new FilterSheetHostLambda(this.fragment, 1), composer2), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Integer) num).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ThingsToDoFilterBottomSheetFragment fragment = this.fragment;
                    // Calling getValue on the Lazy delegate creates the view model on first
                    // access; the list is read fresh on each composition.
                    List items = (List) ((ThingsToDoFilterBottomSheetViewModel) ((Lazy) fragment.viewModel$delegate).getValue()).filterItemsState.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    boolean fragmentChanged = composerImpl.h(fragment);
                    // The remembered slot is read here, before the check, and written back only
                    // when a new callback is built, which keeps its position in the composition
                    // stable.
                    Object callback = composerImpl.rememberedValue();
                    // Reuse the remembered callback unless the fragment changed
                    if (fragmentChanged || callback == Composer.Companion.b) {
                        // DetailsActionLambda wraps the fragment, so actions from the content go
                        // back to that fragment.
                        callback = new DetailsActionLambda(fragment, 5);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // A changed value of 0 is passed, so ThingsToDoFilterContent gets no
                    // argument-change bits from this call.
                    ThingsToDoFilterBottomSheetComposableKt.ThingsToDoFilterContent(items, (ActivityActionCallback) callback, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
