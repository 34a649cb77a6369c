package listener;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.DrawActivity;

import java.io.File;

/**
 * Saves the drawing area as a PNG in the myDraw folder the drawing tab lists, then closes the
 * screen.
 */
public class SaveImageTask implements Runnable {

    private final DrawActivity activity;

    public SaveImageTask(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The whole drawContainer is rendered, with every view inside it.
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.drawContainer);
        // The name is the time in milliseconds, so each save gets a new file unless two fall in
        // the same millisecond.
        File file = new File(PathUtils.getFilesPathExternalFirst() + "/myDraw", System.currentTimeMillis() + ".png");
        boolean saved = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        // The dialog closes and the screen finishes whether or not the save worked.
        activity.dismissDialog();
        Toast.makeText(activity, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
