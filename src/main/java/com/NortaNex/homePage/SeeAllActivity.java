/*
 * Screen that only inflates the see-all layout in onCreate; it reads no intent extras and binds no
 * data.
 */
package com.NortaNex.homePage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.photoframe.R;

public class SeeAllActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all);
    }
}
