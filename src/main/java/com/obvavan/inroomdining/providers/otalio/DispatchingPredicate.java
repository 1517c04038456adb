/*
 * Predicate whose test is picked by a mode fixed at construction. Some modes pass the item to a
 * function object held as the target, and the rest test whether a target Set contains it. Target
 * and mode are final, so one instance always applies the same test.
 */
package com.obvavan.inroomdining.providers.otalio;

import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction;
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction;
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler;
import com.obvavan.mobile.fragments.global.icon.IconItem;

import java.util.Set;
import java.util.function.Predicate;

/** @noinspection ALL*/
public final class DispatchingPredicate implements Predicate {
    public final int mode;
    public final Object target;

    /**
     * Nothing is checked here, so a target that does not match the mode only fails with a
     * ClassCastException when test() first runs.
     */
    public DispatchingPredicate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        int mode = this.mode;
        Object target = this.target;
        // Cases 2 to 6 unbox the function's result, so it must be a non-null Boolean. Any other
        // mode treats target as a Set and tests membership.
        switch (mode) {
            case 2:
                return ((Boolean) ((SwitchDispatchFunction) target).invoke(item)).booleanValue();
            case 3:
                return ((Boolean) ((SwitchDispatchFunction) target).invoke(item)).booleanValue();
            case 4:
                return ((Boolean) ((SwitchDispatchFunction) target).invoke(item)).booleanValue();
            case 5:
                // Only this case casts the item, to IconItem, and it fetches the function from
                // isIconInList() on every call, so an item of another type throws even when the
                // target type is right.
                return ((Boolean) ((ChatConversationsFunction) target).isIconInList().invoke((IconItem) item)).booleanValue();
            case 6:
                return ((Boolean) ((UiStateActionHandler) target).invoke(item)).booleanValue();
            default:
                return ((Set) target).contains(item);
        }
    }
}
