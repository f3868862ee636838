/*
 * Shows a full-screen grid of collage layout thumbnails and logs a screen-view event to Firebase
 * Analytics. A tap stores the tapped position in CollageState. It then works out how many photos
 * the layout holds and the layout's index within that photo-count group. Both values go to the
 * multi-image picker, which is started for result with request code 100. When the picker returns
 * result code 111, this screen closes too.
 */
package com.rallabex.photoframe.collageView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.R;

public class Grid_style extends Activity {
GridView gridstyle;
	int value;
	public int position;
	LinearLayout back_btn;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, because Android rejects window
		// features requested after content is set.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setEnterTransition(new Explode());
		getWindow().setExitTransition(new Explode());

        setContentView(R.layout.grid_lyt);
		back_btn=findViewById(R.id.back_btn);
        gridstyle = findViewById(R.id.gridGallery);
        gridstyle.setFastScrollEnabled(true);
 
        // The adapter shows arr in order, so a grid position is also an index into arr.
        Style_Adapter adapter = new Style_Adapter(getApplicationContext(), arr);
        gridstyle.setAdapter(adapter);
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
        gridstyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
            		int pos, long arg3) {
            	CollageState.setId(pos);

            	// Maps the flat grid position to a photo count and an offset within that count's
            	// group: 0–5 gives 2 photos, 6–22 gives 3, 23–37 gives 4, and 38 and up gives 5.
            	// For example, pos 25 gives value 4 and position 25 − 23 = 2.
            	if (pos>=0 && pos<=5) {

					value=2;
					position=pos;
				}else
            		if (pos>5 && pos<=22) {
						value=3;
						position=pos-6;

					}else
            	if (pos>22 && pos<=37) {
					value=4;
					position=pos-23;

				}else

					if (pos>37) {
					value=5;
					position=pos-38;
				}

				// The iscollage flag and the two computed values travel as extras to the picker.
				Intent in=new Intent(getApplicationContext(),MultiImagePickerActivity.class);
				in.putExtra("iscollage", true);
				in.putExtra("gridvalue", value);
				in.putExtra("positionValue", position);
				startActivityForResult(in, 100);

              
            	}

        });


		// Logs a SELECT_CONTENT event whose item name identifies this screen.
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Choose Grid Style Screen");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


    }
    /**
     * The order must stay in step with the ranges in the click listener: 6 two-photo thumbnails
     * (0–5), 17 three-photo (6–22), 15 four-photo (23–37) and 16 five-photo (38–53). Inserting an
     * entry shifts every later mapping.
     */
    int[] arr = { R.drawable.tg2_1,
			R.drawable.tg2_2,
			R.drawable.tg2_3,
			R.drawable.tg2_4,
			R.drawable.tg2_5,
			R.drawable.tg2_6,
			R.drawable.tg3_4,
			R.drawable.tg3_4x,
			R.drawable.tg3_4y,

					R.drawable.tg3_4z,
			R.drawable.tg3_5,
			R.drawable.tg3_5x,

			R.drawable.tg3_5y,
			R.drawable.tg3_6,
			R.drawable.tg3_6x,
			R.drawable.tg3_6y,
			R.drawable.tg3_6z,

			R.drawable.tg3_1, R.drawable.tg3_2, R.drawable.tg3_3, R.drawable.tg3_3x, R.drawable.tg3_3y,

					R.drawable.tg3_3z,
			R.drawable.tg4_1,
			R.drawable.tg4_2,
			R.drawable.tg4_2x,
			R.drawable.tg4_2y,
			R.drawable.tg4_2z,
			R.drawable.tg4_3x,
			R.drawable.tg4_4,
			R.drawable.tg4_4x,
			R.drawable.tg4_4y,
			R.drawable.tg4_5,
					R.drawable.tg4_7,

			R.drawable.tg4_7x,
			R.drawable.tg4_8,
			R.drawable.tg4_9,
			R.drawable.tg4_10,
			R.drawable.tg5_2,
			R.drawable.tg5_2x,
			R.drawable.tg5_3,
			R.drawable.tg5_4,
			R.drawable.tg5_5,
			R.drawable.tg5_6,
			R.drawable.tg5_7,
			R.drawable.tg5_7x,
			R.drawable.tg5_8,
			R.drawable.tg5_9,
			R.drawable.tg5_41,
			R.drawable.tg5_10,
			R.drawable.tg5_10x,
			R.drawable.tg5_11x,
			R.drawable.tg5_12,
			R.drawable.tg5_13,
			};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only result code 111 closes this screen; any other result leaves the grid open for
    	// another choice.
    	if (resultCode==111) {
			finish();
		} 
	}

	



}
