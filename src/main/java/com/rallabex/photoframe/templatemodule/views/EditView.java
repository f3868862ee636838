/*
 * Builds a text-styling panel that inflates a layout of tool buttons, a font grid, color strips
 * and sliders, then applies each choice to the TextView a subclass returns from getContentView.
 * The constructor runs init, which inflates the layout, loads fonts into typeFaceArrayLst, looks
 * up child views and wires their listeners, then sets the slider ranges. Every tool button goes
 * through the shared onClick listener, which uses the visibility flags to keep at most one panel
 * open. Color-strip and slider listeners call the private change methods, which read shadowColor,
 * shadowRadius and color, so a later change keeps the earlier picks.
 */
package com.rallabex.photoframe.templatemodule.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;
import com.rallabex.photoframe.templatemodule.adapter.ColorAdapter;
import com.rallabex.photoframe.templatemodule.adapter.FontAdapter;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Subclasses supply the styled view through getContentView; every change method casts it to
 * TextView, so it must be a non-null TextView by the time any control is used.
 */
public abstract class EditView extends RelativeLayout {
    /**
     * Each font loaded in intializeTypeface is held here, but only typeFaceArrayLst is read by the
     * font grid and its click handler.
     */
    Typeface typeface1, typeface2, typeface3, typeface4, typeface5, typeface6, typeface7, typeface8, typeface9, typeface10,
            typeface11, typeface12, typeface13, typeface14, typeface15, typeface16, typeface17, typeface18, typeface19,
            typeface20, typeface21, typeface22, typeface23, typeface24, typeface25, typeface26, typeface27, typeface28,
            typeface29, typeface30, typeface31, typeface33, typeface34, typeface35, typeface36, typeface37, typeface38,
            typeface39, typeface40, typeface41, typeface42, typeface43, typeface44, typeface45, typeface46, typeface47,
            typeface48, typeface49, typeface50, typeface51;
    /**
     * The FontAdapter receives this same list, and the grid click handler indexes it by the
     * clicked position, so list order is grid order.
     */
    public ArrayList<Typeface> typeFaceArrayLst = new ArrayList<Typeface>();
    private ImageView ib_typeface, ib_color, ib_shadow, ib_alignment, ib_background;
    private ImageView align_left, align_right, align_center;
    private GridView fontGridView;
    private HorizontalListView colorsList, shadowcolorList, backgroundList;
    private RelativeLayout rl_typeface;
    FontAdapter _fontadapter;
    private LinearLayout ll_colorlayout, ll_shadowlayout, ll_alignmentlayout, ll_backgroundLayout;
    private DiscreteSeekBar shadowSeekbar;
    private DiscreteSeekBar opacitySeekbar;
    private DiscreteSeekBar backgroundSeekbar;
    /**
     * Starts as opaque black in ARGB and is replaced when a shadow swatch is tapped;
     * changeTextShadow reads it on every call.
     */
    private int shadowColor = 0xFF000000;
    /**
     * Blur radius used whenever the shadow slider is above zero; the slider itself moves only the
     * offset.
     */
    private int shadowRadius = 5;
    /**
     * Toggle flags for the tool panels; onClick clears them all through makeallboolFalse before
     * setting one, so at most one is true.
     */
    boolean isTypeFaceVisible, isColorLayoutVisible, isShadowLayoutVisible;
    boolean isGravityLayoutVisible;
    boolean isBackgroundLayoutVisible = false;
    /**
     * Last background swatch color; it stays 0 until a swatch is tapped, so moving the background
     * slider first gives a background with red, green and blue all 0.
     */
    int color;
    Context context;

    /**
     * init runs before the context field is assigned, so anything reached from init must use its
     * parameter, not this field.
     */
    public EditView(Context context) {
        super(context);
        init(context);
        this.context = context;
    }

    /**
     * Order matters: the layout is inflated into this view before initializeUI looks up children
     * by id, and fonts are loaded before FontAdapter receives the list.
     */
    private void init(Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.text_module, this, true);

        intializeTypeface(context);
        initializeUI(context);

