/*
 * Shows the data_down layout and looks up its two image views; onCreate sets no images or
 * listeners on them.
 */
package com.rallabex.photoframe.custom;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.photoframe.R;

public class DataDown extends AppCompatActivity {

    ImageView image1View, image2View;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_down);
        image1View = (ImageView) findViewById(R.id.image1);
        image2View = (ImageView) findViewById(R.id.image2);

    }
}
