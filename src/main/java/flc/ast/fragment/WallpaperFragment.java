/*
 * Wallpaper home screen that starts three requests when data initialises: child tags for the type
 * shortcuts, a recommended grid and a choice grid, each with its own TagResultCallback kind.
 * Shortcut and "more" clicks set ChoiceActivity's static type and url before opening it, and a
 * grid item tap passes the tapped bean to WallpaperDetailActivity through a static field. Static
 * accessors expose the private tag list and both adapters to code that holds only a fragment
 * reference.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.TagResultCallback;

import flc.ast.R;
import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.RecommendActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {
    /**
     * Starts empty, and nothing in this class adds to it; getListType returns this same list
     * object.
     */
    private List<StkTagResBean> listType = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private ChoiceAdapter choiceAdapter;

    @Override
    public int onCreate() {
        // Supplies the layout resource id for this fragment.
        return R.layout.fragment_wallpaper;
    }

    private void getTypeData() {
        // The three requests pass TagResultCallback kinds 0, 1 and 2 for tags, recommend and
        // choice respectively.
        StkResApi.getChildTagList(this, "http://api.wallpaper.example/api/tag/getChildTagList/Gt5BPYykzyx", StkResApi.createParamMap(0, 3), true, new TagResultCallback(this, 0));
    }

    private void getRecommendData() {
        StkResApi.getTagResourceList(this, "http://api.wallpaper.example/api/tag/getTagResourceList/U40K9qyP0n1", StkResApi.createParamMap(0, 3), false, new TagResultCallback(this, 1));
    }

    private void getChoiceData() {
        // Calls the same endpoint that btnChoiceMore later hands to ChoiceActivity, but with param
        // map 0, 6 instead of 0, 3.
        StkResApi.getTagResourceList(this, "http://api.wallpaper.example/api/tag/getTagResourceList/sWsYjyLBVaq", StkResApi.createParamMap(0, 6), false, new TagResultCallback(this, 2));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        // typeMore0..2 read listType by index, so each opens nothing until the tag request has
        // stored its tag.
        mDataBinding.typeMore0.setOnClickListener(this);
        mDataBinding.typeMore1.setOnClickListener(this);
        mDataBinding.typeMore2.setOnClickListener(this);
        // The two "more" buttons open fixed targets, so they work before any data has loaded.
        mDataBinding.btnRecommendMore.setOnClickListener(this);
        mDataBinding.btnChoiceMore.setOnClickListener(this);
        // Recommend items are laid out three per row; choice items further down use two per row.
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 3));
        recommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        // Both adapters register this fragment as their item listener, so taps in either grid
        // reach onItemClickCallback.
        recommendAdapter.setOnItemClickListener(this);
        mDataBinding.rvChoice.setLayoutManager(new GridLayoutManager(mContext, 2));
        choiceAdapter = new ChoiceAdapter();
        mDataBinding.rvChoice.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTypeData();
        getRecommendData();
        getChoiceData();
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches on the clicked view id; any id not listed here does nothing.
        switch (v.getId()) {
            case R.id.btnRecommendMore:
                startActivity(RecommendActivity.class);
                break;
            case R.id.typeMore0:
                if (listType.isEmpty()) break;
                // ChoiceActivity receives its input through static fields, so type and url are
                // assigned before startActivity.
                ChoiceActivity.type = 0;
                ChoiceActivity.url = "http://api.wallpaper.example/api/tag/getTagResourceList/" + listType.get(0).getHashid();
                startActivity(ChoiceActivity.class);
                break;
            case R.id.typeMore1:
                // Needs at least two loaded tags; for example, with two tags typeMore1 opens tag
                // index 1 while typeMore2 does nothing.
                if (listType.size() < 2) break;
                ChoiceActivity.type = 1;
                ChoiceActivity.url = "http://api.wallpaper.example/api/tag/getTagResourceList/" + listType.get(1).getHashid();
                startActivity(ChoiceActivity.class);
                break;
            case R.id.typeMore2:
                if (listType.size() < 3) break;
                ChoiceActivity.type = 2;
                ChoiceActivity.url = "http://api.wallpaper.example/api/tag/getTagResourceList/" + listType.get(2).getHashid();
                startActivity(ChoiceActivity.class);
                break;
            case R.id.btnChoiceMore:
                // Type 3 opens the choice list; it does not read listType, so it needs no guard.
                ChoiceActivity.type = 3;
                ChoiceActivity.url = "http://api.wallpaper.example/api/tag/getTagResourceList/sWsYjyLBVaq";
                startActivity(ChoiceActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?>adapter, @NonNull View view, int position) {
        // The cast requires both adapters to hold StkResBean items, or it throws
        // ClassCastException; the bean is passed on through a static field, in the same way as
        // ChoiceActivity's inputs.
        WallpaperDetailActivity.wallpaperBean = (StkResBean) adapter.getItem(position);
        startActivity(WallpaperDetailActivity.class);
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers are what the type
     * buttons later read.
     */
    public static List getListType(WallpaperFragment fragment) {
        return fragment.listType;
    }

    public static RecommendAdapter getRecommendAdapter(WallpaperFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static ChoiceAdapter getChoiceAdapter(WallpaperFragment fragment) {
        return fragment.choiceAdapter;
    }

}
