package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;

import java.util.Comparator;

/**
 * Orders by position, lowest first.
 */
public class CategoryItemsComparator implements Comparator<CategoryItem> {
    @Override
    public int compare(CategoryItem lhs, CategoryItem rhs) {
        return Integer.compare(lhs.position, rhs.position);
    }
}
