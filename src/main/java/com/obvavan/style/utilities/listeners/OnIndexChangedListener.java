package com.obvavan.style.utilities.listeners;

/**
 * Told the new index when a segmented control's selection changes.
 */
public interface OnIndexChangedListener {
    void invoke(int index);
}
