package com.rallabex.photoframe;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.rallabex.photoframe.fragment.GetImagesFromSub_Category;
import com.rallabex.photoframe.fragment.GetImagesFromSub_CategoryTemplate;
import com.rallabex.photoframe.fragment.Get_SubCategory;
import com.rallabex.photoframe.fragment.Get_SubCategory_Template;

/**
 * Host of the old category screens: the sub-categories of category "ID" ("NAME"), of frames, or
 * of templates when "template" is true. A tapped sub-category opens its pictures on top; back
 * returns to the list.
 */
public class HoardingFragmentActivity extends AppCompatActivity {
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("ID", getIntent().getStringExtra("ID"));
            args.putString("NAME", getIntent().getStringExtra("NAME"));
            Fragment list = getIntent().getBooleanExtra("template", false) ? new Get_SubCategory_Template() : new Get_SubCategory();
            list.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), list).commit();
        }
    }

    /**
     * The frames of sub-category id.
     */
    public void toggle_ImageBySubcat(String id, String name) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("NAME", name);
        show(new GetImagesFromSub_Category(), args);
    }

    /**
     * The templates of sub-category id.
     */
    public void toggle_ImageBySubcatTemplate(String description, String name, String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("NAME", name);
        args.putString("DESCRIPTION", description);
        show(new GetImagesFromSub_CategoryTemplate(), args);
    }

    private void show(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).addToBackStack(null).commit();
    }
}
