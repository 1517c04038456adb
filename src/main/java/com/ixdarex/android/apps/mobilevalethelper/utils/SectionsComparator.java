package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.Section;

import java.util.Comparator;

/**
 * Orders by displayOrder, lowest first.
 */
public class SectionsComparator implements Comparator<Section> {
    @Override
    public int compare(Section lhs, Section rhs) {
        return Integer.compare(lhs.displayOrder, rhs.displayOrder);
    }
}