        // Each color strip gets its own ColorAdapter, and the click handlers below index
        // ColorAdapter.COLOR_CODE directly by position.
        _fontadapter = new FontAdapter(context, typeFaceArrayLst);
        colorsList.setAdapter(new ColorAdapter(context));
        shadowcolorList.setAdapter(new ColorAdapter(context));
        backgroundList.setAdapter(new ColorAdapter(context));
        fontGridView.setAdapter(_fontadapter);

        colorsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parsed color is applied as-is, including its alpha, so it replaces any alpha
                // the opacity slider had set until that slider moves again.
                changeTextColor(Color.parseColor(ColorAdapter.COLOR_CODE[position]));
            }
        });
        shadowcolorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reapplies the shadow with the slider's current progress, so only the shadow
                // color changes, not its offset.
                shadowColor = Color.parseColor(ColorAdapter.COLOR_CODE[position]);
                changeTextShadow(shadowSeekbar.getProgress());
            }
        });
        backgroundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the swatch, then reapplies it with the slider's inverted alpha; for
                // example, progress 55 gives alpha 200.
                color = Color.parseColor(ColorAdapter.COLOR_CODE[position]);
                changeBackgroundColor(255 - backgroundSeekbar.getProgress(), color);
            }
        });
        fontGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // positionText is static in FontAdapter, so it is shared by every FontAdapter
                // instance; notifying the adapter makes the grid rebind its cells after the
                // change.
                FontAdapter.positionText = position;
                _fontadapter.notifyDataSetChanged();
                changeTextStyle(typeFaceArrayLst.get(position));
                fontGridView.invalidate();
            }
        });

        // Range 0 to 15 drives the shadow offset; the listener is registered after setProgress(1),
        // so this starting value is not applied to the text.
        shadowSeekbar.setMax(15);
        shadowSeekbar.setProgress(1);
        shadowSeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // fromUser is not checked, so any progress change restyles the text.
                changeTextShadow(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        // The listener computes alpha as 200 minus value, so with max 180 the text alpha runs from
        // 200 at 0 down to 20 at 180; for example, value 50 gives alpha 150.
        opacitySeekbar.setMax(180);
        opacitySeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // higher seekbar value means a more transparent text
                changeTextOpacity(200 - value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        backgroundSeekbar.setProgress(127);
        backgroundSeekbar.setMax(255);
        backgroundSeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Progress is inverted into alpha: 0 gives 255 (opaque) and 255 gives 0 (fully
                // transparent); for example, 100 gives 155. The red, green and blue come from the
                // last tapped swatch in color.
                changeBackgroundColor(255 - value, color);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
    }

    /**
     * Like every change method, this casts getContentView to TextView, which fails if the subclass
     * returns null or another view type.
     */
    private void changeTextStyle(Typeface typeface) {
        TextView textView = (TextView) getContentView();
        textView.setTypeface(typeface);
    }

    private void changeTextColor(int color) {
        TextView textView = (TextView) getContentView();
        textView.setTextColor(color);
    }

    /**
     * Keeps the red, green and blue already showing and swaps only the alpha; for example, a
     * current color of red 51, green 102, blue 153 with opacity 150 stays the same hue at alpha
     * 150.
     */
    private void changeTextOpacity(int opacity) {
        TextView textView = (TextView) getContentView();
        int currentColor = textView.getCurrentTextColor();
        int red = Color.red(currentColor);
        int green = Color.green(currentColor);
        int blue = Color.blue(currentColor);
        textView.setTextColor(Color.argb(opacity, red, green, blue));
    }

    /**
     * Unlike changeTextOpacity, this takes red, green and blue from the passed color rather than
     * the view, and it discards that color's own alpha.
     */
    private void changeBackgroundColor(int opacity, int color) {
        TextView textView = (TextView) getContentView();
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        textView.setBackgroundColor(Color.argb(opacity, red, green, blue));
    }

    //change text shadow
    private void changeTextShadow(int value) {
        TextView textView = (TextView) getContentView();
        // At zero the radius is 0, which Android treats as removing the shadow layer. Above zero
        // the fixed shadowRadius blurs a shadow offset value pixels right and value/2 pixels down,
        // using integer division, so value 7 gives dx 7 and dy 3.
        if (value == 0) {
            float dx = value;
            float dy = value / 2;
            textView.setShadowLayer(0.0f, dx, dy, shadowColor);
        } else {
            textView.setShadowLayer(shadowRadius, value, value / 2, shadowColor);
        }
    }

    /**
     * Supplies the view that every change method styles; each caller casts it to TextView.
     */
    public abstract View getContentView();

    /**
     * The font panel becomes INVISIBLE and keeps its layout space, while the other panels become
     * GONE and give theirs up.
     */
    public void hideAllLayouts() {
        rl_typeface.setVisibility(View.INVISIBLE);
        ll_colorlayout.setVisibility(View.GONE);
        ll_alignmentlayout.setVisibility(View.GONE);
        ll_shadowlayout.setVisibility(View.GONE);
        ll_backgroundLayout.setVisibility(View.GONE);
    }

    /**
     * Clears every panel flag so the opening branch of onClick can then set exactly one.
     */
    private void makeallboolFalse() {
        isTypeFaceVisible = false;
        isColorLayoutVisible = false;
        isShadowLayoutVisible = false;
        isGravityLayoutVisible = false;
        isBackgroundLayoutVisible = false;
    }

    /**
     * The ids are found only inside the inflated text_module layout, so init must inflate first;
     * all tool and alignment buttons share the single onClick listener.
     */
    private void initializeUI(Context context) {
        rl_typeface = (RelativeLayout) findViewById(R.id.gridLayout);
        ll_colorlayout = (LinearLayout) findViewById(R.id.color_layout);
        ll_shadowlayout = (LinearLayout) findViewById(R.id.shadow_layout);
        ll_alignmentlayout = (LinearLayout) findViewById(R.id.alignment_layout);
        ll_backgroundLayout = (LinearLayout) findViewById(R.id.background_layout);

        ib_typeface = (ImageView) findViewById(R.id.style_typeface);
        ib_color = (ImageView) findViewById(R.id.style_color);
        ib_shadow = (ImageView) findViewById(R.id.style_shadow);
        ib_alignment = (ImageView) findViewById(R.id.style_alignment);
        ib_background = (ImageView) findViewById(R.id.style_background);

        fontGridView = (GridView) findViewById(R.id.grid_typeface);
        colorsList = (HorizontalListView) findViewById(R.id.text_color);
        shadowcolorList = (HorizontalListView) findViewById(R.id.shadow_color);
        backgroundList = (HorizontalListView) findViewById(R.id.backgroud_list);

        align_left = (ImageView) findViewById(R.id.left_align);
        align_right = (ImageView) findViewById(R.id.right_align);
        align_center = (ImageView) findViewById(R.id.center_align);

        shadowSeekbar = (DiscreteSeekBar) findViewById(R.id.shadow_seekbar);
        opacitySeekbar = (DiscreteSeekBar) findViewById(R.id.opacity_seekbar);
        backgroundSeekbar = (DiscreteSeekBar) findViewById(R.id.background_opacity_seekbar);

        ib_typeface.setOnClickListener(onClick);
        ib_color.setOnClickListener(onClick);
        ib_shadow.setOnClickListener(onClick);
        ib_alignment.setOnClickListener(onClick);
        ib_background.setOnClickListener(onClick);

        align_right.setOnClickListener(onClick);
        align_center.setOnClickListener(onClick);
        align_left.setOnClickListener(onClick);
    }

    /**
     * Each createFromAsset call reads a file under assets/fonts, and a missing file throws during
     * construction.
     */
    private void intializeTypeface(Context _context) {
        typeface1 = Typeface.createFromAsset(_context.getAssets(), "fonts/AbrilFatface-Regular.ttf");
        typeface2 = Typeface.createFromAsset(_context.getAssets(), "fonts/AlegreyaSC-Regular.otf");
        typeface3 = Typeface.createFromAsset(_context.getAssets(), "fonts/aparaji.ttf");
        typeface4 = Typeface.createFromAsset(_context.getAssets(), "fonts/BodoniFLF-Bold.ttf");
        typeface5 = Typeface.createFromAsset(_context.getAssets(), "fonts/BodoniFLF-Roman.ttf");
        typeface6 = Typeface.createFromAsset(_context.getAssets(), "fonts/Cinzel-Bold.ttf");
        typeface7 = Typeface.createFromAsset(_context.getAssets(), "fonts/Cinzel-Regular.ttf");
        typeface8 = Typeface.createFromAsset(_context.getAssets(), "fonts/Economica-Regular-OTF.otf");
        typeface9 = Typeface.createFromAsset(_context.getAssets(), "fonts/FredokaOne-Regular.ttf");
        typeface10 = Typeface.createFromAsset(_context.getAssets(), "fonts/GreatVibes-Regular.ttf");
        typeface11 = Typeface.createFromAsset(_context.getAssets(), "fonts/JosefinSans-Regular.ttf");
        typeface12 = Typeface.createFromAsset(_context.getAssets(), "fonts/JUICE.TTF");
        typeface13 = Typeface.createFromAsset(_context.getAssets(), "fonts/LeagueSpartan-Bold.otf");
        typeface14 = Typeface.createFromAsset(_context.getAssets(), "fonts/LibreBaskerville-Bold.otf");
        typeface15 = Typeface.createFromAsset(_context.getAssets(), "fonts/LobsterTwo-Bold.ttf");
        typeface16 = Typeface.createFromAsset(_context.getAssets(), "fonts/Merriweather-Regular.ttf");
        typeface17 = Typeface.createFromAsset(_context.getAssets(), "fonts/Montserrat-Regular.ttf");
        typeface18 = Typeface.createFromAsset(_context.getAssets(), "fonts/Oswald-Regular.ttf");
        typeface19 = Typeface.createFromAsset(_context.getAssets(), "fonts/OvertheRainbow.ttf");
        typeface20 = Typeface.createFromAsset(_context.getAssets(), "fonts/Parisienne-Regular.ttf");
        typeface21 = Typeface.createFromAsset(_context.getAssets(), "fonts/PinyonScript-Regular_0.ttf");
        typeface22 = Typeface.createFromAsset(_context.getAssets(), "fonts/Pirou-Regular.otf");
        typeface23 = Typeface.createFromAsset(_context.getAssets(), "fonts/PlayfairDisplaySC-Bold.ttf");
        typeface24 = Typeface.createFromAsset(_context.getAssets(), "fonts/PrincessSofia-Regular.ttf");
        typeface25 = Typeface.createFromAsset(_context.getAssets(), "fonts/PRISTINA.TTF");
        typeface26 = Typeface.createFromAsset(_context.getAssets(), "fonts/Quattrocento-Bold.ttf");
        typeface27 = Typeface.createFromAsset(_context.getAssets(), "fonts/Raleway-Bold.ttf");
        typeface28 = Typeface.createFromAsset(_context.getAssets(), "fonts/Roboto-Thin.ttf");
        typeface29 = Typeface.createFromAsset(_context.getAssets(), "fonts/Rosario-Bold.otf");
        typeface30 = Typeface.createFromAsset(_context.getAssets(), "fonts/RubikOne-Regular.ttf");
        typeface31 = Typeface.createFromAsset(_context.getAssets(), "fonts/Satisfy-Regular.ttf");
        typeface33 = Typeface.createFromAsset(_context.getAssets(), "fonts/timesbi.ttf");
        typeface34 = Typeface.createFromAsset(_context.getAssets(), "fonts/Trocchi-Regular.ttf");
        typeface35 = Typeface.createFromAsset(_context.getAssets(), "fonts/vijaya.ttf");
        typeface36 = Typeface.createFromAsset(_context.getAssets(), "fonts/Voga Bold.ttf");
        typeface37 = Typeface.createFromAsset(_context.getAssets(), "fonts/Montserrat-Bold_0.ttf");
        typeface38 = Typeface.createFromAsset(_context.getAssets(), "fonts/Montserrat-Regular_0.ttf");
        typeface39 = Typeface.createFromAsset(_context.getAssets(), "fonts/norwester.otf");
        typeface40 = Typeface.createFromAsset(_context.getAssets(), "fonts/POORICH.TTF");
        typeface41 = Typeface.createFromAsset(_context.getAssets(), "fonts/Sacramento-Regular.ttf");
        typeface42 = Typeface.createFromAsset(_context.getAssets(), "fonts/Yellowtail-Regular.ttf");
        typeface43 = Typeface.createFromAsset(_context.getAssets(), "fonts/Aileron-Heavy.otf");
        typeface44 = Typeface.createFromAsset(_context.getAssets(), "fonts/BrushScriptStd.otf");
        typeface45 = Typeface.createFromAsset(_context.getAssets(), "fonts/comicbdttf_ja1zLa4f.ttf");
        typeface46 = Typeface.createFromAsset(_context.getAssets(), "fonts/Quattrocento-Regular.otf");
        typeface47 = Typeface.createFromAsset(_context.getAssets(), "fonts/Time Roman Bold.ttf");
        typeface48 = Typeface.createFromAsset(_context.getAssets(), "fonts/TimesRegular.ttf");
        typeface49 = Typeface.createFromAsset(_context.getAssets(), "fonts/LeagueGothic-Regular.otf");
        typeface50 = Typeface.createFromAsset(_context.getAssets(), "fonts/hind.regular.ttf");
        typeface51 = Typeface.createFromAsset(_context.getAssets(), "fonts/NixieOne-Regular.otf");

        // The order of these additions fixes each font's grid position, which is the index the
        // grid click handler reads back.
        typeFaceArrayLst.add(typeface1);
        typeFaceArrayLst.add(typeface2);
        typeFaceArrayLst.add(typeface3);
        typeFaceArrayLst.add(typeface4);
        typeFaceArrayLst.add(typeface5);
        typeFaceArrayLst.add(typeface6);
        typeFaceArrayLst.add(typeface7);
        typeFaceArrayLst.add(typeface8);
        typeFaceArrayLst.add(typeface9);
        typeFaceArrayLst.add(typeface10);
        typeFaceArrayLst.add(typeface11);
        typeFaceArrayLst.add(typeface12);
        typeFaceArrayLst.add(typeface13);
        typeFaceArrayLst.add(typeface14);
        typeFaceArrayLst.add(typeface15);
        typeFaceArrayLst.add(typeface16);
        typeFaceArrayLst.add(typeface17);
        typeFaceArrayLst.add(typeface18);
        typeFaceArrayLst.add(typeface19);
        typeFaceArrayLst.add(typeface20);
        typeFaceArrayLst.add(typeface21);
        typeFaceArrayLst.add(typeface22);
        typeFaceArrayLst.add(typeface23);
        typeFaceArrayLst.add(typeface24);
        typeFaceArrayLst.add(typeface25);
        typeFaceArrayLst.add(typeface26);
        typeFaceArrayLst.add(typeface27);
        typeFaceArrayLst.add(typeface28);
        typeFaceArrayLst.add(typeface29);
        typeFaceArrayLst.add(typeface30);
        typeFaceArrayLst.add(typeface31);
        typeFaceArrayLst.add(typeface33);
        typeFaceArrayLst.add(typeface34);
        typeFaceArrayLst.add(typeface35);
        typeFaceArrayLst.add(typeface36);
        typeFaceArrayLst.add(typeface37);
        typeFaceArrayLst.add(typeface38);
        typeFaceArrayLst.add(typeface39);
        typeFaceArrayLst.add(typeface40);
        typeFaceArrayLst.add(typeface41);
        typeFaceArrayLst.add(typeface43);
        typeFaceArrayLst.add(typeface44);
        typeFaceArrayLst.add(typeface45);
        typeFaceArrayLst.add(typeface46);
        typeFaceArrayLst.add(typeface47);
        typeFaceArrayLst.add(typeface48);
        typeFaceArrayLst.add(typeface49);
        typeFaceArrayLst.add(typeface50);
        typeFaceArrayLst.add(typeface51);

    }

    /**
     * Clears the highlight from every tool button; onClick then colors only the chosen one.
     */
    public void changeSelectioncolor() {
        ib_typeface.setBackgroundColor(Color.TRANSPARENT);
        ib_color.setBackgroundColor(Color.TRANSPARENT);
        ib_shadow.setBackgroundColor(Color.TRANSPARENT);
        ib_alignment.setBackgroundColor(Color.TRANSPARENT);
        ib_background.setBackgroundColor(Color.TRANSPARENT);
    }

    /***************************
     * click listener *************************
     ***/

    private OnClickListener onClick = new OnClickListener() {

        // A tool button toggles its panel: a second tap on the open panel's button closes
        // everything, and a tap on any other tool button clears all flags, hides all panels, shows
        // its own panel and highlights only itself. The alignment buttons restyle the text without
        // touching the panels.
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.style_typeface) {

                // Closing path: hide everything, clear the highlights, then drop only this flag,
                // because the other flags are already false.
                if (isTypeFaceVisible == true) {
                    hideAllLayouts();
                    changeSelectioncolor();
                    isTypeFaceVisible = false;
                } else {
                    // makeallboolFalse runs first so that switching from another panel resets that
                    // panel's flag; otherwise its next tap would take the closing path and only
                    // hide.
                    makeallboolFalse();
                    isTypeFaceVisible = true;
                    hideAllLayouts();
                    rl_typeface.setVisibility(View.VISIBLE);
                    changeSelectioncolor();
                    ib_typeface.setBackgroundColor(Color.parseColor("#ff7b07"));
                }

            } else if (v.getId() == R.id.style_color) {
                if (isColorLayoutVisible == true) {
                    hideAllLayouts();
                    changeSelectioncolor();
                    isColorLayoutVisible = false;
                } else {
                    makeallboolFalse();
                    isColorLayoutVisible = true;
                    hideAllLayouts();
                    ll_colorlayout.setVisibility(View.VISIBLE);
                    changeSelectioncolor();
                    ib_color.setBackgroundColor(Color.parseColor("#ff7b07"));
                }

            } else if (v.getId() == R.id.style_shadow) {

                if (isShadowLayoutVisible == true) {
                    hideAllLayouts();
                    changeSelectioncolor();
                    isShadowLayoutVisible = false;
                } else {
                    makeallboolFalse();
                    isShadowLayoutVisible = true;
                    hideAllLayouts();
                    ll_shadowlayout.setVisibility(View.VISIBLE);
                    changeSelectioncolor();
                    ib_shadow.setBackgroundColor(Color.parseColor("#ff7b07"));
                }

            } else if (v.getId() == R.id.style_alignment) {
                if (isGravityLayoutVisible == true) {
                    hideAllLayouts();
                    changeSelectioncolor();
                    isGravityLayoutVisible = false;
                } else {
                    makeallboolFalse();
                    isGravityLayoutVisible = true;
                    hideAllLayouts();
                    ll_alignmentlayout.setVisibility(View.VISIBLE);
                    changeSelectioncolor();
                    ib_alignment.setBackgroundColor(Color.parseColor("#ff7b07"));
                }
            } else if (v.getId() == R.id.style_background) {
                if (isBackgroundLayoutVisible == true) {
                    hideAllLayouts();
                    changeSelectioncolor();
                    isBackgroundLayoutVisible = false;
                } else {
                    makeallboolFalse();
                    isBackgroundLayoutVisible = true;
                    hideAllLayouts();
                    ll_backgroundLayout.setVisibility(View.VISIBLE);
                    changeSelectioncolor();
                    ib_background.setBackgroundColor(Color.parseColor("#ff7b07"));
                }

            } else if (v.getId() == R.id.left_align) {
                //set text left align
                TextView textView = (TextView) getContentView();
                // setGravity replaces the whole gravity value, so any vertical gravity on the text
                // is dropped as well.
                textView.setGravity(Gravity.LEFT);

            } else if (v.getId() == R.id.right_align) {

                //set text right align
                TextView textView = (TextView) getContentView();
                textView.setGravity(Gravity.RIGHT);
            }
            else if (v.getId() == R.id.center_align){
                //set text center align
                TextView textView = (TextView) getContentView();
                // CENTER centers the text on both axes, unlike the LEFT and RIGHT buttons.
                textView.setGravity(Gravity.CENTER);
            }
        }
    };


}
