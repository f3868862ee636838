/*
 * Shows a shared list of templates in a two-column staggered grid and opens an editor for the one
 * the user taps. The list lives in the static seeAllList. Each time the screen comes back,
 * onResume shuffles that list in place and wraps it in a new AllCategoryTemplateAdapter, so the
 * order changes on every return. A tap arrives through onDataClick, which stores the chosen
 * template in NewTemplateListActivity.model and picks the next screen from the template's main
 * image path.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.NewTestingMaagzineActivity;
import com.rallabex.photoframe.util.MySharedPref;

import java.util.ArrayList;
import java.util.Collections;

public class SeeAllTemplateActivity extends AppCompatActivity implements AllCategoryTemplateAdapter.clickOnData {
    private RecyclerView itemRecycler;
    /**
     * Static, so its contents outlive this activity and are shared by every instance; onResume
     * draws nothing while it is null or empty.
     */
    public static ArrayList<TemplateSubCatDetails> seeAllList=new ArrayList<>();
    private AllCategoryTemplateAdapter adapter;
    private MySharedPref mySharedPref;
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_frame_subcat_layout);

        itemRecycler=findViewById(R.id.photo_rv);
        ivBack=findViewById(R.id.back_icon);
        tvTitle=findViewById(R.id.mChooseImages);

        tvTitle.setText("Choose Template");
        // Two columns filled top to bottom; the staggered manager stacks each column's cells by
        // their own heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        itemRecycler.setLayoutManager(staggeredGridLayoutManager);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDataClick(int position) {
        // Guards against a stale position after the list has changed: the index must be below the
        // size and the entry must be non-null before it is used.
        if(seeAllList!=null && !seeAllList.isEmpty() && seeAllList.size()>position && seeAllList.get(position)!=null){
            if(NewTemplateListActivity.model!=null){
                NewTemplateListActivity.model=null;
            }
            // The choice is kept in this static field before the next screen starts.
            NewTemplateListActivity.model=seeAllList.get(position);
            // A main image path containing "Magazine" (case-sensitive) opens the magazine screen;
            // any other template opens NewTemplateMainActivity.
            if(NewTemplateListActivity.model.getMainImage().contains("Magazine")){
                startActivity(new Intent(SeeAllTemplateActivity.this, NewTestingMaagzineActivity.class));

            }else{
                startActivity(new Intent(SeeAllTemplateActivity.this, NewTemplateMainActivity.class));

            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(seeAllList!=null && !seeAllList.isEmpty()){
            adapter=new AllCategoryTemplateAdapter(SeeAllTemplateActivity.this,seeAllList);
            // Reorders the shared static list itself, so the new order is also seen by any other
            // code that reads seeAllList.
            Collections.shuffle(seeAllList);
            itemRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
