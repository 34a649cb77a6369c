package tasks;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.fragment.CameraFragment;

import java.io.File;

/**
 * Saves the camera result as a PNG in the public pictures folder, closes the progress dialog and
 * tells the user the outcome.
 */
public class SaveImageRunnable implements Runnable {

    private final CameraFragment fragment;

    public SaveImageRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A time-stamped name, so earlier pictures are never overwritten.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".png");
        // save returns false on failure, and that choice picks the toast text.
        boolean saved = ImageUtils.save(CameraFragment.getRetBitmap(fragment), file, Bitmap.CompressFormat.PNG);
        // The dialog closes on both outcomes. fragment.mContext must still be set for the toast.
        fragment.dismissDialog();
        Toast.makeText(fragment.mContext, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
