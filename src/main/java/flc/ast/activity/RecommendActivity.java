/*
 * Requests up to 20 resources, page 0, from a tag endpoint once at startup and hands the response
 * to an AdEventDispatcher. The back image closes the screen. listBanner is reachable only through
 * the static accessors.
 */
package flc.ast.activity;

import ads.bridge.AdEventDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

public class RecommendActivity extends BaseAc<ActivityRecommendBinding> {

    /**
     * Starts as an empty list rather than null; setListBanner replaces the reference instead of
     * copying into it.
     */
    private List<StkResBean> listBanner = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_recommend;
    }

    // Static accessors for code outside this class
    public static List<StkResBean> getListBanner(RecommendActivity activity) {
        return activity.listBanner;
    }

    public static void setListBanner(RecommendActivity activity, List<StkResBean> listBanner) {
        activity.listBanner = listBanner;
    }

    private void getData() {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/U40K9qyP0n1",
                StkResApi.createParamMap(0, 20),
                new AdEventDispatcher(this, 13));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.recommendImage.setOnClickListener(v -> onBackPressed());
    }
}
