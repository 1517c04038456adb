/*
 * A timeline row view that inflates its layout on construction and colors its start-point marker
 * off-black for a start entry or white for a middle entry. Injection runs in build and again in
 * onFinishInflate when the view is created from XML.
 */
package com.obvavan.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class TimeLineView extends RelativeLayout {

    View mStartPoint;

    public TimeLineView(Context context) {
        super(context);
        build();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        build();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Rebinds the same field after XML inflation finishes.
        ButterKnife.inject(this);
    }

    public void build() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.view_time_line, this);
        // Binding must follow inflation, because the start-point view only exists once the layout
        // is attached.
        ButterKnife.inject(this, layout);
    }

    public void setStartView(){
        // Both setters need mStartPoint to be bound first; getColor resolves the color resource to
        // an ARGB value.
        mStartPoint.setBackgroundColor(getResources().getColor(R.color.off_black));
    }

    public void setMiddleView(){
        mStartPoint.setBackgroundColor(Color.WHITE);
    }
}
