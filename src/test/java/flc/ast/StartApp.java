/*
 * Runs the app's real start path headless and saves two screenshots. The launcher activity named
 * in the manifest is started, the latest dialog it shows is drawn to target/start.png, its
 * positive button is clicked, and the activity that click requested is built by hand and drawn to
 * target/home.png. The resource server is started first and stopped last, and idle gives
 * main-looper work and background replies time to finish between steps.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stark.common.api.StkResServer;

/**
 * The start: runs the manifest's launcher with the resource server stand-in, writes
 * target/start.png (the terms dialog) and, after agreeing, target/home.png.
 * mvn -q test -Dtest=StartApp [-Dstart.seconds=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StkResServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // The launcher class comes from the manifest's launch intent, so the run follows whatever
        // the manifest declares.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(cls, launch).setup();
        idle();
        Dialog terms = ShadowDialog.getLatestDialog();
        shot(terms.getWindow().getDecorView(), "target/start.png");
        ((AlertDialog) terms).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The click only records a start request; Robolectric does not build the next activity, so
        // it is built here from that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        shot(home.getWindow().getDecorView(), "target/home.png");
        System.out.println("started " + cls.getName() + " -> target/start.png, " + home.getClass().getName() + " -> target/home.png");
        StkResServer.stop();
    }

    private static void idle() throws InterruptedException {
        // Keeps idling the main looper for start.seconds seconds, 2 by default, with 50 ms pauses,
        // so work posted from background threads gets run.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 2);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void shot(View root, String path) throws Exception {
        // Sizes are clamped to at least 1 because createBitmap rejects zero sizes, as for a view
        // that was never laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
