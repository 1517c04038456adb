/*
 * Style-catalog menu whose onCreate only sets its layout. Each public handler takes a View, the
 * signature the layout onClick attribute needs, and starts one of four demo activities with an
 * explicit Intent.
 */
package com.obvavan.style.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavan.mobileapp.R;

public class MainStyleActivity extends AppCompatActivity {

    /**
     * This activity starts the next one without finishing, so it stays on the back stack and Back
     * returns here.
     */
    public void goToButton(View view) {
        Intent intent = new Intent(this, ButtonActivity.class);
        startActivity(intent);
    }

    public void goToTextInput(View view) {
        Intent intent = new Intent(this, TextInputActivity.class);
        startActivity(intent);
    }

    public void goToControl(View view) {
        Intent intent = new Intent(this, ControlActivity.class);
        startActivity(intent);
    }

    public void goToTextView(View view) {
        Intent intent = new Intent(this, TextViewActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_style);
    }
}
