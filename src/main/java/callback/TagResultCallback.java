/*
 * Delivers the outcome of a wallpaper-list request to WallpaperFragment. A failure shows its
 * message as a short toast. A success updates the part of the fragment picked by the type given at
 * construction.
 */
package callback;

import android.widget.Toast;

import flc.ast.fragment.WallpaperFragment;

import java.util.List;

import listener.ResultCallback;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Callback of WallpaperFragment's three requests; type 0 stores the tags, 1 fills the recommend
 * grid, 2 the choice grid.
 */
public class TagResultCallback implements ResultCallback {
    private final WallpaperFragment fragment;
    private final int type;

    public TagResultCallback(WallpaperFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        if (!success) {
            Toast.makeText(fragment.mContext, msg, Toast.LENGTH_SHORT).show();
        } else if (type == 0) {
            List<StkTagResBean> listType = WallpaperFragment.getListType(fragment);
            // Clearing first replaces the stored tags instead of appending, so a repeated request
            // leaves no duplicates.
            listType.clear();
            listType.addAll((List<StkTagResBean>) data);
        } else if (type == 1) {
            WallpaperFragment.getRecommendAdapter(fragment).setList((List<StkResBean>) data);
        } else {
            // Every type other than 0 and 1 falls through to the choice grid.
            WallpaperFragment.getChoiceAdapter(fragment).setList((List<StkResBean>) data);
        }
    }
}
