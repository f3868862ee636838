/*
 * Inflates the collage_designlayout_old layout, whose root is a RelativeLayout, and keeps final
 * references to nine of its child views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required ID in a fixed order and creates the binding only when every
 * lookup returns a view. The first ID that yields null ends the chain and is reported by name in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Besides the private root, the public fields cover one LinearLayout, four FrameLayouts, one
 * ImageView and three DiscreteSeekBar controls, each set once in the constructor.
 */
public final class CollageDesignlayoutOldBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout bgFunctionArea;
    public final FrameLayout btSelButtons;
    public final FrameLayout btSelButtons1;
    public final ImageView designDownArrow;
    public final FrameLayout layoutMask;
    public final FrameLayout layoutPager;
    public final DiscreteSeekBar seekBarInner;
    public final DiscreteSeekBar seekBarOuter;
    public final DiscreteSeekBar seekBarRound;

    /**
     * Private, so bind is the only way to build an instance. Arguments are positional and several
     * share the FrameLayout or DiscreteSeekBar type, so swapping two of them still compiles but
     * attaches a field to the wrong view.
     */
    private CollageDesignlayoutOldBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, FrameLayout frameLayout3, FrameLayout frameLayout4, DiscreteSeekBar discreteSeekBar, DiscreteSeekBar discreteSeekBar2, DiscreteSeekBar discreteSeekBar3) {
        this.rootView = relativeLayout;
        this.bgFunctionArea = linearLayout;
        this.btSelButtons = frameLayout;
        this.btSelButtons1 = frameLayout2;
        this.designDownArrow = imageView;
        this.layoutMask = frameLayout3;
        this.layoutPager = frameLayout4;
        this.seekBarInner = discreteSeekBar;
        this.seekBarOuter = discreteSeekBar2;
        this.seekBarRound = discreteSeekBar3;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a
     * cast.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CollageDesignlayoutOldBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, layout_* attributes on the root element are not turned into layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because addView is then called on it.
     */
    public static CollageDesignlayoutOldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the inflated root rather than the
        // parent, and bind receives the right tree; the parent still supplies the root's layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.collage_designlayout_old, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CollageDesignlayoutOldBinding bind(View view) {
        View view2 = view;
        // i always holds the ID currently being looked up, so a failed check reports that view.
        // For example, if bg_function_area is found but bt_sel_buttons is not, the message names
        // bt_sel_buttons.
        int i = R.id.bg_function_area;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i);
        if (linearLayout != null) {
            i = R.id.bt_sel_buttons;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, i);
            if (frameLayout != null) {
                i = R.id.bt_sel_buttons1;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view2, i);
                if (frameLayout2 != null) {
                    i = R.id.design_down_arrow;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                    if (imageView != null) {
                        i = R.id.layout_mask;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view2, i);
                        if (frameLayout3 != null) {
                            i = R.id.layout_pager;
                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view2, i);
                            if (frameLayout4 != null) {
                                i = R.id.seekBar_inner;
                                DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(view2, i);
                                if (discreteSeekBar != null) {
                                    i = R.id.seekBar_outer;
                                    DiscreteSeekBar discreteSeekBar2 = (DiscreteSeekBar) ViewBindings.findChildViewById(view2, i);
                                    if (discreteSeekBar2 != null) {
                                        i = R.id.seekBar_round;
                                        DiscreteSeekBar discreteSeekBar3 = (DiscreteSeekBar) ViewBindings.findChildViewById(view2, i);
                                        if (discreteSeekBar3 != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root cast throws ClassCastException if the bound
                                            // view is not a RelativeLayout.
                                            return new CollageDesignlayoutOldBinding((RelativeLayout) view2, linearLayout, frameLayout, frameLayout2, imageView, frameLayout3, frameLayout4, discreteSeekBar, discreteSeekBar2, discreteSeekBar3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the numeric ID in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
