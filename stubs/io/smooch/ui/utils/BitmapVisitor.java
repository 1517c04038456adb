/*
 * Stand-in for the Smooch chat SDK (not served by any registry): makes the round avatar of a chat
 * notification.
 */
package io.smooch.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class BitmapVisitor {

    private BitmapVisitor() {
    }

    /** The bitmap scaled to size x size and cut to a circle; null stays null. */
    public static Bitmap createRoundedBitmap(Bitmap source, int size) {
        if (source == null || size <= 0) return source;
        Bitmap scaled = Bitmap.createScaledBitmap(source, size, size, true);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
