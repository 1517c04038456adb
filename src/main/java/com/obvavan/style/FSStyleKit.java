/*
 * Draws small single-color vector icons, such as arrows, a basket, a phone handset and an
 * envelope, onto an Android Canvas inside a rectangle the caller gives. Each public static method
 * first derives an inner bounds rectangle from that rect, snapping its edges with Math.floor. It
 * then builds one or two Paths whose points are fixed fractions of those bounds, and fills or
 * strokes them with a Paint in the given color. The Paint, Path and RectF objects come from a
 * holder class nested for each icon and are reset at the start of every call, so nothing drawn
 * carries over from one call to the next. Holes in outlined icons come either from the even-odd
 * fill rule or from contours wound in opposite directions under the default winding rule.
 */
package com.obvavan.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;

/**
 * Declared abstract so it cannot be instantiated, and every member is static, so callers use it
 * only through its draw methods. Each method takes the target canvas, the rect to fit the icon
 * into and an ARGB color int that goes straight to Paint.setColor. Icon geometry is expressed as
 * fractions of the computed bounds, so the same code draws the icon at any rect size.
 */
abstract public class FSStyleKit {

    /**
     * Draws a plus sign as two filled rectangles drawn with separate drawPath calls: a horizontal
     * bar and then a vertical bar. Each spans the full inner bounds one way and 10% of it the
     * other way, from 0.45 to 0.55. For bounds 20 px square the horizontal bar covers y 9 to 11
     * and the vertical bar x 9 to 11, so the two overlap in a 2 by 2 px square at the centre. Both
     * bars use the same color argument.
     */
    public static void drawPlusIcon(Canvas canvas, RectF rect, int color) {
        // These locals alias the holder's static objects, which the method changes in place
        // instead of allocating new ones for each frame. Because the same objects served the
        // previous call, each must be reset before it is reused below.
        Paint paint = CacheForPlusIcon.paint;
        RectF bounds = CacheForPlusIcon.bounds;
        Path path = CacheForPlusIcon.path;
        RectF innerBounds = CacheForPlusIcon.innerBounds;
        Path innerPath = CacheForPlusIcon.innerPath;
        RectF clipBounds = CacheForPlusIcon.clipBounds;

        // The inner bounds inset the rect by about 1/7 on every side, using fractions 0.14286 and
        // 0.85714 of its width and height. Each offset is floored to a whole number and added to
        // the rect's left or top edge, so the plus sits in the central 5/7 of the rect at
        // whole-pixel offsets from it.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.14286F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.14286F, 0.5F)), rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.85714F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.85714F, 0.5F)));
        clipBounds.set(bounds.left, bounds.top + (float) Math.floor(0.45F * bounds.height()) + 0.5F, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(0.55F * bounds.height()) + 0.5F);
        // Empties the shared path of the contours left by the previous call. Without this, each
        // call would append another rectangle at the old coordinates and fill all of them
        // together.
        path.reset();
        // The horizontal bar starts on the bounds' left edge at 0.55 of the height, its lower
        // edge. It then runs to the right edge, up to 0.45 and back to the left edge, a rectangle
        // made of straight segments only.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.55F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.55F, bounds.top, path, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.45F, bounds.top, path, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.45F, bounds.top, path, bounds.left);
        // Returns explicitly to the starting point, top + 0.55 × height, before close(), so the
        // contour ends exactly where it began.
        path.lineTo(bounds.left, bounds.top + (0.55F * bounds.height()));
        path.close();
        // Paint.reset drops whatever the shared paint was set to before and restores the default
        // values. setFlags then replaces all flags with anti-aliasing alone, so the filled edges
        // are smoothed.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The horizontal bar is painted now, before the vertical bar's path is built, so the
        // vertical bar is drawn on top of it.
        canvas.drawPath(path, paint);
        innerBounds.set(bounds.left + (float) Math.floor(0.45F * bounds.width()) + 0.5F, bounds.top, bounds.left + (float) Math.floor(0.55F * bounds.width()) + 0.5F, bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        innerPath.reset();
        // The vertical bar is a second path running from 0.45 to 0.55 of the width. It is traced
        // from the bottom edge to the top edge and back, using the full bounds height.
        innerPath.moveTo(PresentationUtilsKt.scaledWidth(bounds, 0.45F, bounds.left), bounds.top + bounds.height());
        innerPath.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.55F, bounds.left), bounds.top + bounds.height());
        innerPath.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.55F, bounds.left), bounds.top);
        innerPath.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.45F, bounds.left), bounds.top);
        innerPath.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.45F, bounds.left), bounds.top + bounds.height());
        innerPath.close();
        // The paint is reset and set up again before the second draw, so the vertical bar's look
        // does not depend on anything the first draw left on the shared paint.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(innerPath, paint);
    }

    /**
     * Draws a right-pointing arrow as one filled contour: a thin horizontal shaft that starts at
     * the left edge, joined to an arrowhead whose tip touches the right edge about half way down.
     * The head takes roughly the right 39% of the bounds, with x running from 0.61 to 1.0. The
     * shaft is 0.07692 of the height thick, lying between 0.46154 and 0.53846. drawArrowLeftIcon
     * uses the same bounds and mirrors every x fraction f to 1 − f.
     */
    public static void drawArrowRightIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForArrowRightIcon.paint;
        RectF bounds = CacheForArrowRightIcon.bounds;
        Path path = CacheForArrowRightIcon.path;
        RectF clipBounds = CacheForArrowRightIcon.clipBounds;

        // Horizontal edges are inset by about 1/18 of the rect width, at 0.05556 and 0.94444.
        // Vertical edges use floor(fraction × height) + 0.5, which puts them on half-pixel
        // positions. For a rect 36 px tall, 0.13889 × 36 = 5.00004 floors to 5, giving top =
        // rect.top + 5.5. Likewise 0.86111 × 36 = 30.99996 floors to 30, giving bottom = rect.top
        // + 30.5, so the bounds are 25 px tall.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.05556F, 0.5F)), rect.top + (float) Math.floor(0.13889F * rect.height()) + 0.5F, rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.94444F, 0.5F)), rect.top + (float) Math.floor(0.86111F * rect.height()) + 0.5F);
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // The contour starts at the top of the head's back edge, at x 0.61272 and y 0.00009 of the
        // bounds. The cubic that follows sweeps out to the tip on the right edge at y 0.49946,
        // with its last control point on the tip itself.
        PresentationUtilsKt.moveToScaledHeight(bounds, 9e-05F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.61272F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.61265F, bounds.left), bounds.top, bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.49946F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.49946F, bounds.top));
        // The lower outer edge of the head is a straight line from the tip back to the bottom edge
        // at x 0.61265, while the upper outer edge above is curved.
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.61265F, bounds.left), bounds.top + bounds.height());
        // From the head's bottom corner, the outline climbs its back edge to 0.87401 of the
        // height. A cubic then bends it inward to meet the shaft's lower edge at x 0.86931, y
        // 0.53846.
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.87401F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.61242F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.61242F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.87401F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.79588F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63438F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.86931F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.53846F, bounds.top));
        // The shaft's lower edge runs to the left edge of the bounds. The outline then steps up by
        // 0.07692 of the height, about 1.92 px for 25 px tall bounds, and runs back right along
        // the shaft's upper edge to x 0.87019.
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.53846F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.46154F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.46154F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.87019F, bounds.left));
        // Two cubics carry the outline from the shaft's upper edge back up the inside of the head
        // to x 0.61265, y 0.12453. They mirror the lower inner curve, with fractions reflected
        // about the shaft's centre line.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.86238F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45132F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.85329F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.43942F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.84328F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.42632F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.7599F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31721F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.61265F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12453F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.61265F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12453F, bounds.top));
        // The final segments climb to the top edge and then step 0.00007 of the width to the
        // starting point, so close() joins the contour to itself.
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.61265F, bounds.left), bounds.top);
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.61272F, bounds.left), bounds.top + (9e-05F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The whole arrow, shaft and head together, is a single contour and is filled with one
        // drawPath call.
        canvas.drawPath(path, paint);
    }

    /**
     * Mirror image of drawArrowRightIcon. It uses the same bounds, and each x fraction f of the
     * right arrow appears here as 1 − f: 0.61272 becomes 0.38728 and 0.86931 becomes 0.13069. The
     * tip therefore lies on the left edge and the shaft reaches the right edge. The y fractions
     * are the same in both methods, so changing one arrow's shape without the other breaks the
     * pair's symmetry.
     */
    public static void drawArrowLeftIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForArrowLeftIcon.paint;
        RectF bounds = CacheForArrowLeftIcon.bounds;
        Path path = CacheForArrowLeftIcon.path;
        RectF clipBounds = CacheForArrowLeftIcon.clipBounds;

        // This is the same bounds formula as the right arrow uses, so the two arrows take up
        // exactly the same area in rects of the same size.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.05556F, 0.5F)), rect.top + (float) Math.floor(0.13889F * rect.height()) + 0.5F, rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.94444F, 0.5F)), rect.top + (float) Math.floor(0.86111F * rect.height()) + 0.5F);
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // The contour starts at the top of the head's back edge, now at x 0.38728, and curves out
        // to the tip on the left edge at y 0.49946.
        PresentationUtilsKt.moveToScaledHeight(bounds, 9e-05F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.38728F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.38735F, bounds.left), bounds.top, bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.49946F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.49946F, bounds.top));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.38735F, bounds.left), bounds.top + bounds.height());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.87401F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.38758F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.38758F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.87401F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.20412F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63438F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.13069F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.53846F, bounds.top));
        // Here the shaft's lower edge runs to the right edge of the bounds, and its upper edge
        // comes back from there. This is the mirror of the right arrow, whose shaft starts at the
        // left edge.
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.53846F, bounds.top, path, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.46154F, bounds.top, path, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.46154F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.12981F, bounds.left));
        // These two cubics repeat the right arrow's inner head curve with reflected x values, for
        // example 0.86238 becoming 0.13762. They end at the head's back edge at y 0.12453.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.13762F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45132F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.14671F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.43942F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.15672F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.42632F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.2401F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31721F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.38735F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12453F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.38735F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12453F, bounds.top));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.38735F, bounds.left), bounds.top);
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.38728F, bounds.left), bounds.top + (9e-05F * bounds.height()));
        // The closing segments step from the top edge back to the start, so the left arrow's
        // outline closes just as the right arrow's does.
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three equal dots stacked vertically in a narrow strip on the right of the rect. Each
     * dot is an ellipse as wide as the bounds and 0.2 of their height, placed at 0 to 0.2, 0.4 to
     * 0.6 and 0.8 to 1.0 of the height. So the gap between two dots equals one dot's height. All
     * three dots are contours of one path, filled with a single draw.
     */
    public static void drawMoreIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForMoreIcon.paint;
        RectF bounds = CacheForMoreIcon.bounds;
        Path path = CacheForMoreIcon.path;
        RectF clipBounds = CacheForMoreIcon.clipBounds;

        // The left edge sits at about 2/3 of the rect width. The right edge is the rect's width
        // rounded with floor(width + 0.5), so a rect 36 px wide puts it at rect.left + 36. The top
        // and bottom are inset by 1/12, at 0.08333 and 0.91667. Because the dots span the full
        // bounds width, the strip's width is also each dot's width.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.66667F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.08333F, 0.5F)), rect.left + (float) Math.floor(rect.width() + 0.5F), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.91667F, 0.5F)));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // Each dot is four cubics that start from its rightmost point. The x control points at
        // 0.22386 and 0.77614, that is 0.5 ± 0.27614, lie 0.5523 half-widths from the centre, the
        // usual Bézier approximation of a quarter circle. The y offsets of 0.05523 about each
        // dot's centre do the same job for its 0.1 half-height.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.1F, bounds.top, path, bounds.left + bounds.width());
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.15523F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.2F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.2F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.2F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.15523F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.1F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.04477F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), bounds.top, bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.04477F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.1F, bounds.top));
        // close() ends the top dot, so the next moveTo starts a separate contour instead of
        // joining the dots with a line.
        path.close();
        // The middle dot is built the same way, centred at 0.5 of the height, starting from its
        // right point.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.5F, bounds.top, path, bounds.left + bounds.width());
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.55523F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.6F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.6F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.6F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.55523F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.5F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.44477F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.4F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.4F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.4F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.44477F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.5F, bounds.top));
        path.close();
        // The bottom dot starts at its lowest point, the bottom centre of the bounds, instead of
        // its right point. The ellipse traced is the same as if it had started on the right.
        path.moveTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), bounds.top + bounds.height(), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.95523F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.9F, bounds.top));
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.84477F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.84477F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.9F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.95523F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The three dots never overlap, so the path's default fill rule paints each of them solid.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a basket outline with a check mark inside. The first path has three contours: the
     * opening under the handle, the inner rectangle of the body, and the outer outline including
     * the handle. It is filled with the default winding rule. The first two contours run opposite
     * to the outer one, so they cut holes and only the outline band remains. The check mark is a
     * second path, filled with the even-odd rule in a separate draw.
     */
    public static void drawBasketIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForBasketIcon.paint;
        RectF bounds = CacheForBasketIcon.bounds;
        Path path = CacheForBasketIcon.path;
        RectF innerBounds = CacheForBasketIcon.innerBounds;
        Path innerPath = CacheForBasketIcon.innerPath;
        RectF clipBounds = CacheForBasketIcon.clipBounds;

        // Horizontal edges use floor(fraction × width) + 0.5 and are inset by about 1/12 on each
        // side. For a rect 60 px wide, 0.08333 × 60 = 4.9998 floors to 4, giving left = rect.left
        // + 4.5. Likewise 0.91667 × 60 = 55.0002 floors to 55, giving right = rect.left + 55.5, so
        // the bounds are 51 px wide. Vertical edges are inset by 1/30, at 0.03333 and 0.96667.
        bounds.set(rect.left + (float) Math.floor(0.08333F * rect.width()) + 0.5F, rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.03333F, 0.5F)), rect.left + (float) Math.floor(0.91667F * rect.width()) + 0.5F, rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.96667F, 0.5F)));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // First contour, the opening under the handle. It starts at the top centre at y 0.03867,
        // curves down to the handle's inner left foot at y 0.17684, runs straight across to the
        // right foot and curves back up to the start.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.03867F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.49996F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.39483F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03881F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.30677F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.09213F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.26722F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17684F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17684F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.73291F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.69326F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.09201F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.60489F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03867F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.49996F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03867F, bounds.top));
        path.close();
        // Second contour, the body's inner rectangle, spanning x 0.04384 to 0.95616 and y 0.21552
        // to 0.96133 with rounded lower corners. Its distance from the outer edge, 0.04384 of the
        // width or about 2.2 px for 51 px wide bounds, sets how thick the outline looks.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.21552F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.95616F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.21552F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.04384F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.87895F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.04384F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.04384F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.92439F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.08576F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.96133F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.13723F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.96133F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.96133F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.86277F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.91424F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.96133F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95616F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.92439F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95616F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.87895F, bounds.top));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.95616F, bounds.left), bounds.top + (0.21552F * bounds.height()));
        path.close();
        // Third contour, the outer outline. It starts at the handle's right foot, runs along the
        // rim to the right edge and down that side, across the rounded bottom and up the left
        // side. It then goes over the handle's outer arc back to the start.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.17684F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.77981F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17684F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97808F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.99018F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17684F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.1855F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.19618F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.87895F, bounds.top, path, bounds.left + bounds.width());
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.9457F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.9384F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.86277F, bounds.left), bounds.top + bounds.height());
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.13723F, bounds.left), bounds.top + bounds.height());
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.06155F, bounds.left), bounds.top + bounds.height(), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.9457F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.87895F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.19618F, bounds.top, path, bounds.left);
        // These three small cubics round the rim's top-left corner. Together they cover only about
        // 0.02 of the width and less than 0.02 of the height.
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.19432F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.0003F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.19252F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.00085F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.19082F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.00221F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.18665F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.00513F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.18306F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.009F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.18056F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.01262F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17822F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.01709F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17684F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.02192F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17684F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17684F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.22031F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.26284F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.06897F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37034F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.00015F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.49953F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.62936F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.73712F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.0688F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77981F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17684F, bounds.top));
        // The outer contour is wound the opposite way from the two inner ones. Under the path's
        // default winding fill, the areas inside the inner contours therefore count to zero and
        // stay empty.
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        innerBounds.set(bounds.left + (float) Math.floor(0.3F * bounds.width()) + 0.5F, bounds.top + (float) Math.floor(0.44643F * bounds.height()) + 0.5F, bounds.left + (float) Math.floor(0.7F * bounds.width()) + 0.5F, bounds.top + (float) Math.floor(0.73214F * bounds.height()) + 0.5F);
        innerPath.reset();
        // The check mark starts at its upper right end, (0.66572, 0.45249), and runs down-left to
        // the angle at (0.44011, 0.68734). From there it rises to its left end near (0.33, 0.60).
        // Short cubics round both ends and the angle, and the mark's lower edge brings the contour
        // back to the start.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.45249F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.66572F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.68734F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.44011F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.59707F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.33278F, bounds.left));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.32466F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59029F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.31214F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59092F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.30497F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59864F, bounds.top));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.29772F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.60631F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.29851F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.61809F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.30662F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62495F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.72745F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.42853F, bounds.left));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.43223F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73058F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.43692F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73214F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.44161F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73214F, bounds.top));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.44692F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73214F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.45228F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73006F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.45618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.72603F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.47758F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.69487F, bounds.left));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.7022F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.46994F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.70161F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45816F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.69353F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45123F, bounds.top));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.68554F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.44437F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.67309F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.44493F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.66572F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45249F, bounds.top));
        innerPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Path.reset does not change the fill type, so once set, the even-odd rule stays on this
        // shared path for every later call. Setting it again before each draw keeps the result the
        // same on the first call too.
        innerPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Drawn after the basket outline and in the same color, so the check mark sits over the
        // empty body area cut out above.
        canvas.drawPath(innerPath, paint);
    }

    /**
     * Draws a basket-shaped button: a handle arc stroked 1 unit wide in white above a body filled
     * with the color argument. The body has a flat top and rounded lower corners. The arc path is
     * never closed, so the stroke draws only the curve and no chord under it.
     */
    public static void drawBasketButton(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForBasketButton.paint;
        RectF bounds = CacheForBasketButton.bounds;
        Path path = CacheForBasketButton.path;
        RectF innerBounds = CacheForBasketButton.innerBounds;
        Path innerPath = CacheForBasketButton.innerPath;
        RectF clipBounds = CacheForBasketButton.clipBounds;

        // For each edge, a constant is subtracted before the floor and that constant plus 0.5 is
        // added back after; the two constants of each pair sum to 0.5. For a rect 48 px tall, top
        // = floor(0.08859 × 48 − 0.16) + 0.66 = floor(4.092) + 0.66 = 4.66. Bottom = floor(0.91733
        // × 48 − 0.02) + 0.52 = floor(44.012) + 0.52 = 44.52.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.14067F, 0.28F)) + 0.22F, rect.top + (float) Math.floor(0.08859F * rect.height() - 0.16F) + 0.66F, rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.86667F, 0.5F)), rect.top + (float) Math.floor(0.91733F * rect.height() - 0.02F) + 0.52F);
        clipBounds.set(bounds.left + (float) Math.floor(0.22314F * bounds.width() - 0.36F) + 0.86F, bounds.top, bounds.left + (float) Math.floor(0.77824F * bounds.width() - 0.45F) + 0.95F, bounds.top + (float) Math.floor(0.18753F * bounds.height() - 0.16F) + 0.66F);
        path.reset();
        // The handle arc starts at (0.77824, 0.18753), rises through two cubics to the top edge
        // near x 0.5 and ends at (0.22314, 0.18753). No close() follows, so it stays an open curve
        // for the stroke.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.18753F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.77824F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.74511F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.07703F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.6311F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.50069F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.37028F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.25627F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.07703F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22314F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.18753F, bounds.top));
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Stroke width is in canvas units and does not scale with the rect, so the handle is one
        // unit thick at every size of button.
        paint.setStrokeWidth(1.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        // The handle color is fixed to opaque white; the color argument only reaches the body
        // below.
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        canvas.restore();
        innerBounds.set(bounds.left, bounds.top + (float) Math.floor(0.18431F * bounds.height() - 0.08F) + 0.58F, bounds.left + (float) Math.floor(bounds.width() - 0.28F) + 0.78F, bounds.top + (float) Math.floor(1.0F * bounds.height() - 0.36F) + 0.86F);
        innerPath.reset();
        // The body starts on the bottom edge at 0.12075 of the width and curves round the
        // lower-left corner up to 0.89422 of the height. It then goes straight up to 0.18431,
        // across the full width, down the right side and round the lower-right corner back along
        // the bottom.
        PresentationUtilsKt.moveToScaledHeight(bounds, 1.0F, bounds.top, innerPath, PresentationUtilsKt.scaledWidth(bounds, 0.12075F, bounds.left));
        innerPath.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.05406F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 1.0F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.95264F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.89422F, bounds.top));
        // The body's top edge at 0.18431 lies just above the arc's end points at 0.18753. Because
        // the body is drawn after the arc, it paints over the arc's ends.
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.18431F, bounds.top, innerPath, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.18431F, bounds.top, innerPath, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.89422F, bounds.top, innerPath, bounds.left + bounds.width());
        innerPath.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.95264F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94594F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 1.0F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.87925F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 1.0F, bounds.top));
        innerPath.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.12075F, bounds.left), bounds.top + (1.0F * bounds.height()));
        innerPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        innerPath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The body is filled with the given color, with the even-odd rule set on the shared inner
        // path just before.
        canvas.drawPath(innerPath, paint);
    }

    /**
     * Draws a phone handset outline as one path of two contours: the outer silhouette, and an
     * inner contour that traces the handset's interior. They run in opposite directions, so under
     * the default winding fill only the band between them is painted. The paint is obtained
     * through CacheForCallIcon.getPaint(), which returns the same shared object that the holder's
     * paint field holds.
     */
    public static void drawCallIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForCallIcon.getPaint();
        RectF bounds = CacheForCallIcon.bounds;
        Path path = CacheForCallIcon.path;
        RectF clipBounds = CacheForCallIcon.clipBounds;

        // All four edges are inset by 1/8 and snapped with floor(fraction × size) + 0.5. For a 24
        // px square rect, 0.125 × 24 = 3 and 0.875 × 24 = 21, so the bounds run from 3.5 to 21.5
        // on both axes, 18 px across.
        bounds.set(rect.left + (float) Math.floor(0.12500F * rect.width()) + 0.5F, rect.top + (float) Math.floor(0.12500F * rect.height()) + 0.5F, rect.left + (float) Math.floor(0.87500F * rect.width()) + 0.5F, rect.top + (float) Math.floor(0.87500F * rect.height()) + 0.5F);
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // The inner contour starts at (0.34208, 0.26368), near the inner end of the earpiece at
        // top left. It runs up along the earpiece to its top-left corner and down the handset's
        // back toward the mouthpiece at the lower right. It then returns along the curve on the
        // inner side of the handle to the start.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.26368F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.26368F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.26368F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.26368F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.23375F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.20382F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.05416F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.19205F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.16204F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.02423F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.13203F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.05416F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.13203F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.05416F, bounds.top));
        // The left side of the inner contour curves from the earpiece corner at (0.13203, 0.05416)
        // down through x 0.04201, then bends out toward the middle of the handset.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.13203F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.05416F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.04201F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.11402F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.04201F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.23575F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.04201F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.23575F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.04201F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.41733F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.31407F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.68672F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.58614F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9581F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.76618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9581F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.76618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9581F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.88621F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9581F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8683F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8683F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.94823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8683F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83837F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.80844F, bounds.top));
        // This is the mouthpiece's inner end at lower right, at (0.79819, 0.65878). From here the
        // inner contour turns back toward the earpiece along the handle's inner curve.
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.65878F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.79819F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.76818F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62885F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.73818F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.65878F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.73818F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.65878F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.65878F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.73818F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.73818F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.65878F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.67216F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73461F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.58814F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.71864F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.50412F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.70268F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.30807F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.51112F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.29007F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.41733F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.26806F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31955F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.26368F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.26368F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.26368F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.34208F, bounds.left), bounds.top + (0.26368F * bounds.height()));
        path.close();
        // The outer contour starts near the top left at (0.12003, 0.01226) and traces the outside
        // of earpiece, handle and mouthpiece. Some control points lie slightly outside the bounds,
        // at y −0.0057 here and x 1.00624 further on, so those curves bulge a little past the
        // bounds.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.01226F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.12003F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.15204F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, -0.0057F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.18804F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, -0.0057F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22005F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.02423F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.23806F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.04219F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.23806F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.04219F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.29607F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.10006F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.32408F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12799F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.32408F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12799F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.34808F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.15194F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.35809F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16191F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.35809F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16191F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.36609F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.1699F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.36809F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17189F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.36809F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17189F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37009F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17389F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.37009F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17389F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37009F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17389F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.17588F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left));
        // These cubics shape the outer tip of the earpiece, swinging out to x 0.4041 and back in
        // to 0.37209 at y 0.29162 before the outline heads along the handle.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.4041F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.20781F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.4041F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.24572F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.38409F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.27565F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.38009F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.28364F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37609F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.28763F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37209F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.29162F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.29361F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37009F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.29561F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.36809F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.29561F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.36809F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.29561F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.36809F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.36409F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.2996F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.35608F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.30758F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.34608F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31955F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.32808F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.3455F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.32008F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.37343F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.32608F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.40735F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.34008F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.48318F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.52212F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.66277F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.59214F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.67674F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.62015F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.68272F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.64815F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.67275F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.67616F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.65479F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.68416F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.6488F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.69216F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64282F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.69817F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63683F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.70217F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63284F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.70417F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63084F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.70417F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63084F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.62885F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.70617F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.71017F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62486F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.71617F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62087F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.72217F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.61688F, bounds.top));
        // The outer edge at the mouthpiece mirrors the earpiece: it starts at about 0.82 of the
        // width near y 0.63 and swings out toward the right edge.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.75418F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59892F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.79019F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59892F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.8222F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62885F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.8402F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64681F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.8402F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64681F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.89821F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.70467F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.92622F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73261F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.92622F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.73261F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.75656F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.96023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.76653F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.96023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.76653F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.96823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77452F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.97023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77651F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77651F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97223F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77851F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.97223F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77851F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97223F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.77851F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.7805F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7805F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7805F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7805F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7805F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7805F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left));
        // The control points at x 1.00624 push the mouthpiece's outer rounding just past the right
        // edge of the bounds, matching the earpiece's bulge above the top edge.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 1.00624F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.81243F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 1.00624F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.85034F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.98623F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.88027F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.98223F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.88826F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.89225F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.97423F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.89624F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.89025F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.97823F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.96823F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.90422F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95023F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.92617F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.92422F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.94612F, bounds.top));
        // The bottom of the outer contour reaches the bounds' bottom edge at x 0.76418, the lowest
        // point of the handset.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.88021F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.98005F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.8262F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.76418F, bounds.left), bounds.top + bounds.height());
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.75618F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.74218F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.998F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.72417F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.99401F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.69417F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.98803F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.66216F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.97805F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.62415F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.96209F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.52012F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.91819F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.4061F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83837F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.28407F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.71665F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.16204F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59493F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.08202F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.48119F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.03801F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.37742F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.02201F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.33951F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.012F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.30758F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.006F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.27765F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.002F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.25969F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.24572F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.23774F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.17588F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.02F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.12201F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.05401F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.07811F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.07402F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.05217F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.09402F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03421F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.11003F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.02423F, bounds.top));
        // The last segment returns to the outer contour's start, and close() ends it.
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.12003F, bounds.left), bounds.top + (0.01226F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a speech-bubble outline: an oval with a tail at its lower left, built as two contours
     * of one path. The inner contour starts at the top centre, 0.04275 of the height down, and the
     * outer contour starts at the very top. They run in opposite directions, so under the default
     * winding fill the inside of the inner contour stays empty. The painted band is about 0.044 of
     * the width thick.
     */
    public static void drawChatBubbleIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForChatBubbleIcon.paint;
        RectF bounds = CacheForChatBubbleIcon.bounds;
        Path path = CacheForChatBubbleIcon.path;
        RectF clipBounds = CacheForChatBubbleIcon.clipBounds;

        // For a rect 48 px wide, 0.08333 × 48 = 3.99984 floors to 3, giving left = rect.left +
        // 3.5. Likewise 0.91667 × 48 = 44.00016 floors to 44, giving right = rect.left + 44.5, so
        // these bounds are 41 px wide. The bottom is floor(0.93 × height − 0.4) + 0.9. For a 50 px
        // rect, 46.5 − 0.4 = 46.1 floors to 46, giving bottom = rect.top + 46.9.
        bounds.set(rect.left + (float) Math.floor(0.08333F * rect.width()) + 0.5F, rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.08F, 0.1F)) + 0.4F, rect.left + (float) Math.floor(0.91667F * rect.width()) + 0.5F, rect.top + (float) Math.floor(0.93F * rect.height() - 0.4F) + 0.9F);
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height()) + 0.5F);
        path.reset();
        // The inner contour runs from the top centre round the left side, which lies at x 0.04382,
        // and down into the tail. The tail's inner edges reach (0.13431, 0.95962) and (0.10312,
        // 0.93327). The contour then rejoins the bubble's lower edge near (0.379, 0.781).
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.04275F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.24731F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.04275F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.04382F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.21248F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.04382F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.4202F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.04382F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.53461F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.10574F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.63306F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.21801F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.70626F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.7158F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.23265F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.73177F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.22621F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.95962F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.13431F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.93327F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.10312F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.78133F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.37892F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.77743F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.38601F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.77898F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.394F, bounds.left));
        // These cubics follow the inner lower edge of the bubble from the tail's base to the
        // bottom centre at (0.5, 0.79755).
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.40312F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.78075F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.40776F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.78179F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.42789F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.78644F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.45184F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79198F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.46462F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79454F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.47864F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.7962F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.48621F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79709F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.49329F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79755F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79755F, bounds.top));
        // The right side of the inner contour lies at x 0.95618, its widest point at 0.4201 of the
        // height. It returns to the top centre at y 0.04265.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.75269F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79755F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.62782F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.95618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.4201F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.95618F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.21238F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.75269F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.04265F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.04265F, bounds.top));
        // A few tiny straight steps near x 0.5 to 0.52 and y 0.021 to 0.043 lead the inner contour
        // back to its start before close().
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.02132F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.02179F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.52191F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.0219F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.52191F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.04275F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.52144F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + (0.04275F * bounds.height()));
        path.close();
        // The outer contour starts at the top centre, at y 0.00011, and after a few tiny steps
        // near x 0.478 it swings round the right side along the full bounds width. It then runs
        // along the bottom to about 0.84 of the height and into the tail.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.00011F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.02143F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.02097F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.47809F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.02086F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.47809F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.47856F, bounds.left), bounds.top);
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77552F, bounds.left), bounds.top, bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.18724F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.4201F, bounds.top));
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.65296F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77552F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.84019F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.84019F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.49143F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.84019F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.48261F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83963F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.47336F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83853F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.45722F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83663F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.44324F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83383F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.41776F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.82794F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.39825F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.82342F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.3938F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.82243F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.38544F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8208F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.81845F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.40051F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.97038F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.12471F, bounds.left));
        // The tail's tip, at x 0.07094, is the only point of the outline that reaches the bottom
        // edge of the bounds.
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.07094F, bounds.left), bounds.top + bounds.height());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.94403F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.09352F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.71618F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.18542F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.74169F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.19362F, bounds.left));
        // From the tail's upper edge, the outer contour curves up the left side along the bounds'
        // left edge and back to the top centre.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.0699F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.66103F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.54987F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.4202F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.18734F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22448F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.00011F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.00011F, bounds.top));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws an envelope outline. The first contour is the full bounds rectangle with tiny rounded
     * corners. Two inner contours, the body below the flap and the triangular flap area, wind the
     * other way, so under the default winding fill they become holes. What remains is a border
     * about 0.04 of the width thick, plus a V-shaped band between the flap and the body that meets
     * near the centre.
     */
    public static void drawEmailIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForEmailIcon.paint;
        RectF bounds = CacheForEmailIcon.bounds;
        Path path = CacheForEmailIcon.path;
        RectF clipBounds = CacheForEmailIcon.clipBounds;

        // The top uses floor(0.20833 × height) + 0.5. For a 24 px rect, 0.20833 × 24 = 4.99992
        // floors to 4, giving top = rect.top + 4.5. Left, right and bottom use fractions 0.11667,
        // 0.9 and 0.8; each is floored and added to the rect's left or top edge.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.11667F, 0.5F)), rect.top + (float) Math.floor(0.20833F * rect.height()) + 0.5F, rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.9F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.8F, 0.5F)));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height()) + 0.5F);
        path.reset();
        // The outer contour runs from the top right corner leftward round all four sides. Each
        // corner is rounded by a cubic spanning 0.00769 of the width and 0.01026 of the height.
        path.moveTo(PresentationUtilsKt.scaledWidth(bounds, 0.99231F, bounds.left), bounds.top);
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.00769F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.00385F, bounds.left), bounds.top, bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.00513F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.01026F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.98974F, bounds.top, path, bounds.left);
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.99487F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.00385F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.00769F, bounds.left), bounds.top + bounds.height());
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.99231F, bounds.left), bounds.top + bounds.height());
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.99615F, bounds.left), bounds.top + bounds.height(), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.99487F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.98974F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.01026F, bounds.top, path, bounds.left + bounds.width());
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.00513F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.99615F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.99231F, bounds.left), bounds.top);
        path.close();
        // The body contour runs from the bottom right along the bottom to the left, then up to
        // 0.17949 of the height. It goes diagonally to the V point just left of centre at 0.67949,
        // where a small cubic rounds the point. It then climbs back to 0.17949 on the right at x
        // 0.95962 and comes down to the start.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.94872F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.96154F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.94872F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.03846F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17949F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.03846F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.67949F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.49231F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.49615F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.68462F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.50192F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.68462F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.50577F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.67949F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.17949F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.95962F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.94872F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.95962F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.96154F, bounds.left), bounds.top + (0.94872F * bounds.height()));
        path.close();
        // The flap contour runs from (0.96154, 0.10256) down to the flap's tip at (0.5, 0.61538),
        // up to the left side, and back along the strip at 0.05128. The gap between this tip and
        // the body's V at 0.67949 is 0.064 of the height, about 1 px for bounds 15 px tall, and
        // sets the thickness of the V band.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.10256F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.96154F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.61538F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.10256F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.03846F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.05128F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.03846F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.05128F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.96154F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.96154F, bounds.left), bounds.top + (0.10256F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a solid circle that fills the bounds, with a speech-bubble shape knocked out of it.
     * The circle and the bubble are two contours of one path. Under the even-odd fill rule, the
     * area inside both contours is left unpainted whichever way they run.
     */
    public static void drawHomeChatIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForHomeChatIcon.paint;
        RectF bounds = CacheForHomeChatIcon.bounds;
        Path path = CacheForHomeChatIcon.path;
        RectF clipBounds = CacheForHomeChatIcon.clipBounds;

        // The bounds keep the rect's left and top edges and round its size with floor(size + 0.5).
        // A rect 33.6 px wide gives bounds 34 px wide, while one 33.4 px wide gives 33.
        bounds.set(rect.left, rect.top, rect.left + (float) Math.floor(rect.width() + 0.5F), rect.top + (float) Math.floor(rect.height() + 0.5F));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // The circle is four cubics starting at the bottom centre. The control points are offset
        // from the centre by 0.27614, which is 0.5523 times the 0.5 radius, the usual Bézier
        // approximation of a quarter circle.
        path.moveTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), bounds.top + bounds.height(), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.77614F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.5F, bounds.top));
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.22386F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22386F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), bounds.top, bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.22386F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.5F, bounds.top));
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.77614F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.77614F, bounds.left), bounds.top + bounds.height(), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        path.close();
        // The bubble starts at its top, (0.51056, 0.29412), and runs round its left side at x
        // 0.29412 and down to the tail's tip at (0.33635, 0.70588). It then rejoins the lower edge
        // at (0.45249, 0.64253) and goes round its right side at x 0.727. It spans about 0.43 of
        // the width, centred slightly right of the middle.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.29412F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.51056F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.39098F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.29412F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.29412F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.37311F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.29412F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.47058F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.29412F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.52708F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.32791F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.57327F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37858F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.60558F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.70588F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.33635F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.64253F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.45249F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.46827F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64553F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.49365F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64707F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.51056F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64707F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.63013F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.64707F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.727F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.56808F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.727F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.47061F, bounds.top));
        // The last cubic ends at y 0.29415, 0.00003 of the height below the start. The following
        // lineTo bridges that small step before close().
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.727F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.37311F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.63013F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.29415F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.51056F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.29415F, bounds.top));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.51056F, bounds.left), bounds.top + (0.29412F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Path.reset leaves the fill type unchanged, so after the first call the even-odd rule is
        // already set on this shared path; setting it again here gives the same result on every
        // call.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a solid map-pin teardrop as one contour. It runs from the point at the bottom centre
     * up the left side to one third of the height, over the rounded top along the top edge, and
     * down the right side back to the point.
     */
    public static void drawPropertyLocationIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForPropertyLocationIcon.paint;
        RectF bounds = CacheForPropertyLocationIcon.bounds;
        Path path = CacheForPropertyLocationIcon.path;
        RectF clipBounds = CacheForPropertyLocationIcon.clipBounds;

        // This is the same rounding of the rect's size as in drawHomeChatIcon. It gives bounds
        // whose size is a whole number of pixels, starting at the rect's own left and top.
        bounds.set(rect.left, rect.top, rect.left + (float) Math.floor(rect.width() + 0.5F), rect.top + (float) Math.floor(rect.height() + 0.5F));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        path.moveTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        // Control points at x −0.0063 and 1.0063 lie just outside the bounds. The side curves end
        // at x 0.00009 and 0.99991, so the widest part of the pin, at 0.33 of the height, sits
        // almost exactly on the bounds' left and right edges.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.33773F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.82459F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, -0.0063F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.53068F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 9e-05F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.33333F, bounds.top));
        // The top of the pin reaches the bounds' top edge at x 0.5, with control points at 0.22086
        // and 0.77264 shaping its rounded crown.
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.00665F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.14912F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.22086F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.77264F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.99335F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.14912F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.99991F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.33333F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 1.0063F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.53068F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.66227F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.82453F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + bounds.height());
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a map pin outline with a ring at its centre, as four contours of one path filled with
     * the default winding rule. The outer pin silhouette and the larger ring circle run in one
     * direction. The inner pin, inset by 0.05556 of the width, and the smaller circle run the
     * other way. So each inner contour cancels its outer partner, and only the pin's border and
     * the ring are painted.
     */
    public static void drawAddressIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForAddressIcon.paint;
        RectF bounds = CacheForAddressIcon.bounds;
        Path path = CacheForAddressIcon.path;
        RectF clipBounds = CacheForAddressIcon.clipBounds;

        // The bounds take the middle half of the rect across, from 0.25 to 0.75 of its width. The
        // top is floor(0.125 × height) + 0.5 and the bottom is floor(0.88 × height − 0.3) + 0.8.
        // For a rect 40 px tall, top = 5 + 0.5 = 5.5 and bottom = floor(35.2 − 0.3) + 0.8 = 34 +
        // 0.8 = 34.8.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.25F, 0.5F)), rect.top + (float) Math.floor(0.125F * rect.height()) + 0.5F, rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.75F, 0.5F)), rect.top + (float) Math.floor(0.88F * rect.height() - 0.3F) + 0.8F);
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.2F) + 0.3F);
        path.reset();
        // The inner pin contour starts on its left side at (0.05556, 0.31794) and runs down to the
        // tip at (0.5, 0.93783). It then goes up the right side at x 0.94444 and over the top at y
        // 0.03552. This is the outer pin's shape shrunk inward, and its winding is opposite.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.31794F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.54352F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.41111F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.8579F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.93783F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.58889F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.85613F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94444F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.54352F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.94444F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31794F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.94444F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16163F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.74444F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03552F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03552F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.25556F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.03552F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16163F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31794F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.05556F, bounds.left), bounds.top + (0.31794F * bounds.height()));
        path.close();
        // The outer pin contour starts at the left edge at 0.31794 of the height and goes over the
        // top edge, down the right edge and into the tip. The tip reaches the bottom edge at x
        // 0.50278, and the contour comes back up the left side.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.31794F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, bounds.left);
        path.cubicTo(bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.1421F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.225F, bounds.left), bounds.top, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top);
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.775F, bounds.left), bounds.top, bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.1421F, bounds.top), bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.31794F, bounds.top));
        path.cubicTo(bounds.left + bounds.width(), PresentationUtilsKt.scaledHeight(bounds, 0.38188F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.975F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45115F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.92778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.52931F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.88611F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.59858F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.82778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.67318F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.75833F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.74956F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.71944F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79218F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.67778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83481F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.63333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.87744F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.61667F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.89343F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.6F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.90941F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.58333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9254F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.57222F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.93428F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.54444F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.95915F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.54722F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.95915F, bounds.top));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.50278F, bounds.left), bounds.top + bounds.height());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.95915F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.45833F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.45833F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.95915F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.43056F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.93428F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.42222F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.9254F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.40556F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.90941F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.38889F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.89343F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.37222F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.87744F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.32778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.83481F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.28611F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.79218F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.24722F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.74956F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.17778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.67318F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.11944F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.60036F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.07778F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.52931F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.025F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.45115F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.38011F, bounds.top), bounds.left, PresentationUtilsKt.scaledHeight(bounds, 0.31794F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.31794F, bounds.top, path, bounds.left);
        path.lineTo(bounds.left, bounds.top + (0.31794F * bounds.height()));
        path.close();
        // The smaller circle is centred near (0.5, 0.32) and runs from x 0.31667 to 0.68333, a
        // radius of 0.18333 of the width. It starts at its bottom point and runs round through its
        // right side.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.43694F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.6F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.43694F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.68333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.38544F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.68333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31972F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.68333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.25577F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.60278F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.20249F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.20249F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.39722F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.20249F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.31667F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.254F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.31667F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31972F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.31667F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.38366F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.4F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.43694F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.43694F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.43694F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.43694F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.43694F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + (0.43694F * bounds.height()));
        path.close();
        // The larger circle runs from x 0.26111 to 0.73889, a radius of 0.23889, and starts at its
        // bottom point running round through its left side. The ring it forms with the smaller
        // circle is 0.05556 of the width thick, the same as the pin's border, about 1.1 px for
        // bounds 20 px wide.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.47247F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.36944F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.47247F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.26111F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.40497F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.26111F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31972F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.26111F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.23446F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.36667F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16696F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16696F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.63333F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.16696F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.73889F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.23446F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.73889F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.31972F, bounds.top));
        path.cubicTo(PresentationUtilsKt.scaledWidth(bounds, 0.73889F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.40497F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.63056F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.47247F, bounds.top), PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), PresentationUtilsKt.scaledHeight(bounds, 0.47247F, bounds.top));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.47247F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.5F, bounds.left), bounds.top + (0.47247F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws an X as one twelve-point polygon. At each corner of the bounds, two points 0.04002 in
     * from that corner form the end of an arm. Four points about 0.04 from the centre form the
     * inside corners where the arms cross. Each arm is about 0.057 of the side wide, which is
     * under 1 px for bounds 16 px square.
     */
    public static void drawV2CloseIcon(Canvas canvas, RectF rect, int color) {
        Paint paint = CacheForV2CloseIcon.paint;
        RectF bounds = CacheForV2CloseIcon.bounds;
        Path path = CacheForV2CloseIcon.path;
        RectF clipBounds = CacheForV2CloseIcon.clipBounds;

        // The bounds are inset by 1/6 of the rect on every side, so the X fills the central two
        // thirds of the rect, each offset floored and added to the rect's left or top edge.
        bounds.set(rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.16667F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.16667F, 0.5F)), rect.left + (float) Math.floor(PresentationUtilsKt.scaledWidth(rect, 0.83333F, 0.5F)), rect.top + (float) Math.floor(PresentationUtilsKt.scaledHeight(rect, 0.83333F, 0.5F)));
        clipBounds.set(bounds.left, bounds.top, bounds.left + (float) Math.floor(bounds.width() + 0.5F), bounds.top + (float) Math.floor(bounds.height() + 0.5F));
        path.reset();
        // The outline starts just below the top-right corner and steps to just left of it. It then
        // runs in to the notch above the centre at (0.50004, 0.45998) and out to the top-left
        // corner. It continues the same way round the left, bottom and right arms in turn.
        PresentationUtilsKt.moveToScaledHeight(bounds, 0.04002F, bounds.top, path, bounds.left + bounds.width());
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.95998F, bounds.left), bounds.top);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.45998F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.50004F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.04002F, bounds.left), bounds.top);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.04002F, bounds.top, path, bounds.left);
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.5F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.46002F, bounds.left));
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.95998F, bounds.top, path, bounds.left);
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.04002F, bounds.left), bounds.top + bounds.height());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.54002F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.50004F, bounds.left));
        path.lineTo(PresentationUtilsKt.scaledWidth(bounds, 0.95998F, bounds.left), bounds.top + bounds.height());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.95998F, bounds.top, path, bounds.left + bounds.width());
        PresentationUtilsKt.lineToScaledHeight(bounds, 0.5F, bounds.top, path, PresentationUtilsKt.scaledWidth(bounds, 0.54006F, bounds.left));
        path.lineTo(bounds.left + bounds.width(), bounds.top + (0.04002F * bounds.height()));
        path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The even-odd rule is set on the shared path before drawing. Since Path.reset keeps the
        // fill type, the rule stays in place for later calls too.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    // Drawing objects shared between calls so that no allocation happens while drawing.
    public abstract static class CacheForPlusIcon {
        /**
         * Each holder field is final and is created once when its holder class is first used.
         * Between calls only the objects' contents change, through set and reset.
         */
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
        public static final RectF innerBounds = new RectF();
        /**
         * This second path holds the plus sign's vertical bar, built after the horizontal bar in
         * the first path has already been drawn.
         */
        public static final Path innerPath = new Path();
    }

    /**
     * Holder for drawV2CloseIcon. Its path keeps the even-odd fill type set by that method across
     * calls, because Path.reset does not change the fill type.
     */
    public abstract static class CacheForV2CloseIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawArrowRightIcon. Its objects are separate from the left arrow's, so each arrow
     * method resets only its own path and paint.
     */
    public abstract static class CacheForArrowRightIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawArrowLeftIcon, with the same four fields as the right arrow's holder.
     */
    public abstract static class CacheForArrowLeftIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawMoreIcon. Its single path collects all three dot contours on every call,
     * after being reset first.
     */
    public abstract static class CacheForMoreIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawBasketIcon. The first path holds the basket's three outline contours. The
     * second path holds the check mark, which keeps the even-odd fill type once it has been set.
     */
    public abstract static class CacheForBasketIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
        public static final RectF innerBounds = new RectF();
        public static final Path innerPath = new Path();
    }

    /**
     * Holder for drawBasketButton. The first path holds the open handle arc that is stroked in
     * white. The second path holds the filled body.
     */
    public abstract static class CacheForBasketButton {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
        public static final RectF innerBounds = new RectF();
        public static final Path innerPath = new Path();
    }

    /**
     * Holder for drawHomeChatIcon. Its path keeps the even-odd fill type that the method sets, and
     * that rule is what leaves the bubble unpainted inside the circle.
     */
    public abstract static class CacheForHomeChatIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawPropertyLocationIcon, whose single path is a one-contour teardrop filled with
     * the even-odd rule.
     */
    public abstract static class CacheForPropertyLocationIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawEmailIcon. Its path's fill type is never changed, so it stays at the default
     * winding rule, and the envelope's holes depend on that rule.
     */
    public abstract static class CacheForEmailIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawAddressIcon. Its path also keeps the default winding rule, and the pin border
     * and the ring rely on their contours running in opposite directions under it.
     */
    public abstract static class CacheForAddressIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }

    /**
     * Holder for drawCallIcon. Unlike the other holders, it also offers an accessor for its paint.
     */
    public abstract static class CacheForCallIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();

        /**
         * Returns the same shared paint instance that the paint field holds, not a copy, so
         * changes made through either reach the same object.
         */
        public static Paint getPaint() {
            return paint;
        }
    }

    /**
     * Holder for drawChatBubbleIcon. Its path holds both bubble contours, which are filled
     * together with the default winding rule.
     */
    public abstract static class CacheForChatBubbleIcon {
        public static final Paint paint = new Paint();
        public static final RectF bounds = new RectF();
        public static final RectF clipBounds = new RectF();
        public static final Path path = new Path();
    }
}
