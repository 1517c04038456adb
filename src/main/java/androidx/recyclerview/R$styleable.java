/*
 * Holds one array of attribute resource identifiers for one styleable, whose entries are read by
 * index.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static final int[] a = {16842948, 16842987, 16842993, 2130969092, 2130969093, 2130969094, 2130969095,
            2130969096, 2130969278, 2130969641, 2130969736, 2130969752};
}
