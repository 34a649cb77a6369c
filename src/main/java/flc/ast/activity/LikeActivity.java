/*
 * Shows a three-column grid of resources fetched page by page from a tag endpoint, with refresh
 * and load-more handled by a LikeRequestListener. The page counter and adapter live here, and the
 * static accessors let outside code read or change the page and fetch again; tapping an item opens
 * its URL in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.LikeRequestListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityLikeBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import footer.LikeRefreshFooter;

import header.LikeRefreshHeader;

public class LikeActivity extends BaseAc<ActivityLikeBinding> {

    /**
     * Page number sent with each request; it starts at 1 and outside code can change it only
     * through setPage.
     */
    private int page = 1;
    /**
     * Set to 200 here and only readable from outside, through getRefreshTime.
     */
    private int refreshTime = 200;

    private LikeAdapter likeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_like;
    }

    // Static accessors for code outside this class
    public static LikeAdapter getLikeAdapter(LikeActivity activity) {
        return activity.likeAdapter;
    }

    public static int getPage(LikeActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(LikeActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(LikeActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Fetches whatever page currently holds; for example, setPage(a, 3) followed by loadData(a)
     * requests page 3.
     */
    public static void loadData(LikeActivity activity) {
        activity.getData();
    }

    /**
     * Asks for the page that page holds, 12 items each.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/7IfIQujJJp3",
                StkResApi.createParamMap(page, 12), false,
                new LikeRequestListener(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.likeImage.setOnClickListener(v -> onBackPressed());
        mDataBinding.likeRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        likeAdapter = new LikeAdapter();
        mDataBinding.likeRecycler.setAdapter(likeAdapter);
        // This activity is the click listener, so taps arrive in onItemClickCallback.
        likeAdapter.setOnItemClickListener(this);

        mDataBinding.likeRefreshLayout.setRefreshHeader(new LikeRefreshHeader(mContext));
        mDataBinding.likeRefreshLayout.setRefreshFooter(new LikeRefreshFooter(mContext));
        // A separate LikeRequestListener instance handles the refresh and load-more gestures.
        mDataBinding.likeRefreshLayout.setOnRefreshLoadMoreListener(new LikeRequestListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds StkResBean items, so this cast matches; the item's URL and name are
        // passed to the web view.
        StkResBean stResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stResBean.getUrl(), stResBean.getName());
    }
}
