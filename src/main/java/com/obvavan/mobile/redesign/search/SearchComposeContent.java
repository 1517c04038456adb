/*
 * Supplies the composable bodies for the search screen as a function that takes a Composer and an
 * int of change flags. Type 0 wraps the screen in the theme with dark mode off and passes a
 * remembered lambda built from a new instance of this class with type 1. Type 1, or any other
 * non-zero value, reads the title text and the view model's current values. It then renders
 * SearchScreen with a callback bound to the fragment.
 */
package com.obvavan.mobile.redesign.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.redesign.search.ui.FilterItemType;
import com.obvavan.mobile.theme.FSThemeKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchComposeContent implements Function2 {

    // Selects which composable body invoke() runs.
    public final int type;

    public final SearchScreenFragment fragment;

    public SearchComposeContent(SearchScreenFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 (binary 110) have low bits 2, so
                // they may skip, while flags 0 or 3 always run the body.
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The type 1 content runs inside this theme provider, so any theme values it
                    // reads come from the dark-mode-off theme set here.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(762507932, true, new SearchComposeContent(this.fragment, 1), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SearchScreenFragment searchScreenFragment = this.fragment;
                    // The title is looked up by section and key in the text repository each time
                    // this body runs.
                    String text = ((TextRepository) searchScreenFragment.getTextRepository()).getText("searchHome", "title");
                    // State, focus, query, results and filter are read once per run and passed as
                    // plain values. The screen gets newer values only when this body runs again.
                    SearchViewModel.UiState value = (SearchViewModel.UiState) searchScreenFragment.getSearchViewModel().getUiState().getValue();
                    SearchScreenComposableKt.SearchScreen(text, ((Boolean) searchScreenFragment.getSearchViewModel().getFocused().getValue()).booleanValue(), value, (String) searchScreenFragment.getSearchViewModel().getQuery().getValue(),
                            (List) searchScreenFragment.getSearchViewModel().getResults().getValue(), (FilterItemType) searchScreenFragment.getSearchViewModel().getFilterItemType().getValue(),
                            new SearchScreenActionCallback(searchScreenFragment), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
