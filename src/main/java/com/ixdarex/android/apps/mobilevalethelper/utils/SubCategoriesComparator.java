package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.SubCategory;

import java.util.Comparator;

/**
 * Orders by displayOrder, lowest first.
 */
public class SubCategoriesComparator implements Comparator<SubCategory> {
    @Override
    public int compare(SubCategory lhs, SubCategory rhs) {
        return Integer.compare(lhs.displayOrder, rhs.displayOrder);
    }
}
