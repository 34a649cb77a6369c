/*
 * Hosts two tabs, a template gallery and a grid of saved drawings, plus two dialogs: one picks an
 * option before a new drawing starts, and one confirms deleting a saved drawing. initView builds
 * both adapters and both dialogs, initData fills the template list, and onResume reloads the
 * saved-drawing paths from the myDraw folder. Starting a drawing writes static fields on
 * DrawActivity (kind, plus bili or selImg) before launching it. Deletion takes two steps: selPath
 * is stored when a record's delete control is tapped, and confirming posts a delayed
 * DeletePictureRunnable; getSelPath and refreshData are the static hooks for outside helpers.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import tasks.DeletePictureRunnable;

import flc.ast.activity.DrawActivity;
import flc.ast.adapter.AddDrawAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.TemplateAdapter;
import flc.ast.bean.MyTemplateBean;
import flc.ast.databinding.FragmentDrawBinding;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    private RecordAdapter recordAdapter;
    private TemplateAdapter templateAdapter;
    private Dialog myAddDrawDialog;
    private AddDrawAdapter addDrawAdapter;
    /**
     * Row chosen in the add-draw dialog; it defaults to 0 and is launched as selPosition + 1.
     */
    private int selPosition;
    /**
     * Path of the saved drawing whose delete control was last tapped; it stays empty until the
     * first tap.
     */
    private String selPath = "";
    /**
     * Backing list for recordAdapter; getData clears and refills it on every call.
     */
    private List<String> listShow = new ArrayList();
    private Dialog myClearDialog;

    /**
     * Builds the add-draw dialog once; afterwards it is only shown and dismissed. It is not
     * cancellable, so only its close and confirm controls leave it. Its width is 80% of the
     * screen, truncated (1080 px gives 864). Its rows come from a string array, and the current
     * selPosition starts highlighted.
     */
    private void addDrawDialog() {
        this.myAddDrawDialog = new Dialog(super.mContext, 2131820840);
        View view = LayoutInflater.from(this.mContext).inflate(2131492959, null);
        this.myAddDrawDialog.setContentView(view);
        this.myAddDrawDialog.setCancelable(false);
        Window window = this.myAddDrawDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        ImageView ivClose = view.findViewById(2131296750);
        TextView tvConfirm = view.findViewById(2131297983);
        RecyclerView rvAddDraw = view.findViewById(2131297744);
        rvAddDraw.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.addDrawAdapter = new AddDrawAdapter();
        rvAddDraw.setAdapter(this.addDrawAdapter);
        // onItemClickCallback does not check which adapter fired, because this is the only adapter
        // here registered for item clicks.
        this.addDrawAdapter.setOnItemClickListener(this);
        List<String > titles = Arrays.asList(this.getResources().getStringArray(2130903073));
        this.addDrawAdapter.setList(titles);
        this.addDrawAdapter.selectedPosition = this.selPosition;
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Greys both tab titles and hides both lists; callers then highlight and show one of them.
     */
    private void clearSelection() {
        mDataBinding.tvTemplate.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.tvMyDraw.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.rvTemplate.setVisibility(View.GONE);
        mDataBinding.rvRecord.setVisibility(View.GONE);
    }
    
    /**
     * Builds the delete confirmation once at 60% of the screen width (1080 px gives 648); it is
     * not cancellable, so the user must press cancel or confirm.
     */
    private void deleteDialog() {
        this.myClearDialog = new Dialog(super.mContext, 2131820840);
        View view = LayoutInflater.from(this.mContext).inflate(2131492962, null);
        this.myClearDialog.setContentView(view);
        this.myClearDialog.setCancelable(false);
        Window window = this.myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        attributes.width = (int) (displayMetrics.widthPixels * 0.6);
        window.setAttributes(attributes);
        TextView tvCancel = view.findViewById(2131297984);
        TextView tvConfirm = view.findViewById(2131297985);
        TextView tvTitle = view.findViewById(2131297987);
        TextView tvContent = view.findViewById(2131297986);
        tvTitle.setText(2131755187);
        tvContent.setText(2131755188);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, then runs DeletePictureRunnable 500 ms later through a Handler on
     * the calling thread.
     */
    private void deletePicture() {
        this.showDialog(this.getString(2131755189));
        (new Handler()).postDelayed(new DeletePictureRunnable(this), 500L);
    }

    // Static accessors used by the helper classes outside this fragment.
    public static String getSelPath(DrawFragment fragment) {
        return fragment.selPath;
    }

    /**
     * Lets outside helpers run getData again to rebuild the saved-drawing list.
     */
    public static void refreshData(DrawFragment fragment) {
        fragment.getData();
    }

    /**
     * The values travel through static fields on DrawActivity rather than intent extras, so they
     * must be set before startActivity, and they keep their values until the next launch
     * overwrites them.
     */
    private void gotoDraw(int bili) {
        DrawActivity.kind = 2;
        DrawActivity.bili = bili;
        this.startActivity(DrawActivity.class);
    }
    /**
     * Same pattern as gotoDraw, with kind 1 and the template's image resource in selImg.
     */
    private void gotoTempDraw(int img) {
        DrawActivity.kind = 1;
        DrawActivity.selImg = img;
        this.startActivity(DrawActivity.class);
    }

    /**
     * Lists the myDraw folder under the external-first files path. The filter accepts every entry,
     * subfolders are not searched, and each path is added in listing order. Clearing first keeps
     * repeated onResume calls from duplicating entries; when there are no files, the adapter gets
     * an empty list.
     */
    private void getData() {
        this.listShow.clear();
        File dir = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myDraw");
        FileFilter filter = file -> true;
        List<File> files = FileUtils.listFilesInDirWithFilter(dir, filter, false);
        if (files.size() > 0) {
            int size = files.size();

            for(int i = 0; i < size; ++i) {
                File file = files.get(i);
                this.listShow.add(file.getPath());
            }
        }

        this.recordAdapter.setList(this.listShow);
    }
    
    /**
     * Uses the templateAdapter created in initView, so initView must have run first. Five
     * templates are added, each with a title string and two image resources; four of them share
     * the same title string.
     */
    @Override
    public void initData() {
        ArrayList list = new ArrayList();
        list.add(new MyTemplateBean(this.getString(2131755828), 2131231680, 2131231681));
        list.add(new MyTemplateBean(this.getString(2131755829), 2131231682, 2131231683));
        list.add(new MyTemplateBean(this.getString(2131755828), 2131231684, 2131231685));
        list.add(new MyTemplateBean(this.getString(2131755828), 2131231686, 2131231687));
        list.add(new MyTemplateBean(this.getString(2131755828), 2131231688, 2131231689));
        this.templateAdapter.setList(list);
    }

    /**
     * Registers two stat containers and wires the tab titles. It builds a two-column staggered
     * grid of templates and a three-column grid of saved drawings, each registering one child view
     * id that onItemChildClick matches. Both dialogs are created here, up front, so the click
     * handlers can show them without null checks.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this.getActivity(), mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(this.getActivity(), mDataBinding.container5);
        mDataBinding.tvTemplate.setOnClickListener(this);
        mDataBinding.tvMyDraw.setOnClickListener(this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvTemplate.setLayoutManager(manager);
        this.templateAdapter = new TemplateAdapter();
        mDataBinding.rvTemplate.setAdapter(this.templateAdapter);
        this.templateAdapter.addChildClickViewIds(2131296793);
        this.templateAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(super.mContext, 3));
        this.recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(this.recordAdapter);
        this.recordAdapter.addChildClickViewIds(2131296778);
        this.recordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        this.addDrawDialog();
        this.deleteDialog();
    }

    /**
     * The add button shows the add-draw dialog, the tab titles switch tabs, and the close and
     * cancel controls dismiss their dialogs. The confirm controls either launch a new drawing or
     * start the delayed delete.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131296733: {
                this.myAddDrawDialog.show();
                break;
            }
            case 2131298018: {
                this.clearSelection();
                mDataBinding.tvTemplate.setTextColor(Color.parseColor("#161515"));
                mDataBinding.rvTemplate.setVisibility(View.VISIBLE);
                break;
            }
            case 2131296750: {
                this.myAddDrawDialog.dismiss();
                break;
            }
            case 2131298007: {
                this.clearSelection();
                mDataBinding.tvMyDraw.setTextColor(Color.parseColor("#161515"));
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                break;
            }
            case 2131297984: {
                this.myClearDialog.dismiss();
                break;
            }
            // Launches with selPosition + 1; for example, the third row (position 2) gives bili 3.
            case 2131297983: {
                gotoDraw(this.selPosition + 1);
                this.myAddDrawDialog.dismiss();
                break;
            }
            case 2131297985: {
                this.myClearDialog.dismiss();
                deletePicture();
                break;
            }
        }

    }

    /**
     * Tapping a record's registered child stores its path in selPath and opens the confirmation;
     * nothing is deleted yet. Tapping a template's registered child launches a template drawing
     * with that item's image resource.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case 2131296778: {
                selPath = this.recordAdapter.getItem(position);
                this.myClearDialog.show();
                break;
            }
            case 2131296793: {
                gotoTempDraw(templateAdapter.getItem(position).getImg());
                break;
            }
        }
    }

    /**
     * Moves the highlight in the add-draw dialog: selPosition and the adapter's selectedPosition
     * both take the tapped position, and the whole list is redrawn.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
        this.selPosition = position;
        this.addDrawAdapter.selectedPosition = position;
        this.addDrawAdapter.notifyDataSetChanged();
    }
    
    @Override
    public int onCreate() {
        return 2131492979;
    }

    /**
     * Reloads on every resume, so files added to or removed from the folder while the fragment was
     * hidden show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getData();
    }
}
