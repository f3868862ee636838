package com.EvteRen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ActivityPermissionBinding;
import com.rallabex.photoframe.util.Permission_Utility;

/**
 * Permission Screen Activity shown while the required permission is not granted
 */
public class PermissionAct extends AppCompatActivity {

    ActivityPermissionBinding binding;

    /**
     * Sets up the layout, the image and the button actions
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // The button label doubles as state: the click handler compares it, ignoring case, with
        // R.string.settingallow to choose between checking the permission again and opening
        // Settings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);


        /*Load Image Set Permission Image Into Center*/
        Glide.with(this).load(com.dormemex.croppr.R.drawable.permission_deny).into(binding.image);


        /*OnClick Over Back Button Action*/
        binding.backBtn.setOnClickListener(v1 -> onBackPressed());


        /*OnCLick Over Main Button Action
         * When the button shows the Settings text, open the Application Settings and finish this Activity
         * Otherwise, if the Permission is granted, return to the previous Activity with Result Code Success
         * */
        binding.btn.setOnClickListener(v1 -> {
                    /*If Show With Settings Text*/
                    if (binding.btn.getText().toString().equalsIgnoreCase(getString(R.string.settingallow))) {
                        //Open the Application Details Settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI carrying this app's own package name makes Settings open
                        // this app's detail page.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        // This screen finishes without calling setResult, so the caller receives
                        // RESULT_CANCELED.
                        finish();
                    } else {
                        /*If User Allow Permission Then Return with Result Ok to the calling Activity*/
                        if (Permission_Utility.checkPermission(PermissionAct.this)) {
                            // RESULT_OK is sent only once the permission check passes, so the
                            // caller can go ahead.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            /*Else Change Text in Button To Settings , When User Again Hit the Button Open Settings Menu*/
                            binding.btn.setText(getString(R.string.settingallow));
                        }
                    }
                }
        );


    }


}
