package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;

import java.util.Comparator;

/**
 * Orders by displayOrder, lowest first.
 */
public class OutletsComparator implements Comparator<Outlet> {
    @Override
    public int compare(Outlet lhs, Outlet rhs) {
        return Integer.compare(lhs.displayOrder, rhs.displayOrder);
    }
}
