/*
 * Hosts a single-image editor that loads its input bitmap from TransferData.inputData, shows it,
 * and offers the tools in a horizontal menu. A menu tap hides the back and save buttons, empties
 * toolLayout and adds one tool view. That view gets a mutable ARGB_8888 copy of the current
 * working bitmap. The public applyChanges replaces the working bitmap with a copy of an edited
 * one, while onBackClick discards the tool; both empty the container and bring the buttons back.
 * Save puts a copy of the working bitmap in TransferData.outputData and finishes with RESULT_OK,
 * and back with no tool open finishes with BASIC_ERROR.
 */
package com.bramerel.basic;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.bramerel.basic.menu.MenuAdapter;
import com.bramerel.basic.tool.adjust.AdjustLayout;
import com.bramerel.basic.tl.bl.BlurFrameLayout;
import com.bramerel.basic.tl.cr.CropFrameLayout;
import com.bramerel.basic.tl.dr.DrawFrameLayout;
import com.bramerel.basic.tl.ef.EffectFrameLayout;
import com.bramerel.basic.tl.fo.FocusFrameLayout;
import com.bramerel.basic.tl.fr.FramesFrameLayout;
import com.bramerel.basic.tl.ov.OverlayFrameLayout;
import com.bramerel.basic.tool.splash.SplashFrameLayout;
import com.bramerel.basic.tl.st.StickerFrameLayout;
import com.bramerel.basic.tl.te.TextFrameLayout;
import com.bramerel.basic.tl.vi.VignetteFrameLayout;

public class BasicActivity extends AppCompatActivity implements MenuAdapter.ItemClickListener {

    /**
     * Result code set when the user leaves with back while no tool is open, so the caller can tell
     * it apart from RESULT_OK.
     */
    public static final int BASIC_ERROR = 501;
    private RecyclerView main_recycler;
    /**
     * Public so other code can reach the open sticker tool; it is assigned only when that tool
     * opens and still holds the last instance after the tool is closed.
     */
    public StickerFrameLayout stickerFrameLayout;
    /**
     * Holds the open tool view; onClickItem empties it before a tool adds its view, so at most one
     * tool is shown at a time.
     */
    private FrameLayout toolLayout;
    private ImageView iv_back, iv_user, iv_userbacke;
    /**
     * Working image, changed only by applyChanges, so each tool starts from the last applied
     * result rather than the original input.
     */
    private Bitmap userBitmap;
    private LinearLayoutManager layoutManager;
    private TextView tv_subTitle, iv_apply;
    /**
     * Public for the same reason as stickerFrameLayout, and likewise kept after the text tool
     * closes.
     */
    public TextFrameLayout textFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is measured fullscreen from the start; the
        // screen also stays on while editing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_activity_basic);

