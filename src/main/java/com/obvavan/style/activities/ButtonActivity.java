package com.obvavan.style.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavan.mobileapp.R;

/**
 * Demo screen that only shows the button styles defined in its layout.
 */
public class ButtonActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button);
    }
}
