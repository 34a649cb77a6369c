/*
 * Robolectric tests drive DrawActivity directly: strokes, undo and redo, colours, the text tool,
 * the eraser, saving and canvas layout. start() sets the statics kind, bili and selImg before
 * building, so each new activity reads them as it is created; the tests then reuse the shared
 * fields a and b. Strokes and taps are MotionEvents sent to drawView. Results are checked by
 * drawing drawContainer into a bitmap and reading its pixels. Native graphics and a fixed
 * 480x1000dp screen make the pixel and margin values repeatable, and idleFor moves the main
 * looper's clock for timed work.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.activity.DrawActivity;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
public class DrawingTest {
    private DrawActivity a;
    private ActivityDrawBinding b;

    private void start(int kind, int bili) {
        DrawActivity.kind = kind;
        DrawActivity.bili = bili;
        // selImg is always template_1, so a kind-1 start has an image to load.
        DrawActivity.selImg = R.drawable.template_1;
        a = Robolectric.buildActivity(DrawActivity.class).setup().get();
        b = a.mDataBinding;
        idle(0);
    }

    /**
     * idle(0) runs the tasks already due without moving the clock forward.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(View v) {
        v.performClick();
        idle(0);
    }

    private void click(RecyclerView rv, int pos) {
        idle(0);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    private void stroke(int y) {
        // Down at (20, y), two moves, then up at (120, y) draws a horizontal line. px() samples x
        // = 70, inside that line.
        for (int act : new int[]{0, 2, 2, 1}) {
            b.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, act == 0 ? 20 : 120, y, 0));
        }
        idle(0);
    }

    private Bitmap shot(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    private int px(int y) {
        return shot(b.drawContainer).getPixel(70, y);
    }

    private boolean has(int color) {
        return has(color, 0, 0, b.drawContainer.getWidth(), b.drawContainer.getHeight());
    }

    private boolean has(int color, int x, int y, int w, int h) {
        int[] p = new int[w * h];
        // Because the stride is w, only the w by h block at (x, y) is read. For example, (20, 60,
        // 40, 20) covers x 20–59 and y 60–79, just above the tap at y = 80.
        shot(b.drawContainer).getPixels(p, 0, w, x, y, w, h);
        for (int c : p) {
            if (c == color) return true;
        }
        return false;
    }

    /** Taps at (20, 80) with the text tool, types s and confirms. */
    private void text(String s) {
        // A down and up at the same spot with the text tool opens an AlertDialog whose view is the
        // EditText.
        for (int act : new int[]{0, 1}) {
            b.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 20, 80, 0));
        }
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(d).getView()).setText(s);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static Bitmap decode(File f) throws Exception {
        byte[] d = Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(d, 0, d.length);
    }

    private MyColorBean item(RecyclerView rv, int i) {
        return ((flc.ast.adapter.ColorAdapter) rv.getAdapter()).getItem(i);
    }

    @Test
    public void strokeUndoRedoClear() {
        start(2, 3);
        stroke(50);
        assertTrue(b.drawView.canUndo());
        // The default brush colour is 0xFF333333, and undo brings back white.
        assertEquals(0xFF333333, px(50));
        click(b.ivBack);
        assertFalse(b.drawView.canUndo());
        assertTrue(b.drawView.canRedo());
        assertEquals(Color.WHITE, px(50));
        assertEquals(R.drawable.ic_draw_back, shadowOf(b.ivBack.getDrawable()).getCreatedFromResId());
        click(b.ivNext);
        assertEquals(0xFF333333, px(50));
        assertFalse(b.drawView.canRedo());
        assertEquals(R.drawable.ic_draw_next, shadowOf(b.ivNext.getDrawable()).getCreatedFromResId());
        // In the clear dialog, tvCancel leaves the strokes, while tvRename clears them and empties
        // both undo and redo.
        click(b.ivClear);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tvCancel));
        assertTrue(b.drawView.canUndo());
        click(b.ivClear);
        click(d.findViewById(R.id.tvRename));
        assertFalse(d.isShowing());
        assertFalse(b.drawView.canUndo() || b.drawView.canRedo());
        assertEquals(Color.WHITE, px(50));
    }

    @Test
    public void listColours() {
        start(2, 3);
        click(b.colourBox);
        assertEquals(0xFF161515, b.tvColour.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.rvBrushColor.getVisibility());
        assertEquals(View.GONE, b.llBrushSize.getVisibility());
        RecyclerView.ViewHolder white = b.rvBrushColor.findViewHolderForAdapterPosition(2);
        // Position 2 shows the white mark. Binding the same holder to item 3 hides it, so the mark
        // follows the bound item.
        assertEquals(View.VISIBLE, white.itemView.findViewById(R.id.ivColorWhite).getVisibility());
        ((flc.ast.adapter.ColorAdapter) b.rvBrushColor.getAdapter()).onBindViewHolder((com.chad.library.adapter.base.viewholder.BaseViewHolder) white, 3);
        assertNotEquals(View.VISIBLE, white.itemView.findViewById(R.id.ivColorWhite).getVisibility());
        click(b.rvBrushColor, 3);
        assertTrue(item(b.rvBrushColor, 3).isSelect());
        assertFalse(item(b.rvBrushColor, 1).isSelect());
        stroke(50);
        // A stroke after choosing list item 3 is drawn in 0xFFF44236.
        assertEquals(0xFFF44236, px(50));
        click(b.textBox);
        assertEquals(View.VISIBLE, b.llTextColor.getVisibility());
        assertEquals(View.GONE, b.rvBrushColor.getVisibility());
        click(b.rvTextColor, 4);
        text("Hi 1");
        assertTrue(has(0xFFFB6400));
        click(b.brushBox);
        stroke(150);
        // Going back to the brush tab keeps the brush colour chosen earlier, not the text colour.
        assertEquals(0xFFF44236, px(150));
        click(b.bgBox);
        click(b.rvBgColor, 2);
        // Background item 2 sets drawContainer's background colour.
        assertEquals(0xFFFFCDD2, ((ColorDrawable) b.drawContainer.getBackground()).getColor());
    }

    private ColorPicker pick(RecyclerView rv) {
        // Position 0 of each colour list opens the ColorPicker dialog.
        click(rv, 0);
        ColorPicker p = (ColorPicker) ShadowDialog.getLatestDialog();
        assertTrue(p.isShowing());
        return p;
    }

    @Test
    public void pickedColours() {
        start(2, 3);
        click(b.colourBox);
        ColorPicker p = pick(b.rvBrushColor);
        click(p.mDataBinding.recyclerView, 3);
        click(p.findViewById(R.id.view_confirm));
        assertFalse(p.isShowing());
        stroke(50);
        // Swatch 3 in the picker gives 0xFFF44336, and the list's item 0 becomes the selected one.
        assertEquals(0xFFF44336, px(50));
        assertTrue(item(b.rvBrushColor, 0).isSelect());
        assertFalse(item(b.rvBrushColor, 1).isSelect());
        click(b.textBox);
        // The returned picker is not kept; p from the first pick is used for the text and
        // background steps.
        pick(b.rvTextColor);
        EditText et = p.findViewById(R.id.et_color);
        et.setText("#FF00FF00");
        idle(100);
        click(p.findViewById(R.id.view_confirm));
        text("Hi 1");
        assertTrue(has(0xFF00FF00));
        click(b.bgBox);
        pick(b.rvBgColor);
        et.setText("#12");
        idle(100);
        click(p.findViewById(R.id.view_confirm));
        // "#12" does not change the background, which keeps the last colour, 0xFF00FF00.
        assertEquals(0xFF00FF00, ((ColorDrawable) b.drawContainer.getBackground()).getColor());
        ColorPicker q = new ColorPicker(a);
        q.setColor(0xFFF44336);
        q.show();
        // A fresh picker shows its set colour as lowercase hex that includes alpha.
        assertEquals("#fff44336", ((EditText) q.findViewById(R.id.et_color)).getText().toString());
    }

    @Test
    public void textToolWritesTypedText() {
        start(2, 3);
        click(b.textBox);
        text("");
        // Empty text adds no undo step and draws no ink.
        assertFalse(b.drawView.canUndo() || has(0xFF333333));
        text("Hi 1");
        // The text appears in the band just above the tap point, and undo and redo remove and
        // restore it.
        assertTrue(has(0xFF333333, 20, 60, 40, 20));
        click(b.ivBack);
        assertFalse(has(0xFF333333));
        click(b.ivNext);
        assertTrue(has(0xFF333333, 20, 60, 40, 20));
    }

    @Test
    public void canvasKeepsItsSizeOnEveryTab() throws Exception {
        start(2, 1);
        int w = b.drawContainer.getWidth(), h = b.drawContainer.getHeight();
        // bili 1 with a stroke 5 px above the bottom edge; no tab switch may resize the container.
        stroke(h - 5);
        for (View tab : new View[]{b.colourBox, b.textBox, b.bgBox, b.eraserBox, b.colourBox}) {
            click(tab);
            idle(100);
            assertArrayEquals(new int[]{w, h}, new int[]{b.drawContainer.getWidth(), b.drawContainer.getHeight()});
        }
        click(b.ivSave);
        idle(500);
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/myDraw").listFiles();
        // The saved file has the stroke on the same row, so the save covers the full canvas
        // height.
        assertEquals(0xFF333333, decode(files[0]).getPixel(70, h - 5));
        files[0].delete();
    }

    @Test
    public void eraserWidth() {
        start(2, 3);
        // The brush is set to 20 and the eraser to 10. The thinner eraser clears y 50 and 62 but
        // leaves y 75 inked.
        b.sbBrushSize.setProgress(20);
        stroke(50);
        click(b.eraserBox);
        assertEquals(View.VISIBLE, b.llEraserSize.getVisibility());
        b.sbEraserSize.setProgress(10);
        stroke(50);
        assertEquals(Color.WHITE, px(50));
        assertEquals(Color.WHITE, px(62));
        assertEquals(0xFF333333, px(75));
        click(b.brushBox);
        stroke(150);
        // After switching back, the brush stroke at 150 still reaches 175, so the brush keeps its
        // size 20.
        assertEquals(0xFF333333, px(175));
    }

    @Test
    public void saveWritesPng() throws Exception {
        start(2, 3);
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/myDraw");
        stroke(50);
        click(b.ivSave);
        // The image view is GONE while saving; the dialog closes at 500 ms, the toast shows and
        // the activity finishes.
        assertEquals(View.GONE, b.ivDrawImage.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertEquals(0xFF333333, decode(files[0]).getPixel(70, 50));
        files[0].delete();
        dir.delete();
        // A plain file now sits at the folder's path, so the save fails, yet the activity still
        // finishes.
        assertTrue(dir.createNewFile());
        start(2, 3);
        click(b.ivSave);
        idle(500);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void canvasMargins() throws Exception {
        start(2, 3);
        // bili 3 gives margins of 100/100/300 and bili 5 gives 50/150/350; kind 1 gives 0/0/200
        // even with bili 3.
        assertMargins(100, 100, 300);
        start(2, 5);
        assertMargins(50, 150, 350);
        start(1, 3);
        assertMargins(0, 0, 200);
        // kind 1 loads selImg in the background, so the test waits for it.
        waitImage();
        File f = File.createTempFile("img", ".png");
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        // kind 3 loads imgPath; the 10x10 red image fills the centre of the canvas.
        DrawActivity.imgPath = f.getPath();
        start(3, 3);
        assertMargins(0, 0, 200);
        waitImage();
        Bitmap s = shot(b.drawContainer);
        assertEquals(Color.RED, s.getPixel(s.getWidth() / 2, s.getHeight() / 2));
    }

    private void waitImage() throws Exception {
        // Allows up to 250 rounds of 20 ms clock advance plus a 20 ms real sleep.
        for (int i = 0; i < 250 && b.ivDrawImage.getDrawable() == null; i++) {
            idle(20);
            Thread.sleep(20);
        }
        assertNotNull(b.ivDrawImage.getDrawable());
    }

    private void assertMargins(int side, int top, int bottom) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) b.drawContainer.getLayoutParams();
        // The order is left, top, right, bottom, and side is used for both left and right.
        assertArrayEquals(new int[]{side, top, side, bottom}, new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin});
    }
}
