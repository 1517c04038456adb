/*
 * Subclass of m whose only constructor passes its n argument on to m.
 */
package com.telmerex.mobile.sdk.y;

import com.telmerex.mobile.sdk.F.m;
import com.telmerex.mobile.sdk.F.n;

public class a_2 extends m {
    public a_2(n value) {
        super(value);
    }
}
