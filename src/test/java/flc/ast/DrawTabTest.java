/*
 * Robolectric tests for HomeActivity's drawing tab: templates, the new-canvas ratio dialog, and
 * the list of saved drawings. The tab passes its choice to DrawActivity through the static fields
 * kind, bili and selImg. The tests therefore check those fields and the next started intent
 * instead of running DrawActivity. Records are files in a myDraw folder under utilcode's
 * external-first files path. reset() clears the statics and deletes that folder before each test,
 * so only files a test makes itself are listed.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.HomeActivity;

import java.io.File;
import java.time.Duration;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawTabTest {
    /**
     * The controller is kept so a test can later drive pause and resume.
     */
    private ActivityController<HomeActivity> ctl;
    private View root;

    @Before
    public void reset() {
        // The app's activities point utilcode at this test's application; the paths below need it first.
        Utils.init(RuntimeEnvironment.getApplication());
        // One chained assignment zeroes all three statics.
        DrawActivity.kind = DrawActivity.bili = DrawActivity.selImg = 0;
        FileUtils.delete(dir());
    }

    private void open() {
        ctl = Robolectric.buildActivity(HomeActivity.class).setup();
        ctl.get().findViewById(R.id.tvDraw).performClick();
        idle();
        // Reads the fragment's root view after the tab click has put it in flContainer.
        root = ctl.get().getSupportFragmentManager().findFragmentById(R.id.flContainer).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    /**
     * An id of 0 returns the whole item view; any other id returns that child. Idling first makes
     * sure the row is bound.
     */
    private static View row(View parent, int list, int pos, int id) {
        idle();
        View v = ((RecyclerView) parent.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    private static void started(int kind) {
        // getNextStartedActivity removes the intent from the shadow queue, so each call checks a
        // new start.
        assertEquals(DrawActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertEquals(kind, DrawActivity.kind);
    }

    private static File dir() {
        return new File(PathUtils.getFilesPathExternalFirst() + "/myDraw");
    }

    private List<?> records() {
        // Reads the adapter's backing list; later asserts compare its entries with path strings.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.rvRecord)).getAdapter()).getData();
    }

    @Test
    public void templateUseStartsTemplateDrawing() {
        open();
        // Row 1's use button starts a kind-1 drawing; the expected selImg is a raw resource id,
        // exactly as written.
        row(root, R.id.rvTemplate, 1, R.id.ivTemplateUse).performClick();
        started(1);
        assertEquals(2131231682, DrawActivity.selImg);
    }

    @Test
    public void ratioDialogMarksChoiceAndStartsBlankCanvas() {
        open();
        click(root, R.id.ivAdd);
        Dialog d = ShadowDialog.getLatestDialog();
        View w = d.getWindow().getDecorView();
        assertTrue(d.isShowing());
        // The first ratio is marked before any click.
        assertEquals(View.VISIBLE, row(w, R.id.rvAddDraw, 0, R.id.ivRatioSel).getVisibility());
        row(w, R.id.rvAddDraw, 3, 0).performClick();
        assertEquals("16:9", ((TextView) row(w, R.id.rvAddDraw, 3, R.id.tvRatio)).getText().toString());
        assertEquals(View.VISIBLE, row(w, R.id.rvAddDraw, 3, R.id.ivRatioSel).getVisibility());
        assertEquals(View.INVISIBLE, row(w, R.id.rvAddDraw, 0, R.id.ivRatioSel).getVisibility());
        click(w, R.id.tvAddConfirm);
        started(2);
        // Choosing row 3 (16:9) and confirming starts a blank canvas with bili 4.
        assertEquals(4, DrawActivity.bili);
        assertFalse(d.isShowing());
        click(root, R.id.ivAdd);
        // On reopening, the same dialog object d still marks row 3, so the choice is kept. Closing
        // with the X starts nothing, as the empty queue shows.
        assertEquals(View.VISIBLE, row(w, R.id.rvAddDraw, 3, R.id.ivRatioSel).getVisibility());
        click(w, R.id.ivDialogClose);
        assertFalse(d.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recordsListFolderAndDeleteRemovesFileAndRow() throws Exception {
        File a = new File(dir(), "a.png"), b = new File(dir(), "b.png");
        // The files exist before open() so the first load sees them; a set comparison ignores
        // their order.
        assertTrue(dir().mkdirs() && a.createNewFile() && b.createNewFile());
        open();
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath())), new HashSet<>(records()));
        // Switches to the records tab so its rows are laid out and can be found.
        click(root, R.id.tvMyDraw);
        File first = new File((String) records().get(0));
        row(root, R.id.rvRecord, 0, R.id.ivRecordDel).performClick();
        Dialog del = ShadowDialog.getLatestDialog();
        assertTrue(del.isShowing());
        // Cancel closes the dialog and deletes nothing; the same dialog object is used for the
        // second delete.
        click(del.getWindow().getDecorView(), R.id.tvDelCancel);
        assertFalse(del.isShowing());
        row(root, R.id.rvRecord, 0, R.id.ivRecordDel).performClick();
        click(del.getWindow().getDecorView(), R.id.tvDelConfirm);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing() && !del.isShowing());
        // The file survives while the progress dialog shows; after 600 ms it is gone, and both the
        // data and the RecyclerView are down to one row.
        assertTrue(first.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(first.exists() || progress.isShowing());
        assertEquals(1, records().size());
        assertNotEquals(first.getPath(), records().get(0));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rvRecord)).getChildCount());
    }

    @Test
    public void recordsEmptyWithoutFolderAndReloadOnResume() throws Exception {
        open();
        // With no folder the list is empty, and loading does not create the folder.
        assertTrue(records().isEmpty() && !dir().exists());
        File f = new File(dir(), "n.png");
        assertTrue(dir().mkdirs() && f.createNewFile());
        // A pause and resume reloads the list, picking up the file added after the first load.
        ctl.pause().resume();
        assertEquals(Collections.singletonList(f.getPath()), records());
    }

    @Test
    public void tabsShowTheirList() {
        open();
        click(root, R.id.tvMyDraw);
        tab(R.id.tvMyDraw, R.id.rvRecord, R.id.tvTemplate, R.id.rvTemplate);
        click(root, R.id.tvTemplate);
        tab(R.id.tvTemplate, R.id.rvTemplate, R.id.tvMyDraw, R.id.rvRecord);
    }

    /**
     * The active tab has dark text and a VISIBLE list; the other has grey text and a GONE list.
     */
    private void tab(int on, int onList, int off, int offList) {
        assertEquals(Color.parseColor("#161515"), ((TextView) root.findViewById(on)).getCurrentTextColor());
        assertEquals(Color.parseColor("#B1B1B1"), ((TextView) root.findViewById(off)).getCurrentTextColor());
        assertEquals(View.VISIBLE, root.findViewById(onList).getVisibility());
        assertEquals(View.GONE, root.findViewById(offList).getVisibility());
    }
}
