/*
 * Hosts a text-sticker editor over a bitmap. It inflates its layout and wires a TextStickerView,
 * an EditText that mirrors the selected sticker's text, and a horizontal swatch list that paints
 * the selected sticker with a solid colour or a horizontal gradient. callReset must run with a
 * bitmap before editing; it copies the bitmap and starts TaskCreateWidthHeight, which measures the
 * parent and ends in callAfterGetWH to fit the parent to the bitmap's aspect ratio. The apply
 * button hands getFinalBitmap's result to the hosting BasicActivity, and the cross button asks it
 * to go back.
 */
package com.bramerel.basic.tl.te;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.oblalia.basicimageeditingsdk.views.TextStickerView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.text.color.TextColorAdapter;

import java.util.ArrayList;

public class TextFrameLayout extends FrameLayout implements TextColorAdapter.ColorClickListener {
    /**
     * Indexed in parallel with selectedStickerTextView. changeViewPosiNdText and setDeletedView
     * find a view's index here and use the same index in the other list, so the two must stay
     * aligned. callAfterGetWH replaces both with empty lists.
     */
    public ArrayList<View> selectedSView = new ArrayList<>();
    private ArrayList<TextView> selectedStickerTextView = new ArrayList<>();
    private final Context context;
    private Activity activity;
    private ImageView iv_user, iv_user_back;
    private RelativeLayout rl_parent;
    /**
     * viewWidth and viewHeight hold the parent's measured size from the pre-draw listener in
     * TaskCreateWidthHeight and stay 0 until the first measurement. callReset uses a non-zero
     * value to restore the parent before refitting.
     */
    private int viewWidth, viewHeight, screenWidth;
    private Bitmap bitmap;
    private TextStickerView tv_sticker;
    private EditText et_hud;
    private RecyclerView colorRecyclerView;
    private TextColorAdapter colorAdapter;
    private LinearLayoutManager layoutManager;
    private TextView tvColor, tvGradient;
    /**
     * Chooses the branch in onClickThumbnail: false applies solid colours, and true applies
     * gradients built from the swatch's start and end colours.
     */
    private boolean isGradient = false;

    public TextFrameLayout(Context context) {
        super(context);
        // Inflating must come before init, because init looks up every child view by id.
        LayoutInflater.from(context).inflate(R.layout.b_layout_text, this, true);
        this.context = context;
        // The cast requires the context to be an Activity, since init reads its window manager.
        // The button handlers further cast it to BasicActivity.
        activity = (Activity) context;
        init();
    }

