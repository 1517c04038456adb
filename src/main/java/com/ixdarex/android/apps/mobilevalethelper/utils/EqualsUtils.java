package com.ixdarex.android.apps.mobilevalethelper.utils;

import java.util.HashSet;
import java.util.List;

public class EqualsUtils {

    /**
     Helper method that compare two List<T> lists as sets
     {1 2 3} equals {3 2 1}
     */
    public static <T> boolean listEqualsIgnoreOrder(List<T> list1, List<T> list2) {
        // Duplicates are ignored, so [1, 1, 2] equals [2, 1]. A null list throws.
        return new HashSet<>(list1).equals(new HashSet<>(list2));
    }
}
