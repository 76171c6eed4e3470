/*
 * Shows the activity_main2 layout as a screen, with no behaviour beyond inflating it.
 */
package com.ralsanix.cordonez.pedpk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
