/*
 * A Runnable that holds a load-more module and a layout manager. When run, it calls the module's
 * checkDisableLoadMoreIfNotFullPage. run() never reads the layout manager, so the manager only
 * travels with the task.
 */
package app.task;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * The constructor's argument order alone selects the kind: (layoutManager, module) gives kind 1,
 * (module, layoutManager) kind 0. Both kinds re-run the module's not-full-page check.
 */
public final class LoadMoreRunnable implements Runnable {

    /**
     * Kept for whoever holds the task; run() does not use it.
     */
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;
    public final int kind;

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule loadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = loadMoreModule;
    }

    public LoadMoreRunnable(BaseLoadMoreModule loadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loadMoreModule = loadMoreModule;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        // Kind 0 takes the default branch and kind 1 its own case. Both make the same single call,
        // so the kind does not change what run() does.
        switch (this.kind) {
            default: {
                loadMoreModule.checkDisableLoadMoreIfNotFullPage();
                return;
            }
            case 1: {
                loadMoreModule.checkDisableLoadMoreIfNotFullPage();
            }
        }
    }

}
