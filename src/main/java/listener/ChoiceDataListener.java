package listener;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.ChoiceActivity;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Refresh / load-more listener of ChoiceActivity's grid and the callback of its page requests:
 * page 1 replaces the list, a later page is appended; an empty later page means no more data,
 * a failed later page is asked again.
 */
public class ChoiceDataListener implements OnRefreshLoadMoreListener, ResultCallback {
    private final ChoiceActivity activity;

    public ChoiceDataListener(ChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so its result replaces the list.
        ChoiceActivity.setPage(activity, 1);
        ChoiceActivity.loadData(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request. onResult reads it back to tell a load-more
        // from a refresh.
        ChoiceActivity.setPage(activity, ChoiceActivity.getPage(activity) + 1);
        ChoiceActivity.loadData(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        int page = ChoiceActivity.getPage(activity);
        if (success && page == 1) {
            // On success, data must be a List of StkResBean. The cast is unchecked.
            ChoiceActivity.getChoiceAdapter(activity).setList((List<StkResBean>) data);
        } else if (success) {
            ChoiceActivity.getChoiceAdapter(activity).addData((List<StkResBean>) data);
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            if (page > 1) {
                // the failed page is asked again by the next load more
                ChoiceActivity.setPage(activity, page - 1);
            }
        }
        SmartRefreshLayout refreshLayout = activity.mDataBinding.choiceRefreshLayout;
        // Page 1 always ends the refresh, even after a failure. A later page ends load-more
        // instead.
        if (page == 1) {
            refreshLayout.finishRefresh(ChoiceActivity.getRefreshTime(activity));
        } else {
            // Arguments are delay, success, no more data. Only a successful empty page marks the
            // end; on failure, data is never read.
            refreshLayout.finishLoadMore(ChoiceActivity.getRefreshTime(activity), success, success && ((List<?>) data).isEmpty());
        }
    }
}
