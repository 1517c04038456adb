/*
 * Returns a blurred copy of a bitmap using RenderScript's intrinsic blur at radius 5, leaving the
 * input bitmap unchanged; on any exception it returns null.
 */
package com.obvavan.mobile.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class FsBlur {
    public static Bitmap fastBlur(Context context, Bitmap sentBitmap) {
        RenderScript rs = null;
        try {
            // Input and output are separate mutable copies, so the blur reads from one allocation
            // while writing the other.
            Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
            Bitmap outBitmap = sentBitmap.copy(sentBitmap.getConfig(), true);

            rs = RenderScript.create(context);
            final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            final Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
            final Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
            theIntrinsic.setRadius(5.0f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outBitmap);
            return outBitmap;
        } catch (Exception e) {
            return null;
        } finally {
            // The RenderScript context is destroyed on every path, success or failure.
            if (rs != null) {
                rs.destroy();
            }
        }
    }
}
