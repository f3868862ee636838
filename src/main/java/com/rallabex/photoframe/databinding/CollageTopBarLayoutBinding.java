/*
 * Gives typed access to the collage_top_bar_layout layout, whose HorizontalScrollView root holds
 * twenty-two required views: eight ImageViews, seven TextViews and seven LinearLayouts. Both
 * inflate overloads defer to bind, which looks up each id in a fixed order and, on the first miss,
 * throws with that view's resource name. Only when all are found does it call the private
 * constructor, so every public field is non-null.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageTopBarLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a HorizontalScrollView. That class accepts at most one
     * direct child, so the twenty-two views bound here must sit inside that child rather than
     * directly under the root.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * The public fields are declared in the same order in which bind looks them up and passes them
     * to the constructor.
     */
    @NonNull
    public final ImageView fifthicon;

    @NonNull
    public final TextView fifthtitle;

    @NonNull
    public final ImageView firsticon;

    @NonNull
    public final TextView firsttitle;

    @NonNull
    public final ImageView fourthicon;

    @NonNull
    public final TextView fourthtitle;

    @NonNull
    public final LinearLayout imgbtnEffect;

    @NonNull
    public final LinearLayout imgbtnFlip;

    @NonNull
    public final LinearLayout imgbtnRotate;

    @NonNull
    public final LinearLayout rlBack;

    @NonNull
    public final LinearLayout rlblur;

    @NonNull
    public final LinearLayout rlfeather;

    @NonNull
    public final ImageView secondicon;

    @NonNull
    public final TextView secondtitle;

    @NonNull
    public final ImageView seventhicon;

    @NonNull
    public final TextView seventhtitle;

    @NonNull
    public final LinearLayout shuffleLL;

    @NonNull
    public final ImageView sixthicon;

    @NonNull
    public final TextView sixthtitle;

    @NonNull
    public final ImageView thirdicon;

    @NonNull
    public final TextView thirdtitle;

    @NonNull
    public final ImageView topBarDownArrow;

    /**
     * Twenty-three positional parameters with several views of each type. The argument list in
     * bind must follow this order exactly, since swapping any two views of one type, such as
     * fifthicon and firsticon, still compiles and would bind the wrong view.
     */
    private CollageTopBarLayoutBinding(@NonNull HorizontalScrollView rootView,
            @NonNull ImageView fifthicon, @NonNull TextView fifthtitle, @NonNull ImageView firsticon,
            @NonNull TextView firsttitle, @NonNull ImageView fourthicon,
            @NonNull TextView fourthtitle, @NonNull LinearLayout imgbtnEffect,
            @NonNull LinearLayout imgbtnFlip, @NonNull LinearLayout imgbtnRotate,
            @NonNull LinearLayout rlBack, @NonNull LinearLayout rlblur,
            @NonNull LinearLayout rlfeather, @NonNull ImageView secondicon,
            @NonNull TextView secondtitle, @NonNull ImageView seventhicon,
            @NonNull TextView seventhtitle, @NonNull LinearLayout shuffleLL,
            @NonNull ImageView sixthicon, @NonNull TextView sixthtitle, @NonNull ImageView thirdicon,
            @NonNull TextView thirdtitle, @NonNull ImageView topBarDownArrow) {
        // Plain assignments with no checks; non-null values are guaranteed by bind.
        this.rootView = rootView;
        this.fifthicon = fifthicon;
        this.fifthtitle = fifthtitle;
        this.firsticon = firsticon;
        this.firsttitle = firsttitle;
        this.fourthicon = fourthicon;
        this.fourthtitle = fourthtitle;
        this.imgbtnEffect = imgbtnEffect;
        this.imgbtnFlip = imgbtnFlip;
        this.imgbtnRotate = imgbtnRotate;
        this.rlBack = rlBack;
        this.rlblur = rlblur;
        this.rlfeather = rlfeather;
        this.secondicon = secondicon;
        this.secondtitle = secondtitle;
        this.seventhicon = seventhicon;
        this.seventhtitle = seventhtitle;
        this.shuffleLL = shuffleLL;
        this.sixthicon = sixthicon;
        this.sixthtitle = sixthtitle;
        this.thirdicon = thirdicon;
        this.thirdtitle = thirdtitle;
        this.topBarDownArrow = topBarDownArrow;
    }

    /**
     * Narrows the ViewBinding return type so callers get the HorizontalScrollView without casting.
     */
    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, since
        // there is no parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still goes to the inflater so the root's layout params can be built, but
        // attachToRoot is false: attaching there would make inflate return the parent instead of
        // this root, and bind needs the root.
        View root = inflater.inflate(R.layout.collage_top_bar_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageTopBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching and breaks at the first null, so id names the
        // failing view when control leaves the block; the return at the end is the only success
        // exit. Order decides which miss is reported: if both fourthtitle and shuffleLL are
        // absent, fourthtitle is checked sixth and shuffleLL seventeenth, so the exception names
        // fourthtitle and shuffleLL is never searched.
        missingId: {
            id = R.id.fifthicon;
            ImageView fifthicon = ViewBindings.findChildViewById(rootView, id);
            if (fifthicon == null) {
                break missingId;
            }

            id = R.id.fifthtitle;
            TextView fifthtitle = ViewBindings.findChildViewById(rootView, id);
            if (fifthtitle == null) {
                break missingId;
            }

            id = R.id.firsticon;
            ImageView firsticon = ViewBindings.findChildViewById(rootView, id);
            if (firsticon == null) {
                break missingId;
            }

            id = R.id.firsttitle;
            TextView firsttitle = ViewBindings.findChildViewById(rootView, id);
            if (firsttitle == null) {
                break missingId;
            }

            id = R.id.fourthicon;
            ImageView fourthicon = ViewBindings.findChildViewById(rootView, id);
            if (fourthicon == null) {
                break missingId;
            }

            id = R.id.fourthtitle;
            TextView fourthtitle = ViewBindings.findChildViewById(rootView, id);
            if (fourthtitle == null) {
                break missingId;
            }

            id = R.id.imgbtn_effect;
            LinearLayout imgbtnEffect = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnEffect == null) {
                break missingId;
            }

            id = R.id.imgbtn_flip;
            LinearLayout imgbtnFlip = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnFlip == null) {
                break missingId;
            }

            id = R.id.imgbtn_rotate;
            LinearLayout imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnRotate == null) {
                break missingId;
            }

            id = R.id.rl_back;
            LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rlblur;
            LinearLayout rlblur = ViewBindings.findChildViewById(rootView, id);
            if (rlblur == null) {
                break missingId;
            }

            id = R.id.rlfeather;
            LinearLayout rlfeather = ViewBindings.findChildViewById(rootView, id);
            if (rlfeather == null) {
                break missingId;
            }

            id = R.id.secondicon;
            ImageView secondicon = ViewBindings.findChildViewById(rootView, id);
            if (secondicon == null) {
                break missingId;
            }

            id = R.id.secondtitle;
            TextView secondtitle = ViewBindings.findChildViewById(rootView, id);
            if (secondtitle == null) {
                break missingId;
            }

            id = R.id.seventhicon;
            ImageView seventhicon = ViewBindings.findChildViewById(rootView, id);
            if (seventhicon == null) {
                break missingId;
            }

            id = R.id.seventhtitle;
            TextView seventhtitle = ViewBindings.findChildViewById(rootView, id);
            if (seventhtitle == null) {
                break missingId;
            }

            id = R.id.shuffleLL;
            LinearLayout shuffleLL = ViewBindings.findChildViewById(rootView, id);
            if (shuffleLL == null) {
                break missingId;
            }

            id = R.id.sixthicon;
            ImageView sixthicon = ViewBindings.findChildViewById(rootView, id);
            if (sixthicon == null) {
                break missingId;
            }

            id = R.id.sixthtitle;
            TextView sixthtitle = ViewBindings.findChildViewById(rootView, id);
            if (sixthtitle == null) {
                break missingId;
            }

            id = R.id.thirdicon;
            ImageView thirdicon = ViewBindings.findChildViewById(rootView, id);
            if (thirdicon == null) {
                break missingId;
            }

            id = R.id.thirdtitle;
            TextView thirdtitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdtitle == null) {
                break missingId;
            }

            // Last of the twenty-two lookups; passing it means every required view exists.
            id = R.id.topBar_down_arrow;
            ImageView topBarDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (topBarDownArrow == null) {
                break missingId;
            }

            // The cast requires the root to be a HorizontalScrollView; a layout with another root
            // type fails here even though all children are present.
            return new CollageTopBarLayoutBinding((HorizontalScrollView) rootView, fifthicon,
                    fifthtitle, firsticon, firsttitle, fourthicon, fourthtitle, imgbtnEffect,
                    imgbtnFlip, imgbtnRotate, rlBack, rlblur, rlfeather, secondicon, secondtitle,
                    seventhicon, seventhtitle, shuffleLL, sixthicon, sixthtitle, thirdicon,
                    thirdtitle, topBarDownArrow);
        }
        // Reached only by a break. getResourceName turns the numeric id into its resource name for
        // the message, and the failure surfaces as a NullPointerException. The local String may
        // share the label's name because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
