/*
 * Inflates the collage_top_bar_collage_old layout, whose root is a HorizontalScrollView, and keeps
 * final references to twenty-two of its child views. These are seven ImageView and TextView pairs,
 * seven LinearLayout containers and one further ImageView. Both inflate overloads produce the view
 * tree and pass it to bind, which queries the IDs one by one in a fixed sequence. The object is
 * built only when no ID is missing; on the first absent one, the chain stops and a
 * NullPointerException naming that resource is thrown. Every field of a returned binding is
 * therefore non-null and never reassigned.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageTopBarCollageOldBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a HorizontalScrollView.
     */
    private final HorizontalScrollView rootView;
    /**
     * Icon and title fields come in pairs that share a name prefix: one ImageView and one TextView
     * for each of the seven prefixes from first to seventh. Declaration order follows the names
     * alphabetically, not the numbering.
     */
    public final ImageView fifthicon;
    public final TextView fifthtitle;
    public final ImageView firsticon;
    public final TextView firsttitle;
    public final ImageView fourthicon;
    public final TextView fourthtitle;
    /**
     * Six LinearLayout containers are declared here and a seventh, shuffleLL, further down,
     * because fields are ordered by name rather than by type.
     */
    public final LinearLayout imgbtnEffect;
    public final LinearLayout imgbtnFlip;
    public final LinearLayout imgbtnRotate;
    public final LinearLayout rlBack;
    public final LinearLayout rlblur;
    public final LinearLayout rlfeather;
    public final ImageView secondicon;
    public final TextView secondtitle;
    public final ImageView seventhicon;
    public final TextView seventhtitle;
    public final LinearLayout shuffleLL;
    public final ImageView sixthicon;
    public final TextView sixthtitle;
    public final ImageView thirdicon;
    public final TextView thirdtitle;
    /**
     * The last child field; its ID is also the last one bind checks.
     */
    public final ImageView topBarDownArrow;

    /**
     * Takes the root, then the twenty-two children in the same order as the field declarations.
     * Neighbouring parameters often share a type, so a misplaced argument still compiles but binds
     * a field to the wrong widget; any reordering here must be matched by the call in bind.
     */
    private CollageTopBarCollageOldBinding(HorizontalScrollView horizontalScrollView, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, ImageView imageView4, TextView textView4, ImageView imageView5, TextView textView5, LinearLayout linearLayout7, ImageView imageView6, TextView textView6, ImageView imageView7, TextView textView7, ImageView imageView8) {
        this.rootView = horizontalScrollView;
        this.fifthicon = imageView;
        this.fifthtitle = textView;
        this.firsticon = imageView2;
        this.firsttitle = textView2;
        this.fourthicon = imageView3;
        this.fourthtitle = textView3;
        this.imgbtnEffect = linearLayout;
        this.imgbtnFlip = linearLayout2;
        this.imgbtnRotate = linearLayout3;
        this.rlBack = linearLayout4;
        this.rlblur = linearLayout5;
        this.rlfeather = linearLayout6;
        this.secondicon = imageView4;
        this.secondtitle = textView4;
        this.seventhicon = imageView5;
        this.seventhtitle = textView5;
        this.shuffleLL = linearLayout7;
        this.sixthicon = imageView6;
        this.sixthtitle = textView6;
        this.thirdicon = imageView7;
        this.thirdtitle = textView7;
        this.topBarDownArrow = imageView8;
    }

    /**
     * Overrides getRoot with a covariant HorizontalScrollView return, so callers can use the bar's
     * root as that type without casting.
     */
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the caller must add getRoot to a hierarchy
     * itself.
     */
    public static CollageTopBarCollageOldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must not be null, because the inflated root is then added to it with
     * addView.
     */
    public static CollageTopBarCollageOldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when attaching is wanted. With true, LayoutInflater would
        // return the parent instead of the inflated root, and bind would receive the parent rather
        // than the bar's root. The parent still supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.collage_top_bar_collage_old, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CollageTopBarCollageOldBinding bind(View view) {
        // i is updated before each lookup, so at any point of failure it holds the ID that came
        // back null. For example, if everything through fourthtitle is found but imgbtn_effect is
        // not, i equals R.id.imgbtn_effect when the throw runs.
        int i = R.id.fifthicon;
        // findChildViewById is generic, so its result takes the type of the variable it is
        // assigned to. A view of another class under this ID would surface as a ClassCastException
        // here rather than as a null.
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.fifthtitle;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.firsticon;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.firsttitle;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.fourthicon;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.fourthtitle;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.imgbtn_effect;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.imgbtn_flip;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.imgbtn_rotate;
                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.rl_back;
                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                            if (linearLayout4 != null) {
                                                i = R.id.rlblur;
                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                                if (linearLayout5 != null) {
                                                    i = R.id.rlfeather;
                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout6 != null) {
                                                        i = R.id.secondicon;
                                                        ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                                        if (imageView4 != null) {
                                                            i = R.id.secondtitle;
                                                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.seventhicon;
                                                                ImageView imageView5 = ViewBindings.findChildViewById(view, i);
                                                                if (imageView5 != null) {
                                                                    i = R.id.seventhtitle;
                                                                    TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        // This nesting sets the checking order. When several
                                                                        // views are missing, only the first one in this
                                                                        // sequence is reported.
                                                                        i = R.id.shuffleLL;
                                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout7 != null) {
                                                                            i = R.id.sixthicon;
                                                                            ImageView imageView6 = ViewBindings.findChildViewById(view, i);
                                                                            if (imageView6 != null) {
                                                                                i = R.id.sixthtitle;
                                                                                TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.thirdicon;
                                                                                    ImageView imageView7 = ViewBindings.findChildViewById(view, i);
                                                                                    if (imageView7 != null) {
                                                                                        i = R.id.thirdtitle;
                                                                                        TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.topBar_down_arrow;
                                                                                            ImageView imageView8 = ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView8 != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // views. The root passed in is cast to
                                                                                                // HorizontalScrollView, which fails with
                                                                                                // ClassCastException for any other root type.
                                                                                                return new CollageTopBarCollageOldBinding((HorizontalScrollView) view, imageView, textView, imageView2, textView2, imageView3, textView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, imageView4, textView4, imageView5, textView5, linearLayout7, imageView6, textView6, imageView7, textView7, imageView8);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this line; getResourceName expands the numeric
        // ID in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
