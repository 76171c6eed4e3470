/*
 * Shows a screen whose content is only the activity_advertencias layout, set when the activity is
 * created.
 */
package com.ralsanix.cordonez.pedpk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AdvertenciasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertencias);
    }
}
