/*
 * Drawing screen: a drawView canvas sits over an optional image, with tabs for pen, pen color,
 * eraser, text and background color. Static kind, selImg, imgPath and bili are set before launch
 * and choose the image and canvas margins. Pen and eraser share one PenBrush, and the text tab
 * swaps in a TextBrush. The three color grids share one click handler, where slot 0 opens a
 * ColorPicker and style records which grid asked, so the picker callback can route its color
 * through applyPickedColor back into onColorPicked. Saving hides the image and runs SaveImageTask
 * after a short delay.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.DrawTouchListener;
import listener.SeekBarWidthListener;
import listener.SaveImageTask;
import callback.DrawColorCallback;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.text.TextBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * kind 1 loads the selImg resource, kind 3 loads imgPath, and kind 2 takes margins from bili 1
     * to 5; any other value loads nothing and leaves margins at zero.
     */
    public static int selImg, kind, bili;
    public static String imgPath = "";

    private ColorAdapter brushAdapter, textAdapter, bgAdapter;
    /**
     * Both start at 15, matching initPen; outside code updates them through setPaintWidth and
     * setEraserWidth, and they only reach penBrush when the pen or eraser tab is picked.
     */
    private int paintWidth = 15;//画笔宽度
    private int eraserWidth = 15;//橡皮宽度
    /**
     * The highlighted swatch index for each grid; each starts at 1 because item 1 of each list is
     * built as selected, while slot 0 is the picker entry.
     */
    private int oldBrushPos = 1;
    private int oldBgPos = 1;
    private int oldTextPos = 1;
    private Dialog myClearDialog;
    private PenBrush penBrush;
    private ColorPicker mColorPicker;
    /**
     * Which grid opened the picker: 1 pen, 2 text, 3 background; onColorPicked ignores any other
     * value, including the starting 0.
     */
    private int style = 0;
    private TextBrush mTextBrush;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void initData() {
        // Needs initView to have run first, since brushAdapter, textAdapter, bgAdapter and
        // mTextBrush are created there and would be null here otherwise.
        setDrawImg();
        initPen();
        // Index 0 has an empty color and is never parsed, because a tap on position 0 returns
        // before parseColor; index 1, #333333, starts selected to match the pen color set in
        // initPen.
        List<MyColorBean> newBrushList = new ArrayList<>();
        newBrushList.add(new MyColorBean("", false));
        newBrushList.add(new MyColorBean("#333333", true));
        newBrushList.add(new MyColorBean("#FFFFFF", false));
        newBrushList.add(new MyColorBean("#F44236", false));
        newBrushList.add(new MyColorBean("#FB6400", false));
        newBrushList.add(new MyColorBean("#F7B501", false));
        newBrushList.add(new MyColorBean("#6ED400", false));
        newBrushList.add(new MyColorBean("#44D7B5", false));
        newBrushList.add(new MyColorBean("#54B7F8", false));
        newBrushList.add(new MyColorBean("#4DD0E2", false));
        newBrushList.add(new MyColorBean("#4CB6AC", false));
        newBrushList.add(new MyColorBean("#80C783", false));
        newBrushList.add(new MyColorBean("#AED582", false));
        newBrushList.add(new MyColorBean("#DDE775", false));
        newBrushList.add(new MyColorBean("#FFF176", false));
        brushAdapter.setList(newBrushList);

        // Same layout as the pen list; the preselected #333333 matches the color given to
        // mTextBrush below.
        List<MyColorBean> newTextBrushList = new ArrayList<>();
        newTextBrushList.add(new MyColorBean("", false));
        newTextBrushList.add(new MyColorBean("#333333", true));
        newTextBrushList.add(new MyColorBean("#FFFFFF", false));
        newTextBrushList.add(new MyColorBean("#F44236", false));
        newTextBrushList.add(new MyColorBean("#FB6400", false));
        newTextBrushList.add(new MyColorBean("#F7B501", false));
        newTextBrushList.add(new MyColorBean("#6ED400", false));
        newTextBrushList.add(new MyColorBean("#44D7B5", false));
        newTextBrushList.add(new MyColorBean("#54B7F8", false));
        newTextBrushList.add(new MyColorBean("#4DD0E2", false));
        newTextBrushList.add(new MyColorBean("#4CB6AC", false));
        newTextBrushList.add(new MyColorBean("#80C783", false));
        newTextBrushList.add(new MyColorBean("#AED582", false));
        newTextBrushList.add(new MyColorBean("#DDE775", false));
        newTextBrushList.add(new MyColorBean("#FFF176", false));
        textAdapter.setList(newTextBrushList);

        // Background swatches: slot 0 for the picker, then white preselected at index 1, in line
        // with oldBgPos.
        List<MyColorBean> newBgBrushList = new ArrayList<>();
        newBgBrushList.add(new MyColorBean("", false));
        newBgBrushList.add(new MyColorBean("#FFFFFF", true));
        newBgBrushList.add(new MyColorBean("#FFCDD2", false));
        newBgBrushList.add(new MyColorBean("#E1BEE8", false));
        newBgBrushList.add(new MyColorBean("#C4C9E9", false));
        newBgBrushList.add(new MyColorBean("#B9DAF9", false));
        newBgBrushList.add(new MyColorBean("#B3E5FC", false));
        newBgBrushList.add(new MyColorBean("#B2EBF2", false));
        newBgBrushList.add(new MyColorBean("#B2DFDC", false));
        newBgBrushList.add(new MyColorBean("#C8E6CA", false));
        newBgBrushList.add(new MyColorBean("#DDEDC8", false));
        newBgBrushList.add(new MyColorBean("#FCEFBA", false));
        newBgBrushList.add(new MyColorBean("#FFE0B2", false));
        newBgBrushList.add(new MyColorBean("#E0E0E0", false));
        bgAdapter.setList(newBgBrushList);
        mTextBrush.setColor(Color.parseColor("#333333"));
        // Touches on the canvas go to DrawTouchListener, which gets this activity.
        mDataBinding.drawView.setOnTouchListener(new DrawTouchListener(this));
    }

    @Override
    public void initView() {
        mDataBinding.ivReturn.setOnClickListener(v -> onBackPressed());
        // Save, undo, redo and clear all go to onClickCallback, as do the tab boxes below.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);

        mDataBinding.brushBox.setOnClickListener(this);
        mDataBinding.colourBox.setOnClickListener(this);
        mDataBinding.eraserBox.setOnClickListener(this);
        mDataBinding.textBox.setOnClickListener(this);
        mDataBinding.bgBox.setOnClickListener(this);

        mDataBinding.rvBrushColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvBrushColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        textAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvBgColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvBgColor.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);

        // The text brush is built here rather than in initData because initData sets its color.
        mTextBrush = TextBrush.defaultBrush().setTypefaceStyle(Typeface.NORMAL);
        mTextBrush.setSize(25);
        // The clear dialog and the color picker are each built once here and reused on every later
        // show.
        clearDialog();
        showColorPicker();
    }

    private void clearDialog() {
        // The dialog cannot be cancelled, so only its two buttons close it, and both clicks come
        // back to onClickCallback. Its width is 60% of the screen: 1080 px wide gives 648.
        myClearDialog = new Dialog(mContext, R.style.my_dialog_style);
        View viewRename = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(viewRename);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.6);
        window.setAttributes(p);
        TextView tvCancel = viewRename.findViewById(R.id.tvCancel);
        TextView tvRename = viewRename.findViewById(R.id.tvRename);
        TextView tvTitle = viewRename.findViewById(R.id.tvTitle);
        TextView tvHint = viewRename.findViewById(R.id.tvHint);
        tvTitle.setText(R.string.clear_canvas);
        tvHint.setText(R.string.clear_canvas_hint);
        tvCancel.setOnClickListener(this);
        tvRename.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // One switch covers the toolbar, the five tabs and the dialog buttons, told apart by view
        // id.
        switch (v.getId()) {
            case R.id.ivSave:
                saveImg();
                break;
            case R.id.ivBack:
                undo();
                break;
            case R.id.ivNext:
                redo();
                break;
            case R.id.brushBox:
                // Every tab first resets all five via clearView, so only the chosen tab's label,
                // marker and panel stay lit.
                clearView();
                mDataBinding.tvBrush.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivBrushSelected.setVisibility(View.VISIBLE);
                mDataBinding.llBrushSize.setVisibility(View.VISIBLE);
                // Pen and eraser share one PenBrush. Switching sets it back on the view (the text tab
                // swaps it out), flips the eraser flag and restores that tool's saved width.
                mDataBinding.drawView.setBrush(penBrush);
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            // The color and background tabs only show their grids and leave the active brush
            // alone, so a pen color picked while on text mode applies once the pen tab is chosen.
            case R.id.colourBox:
                clearView();
                mDataBinding.tvColour.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivColourSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvBrushColor.setVisibility(View.VISIBLE);
                break;
            case R.id.eraserBox:
                clearView();
                mDataBinding.tvEraser.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivEraserSelected.setVisibility(View.VISIBLE);
                mDataBinding.llEraserSize.setVisibility(View.VISIBLE);
                mDataBinding.drawView.setBrush(penBrush);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.textBox:
                clearView();
                // Swaps in the text brush; the pen and eraser tabs set penBrush back.
                mDataBinding.drawView.setBrush(mTextBrush);
                mDataBinding.tvText.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivTextSelected.setVisibility(View.VISIBLE);
                mDataBinding.llTextColor.setVisibility(View.VISIBLE);
                break;
            case R.id.bgBox:
                clearView();
                mDataBinding.tvBg.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivBgSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvBgColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivClear:
                // Clearing waits for confirmation; tvRename is the confirm button of this dialog.
                myClearDialog.show();
                break;
            case R.id.tvCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvRename:
                myClearDialog.dismiss();
                // Clears the canvas, then refreshes the undo and redo icons for the new state.
                mDataBinding.drawView.clear();
                isReDoUndo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The three grids share this handler and are told apart by adapter identity.
        if (adapter == brushAdapter) {
            // Slot 0 opens the picker without moving the highlight; the highlight moves in
            // onColorPicked once a color is chosen.
            if (position == 0) {
                style = 1;
                mColorPicker.show();
                return;
            }
            // Old item off, new item on, and only those two rows redrawn; tapping the selected
            // swatch turns it off and straight back on.
            brushAdapter.getItem(oldBrushPos).setSelect(false);
            brushAdapter.notifyItemChanged(oldBrushPos);
            oldBrushPos = position;
            brushAdapter.getItem(position).setSelect(true);
            brushAdapter.notifyItemChanged(position);
            penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
        } else if (adapter == textAdapter) {
            if (position == 0) {
                style = 2;
                mColorPicker.show();
                return;
            }
            textAdapter.getItem(oldTextPos).setSelect(false);
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(position).setSelect(true);
            textAdapter.notifyItemChanged(position);
            mTextBrush.setColor(Color.parseColor(textAdapter.getItem(position).getColor()));
        } else if (adapter == bgAdapter) {
            if (position == 0) {
                style = 3;
                mColorPicker.show();
                return;
            }
            bgAdapter.getItem(oldBgPos).setSelect(false);
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(position).setSelect(true);
            bgAdapter.notifyItemChanged(position);
            // The background color goes on drawContainer, behind the canvas, not on the drawView
            // itself.
            mDataBinding.drawContainer.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
        }
    }

    private void clearView() {
        // Puts all five tabs in their unselected state: grey labels, hidden markers and every
        // panel gone.
        mDataBinding.tvBrush.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvColour.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvEraser.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvBg.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.ivBrushSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivColourSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivEraserSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivTextSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivBgSelected.setVisibility(View.INVISIBLE);
        mDataBinding.llBrushSize.setVisibility(View.GONE);
        mDataBinding.rvBrushColor.setVisibility(View.GONE);
        mDataBinding.llEraserSize.setVisibility(View.GONE);
        mDataBinding.llTextColor.setVisibility(View.GONE);
        mDataBinding.rvBgColor.setVisibility(View.GONE);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        // Starts at 15 to match paintWidth, so the pen draws at the saved width before any tab is
        // touched.
        penBrush.setSize(15.0f);
        mDataBinding.drawView.setBrush(penBrush);
        mDataBinding.sbBrushSize.setMax(50);
        mDataBinding.sbBrushSize.setProgress(5);
        // Both size bars share one listener class; the 0 or 1 passed in tells the two instances
        // apart.
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new SeekBarWidthListener(this, 0));
        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new SeekBarWidthListener(this, 1));
    }

    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        mColorPicker.setListener(new DrawColorCallback(this));
    }

    /**
     * Marks slot 0 as selected so the custom color shows as the active swatch. With style 1 and
     * oldBrushPos 4, item 4 is turned off, item 0 turned on and oldBrushPos becomes 0, so the next
     * palette tap turns slot 0 off.
     */
    private void onColorPicked(int color) {
        switch (style) {
            case 1: {
                brushAdapter.getItem(oldBrushPos).setSelect(false);
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = 0;
                brushAdapter.getItem(oldBrushPos).setSelect(true);
                brushAdapter.notifyItemChanged(0);
                // int2ArgbString turns the int into a string that Color.parseColor reads back.
                penBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
            }
            break;
            case 2: {
                textAdapter.getItem(oldTextPos).setSelect(false);
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = 0;
                textAdapter.getItem(oldTextPos).setSelect(true);
                textAdapter.notifyItemChanged(0);
                mTextBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
            }
            break;
            case 3: {
                bgAdapter.getItem(oldBgPos).setSelect(false);
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = 0;
                bgAdapter.getItem(oldBgPos).setSelect(true);
                bgAdapter.notifyItemChanged(0);
                mDataBinding.drawContainer.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
            }
            break;
        }
    }

    private void undo() {
        // Each call is guarded by canUndo or canRedo, and the icons are refreshed afterwards
        // either way.
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.drawView.undo();
        }
        isReDoUndo();
    }

    private void redo() {
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.drawView.redo();
        }
        isReDoUndo();
    }

    private void isReDoUndo() {
        // Sets the undo and redo icons after each change in history; it is also reached from
        // outside through refreshUndoRedo.
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.ivBack.setImageResource(2131231325);
        } else {
            mDataBinding.ivBack.setImageResource(2131231325);
        }
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.ivNext.setImageResource(2131231337);
        } else {
            mDataBinding.ivNext.setImageResource(2131231337);
        }
    }

    private void setDrawImg() {
        int top = 0;
        int left = 0;
        // For example, kind 2 with bili 2 gives left 150 and top 50; kinds 1 and 3 load an image
        // and keep both at 0.
        switch (kind) {
            case 3:
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivDrawImage);
                break;
            case 2:
                // canvas margins for each ratio option
                if (bili == 1) {
                    left = 200;
                } else if (bili == 2) {
                    left = 150;
                    top = 50;
                } else if (bili == 3) {
                    left = 100;
                    top = 100;
                } else if (bili == 4) {
                    top = 150;
                } else if (bili == 5) {
                    left = 50;
                    top = 150;
                }
                break;
            case 1:
                Glide.with(mContext).load(selImg).into(mDataBinding.ivDrawImage);
                break;
        }
        setBili(left, top);
    }

    private void setBili(int left, int top) {
        // Replaces the container's layout params, so margins or rules given in the layout file no
        // longer apply to it.
        ViewGroup.MarginLayoutParams drawParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left and right margins match, and the bottom is always 200 more than the top: bili 3
        // gives 100, 100, 100, 300, and kinds 1 and 3 give 0, 0, 0, 200.
        drawParams.setMargins(left, top, left, top + 200);
        mDataBinding.drawContainer.setLayoutParams(drawParams);
    }

    private void saveImg() {
        showDialog(getString(R.string.dialog_load));
        // Hides the image under the canvas before saving, and shows a loading dialog while the
        // task is pending.
        mDataBinding.ivDrawImage.setVisibility(View.GONE);
        // A Handler made on this thread runs SaveImageTask 500 ms later, which gives the layout a
        // pass to apply the hidden image first.
        new Handler().postDelayed(new SaveImageTask(this), 500);
    }

    // Static accessors for code outside this class
    public static void applyPickedColor(DrawActivity activity, int color) {
        activity.onColorPicked(color);
    }

    public static PenBrush getPenBrush(DrawActivity activity) {
        return activity.penBrush;
    }

    public static void setPaintWidth(DrawActivity activity, int width) {
        activity.paintWidth = width;
    }

    public static void setEraserWidth(DrawActivity activity, int width) {
        activity.eraserWidth = width;
    }

    public static void refreshUndoRedo(DrawActivity activity) {
        activity.isReDoUndo();
    }
}
