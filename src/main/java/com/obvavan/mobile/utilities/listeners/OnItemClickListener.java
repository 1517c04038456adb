/*
 * Callback for a click on a list item, identified by its position.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnItemClickListener {

    void onItemClick(int position);
}
