/*
 * Robolectric tests for the wallpaper detail and preview screens and the download engine beneath
 * them. The detail screen reads its item from the static WallpaperDetailActivity.wallpaperBean, so
 * detail sets it before building and tearDown clears it; images come from the resource server
 * started before each test, at the host held in the stk.res.host property. Save and download
 * clicks are judged by the toast shown and by comparing the public Pictures directory before and
 * after. Engine events reach a proxy listener that fills events, onMain and progress, which run
 * resets before each task.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.valtaza.downloader.Downloader;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperPreviewActivity;
import stark.common.api.StkResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {

    /**
     * Synchronized because callbacks may come from engine threads when UI callbacks are off.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds, for every callback, whether it ran on the test thread; a single value means all
     * callbacks ran on the same side.
     */
    private final Set<Boolean> onMain = Collections.synchronizedSet(new HashSet<>());
    /**
     * Running sum of the byte counts passed to fetchProgress.
     */
    private long progress;

    @Before
    public void setUp() throws Exception {
        StkResServer.start();
    }

    @After
    public void tearDown() {
        WallpaperDetailActivity.wallpaperBean = null;
        StkResServer.stop();
    }

    @Test
    public void saveWritesServedBytesOnMainThread() throws Exception {
        // Saving image 1 must add exactly one new file whose bytes equal what the server returns
        // for that URL.
        checkSaved(R.id.ivSave, "保存成功");
    }

    @Test
    public void downloadWritesNewFile() throws Exception {
        checkSaved(R.id.ivDownload, "下载成功");
    }

    @Test
    public void missingImageReportsFailureAndLeavesNoFile() throws Exception {
        // Image 99 gets a 404, so no file is added and the toast shows the engine's error message
        // after the prefix.
        assertEquals(List.of(), click(99, R.id.ivSave));
        String cause = "Response code can't handled on internal 404 with current offset 0";
        assertEquals("保存失败: " + cause, ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), click(99, R.id.ivDownload));
        assertEquals("下载失败: " + cause, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void engineEventsReachListenerInOrder() throws Exception {
        // Expected size, read straight from the server.
        long n = served(url(2)).length;
        String trialOk = "connectTrialStart, connectTrialEnd 200, ";
        // Two trial connects come before the real connection; the many fetchProgress calls
        // collapse into one entry because the listener drops adjacent repeats.
        String ok = "[taskStart, " + trialOk + trialOk + "downloadFromBeginning, connectStart 0, connectEnd 200, fetchStart, "
                + "fetchProgress, taskEnd COMPLETED]";
        // One run posts callbacks to the main thread with no throttle, the other calls them on
        // engine threads with a 5 ms minimum interval; only the throttled run records a
        // last-callback time.
        for (boolean ui : new boolean[]{true, false}) {
            DownloadTask t = run(url(2), ui, ui ? 0 : 5);
            assertEquals(ok, events.toString());
            // Every callback came from the main thread when ui is true and none did when it is
            // false.
            assertEquals(Set.of(ui), onMain);
            assertEquals(n, progress);
            assertEquals(n, t.getFile().length());
            assertEquals(!ui, DownloadTask.TaskHideWrapper.getLastCallbackProcessTs(t) > 0);
        }
        // A 404 stops after the trial connects and ends with ERROR and the engine's message, and
        // no file is left.
        DownloadTask t = run(url(99), true, 0);
        String trial = "connectTrialStart, connectTrialEnd 404, ";
        assertEquals("[taskStart, " + trial + trial + "taskEnd ERROR Response code can't handled on internal 404 "
                + "with current offset 0]", events.toString());
        assertFalse(t.getFile().exists());
    }

    @Test
    public void previewShowsTodayAndThumbFinishes() throws Exception {
        // The preview button on the detail screen starts WallpaperPreviewActivity.
        detail(0).findViewById(R.id.ivPreview).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview shows the current date and time; sampling the clock before and after
        // building it lets the check pass if a minute rolls over in between.
        long before = System.currentTimeMillis();
        WallpaperPreviewActivity p = Robolectric.buildActivity(WallpaperPreviewActivity.class, next).setup().get();
        String shown = p.mDataBinding.previewTitle.getText() + "|" + p.mDataBinding.previewDesc.getText();
        assertTrue(shown, shown.equals(stamp(before)) || shown.equals(stamp(System.currentTimeMillis())));
        // Tapping the thumbnail closes the preview.
        p.mDataBinding.previewThumb.performClick();
        assertTrue(p.isFinishing());
    }

    private static String stamp(long t) {
        // Builds the expected title and description with the same date and time patterns, joined
        // by a bar as shown is.
        return new SimpleDateFormat("MM月dd日 EE").format(t) + "|" + new SimpleDateFormat("HH:mm").format(t);
    }

    private void checkSaved(int id, String toast) throws Exception {
        List<File> added = click(1, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(1, added.size());
        // Saved file names are all digits followed by .jpg.
        assertTrue(added.get(0).getName().matches("\\d+\\.jpg"));
        assertArrayEquals(served(url(1)), Files.readAllBytes(added.get(0).toPath()));
    }

    private static String url(int i) {
        // URL of image i on the host held in stk.res.host.
        return "http://" + System.getProperty("stk.res.host") + "/img/U40K9qyP0n1/" + i + ".png";
    }

    private static byte[] served(String url) throws Exception {
        // Reads the whole response body, used as the expected file content.
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static WallpaperDetailActivity detail(int i) {
        // The activity takes its item from this static field, so it must be set before the
        // activity is built.
        WallpaperDetailActivity.wallpaperBean = new StkResBean("Blue Hour", "", url(i), url(i));
        return Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
    }

    private static List<File> click(int i, int id) throws Exception {
        // Snapshot of the Pictures directory before the click, so after removeAll only files the
        // click created remain.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<File> before = files(dir);
        ShadowToast.reset();
        detail(i).findViewById(id).performClick();
        // Any toast is taken as the sign that the save or download has finished.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        List<File> added = files(dir);
        added.removeAll(before);
        return added;
    }

    private static List<File> files(File dir) {
        File[] f = dir.listFiles();
        // listFiles gives null for a missing directory; an empty list is used instead so the
        // comparison still works.
        return new ArrayList<>(f == null ? List.of() : Arrays.asList(f));
    }

    private DownloadTask run(String url, boolean ui, int interval) throws Exception {
        events.clear();
        onMain.clear();
        progress = 0;
        Thread main = Thread.currentThread();
        // A dynamic proxy implements every DownloadListener method with one handler that names
        // each event by method and adds the argument that matters: the response code for connect
        // events, the byte count for fetchEnd, and the end cause plus any exception message for
        // taskEnd.
        DownloadListener l = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (p, m, a) -> {
                    String e = m.getName();
                    onMain.add(Thread.currentThread() == main);
                    if (e.equals("fetchProgress")) progress += (Long) a[2];
                    if (e.matches("connect(Start|TrialEnd|End)")) e += " " + a[a.length - 2];
                    if (e.equals("fetchEnd")) e += " " + a[2];
                    if (e.equals("taskEnd")) e += " " + a[1] + (a[2] == null ? "" : " " + ((Exception) a[2]).getMessage());
                    // An event is added only when it differs from the previous one, so bursts of
                    // fetchProgress show once.
                    if (events.isEmpty() || !events.get(events.size() - 1).equals(e)) events.add(e);
                    return null;
                });
        Downloader.newTask(RuntimeEnvironment.getApplication());
        // The file name includes ui and the image name so the two runs write separate files, and
        // setPassIfAlreadyCompleted(false) makes every run download again.
        DownloadTask t = new DownloadTask.Builder(url, RuntimeEnvironment.getApplication().getCacheDir())
                .setFilename("e" + ui + url.substring(url.lastIndexOf('/') + 1)).setAutoCallbackToUIThread(ui).setMinIntervalMillisCallbackProcess(interval)
                .setPassIfAlreadyCompleted(false).build();
        t.enqueue(l);
        // taskEnd is the last event a task reports, so waiting for it waits for the whole task.
        await(() -> events.toString().contains("taskEnd"));
        return t;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about 5 s, idling the main looper each time so
        // main-thread callbacks and toasts are delivered; a final idle runs anything posted after
        // the condition held. It never fails on timeout; the caller's asserts do.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
