package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.Category;

import java.util.Comparator;

/**
 * Orders by displayOrder, lowest first.
 */
public class CategoriesComparator implements Comparator<Category> {
    @Override
    public int compare(Category lhs, Category rhs) {
        return Integer.compare(lhs.displayOrder, rhs.displayOrder);
    }
}