        //Initialize the Editing SDK
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(this);
            } catch (UnauthorizedAppException e) {
                // Handle unauthorized app
                Log.d("UnAuthorized", e.toString());
            }
        }

        mainPage();
    }

    private void mainPage() {
        // The input arrives through a static field rather than the Intent; if it is null, every
        // tool shows a toast instead of opening and save does nothing.
        userBitmap = TransferData.inputData;

        iv_user = findViewById(R.id.iv_user);
        tv_subTitle = findViewById(R.id.sub_title);
        iv_back = findViewById(R.id.iv_back_frame_activity);
        iv_apply = findViewById(R.id.save_btn_frame);
        iv_userbacke = findViewById(R.id.iv_userbacke);
        main_recycler = findViewById(R.id.main_recycler);
        // Kept as a field because autoMoveRecyclerItem reads its visible range and scrolls with
        // it.
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        main_recycler.setLayoutManager(layoutManager);
        // The activity is passed as the ItemClickListener, so menu taps arrive in onClickItem.
        main_recycler.setAdapter(new MenuAdapter(this));
        toolLayout = findViewById(R.id.toolLayout);
        iv_user.setImageBitmap(userBitmap);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the back icon first closes an open tool before it
                // leaves the screen.
                onBackPressed();
            }
        });

        iv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainClick(view);
            }
        });
    }

    /**
     * Every tool method follows this pattern: set the subtitle, add the tool view, hand it a
     * mutable ARGB_8888 copy so its edits never touch userBitmap until they are applied, then show
     * the container.
     */
    private void toolEffects() {
        tv_subTitle.setText("Filters");
        if (userBitmap != null) {
            EffectFrameLayout fl = new EffectFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolFrames() {
        tv_subTitle.setText("Frames");
        if (userBitmap != null) {
            FramesFrameLayout fl = new FramesFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            // Shows the container after 200 ms; the child-count check keeps it hidden if the tool
            // was closed and the container emptied in the meantime.
            new Handler().postDelayed(() -> {
                if (toolLayout.getChildCount() > 0) toolLayout.setVisibility(View.VISIBLE);
            }, 200);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolStickers() {
        tv_subTitle.setText("Stickers");
        if (userBitmap != null) {
            stickerFrameLayout = new StickerFrameLayout(this);
            toolLayout.addView(stickerFrameLayout);
            stickerFrameLayout.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolOverlays() {
        tv_subTitle.setText("Overlay");
        if (userBitmap != null) {
            OverlayFrameLayout fl = new OverlayFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            new Handler().postDelayed(() -> {
                if (toolLayout.getChildCount() > 0) toolLayout.setVisibility(View.VISIBLE);
            }, 200);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolCrop() {
        tv_subTitle.setText("Crop");
        if (userBitmap != null) {
            CropFrameLayout fl = new CropFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            new Handler().postDelayed(() -> {
                if (toolLayout.getChildCount() > 0) toolLayout.setVisibility(View.VISIBLE);
            }, 200);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolAdjust() {
        tv_subTitle.setText("Adjustment");
        if (userBitmap != null) {
            AdjustLayout fl = new AdjustLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolFocus() {
        tv_subTitle.setText("Blur Focus");
        if (userBitmap != null) {
            FocusFrameLayout fl = new FocusFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolVignette() {
        tv_subTitle.setText("Vignette");
        if (userBitmap != null) {
            VignetteFrameLayout fl = new VignetteFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            // Same delayed reveal as the frames tool, but it waits 300 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (toolLayout.getChildCount() > 0) toolLayout.setVisibility(View.VISIBLE);
                }
            }, 300L);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolSplash() {
        tv_subTitle.setText("Splash");
        if (userBitmap != null) {
            SplashFrameLayout fl = new SplashFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolDraw() {
        tv_subTitle.setText("Draw");
        Paint mTextPaint = new Paint();
        PorterDuffXfermode mXfermode;
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        mTextPaint.setXfermode(mXfermode);

        if (userBitmap != null) {
            DrawFrameLayout fl = new DrawFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolText() {
        tv_subTitle.setText("Text");
        if (userBitmap != null) {
            textFrameLayout = new TextFrameLayout(this);
            toolLayout.addView(textFrameLayout);
            textFrameLayout.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void toolBlur() {
        tv_subTitle.setText("Blur");
        if (userBitmap != null) {
            BlurFrameLayout fl = new BlurFrameLayout(this);
            toolLayout.addView(fl);
            fl.callReset(userBitmap.copy(Bitmap.Config.ARGB_8888, true));
            toolLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With no working bitmap, nothing is returned and the activity stays open.
     */
    public void mainClick(View view) {
        if (userBitmap != null) {
            TransferData.outputData = userBitmap;
            // The caller receives a separate copy, so the output does not share pixels with the
            // bitmap shown in iv_user.
            TransferData.outputData = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * res is the menu item's string resource id, which picks the tool; position is its index in
     * the menu, used only for auto-scrolling.
     */
    @Override
    public void onClickItem(int res, int position) {
        iv_back.setVisibility(View.GONE);
        iv_apply.setVisibility(View.GONE);
        if (toolLayout != null) {
            // Clearing first means switching tools never leaves two tool views stacked in the
            // container.
            toolLayout.removeAllViews();
        }

        if (res == R.string.effects) {
            toolEffects();
        } else if (res == R.string.border) {
            toolFrames();
        } else if (res == R.string.stickers) {
            toolStickers();
        } else if (res == R.string.overlays) {
            toolOverlays();
        } else if (res == R.string.crop) {
            toolCrop();
        } else if (res == R.string.adjust) {
            toolAdjust();
        } else if (res == R.string.focus) {
            toolFocus();
        } else if (res == R.string.vignette) {
            toolVignette();
        } else if (res == R.string.splash) {
            toolSplash();
        } else if (res == R.string.draw) {
            toolDraw();
        } else if (res == R.string.text) {
            toolText();
        } else if (res == R.string.blur) {
            toolBlur();
        }

        autoMoveRecyclerItem(position);
    }

    /**
     * Scrolls one step when the tapped item sits at the edge of the visible range, revealing its
     * neighbour. For example, with items 0 to 9 and items 3 to 6 visible, tapping 6 scrolls to 7
     * and tapping 3 scrolls to 2. With 6 to 9 visible, tapping 9 does nothing because it is
     * already the last item.
     */
    private void autoMoveRecyclerItem(int position) {
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            int totalItems = layoutManager.getItemCount();
            // Turns the item count into the last valid index, so the forward scroll never targets
            // a position past the end.
            totalItems = totalItems - 1;
            if (position == end && position < totalItems) {
                layoutManager.smoothScrollToPosition(main_recycler, null, position + 1);
            } else if (position == first && position > 0) {
                layoutManager.smoothScrollToPosition(main_recycler, null, position - 1);
            }
        }
    }

    /**
     * A null or recycled bitmap keeps the previous working image; otherwise a copy is stored, so
     * the tool recycling its own bitmap later does not affect the editor.
     */
    public void applyChanges(Bitmap afterEditBitmap) {
        iv_back.setVisibility(View.VISIBLE);
        iv_apply.setVisibility(View.VISIBLE);
        if (afterEditBitmap != null && !afterEditBitmap.isRecycled()) {
            userBitmap = afterEditBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        if (userBitmap != null) {
            iv_user.setImageBitmap(userBitmap);
        }

        toolLayout.removeAllViews();
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        toolLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends a tool session like applyChanges, but leaves the working bitmap unchanged, which
     * discards the tool's result.
     */
    public void onBackClick() {
        iv_back.setVisibility(View.VISIBLE);
        iv_apply.setVisibility(View.VISIBLE);
        toolLayout.removeAllViews();
        toolLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Any child means a tool is open; back then closes only that tool.
        if (toolLayout.getChildCount() > 0) {
            toolLayout.removeAllViews();
            toolLayout.setVisibility(View.INVISIBLE);
            iv_back.setVisibility(View.VISIBLE);
            iv_apply.setVisibility(View.VISIBLE);
        } else {
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives BASIC_ERROR.
            setResult(BASIC_ERROR);
            super.onBackPressed();
        }
    }

}