    public TextFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_text, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public TextFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_text, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);
        iv_user = (ImageView) findViewById(R.id.iv_user);
        tv_sticker = (TextStickerView) findViewById(R.id.text_container);
        iv_user_back = (ImageView) findViewById(R.id.iv_user_back);
        // The background image is whatever TransferData.backData holds when the panel is built.
        iv_user_back.setImageBitmap(TransferData.backData);
        et_hud = (EditText) findViewById(R.id.et_hud);
        tvColor = findViewById(R.id.bg_btn);
        tvGradient = findViewById(R.id.pattern_btn);
        colorRecyclerView = (RecyclerView) findViewById(R.id.rv_color);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setLayoutManager(layoutManager);
        colorAdapter = new TextColorAdapter(context, this);
        colorRecyclerView.setAdapter(colorAdapter);
        // The editing library is initialised at most once here. An UnauthorizedAppException is
        // only logged, so the panel still finishes wiring its views.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException e) {
                Log.d("UnAuthorized", e.toString());
            }
        }
        TextView tv_addText = (TextView) findViewById(R.id.tv_addtext);
        ImageView iv_seek_apply = (ImageView) findViewById(R.id.iv_seek_apply);
        ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);

        // Both callbacks copy the field's text into the selected sticker. beforeTextChanged sees
        // the old text and onTextChanged sees the new, so after each edit the sticker holds the
        // new text. The placeholder, matched ignoring case, becomes empty sticker text, and with
        // no selection nothing is copied.
        et_hud.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                if (tv_sticker != null && tv_sticker.getSelectedText() != null) {
                    if (text.equalsIgnoreCase("Enter text here")) {
                        tv_sticker.getSelectedText().setText("");
                    } else
                        tv_sticker.getSelectedText().setText(text);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                if (tv_sticker != null && tv_sticker.getSelectedText() != null) {
                    if (text.equalsIgnoreCase("Enter text here")) {
                        tv_sticker.getSelectedText().setText("");
                    } else
                        tv_sticker.getSelectedText().setText(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvColor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAndGradientColorList(false);
            }
        });

        tvGradient.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAndGradientColorList(true);
            }
        });

        tv_addText.setOnClickListener(v -> {
            addNewText();
        });
        // hideBorder runs first so the keyboard is closed and no sticker is selected when
        // clickDone builds the final bitmap.
        iv_seek_apply.setOnClickListener(v -> {
            hideBorder();
            ((BasicActivity) context).applyChanges(clickDone());
        });
        iv_seek_cross.setOnClickListener(v -> {
            hideBorder();
            ((BasicActivity) context).onBackClick();
        });
    }

    /**
     * Switches the swatch list between solid and gradient mode, recreating the adapter if missing,
     * and highlights the matching button. Only the mode changes here, so the current sticker keeps
     * its colour until a swatch is tapped.
     */
    private void setColorAndGradientColorList(boolean gradient) {
        isGradient = gradient;
        if (colorAdapter == null) {
            colorAdapter = new TextColorAdapter(context, this);
            colorRecyclerView.setAdapter(colorAdapter);
        }
        colorAdapter.isGradient(gradient);

        int selected = R.drawable.new_text_border_selected;
        int unSelected = R.drawable.new_text_border_radius;
        int colorSelected = getResources().getColor(R.color.basicwhite);
        int colorUnSelected = getResources().getColor(R.color.new_hover_color);
        if (gradient) {
            tvColor.setBackgroundResource(unSelected);
            tvColor.setTextColor(colorUnSelected);
            tvGradient.setBackgroundResource(selected);
            tvGradient.setTextColor(colorSelected);
        } else {
            tvColor.setBackgroundResource(selected);
            tvColor.setTextColor(colorSelected);
            tvGradient.setBackgroundResource(unSelected);
            tvGradient.setTextColor(colorUnSelected);
        }
    }

    /**
     * Scrolls the swatch strip one step when the tapped item sits at a visible edge. For example,
     * with items 3 to 7 visible out of 20, tapping 7 scrolls to 8 and tapping 3 scrolls to 2.
     * Tapping item 19 or item 0 does nothing, because there is no neighbour beyond it.
     */
    private void autoMoveRecyclerItem(int pos) {
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int size = layoutManager.getItemCount();
            if (pos == lastVisibleItemPosition && pos < size - 1) {
                layoutManager.smoothScrollToPosition(colorRecyclerView, null, pos + 1);
            } else if (pos == firstVisibleItemPosition && pos > 0) {
                layoutManager.smoothScrollToPosition(colorRecyclerView, null, pos - 1);
            }
        }
    }

    public void hideBorder() {
        hideKeyboard();
        tv_sticker.deselectText();
    }

    /**
     * Converts a percentage of max_size to a rounded size; for example, max_size 480 and 25.0 give
     * 120. A null percentage fails when it is unboxed.
     */
    private float getTextSize(float max_size, Double percentage) {
        Double relative = 0.0;
        relative = (percentage / 100.0) * max_size;
        float ret = new Float(Math.round(relative));
        return ret;
    }


    /**
     * Loads the tapped sticker's text into the edit field and opens the keyboard. The view's index
     * in selectedSView picks the TextView from selectedStickerTextView. The placeholder text loads
     * as an empty field, and the caret goes to the end so typing appends.
     */
    public void changeViewPosiNdText(View view) {
        if (view != null) {
            int index = selectedSView.indexOf(view);
            if (index > -1 && index < selectedSView.size()) {
                TextView txt = selectedStickerTextView.get(index);
                if (txt.getText().equals("Enter text here"))
                    et_hud.setText("");
                else
                    et_hud.setText(txt.getText());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) et_hud.getLayoutParams();
                // The field's margins take the sticker's x and y so it lines up with the sticker.
                params.setMargins((int) txt.getX(), (int) txt.getY(), 0, 0);
                et_hud.setSelection(et_hud.getText().length());
                et_hud.setFocusable(true);
                et_hud.requestFocus();
                et_hud.setImeOptions(EditorInfo.IME_ACTION_DONE);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_hud, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * The view must be in selectedSView: an absent view gives index -1, and remove then throws.
     * The same index is removed from both lists to keep them aligned.
     */
    public void setDeletedView(View view) {
        hideKeyboard();
        int index = selectedSView.indexOf(view);
        selectedSView.remove(index);
        selectedStickerTextView.remove(index);
        // Afterwards, nothing is selected, so the colour handlers treat text as absent and show the
        // "add text" toast.
        tv_sticker.deselectText();
    }

    public void addNewText() {
        if (tv_sticker != null) {
            tv_sticker.deselectText();
        }
        // The sticker starts with the placeholder text. changeViewPosiNdText loads it as an empty
        // field, and the text watcher maps it to empty sticker text.
        addBubble("Enter text here", 120 * 4, 120 * 4, 0, 0);
    }


    /**
     * Creates a sticker through tv_sticker.addText, styles it black in the asset font, and records
     * its TextView in selectedStickerTextView. The font is loaded from the assets on every call.
     */
    public void addBubble(String text, float width, float height, float x, float y) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "LeagueGothic-Regular.otf");
        TextView textView = tv_sticker.addText(text);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(font);
        selectedStickerTextView.add(textView);
    }

    /**
     * Applies a tapped swatch to the selected sticker, or shows a toast when none is selected. In
     * solid mode, position 0 opens the colour picker seeded with that swatch's value. Other
     * positions clear any gradient shader first, because a paint's shader takes precedence over
     * its plain colour. autoMoveRecyclerItem nudges the strip in every case, even without a
     * selection.
     */
    @Override
    public void onClickThumbnail(int colorValue, String startColor, String endColor, int pos) {
        if (tv_sticker != null && tv_sticker.getSelectedText() != null) {
            TextView txt = tv_sticker.getSelectedText();
            if (!isGradient) {
                if (pos == 0) {
                    showColorDialog(colorValue);
                } else {
                    txt.getPaint().setShader(null);
                    tv_sticker.setSelectedTextColor(colorValue);
                    txt.setTextColor(colorValue);
                    txt.setHintTextColor(colorValue);
                    txt.invalidate();
                }
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // before the sticker is changed.
                int startColorValue = Color.parseColor(startColor);
                int endColorValue = Color.parseColor(endColor);
                // Posting defers the work until the view has been laid out, so its width is known.
                // The width falls back to the measured text width and then to 200 pixels. The
                // gradient spans 0 to that width, and CLAMP holds the end colours beyond it.
                txt.post(() -> {
                    txt.getPaint().setShader(null);
                    // An opaque colour is set because the paint's alpha still applies when drawing
                    // with a shader.
                    txt.setTextColor(Color.WHITE);

                    float textWidth = txt.getWidth();
                    if (textWidth <= 0)
                        textWidth = txt.getPaint().measureText(txt.getText().toString());
                    if (textWidth <= 0)
                        textWidth = 200;
                    LinearGradient lg = new LinearGradient(0, 0, textWidth, 0, startColorValue, endColorValue, Shader.TileMode.CLAMP);
                    txt.getPaint().setShader(lg);
                    txt.setText(txt.getText());
                    txt.invalidate();
                });
            }
            if (colorAdapter != null) {
                colorAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(activity, "Please add text first!", Toast.LENGTH_SHORT).show();
        }
        autoMoveRecyclerItem(pos);

    }

    /**
     * Closes the keyboard. If the swatch list is visible, it hides the list and returns false; it
     * returns true only when the list was already hidden.
     */
    public boolean callBack() {
        hideKeyboard();

        if (colorRecyclerView.getVisibility() == VISIBLE) {
            colorRecyclerView.setVisibility(View.INVISIBLE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overrides View.callOnClick with the same list-hiding logic as callBack, but without hiding
     * the keyboard. Its result therefore no longer reports whether a click listener ran.
     */
    @Override
    public boolean callOnClick() {
        if (colorRecyclerView.getVisibility() == VISIBLE) {
            colorRecyclerView.setVisibility(View.INVISIBLE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * callBack's result is ignored here, and the bitmap comes from tv_sticker.getFinalBitmap.
     */
    public Bitmap clickDone() {
        callBack();
        return tv_sticker.getFinalBitmap();
    }

    /**
     * Starts a new editing session with mainBitmap. When an earlier measurement exists, the parent
     * is first restored to that size, so the fit starts from the full area rather than the
     * previously shrunk one. A mutable ARGB_8888 copy is shown in both image views, the swatch
     * adapter is replaced, and the task sizes the parent once it is measured.
     */
    public void callReset(Bitmap mainBitmap) {
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            rlParams.width = viewWidth;
            rlParams.height = viewHeight;
            rl_parent.setLayoutParams(rlParams);
        }
        bitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        iv_user.setImageBitmap(bitmap);
        tv_sticker.setImageBitmap(bitmap);
        colorAdapter = new TextColorAdapter(context, this);
        colorRecyclerView.setAdapter(colorAdapter);
        new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();
    }

    /**
     * The picker starts at the tapped swatch's colour. OK applies the chosen colour the same way
     * as the solid path in onClickThumbnail, clearing any shader first, and it reads the current
     * selection at that moment.
     */
    private void showColorDialog(int currentColor) {
        ColorPickerDialogBuilder
                .with(activity)
                .initialColor(currentColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        tv_sticker.getSelectedText().getPaint().setShader(null);
                        tv_sticker.setSelectedTextColor(selectedColor);
                        tv_sticker.getSelectedText().setTextColor(selectedColor);
                        tv_sticker.getSelectedText().setHintTextColor(selectedColor);
                        tv_sticker.getSelectedText().invalidate();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Measures the parent once per reset. doInBackground does no work, so the task only defers
     * onPostExecute to a later main-thread turn. viewWidth and viewHeight hold whatever the
     * pre-draw listener stored by then; with none stored yet, the listener applies the size.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        int posterWidth, posterHeight;
        /**
         * Set when onPostExecute runs before any size has been measured, so the pre-draw listener
         * applies the size instead.
         */
        boolean pending;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The listener removes itself on its first call, so it records the size only once per
            // task. Returning true lets that draw go ahead.
            baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    if (pending) {
                        pending = false;
                        applySize();
                    }
                    return true;
                }
            });
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Waits for the pre-draw listener when no size has been measured yet.
            if (viewWidth == 0 || viewHeight == 0) {
                pending = true;
                return;
            }
            applySize();
        }

        private void applySize() {
            int arr[] = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(arr[0], arr[1]);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /**
     * Scales maxWidth by maxHeight to fit inside currentWidth by currentHeight while keeping the
     * aspect ratio; the larger shrink ratio wins, so both sides fit. For example, current
     * 1080x1500 and max 2000x1000 give ratios 0.46 and -0.5, so 0.46 is used and the result is
     * 1080x540. Negative ratios enlarge a smaller image, and a zero max size gives a non-finite
     * ratio.
     */
    public int[] increaseRatioWidthAndHeight(float currentWidth, float currentHeight, float maxWidth, float maxHeight) {
        float resultRatioWidth = (maxWidth - currentWidth) / maxWidth;
        float resultRatioHeight = (maxHeight - currentHeight) / maxHeight;
        float resultRatio = resultRatioWidth > resultRatioHeight ? resultRatioWidth : resultRatioHeight;
        int arr[] = new int[2];
        arr[0] = (int) (maxWidth * (-1.0F * resultRatio + 1));
        arr[1] = (int) (maxHeight * (-1.0F * resultRatio + 1));
        return arr;
    }

    /**
     * Applies the fitted size to the parent and the sticker view, which share one LayoutParams
     * object. It then starts empty sticker lists, shows the bitmap again and clears the edit
     * field.
     */
    public void callAfterGetWH(int width, int height) {
        RelativeLayout.LayoutParams rl_stickers_params = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        rl_stickers_params.width = width;
        rl_stickers_params.height = height;
        rl_parent.setLayoutParams(rl_stickers_params);
        tv_sticker.setLayoutParams(rl_stickers_params);

        selectedSView = new ArrayList<>();
        selectedStickerTextView = new ArrayList<>();

        iv_user.setImageBitmap(bitmap);
        tv_sticker.setImageBitmap(bitmap);
        et_hud.setText("");
    }

    /**
     * Closes the soft keyboard using the edit field's window token.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_hud.getWindowToken(), 0);
    }
}
