/*
 * Click listener for one selection-dialog row. It keeps the adapter and that row's item, and on a
 * click passes the item to the adapter's selectItem.
 */
package com.obvavan.style.fragments.selection;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final int action;
    public final SelectionDialogFragment.ItemAdapter adapter;
    public final SelectionDialogFragment.SelectableItem item;

    public ItemClickListener(SelectionDialogFragment.ItemAdapter adapter, SelectionDialogFragment.SelectableItem selectableItem, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = selectableItem;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.adapter.selectItem(this.item);
                return;
            default:
                this.adapter.selectItem(this.item);
                return;
        }
    }
}
