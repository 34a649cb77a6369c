/*
 * Shows wallpaper resources for one tag in a two-column grid, fetched ten at a time. The static
 * url and type are set before launch: url picks the tag list and type picks the title. Both the
 * network fetch and the pull-to-refresh and load-more gestures report to a ChoiceDataListener. The
 * static accessors expose the adapter, page, refresh delay and getData to code outside the class.
 * Tapping a tile hands its bean to WallpaperDetailActivity through a static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.ChoiceDataListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.databinding.ActivityChoiceBinding;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import footer.LoadMoreFooter;

import header.PullRefreshHeader;

public class ChoiceActivity extends BaseAc<ActivityChoiceBinding> {

    /**
     * Static, so one value is shared by every instance; it must be assigned before the activity
     * starts, or getData requests a null url.
     */
    public static String url;
    public static int type;

    private ChoiceAdapter choiceAdapter;
    private int page = 1;
    /**
     * Read only through getRefreshTime; nothing in this class changes it.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_choice;
    }

    // Static accessors for code outside this class
    public static ChoiceAdapter getChoiceAdapter(ChoiceActivity activity) {
        return activity.choiceAdapter;
    }

    public static int getPage(ChoiceActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(ChoiceActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(ChoiceActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(ChoiceActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        // Only types 0 to 3 set a title; any other value leaves the title text as the layout
        // defines it.
        if (type == 0) {
            mDataBinding.choiceTitle.setText(getString(R.string.simple_list));
        } else if (type == 1) {
            mDataBinding.choiceTitle.setText(getString(R.string.hot_list));
        } else if (type == 2) {
            mDataBinding.choiceTitle.setText(getString(R.string.re_list));
        } else if (type == 3) {
            mDataBinding.choiceTitle.setText(getString(R.string.new_list));
        }
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.choiceImage.setOnClickListener(v -> onBackPressed());
        mDataBinding.choiceRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        choiceAdapter = new ChoiceAdapter();
        mDataBinding.choiceRecycler.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(this);

        mDataBinding.choiceRefreshLayout.setRefreshHeader(new PullRefreshHeader(mContext));
        mDataBinding.choiceRefreshLayout.setRefreshFooter(new LoadMoreFooter(mContext));
        // one listener serves both refresh and load more
        mDataBinding.choiceRefreshLayout.setOnRefreshLoadMoreListener(new ChoiceDataListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads the bean from this static field, so it has to be set before
        // startActivity runs.
        WallpaperDetailActivity.wallpaperBean = (StkResBean) adapter.getItem(position);
        startActivity(WallpaperDetailActivity.class);
    }

    /**
     * Uses whatever page holds at call time, so outside code moves it with setPage before calling
     * loadData; for example, page 3 asks for items 21 to 30.
     */
    private void getData() {
        // Asks for the page that page holds, 10 items each.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new ChoiceDataListener(this));
    }
}
