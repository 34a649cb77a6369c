/*
 * Robolectric tests open HomeActivity's camera tab through real clicks and check CameraFragment
 * through its data binding. open() fills the shared fields ac, f and b, so every test calls it
 * first. idle() drains the main looper after each interaction so that posted work has run before
 * the asserts. The picture tests avoid camera hardware: they reach the CameraView's engine
 * callbacks by reflection, feed in a PNG they built, then poll until the fragment exposes its
 * result bitmap. Native graphics mode lets the tests read real pixel colours from drawn views and
 * saved files.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import camera.CameraEventListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.activity.HomeActivity;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.FragmentCameraBinding;
import flc.ast.fragment.CameraFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * Centre colour of the first sticker as drawn, used to find that sticker after adding,
     * dragging, capturing and saving.
     */
    private static final int PINK = 0xFFE91E63;
    private HomeActivity ac;
    private CameraFragment f;
    private FragmentCameraBinding b;

    /**
     * With grant false the permission is not held at setup, so the tab has to request it and
     * answer() must reply. Each call replaces ac, f and b, so a loop that calls open() twice works
     * on fresh instances.
     */
    private void open(boolean grant) {
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        ac = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ac.findViewById(R.id.tvCamera).performClick();
        // The cast fails if the tab click left some other fragment in flContainer.
        f = (CameraFragment) ac.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        b = f.mDataBinding;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets the RecyclerView lay out and bind its holders.
     * findViewHolderForAdapterPosition returns null for a position that is not bound, which would
     * make this line throw.
     */
    private static void click(RecyclerView rv, int pos) {
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /**
     * Reads the centre pixel; on a 300x200 bitmap that is (150, 100).
     */
    private static int mid(Bitmap bmp) {
        return bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() / 2);
    }

    /** Answers the camera permission request that the camera tab made. */
    private void answer(int grant) {
        // Checks that exactly CAMERA was requested. On a grant it also grants in the shadow
        // application before delivering the result, so later permission checks agree with the
        // result code passed in.
        ShadowActivity.PermissionsRequest request = shadowOf(ac).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        ac.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        idle();
    }

    @Test
    public void permissionIsAskedForAndSetsUpCamera() {
        // Denied first, then granted, each on a fresh activity. Audio starts ON. Only after a
        // grant does it become OFF and a CameraEventListener become the first listener.
        for (int grant : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            open(false);
            assertEquals(Audio.ON, b.cameraView.getAudio());
            answer(grant);
            boolean granted = grant == PackageManager.PERMISSION_GRANTED;
            // mListeners is a private field of CameraView, so it is read by reflection.
            List<?> listeners = ReflectionHelpers.getField(b.cameraView, "mListeners");
            assertEquals(granted ? Audio.OFF : Audio.ON, b.cameraView.getAudio());
            assertEquals(granted, !listeners.isEmpty() && listeners.get(0) instanceof CameraEventListener);
        }
        // This runs after the loop, so mode and size are checked on the granted instance.
        assertEquals(Mode.PICTURE, b.cameraView.getMode());
        int w = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int h = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        CameraEngine engine = ReflectionHelpers.getField(b.cameraView, "mCameraEngine");
        // Only the size that exactly matches the display survives the selector. On a 320x470
        // display the candidates are (321,235), (320,470), (320,471) and (319,235), and only
        // (320,470) is kept.
        List<Size> sizes = Arrays.asList(new Size(w + 1, h / 2), new Size(w, h), new Size(w, h + 1), new Size(w - 1, h / 2));
        assertEquals(Arrays.asList(new Size(w, h)), engine.getPictureSizeSelector().select(sizes));
    }

    @Test
    public void filterClickMovesSelection() {
        open(true);
        b.ivCameraFilter.performClick();
        CameraFilterAdapter adapter = (CameraFilterAdapter) b.rvFilter.getAdapter();
        // Eight filters are shown, and the first is selected before any click.
        assertEquals(8, adapter.getItemCount());
        assertTrue(adapter.getItem(0).isSelect());
        // Clicking 2 and then 5 shows that the selection moves rather than adds up: one bean is
        // selected, only its mark is VISIBLE, and the camera holds that same filter object.
        for (int pos : new int[]{2, 5}) {
            click(b.rvFilter, pos);
            for (int i = 0; i < 8; i++) {
                MyCameraFilterBean bean = adapter.getItem(i);
                assertEquals(i == pos, bean.isSelect());
                // The mark view is looked up by the raw resource id exactly as written.
                View mark = b.rvFilter.findViewHolderForAdapterPosition(i).itemView.findViewById(2131298011);
                assertEquals(i == pos ? View.VISIBLE : View.INVISIBLE, mark.getVisibility());
            }
            assertSame(adapter.getItem(pos).getFilter(), b.cameraView.getFilter());
        }
    }

    private Bitmap stickerPixels() {
        // The bitmap starts fully transparent, so pixels with no sticker read 0.
        Bitmap bmp = Bitmap.createBitmap(b.stickerView.getWidth(), b.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        b.stickerView.draw(new Canvas(bmp));
        return bmp;
    }

    @Test
    public void stickerClickAddsSticker() {
        open(true);
        // With no sticker yet, the centre is transparent.
        assertEquals(0, mid(stickerPixels()));
        b.ivCameraSticker.performClick();
        assertEquals(5, b.rvSticker.getAdapter().getItemCount());
        click(b.rvSticker, 0);
        assertEquals(PINK, mid(stickerPixels()));
        // The third sticker's own colour now covers the centre.
        click(b.rvSticker, 2);
        assertEquals(0xFF3F51B5, mid(stickerPixels()));
        drag(50);
        // Pink returns once the drag has moved the top sticker off centre, so the first sticker is
        // still underneath.
        assertEquals(PINK, mid(stickerPixels()));
    }

    /** Drags from the sticker view's centre dx px to the right. */
    private void drag(float dx) {
        // Actions 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP. Down is at
        // the centre; move and up are at x + dx on the same row.
        float x = b.stickerView.getWidth() / 2f, y = b.stickerView.getHeight() / 2f;
        for (int act : new int[]{0, 2, 1}) {
            b.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, act == 0 ? x : x + dx, y, 0));
        }
    }

    private int at(Bitmap bmp, int x) {
        // Offsets from the camera view's centre, so the bitmap must have the camera view's size.
        return bmp.getPixel(x + b.cameraView.getWidth() / 2, b.cameraView.getHeight() / 2);
    }

    /** Adds the first sticker, drags it 50 px to the right and delivers a white picture as the camera would. */
    private Bitmap picture() throws Exception {
        // The 50 px drag lets the capture checks tell the sticker's new spot apart from the
        // centre.
        b.ivCameraSticker.performClick();
        click(b.rvSticker, 0);
        drag(50);
        // The white image is PNG-encoded even though the stub is tagged JPEG; the bytes are handed
        // over as they are.
        Bitmap made = Bitmap.createBitmap(b.cameraView.getWidth(), b.cameraView.getHeight(), Bitmap.Config.ARGB_8888);
        made.eraseColor(0xFFFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        made.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The Stub constructor is not public, so reflection builds it. dispatchOnPictureTaken then
        // sends it down the view's own callback path.
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.size = new Size(made.getWidth(), made.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.data = png.toByteArray();
        CameraEngine.Callback camera = ReflectionHelpers.getField(b.cameraView, "mCameraCallbacks");
        camera.dispatchOnPictureTaken(stub);
        // The result arrives after background work. Up to 250 rounds of idle plus a 20 ms sleep
        // (about 5 s) are allowed, and the method returns null if no result comes.
        for (int i = 0; i < 250 && CameraFragment.getRetBitmap(f) == null; i++) {
            idle();
            Thread.sleep(20);
        }
        return CameraFragment.getRetBitmap(f);
    }

    @Test
    public void pictureGetsDraggedStickerAndBackShowsCamera() throws Exception {
        open(true);
        Bitmap ret = picture();
        // 50 px right of centre holds the pink sticker where it was dragged, while the centre and
        // a corner show the white camera frame.
        assertEquals(PINK, at(ret, 50));
        assertEquals(0xFFFFFFFF, at(ret, 0));
        assertEquals(0xFFFFFFFF, ret.getPixel(2, 2));
        // The same bitmap instance is shown in ivRet, and the result panel replaces the camera
        // panel until back is pressed.
        assertSame(ret, ((BitmapDrawable) b.ivRet.getDrawable()).getBitmap());
        assertEquals(View.GONE, b.rlCamera.getVisibility());
        assertEquals(View.VISIBLE, b.rlResult.getVisibility());
        b.ivResultBack.performClick();
        assertEquals(View.VISIBLE, b.rlCamera.getVisibility());
        assertEquals(View.GONE, b.rlResult.getVisibility());
    }

    private void save() {
        b.ivResultSave.performClick();
        // The dialog is still showing after 499 ms and must be gone after 1 ms more, which pins
        // its closing to the 500 ms mark.
        for (int ms : new int[]{499, 1}) {
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveWritesPicture() throws Exception {
        // The file count below expects this folder to hold nothing before the save.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        open(true);
        save();
        // A save before any picture shows this toast and, by the later count of 1, writes no file.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        picture();
        save();
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved file still has pink at the dragged offset, so it holds the composited result.
        assertEquals(PINK, at(BitmapFactory.decodeStream(new FileInputStream(files[0])), 50));
    }
}
