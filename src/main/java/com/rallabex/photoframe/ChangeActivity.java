/*
 * Routes on the type extra: edit opens BasicActivity for a result, while any other value opens
 * MainActivityUpt and finishes. A successful result for request code 1 hands
 * TransferData.outputData to FrameTransferData, and SaveActivity then opens if
 * AppConstant.isfeatures is set. Any other result finishes this activity.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.garverio.MainActivityUpt;
import com.dormemex.croppr.FrameTransferData;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;

public class ChangeActivity extends Activity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_activity);
        String type=getIntent().getStringExtra("type");
        // The type extra is required; when it is missing, getStringExtra returns null and this
        // call throws a NullPointerException.
        if (type.equalsIgnoreCase("edit")) {
            Intent intent1 = new Intent(ChangeActivity.this, BasicActivity.class);
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(intent1, 1);
        }else {
            Intent intent = new Intent(ChangeActivity.this, MainActivityUpt.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            new SaveImage1(TransferData.outputData).execute();
        }else {
            finish();
        }
    }
    class SaveImage1 extends AsyncTask<Void, Void, Void> {
        String fileName = null;

        /**
         * The bitmap is stored in the static field on the calling thread, before execute runs.
         */
        public SaveImage1(Bitmap outputData) {
            FrameTransferData.frameMultiCollageBitmap = outputData;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            FrameTransferData.isFrameMultiCollageBitmap = false;
            if (AppConstant.isfeatures) {
                Intent intent = new Intent(ChangeActivity.this, SaveActivity.class);
                intent.putExtra("FILE_NAME", fileName);
                startActivity(intent);
                finish();
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            return null;

        }


    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // Reports RESULT_OK to whichever screen started this one, then closes it.
        setResult(RESULT_OK);
        finish();
    }

}
