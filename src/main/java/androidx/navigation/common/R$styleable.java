/*
 * Holds static arrays of attribute resource identifiers, each grouping the attributes read
 * together for one styleable. Their order matters, since styled-attribute lookups address entries
 * by index.
 */
package androidx.navigation.common;

public abstract class R$styleable {
    public static final int[] a = {16842960, 2130968994, 2130969052, 2130969063, 2130969274, 2130969599, 2130969600,
            2130969601, 2130969602, 2130969603, 2130969640};
    public static final int[] b = {16842755, 16843245, 2130968642, 2130969551};
    public static final int[] c = {16844014, 2130968578, 2130969482, 2130969984};
    public static final int[] d = {2130969755};
    public static final int[] e = {16842753, 16842960, 2130969658};
}
