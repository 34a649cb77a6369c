/*
 * Robolectric tests for the first-run flow. The launcher SplashActivity shows a non-cancelable
 * terms dialog; agreeing stores agreed=true in the stk_terms preferences and starts HomeActivity,
 * declining exits the process, the two links open bundled asset pages, and a later start skips the
 * dialog. Further tests switch home tabs and check which fragment sits in flContainer. The
 * resource server runs once for the whole class, while Robolectric gives each test a fresh
 * application, so consent starts unset unless the test agrees.
 */
package flc.ast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.security.Permission;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LikeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallpaperFragment;
import stark.common.api.StkResServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void up() throws Exception {
        StkResServer.start();
    }

    @AfterClass
    public static void down() {
        StkResServer.stop();
    }

    /**
     * Starts the activity the manifest marks as launcher and idles the main looper so posted work,
     * such as showing the dialog, has run; the cast fails if the launcher is not SplashActivity.
     */
    private SplashActivity launch() throws Exception {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SplashActivity) a;
    }

    /**
     * Takes the next recorded start request and checks its target class; when nothing was started
     * the lookup fails with a NullPointerException.
     */
    private Intent next(Class<?> cls) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Reads the flag with a default of false, so an untouched store counts as not agreed.
     */
    private boolean agreed() {
        return app.getSharedPreferences("stk_terms", 0).getBoolean("agreed", false);
    }

    /**
     * Full route to the home screen: launch, agree, idle so the click's posted work runs, check
     * the splash is finishing, then build HomeActivity from the recorded intent.
     */
    private HomeActivity home() throws Exception {
        SplashActivity s = launch();
        s.mTermsDialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, next(HomeActivity.class)).setup().get();
    }

    /**
     * The fragment currently in the home container, which tells which tab is showing.
     */
    private static Fragment shown(HomeActivity h) {
        return h.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    @Test
    public void firstStartShowsTermsDialog() throws Exception {
        AlertDialog d = launch().mTermsDialog;
        assertTrue(d.isShowing());
        assertSame(d, ShadowDialog.getLatestDialog());
        // Not cancelable, so the back key cannot close it without a choice.
        assertFalse(shadowOf(d).isCancelable());
        // Button labels are compared as literal strings, and the negative button must use the
        // orange color 0xFFFF8800.
        assertEquals("同意", d.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("不同意并退出App", d.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals(0xFFFF8800, d.getButton(BUTTON_NEGATIVE).getCurrentTextColor());
        // No activity may start while the dialog is open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(agreed());
    }

    @Test
    public void agreeOpensHomeWithWallpaperTab() throws Exception {
        HomeActivity h = home();
        assertTrue(agreed());
        assertTrue(shown(h) instanceof WallpaperFragment);
    }

    @Test
    public void declineExitsApp() throws Exception {
        SplashActivity s = launch();
        s.mTermsDialog.getButton(BUTTON_NEGATIVE).performClick();
        // System.exit must not end the test JVM, so a SecurityManager records the status and
        // throws from checkExit; the empty checkPermission overrides allow everything else,
        // including putting the old manager back.
        SecurityManager old = System.getSecurityManager();
        int[] code = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkPermission(Permission p, Object c) {
            }

            @Override
            public void checkExit(int status) {
                code[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // The exit only happens once the looper runs posted work; reaching fail means no exit
            // was requested.
            shadowOf(Looper.getMainLooper()).idle();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Exit status 0, the splash finishing, no stored consent and no further activity are all
        // required.
        assertEquals(0, code[0]);
        assertTrue(s.isFinishing());
        assertFalse(agreed());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheirAssetPages() throws Exception {
        AlertDialog d = launch().mTermsDialog;
        // The dialog's message TextView is the first child of the custom frame, and its text
        // carries the link spans.
        TextView tv = (TextView) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0);
        Spanned text = (Spanned) tv.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[][] want = {{"《隐私政策》", "privacy.html"}, {"《用户协议》", "terms.html"}};
        for (String[] w : want) {
            ClickableSpan span = null;
            // Spans are matched by the text they cover, so the order getSpans returns does not
            // matter; a missing link leaves span null and fails on the click.
            for (ClickableSpan c : spans) {
                if (text.subSequence(text.getSpanStart(c), text.getSpanEnd(c)).toString().equals(w[0])) span = c;
            }
            span.onClick(tv);
            Intent i = next(BaseWebviewActivity.class);
            // Each link opens the web view with a file URL into the assets; opening that asset
            // shows the file is bundled.
            assertEquals("file:///android_asset/" + w[1], i.getStringExtra(BaseWebviewActivity.EXTRA_URL));
            app.getAssets().open(w[1]).close();
        }
        // Following links leaves the dialog open and consent unset.
        assertTrue(d.isShowing());
        assertFalse(agreed());
    }

    @Test
    public void secondStartSkipsDialog() throws Exception {
        home();
        // Clearing recorded dialogs means the null check below refers only to this second launch.
        ShadowDialog.reset();
        SplashActivity s = launch();
        // With consent stored, the splash builds no dialog, finishes and goes straight to
        // HomeActivity.
        assertNull(s.mTermsDialog);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(s.isFinishing());
        next(HomeActivity.class);
    }

    @Test
    public void tabsShowTheirFragmentsAndLikeOpensList() throws Exception {
        HomeActivity h = home();
        h.findViewById(R.id.tvDraw).performClick();
        assertTrue(shown(h) instanceof DrawFragment);
        h.findViewById(R.id.tvCamera).performClick();
        assertTrue(shown(h) instanceof CameraFragment);
        // The selected tab gets the dark text color 0xFF161515 and the others the grey 0xFFB1B1B1.
        assertEquals(0xFF161515, ((TextView) h.findViewById(R.id.tvCamera)).getCurrentTextColor());
        assertEquals(0xFFB1B1B1, ((TextView) h.findViewById(R.id.tvWallpaper)).getCurrentTextColor());
        h.findViewById(R.id.tvWallpaper).performClick();
        assertTrue(shown(h) instanceof WallpaperFragment);
        h.findViewById(R.id.tvLike).performClick();
        // The like tab starts LikeActivity instead of swapping the fragment.
        next(LikeActivity.class);
    }
}
