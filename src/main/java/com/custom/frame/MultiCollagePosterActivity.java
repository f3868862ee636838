/*
 * Shows a three-column grid of collage layouts and opens the gallery picker for the one tapped.
 * onCreate fills collageCount before handing it to the adapter, and a tapped position indexes that
 * same list, so each cell is tied to the number stored at its position. The static isPoster flag
 * is raised just before the gallery starts.
 */
package com.custom.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class MultiCollagePosterActivity extends AppCompatActivity {
    /**
     * One integer per grid cell, in display order; a tap on a cell sends on the value at that
     * cell's index.
     */
    private ArrayList<Integer> collageCount = new ArrayList<>();
    /**
     * Static, so every instance shares it and other classes can read it without an Intent extra;
     * this class only ever sets it to true.
     */
    public static boolean isPoster = false;
    private RecyclerView rv_poster;
    LinearLayout back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_multi_poster);

        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs before the adapter is built, so the adapter gets the full list from the start.
        addCollageCount();
        rv_poster = findViewById(R.id.rv_poster);

        rv_poster.setLayoutManager(new GridLayoutManager(this, 3));
        rv_poster.setAdapter(new Poster_FragAdapter(this, collageCount) {
            @Override
            void onClickCollageItem(int pos) {
                isPoster = true;
                Intent nextActivity = new Intent(MultiCollagePosterActivity.this, CustomGalleryActivity.class);
                // The same stored number goes out as both type and num; tapping the first cell,
                // for example, sends 5 for each.
                nextActivity.putExtra("type", MultiCollagePosterActivity.this.collageCount.get(pos));
                nextActivity.putExtra("frame", R.drawable.empty1);
                nextActivity.putExtra("num", MultiCollagePosterActivity.this.collageCount.get(pos));
                // The raw index is also sent, so the receiver can tell apart cells that hold the
                // same number, such as positions 0 and 3, which both hold 5.
                nextActivity.putExtra("Posi", pos);
                startActivity(nextActivity);
            }
        });
    }

    /**
     * Appends a fixed sequence in display order. Each activity instance starts with a new empty
     * list, so entries are not doubled when the activity is recreated.
     */
    private void addCollageCount() {
        collageCount.add(5);
        collageCount.add(6);
        collageCount.add(7);
        collageCount.add(5);
        collageCount.add(8);
        collageCount.add(9);
        collageCount.add(9);
        collageCount.add(10);
        collageCount.add(4);
        collageCount.add(7);
        collageCount.add(13);
        collageCount.add(6);
        collageCount.add(9);
        collageCount.add(9);
        collageCount.add(6);
        collageCount.add(8);
        collageCount.add(6);
        collageCount.add(6);
        collageCount.add(8);
        collageCount.add(9);
        collageCount.add(6);
        collageCount.add(7);
        collageCount.add(4);
        collageCount.add(6);
        collageCount.add(4);
        collageCount.add(6);
        collageCount.add(7);
        collageCount.add(8);
        collageCount.add(6);
        collageCount.add(6);
        collageCount.add(8);
        collageCount.add(5);
        collageCount.add(5);
        collageCount.add(8);
        collageCount.add(5);
        collageCount.add(6);
        collageCount.add(7);
        collageCount.add(6);
        collageCount.add(6);
        collageCount.add(5);
        collageCount.add(7);
        collageCount.add(7);
        collageCount.add(8);
        collageCount.add(7);
        collageCount.add(5);
        collageCount.add(4);
        collageCount.add(8);
        collageCount.add(8);
        collageCount.add(6);
        collageCount.add(5);
        collageCount.add(7);
        collageCount.add(7);
        collageCount.add(5);
        collageCount.add(7);
        collageCount.add(7);
        collageCount.add(5);
        collageCount.add(7);
        collageCount.add(9);
    }
}
