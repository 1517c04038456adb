/*
 * Turns a view click into an item action. The constructor fixes a listener, a ClickAction, an item
 * and an int type. onClick wraps the action and item in a new ClickedRecyclerItem and passes it to
 * onItemAction.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickAction;
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem;

// Shared click handler of the accessibility, explore retreat, feature and image view holders
public final class ItemClickListener implements View.OnClickListener {

	public final int type;
	public final OnItemActionListener listener;
	public final ClickAction action;
	public final RecyclerItem item;

	/**
	 * The item must be a StringIdRecyclerItem but is kept as a plain RecyclerItem, and that is the
	 * type passed on to the click event.
	 */
	public ItemClickListener(OnItemActionListener listener, ClickAction action, StringIdRecyclerItem item, int type) {
		this.type = type;
		this.listener = listener;
		this.action = action;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		switch(type) {
			case 0:
				// A null listener turns the click into a no-op, and each click builds a new
				// ClickedRecyclerItem.
				if (listener != null) {
					listener.onItemAction(new ClickedRecyclerItem(action, item));
				}
				break;
			case 1:
				if (listener != null) {
					listener.onItemAction(new ClickedRecyclerItem(action, item));
				}
				break;
			case 2:
				if (listener != null) {
					listener.onItemAction(new ClickedRecyclerItem(action, item));
				}
				break;
			default:
				if (listener != null) {
					listener.onItemAction(new ClickedRecyclerItem(action, item));
				}
				break;
		}
    }
}
