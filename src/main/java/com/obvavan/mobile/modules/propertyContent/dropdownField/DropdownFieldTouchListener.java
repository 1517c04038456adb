/*
 * One touch listener shared by four widgets, selected by mode. Modes 0 to 2 only raise a flag on a
 * dropdown-style view to record that the user touched it. They return false, so the view still
 * handles the event itself. Any other mode drives a rating bar: it follows the finger across the
 * star images and reports the rating when the gesture ends.
 */
package com.obvavan.mobile.modules.propertyContent.dropdownField;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvavan.style.widgets.fs4style.FS4DropdownTextInput;
import com.obvavan.style.widgets.fs4style.FS4RatingBar;

import kotlin.jvm.functions.Function1;

public final class DropdownFieldTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ViewGroup viewGroup;

    public DropdownFieldTouchListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The view group is cast to the type that the mode expects; pairing a mode with another
        // widget type throws ClassCastException.
        switch (this.mode) {
            case 0:
                DropdownCurrencyFieldModule currencyModule = (DropdownCurrencyFieldModule) this.viewGroup;
                currencyModule.interactive = true;
                return false;
            case 1:
                DropdownFieldModule dropdownModule = (DropdownFieldModule) this.viewGroup;
                dropdownModule.selectionEnabled = true;
                return false;
            case 2:
                FS4DropdownTextInput dropdownTextInput = (FS4DropdownTextInput) this.viewGroup;
                dropdownTextInput.userInteracted = true;
                return false;
            default:
                FS4RatingBar ratingBar = (FS4RatingBar) this.viewGroup;
                // While the bar is not clickable, every event is consumed and ignored, so touches
                // do not reach other handlers.
                if (ratingBar.ratingClickable) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Hit rectangles come from the star views' laid-out bounds on the
                            // first press. They are built only while the list is empty and are
                            // reused on every later press.
                            if (ratingBar.hitRects.isEmpty()) {
                                for (ImageView imageView : ratingBar.ratingViews) {
                                    ratingBar.hitRects.add(new Rect(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom()));
                                }
                            }
                            // Press and move both update the rating from the touch point,
                            // truncated to integer pixels in the bar's own coordinates.
                            ratingBar.handleTouch((int) event.getX(), (int) event.getY());
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Up and cancel both report the current rating through the optional
                            // callback, so a cancelled gesture still commits the rating shown. The
                            // event is consumed whether or not a callback is set.
                            Function1 onRatingSelectedCallback = ratingBar.onRatingSelectedCallback;
                            if (onRatingSelectedCallback != null) {
                                onRatingSelectedCallback.invoke(ratingBar.getRating());
                                return true;
                            }
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            ratingBar.handleTouch((int) event.getX(), (int) event.getY());
                            return true;
                        // Other actions, such as extra pointers, are returned unhandled.
                        default:
                            return false;
                    }
                }
                return true;
        }
    }
}
