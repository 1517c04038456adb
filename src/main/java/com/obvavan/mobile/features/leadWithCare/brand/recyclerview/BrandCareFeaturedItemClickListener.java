package com.obvavan.mobile.features.leadWithCare.brand.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles the previous and next buttons of a featured carousel item. Mode 0 steps by -1 and any
 * other mode steps by +1.
 */
public final class BrandCareFeaturedItemClickListener implements View.OnClickListener {
    // 0 moves to the previous item, any other value to the next one
    public final int mode;
    public final BrandCareFeaturedItemViewHolder holder;
    public final BrandCareFeaturedItemViewHolder.OnNavigateListener listener;

    public BrandCareFeaturedItemClickListener(BrandCareFeaturedItemViewHolder.OnNavigateListener onNavigateListener, BrandCareFeaturedItemViewHolder brandCareFeaturedItemViewHolder, int mode) {
        this.mode = mode;
        this.listener = onNavigateListener;
        this.holder = brandCareFeaturedItemViewHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                BrandCareFeaturedItemViewHolder.Companion companion = BrandCareFeaturedItemViewHolder.Companion;
                scrollTo(this.holder, this.listener, -1);
                return;
            default:
                BrandCareFeaturedItemViewHolder.Companion companion2 = BrandCareFeaturedItemViewHolder.Companion;
                scrollTo(this.holder, this.listener, 1);
                return;
        }
    }

    /**
     * Targets the item offset places away from the holder's adapter position and hands that index to
     * the wrapped RecyclerView. A null listener, an index outside [0, items.size()) or a missing
     * wrapper makes the click do nothing.
     */
    public static void scrollTo(RecyclerView.ViewHolder viewHolder, BrandCareFeaturedItemViewHolder.OnNavigateListener onNavigateListener, int offset) {
        if (onNavigateListener == null) {
            return;
        }
        // Example: a holder at position 0 pressing previous gives -1, which the bounds check
        // rejects. A holder with no position (RecyclerView.NO_POSITION, -1) pressing next gives 0.
        int adapterPosition = viewHolder.getAdapterPosition() + offset;
        // The listener must be the featured adapter's own navigation listener. Any other
        // implementation throws ClassCastException.
        BrandCareFeaturedAdapter.NaviListener naviListener = (BrandCareFeaturedAdapter.NaviListener) onNavigateListener;
        BrandCareFeaturedAdapter brandCareFeaturedAdapter = naviListener.getAdapter();
        if (adapterPosition < 0 || adapterPosition >= brandCareFeaturedAdapter.getItems().size()) {
            return;
        }
        // With no wrapper set, the index is still computed and checked, but nothing is requested.
        AttachedRecyclerView recyclerViewWrapper = brandCareFeaturedAdapter.getRecyclerViewWrapper();
        if (recyclerViewWrapper != null) {
            recyclerViewWrapper.getRecyclerView().smoothScrollToPosition(adapterPosition);
        }
    }
}
