package app.task;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * The constructor's argument order alone selects the action. (layoutManager, module) gives kind 1
 * and runs d, while (module, layoutManager) gives kind 0 and runs c. Swapping the arguments
 * changes the behavior.
 */
public final class LoadMoreRunnable implements Runnable {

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
        switch (this.kind) {
            default: {
                BaseLoadMoreModule.c(layoutManager, loadMoreModule);
                return;
            }
            case 1: {
                BaseLoadMoreModule.d(layoutManager, loadMoreModule);
            }
        }
    }

}
