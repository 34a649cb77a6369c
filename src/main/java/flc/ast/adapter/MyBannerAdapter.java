/*
 * Turns a list of resource beans into banner pages, loading each bean's URL into its page's image
 * view with Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Banner pages of RecommendActivity: each shows its resource's image.
 */
public class MyBannerAdapter extends BannerImageAdapter<StkResBean> {

    public MyBannerAdapter(List<StkResBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
        // Tying Glide to the page's view makes the load follow that view's lifecycle.
        Glide.with(holder.itemView).load(data.getUrl()).into(holder.imageView);
    }
}
