/*
 * Displays a sticker list handed in by the caller as a three-column grid. newInstance stores the
 * list in the fragment arguments through requestcall. onCreateView later inflates the layout,
 * reads the list back out of the arguments and binds it to an STKRAdapterNew inside a
 * GridLayoutManager. A rotating spinner is started and then stopped and hidden within that same
 * onCreateView call, after which the grid is made visible.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.adapter.STKRAdapterNew;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;

/**
 * Shows a given sticker list in a three-column grid. newInstance hands the list over in the
 * arguments, so a fragment the system makes again (e.g. after rotation) still has it.
 */
public class GridFragNew extends Fragment {
    RecyclerView gridView ;

    STKRAdapterNew stkrAdapter;
    RotateAnimation rotateAnimation;
    ImageView pbBar;

    private Context context;

    private boolean valid=false;
    private ArrayList<SingleSticker> singleStickers;

    int density=0;

    // Creates a fragment that shows the given stickers
    public static Fragment newInstance(Context context, ArrayList<SingleSticker> singleStickers) {
        GridFragNew gridFragment = new GridFragNew();
        gridFragment.requestcall(context,singleStickers);
        return gridFragment;

    }

    /**
     * Puts the caller's list in the arguments; onCreateView reads it from there.
     */
    private void requestcall(Context context, ArrayList<SingleSticker> singleSticker) {
        Bundle args = new Bundle();
        // The list goes in as a Serializable, so each SingleSticker it holds must be serializable
        // once the system saves the arguments.
        args.putSerializable("singleStickers", singleSticker);
        setArguments(args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.grid_frag_lay, container, false);
        // A full turn about the view's own centre (0.5, 0.5 relative to itself). At 500 ms per
        // turn and infinite repeats, the spinner turns twice a second until it is cancelled.
        rotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);

        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setDuration(500);

        pbBar=rootView.findViewById(R.id.pb);
        pbBar.startAnimation(rotateAnimation);
        density= getActivity().getResources().getDisplayMetrics().densityDpi;
        gridView=rootView.findViewById(R.id.gridView_bckgrndChsr);
        // The fragment must be made through newInstance: the key has to match the one written in
        // requestcall, and without arguments getArguments() gives null here.
        singleStickers = (ArrayList<SingleSticker>) getArguments().getSerializable("singleStickers");

        stkrAdapter =new STKRAdapterNew(getActivity(), singleStickers);
        // Three columns, so a list of 7 stickers fills rows of 3, 3 and 1.
        gridView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        gridView.setAdapter(stkrAdapter);

        // The list is already in memory, so loading ends at once: the spinner is stopped and
        // hidden and the grid shown before the view is returned.
        rotateAnimation.cancel();
        pbBar.setVisibility(View.INVISIBLE);
        gridView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while valid is set, and repeats the same hide-spinner, show-grid steps as
        // onCreateView.
        if (valid){
            rotateAnimation.cancel();
            pbBar.setVisibility(View.INVISIBLE);
            gridView.setVisibility(View.VISIBLE);

        }
    }
}
