/*
 * Item-selected listener base where subclasses implement only onItemSelected.
 */
package com.obvavan.style.utilities.listeners;

import android.widget.AdapterView;

public abstract class SimpleAdapterViewOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Final and empty, so a cleared selection is always ignored.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
