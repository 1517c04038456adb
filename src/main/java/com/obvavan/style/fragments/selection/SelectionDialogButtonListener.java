/*
 * Click listener for the selection dialog's buttons, chosen by an action code. Code 0 only
 * dismisses the fragment. Any other code passes the first selected item's value to the fragment's
 * onItemChosen callback, then dismisses the fragment.
 */
package com.obvavan.style.fragments.selection;

import android.view.View;

import java.util.Iterator;

public final class SelectionDialogButtonListener implements View.OnClickListener {

    public final int action;
    public final SelectionDialogFragment fragment;

    public SelectionDialogButtonListener(SelectionDialogFragment fragment, int code) {
        this.action = code;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                SelectionDialogFragment fragment = this.fragment;
                // Scans the items in order and stops at the first whose getSelected is true. With
                // items A, B and C where B and C are selected, only B's value is passed on.
                Iterator iterator = fragment.getItems().iterator();
                Object found;
                // Find the first selected item, if any
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((SelectionDialogFragment.SelectableItem) next).getSelected()) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                SelectionDialogFragment.SelectableItem selectableItem = (SelectionDialogFragment.SelectableItem) found;
                // With no selected item, or an empty list, the callback is skipped, but the dialog
                // is still dismissed.
                if (selectableItem != null) {
                    fragment.getOnItemChosen().invoke(selectableItem.getValue());
                }
                fragment.dismiss();
                return;
        }
    }
}
