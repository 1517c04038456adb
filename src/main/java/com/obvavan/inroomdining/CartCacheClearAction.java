/*
 * Runs as an RxJava Action that clears in-room dining state on a repository, choosing the work by
 * a caseIndex fixed at construction. Index 0 resets the cached IrdMcmPropertyCode to an empty
 * string, refreshes the current content manager and clears the cart. Every other index clears only
 * the cart.
 */
package com.obvavan.inroomdining;

import com.obvavan.inroomdining.providers.IrdCartManager;
import com.obvavan.inroomdining.providers.IrdContentManager;

import io.reactivex.functions.Action;

public final class CartCacheClearAction  implements Action {
    public final int caseIndex;
    public final DefaultInRoomDiningRepository repository;

    public CartCacheClearAction(DefaultInRoomDiningRepository defaultInRoomDiningRepository, int caseIndex) {
        this.caseIndex = caseIndex;        this.repository = defaultInRoomDiningRepository;
    }
    @Override
    public final void run() {
        DefaultInRoomDiningRepository defaultInRoomDiningRepository = this.repository;
        switch (this.caseIndex) {
            case 0:
                defaultInRoomDiningRepository.getCacheRepository().setIrdMcmPropertyCode("");
                // The content manager state may hold null, in which case refresh is skipped.
                IrdContentManager irdContentManager = (IrdContentManager) defaultInRoomDiningRepository.getContentManagerState().getValue();
                if (irdContentManager != null) {
                    irdContentManager.refresh();
                }
                // The cart manager is read from the repository field when the action runs, so a
                // null cart leaves nothing to clear.
                IrdCartManager cartManager = defaultInRoomDiningRepository.cartManager;
                if (cartManager != null) {
                    cartManager.clear();
                    break;
                }
                break;
            default:
                IrdCartManager irdCartManager = defaultInRoomDiningRepository.cartManager;
                if (irdCartManager != null) {
                    irdCartManager.clear();
                    break;
                }
                break;
        }

    }
}
