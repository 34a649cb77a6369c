package tasks;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.DrawFragment;

/**
 * Deletes the picture chosen in the drawing tab, then reloads its record list.
 */
public class DeletePictureRunnable implements Runnable {

    private final DrawFragment fragment;

    public DeletePictureRunnable(DrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The result of the delete is not checked: the dialog closes and the list reloads either
        // way.
        FileUtils.delete(DrawFragment.getSelPath(fragment));
        fragment.dismissDialog();
        DrawFragment.refreshData(fragment);
    }
}
