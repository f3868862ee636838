package com.rallabex.photoframe;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rallabex.photoframe.fragment.GetImagesFromSub_Category;
import com.rallabex.photoframe.fragment.GetImagesFromSub_CategoryTemplate;
import com.rallabex.photoframe.fragment.Get_SubCategory_Template;

/**
 * Host of the old category browser: the template sub-categories of the category in the intent
 * ("ID", "NAME"), and, when a list calls back, the templates or the frames of the chosen
 * sub-category. Back returns from the images to the list.
 */
public class HoardingFragmentActivity extends FragmentActivity {

    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        int containerId = savedInstanceState != null ? savedInstanceState.getInt("container_id", 0) : 0;
        container.setId(containerId != 0 ? containerId : View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("ID", getIntent().getStringExtra("ID"));
            args.putString("NAME", getIntent().getStringExtra("NAME"));
            Fragment list = new Get_SubCategory_Template();
            list.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), list).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", container.getId());
    }

    /** From the frames list (fragment.Get_SubCategory): shows the frames of the sub-category. */
    public void toggle_ImageBySubcat(String id, String name) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("NAME", name);
        show(new GetImagesFromSub_Category(), args);
    }

    /** From the templates list: shows the templates of the sub-category. */
    public void toggle_ImageBySubcatTemplate(String description, String name, String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("NAME", name);
        args.putString("DESCRIPTION", description);
        show(new GetImagesFromSub_CategoryTemplate(), args);
    }

    private void show(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
