/*
 * Demo screen that sets the control layout and then configures the widgets in it. Two number
 * selectors get the same arguments 1 and 10 and differ in their boolean flag and starting values,
 * 7 and 8. Two circular segmented controls get the S/M/L labels with opposite flags, and a plain
 * segmented control gets the same labels.
 */
package com.obvavan.style.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavan.mobile.widget.compose.ValueProvider;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.controls.NumberSelectorControl;
import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl;
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl;

import java.util.ArrayList;

public class ControlActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below return null and the method
        // calls on their results throw.
        setContentView(R.layout.activity_control);

        ((NumberSelectorControl) this.findViewById(R.id.numberSelectorControl))
            .bind(1, 10,
                false, new ValueProvider(7));

        ((NumberSelectorControl) this.findViewById(R.id.numberSelectorControl2))
            .bind(1, 10,
                true, new ValueProvider(8));

        // Each circular control receives its own shallow copy of this list, so neither can alter
        // the list the other control or the plain segmented control holds.
        ArrayList<String> options = new ArrayList<>();
        options.add("S");
        options.add("M");
        options.add("L");
        ((CircularSegmentedControl) this.findViewById(R.id.circularSegmentedControl1))
                .setItems(new ArrayList<>(options), false, null);
        ((CircularSegmentedControl) this.findViewById(R.id.circularSegmentedControl2))
                .setItems(new ArrayList<>(options), true, null);
        ((SegmentedControl) this.findViewById(R.id.segmentedControl1)).setup(options);


    }
}
