/*
 * Robolectric tests for the wallpaper lists, all fed by the resource server: the home wallpaper
 * tab with its recommend and choice lists and more buttons, the paged choice list, the recommend
 * banner and the paged like list. ChoiceActivity reads its type and url from static fields, which
 * setUp resets to type 3 and the sWsYjyLBVaq tag, and item clicks pass their item through the
 * static WallpaperDetailActivity.wallpaperBean, which setUp clears. The helpers advance the main
 * looper in fake time while sleeping in real time, so both posted UI work and network replies
 * progress, and kill stops the server mid-test to check failure handling.
 */
package flc.ast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LikeActivity;
import flc.ast.activity.RecommendActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.fragment.WallpaperFragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkResServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Base of the tag list URLs; each tag id is appended to it.
     */
    private static final String API = "http://api.wallpaper.example/api/tag/getTagResourceList/";

    @Before
    public void setUp() throws Exception {
        StkResServer.start();
        WallpaperDetailActivity.wallpaperBean = null;
        // Static fields survive between tests in the same JVM, so they are set again before each
        // one.
        ChoiceActivity.type = 3;
        ChoiceActivity.url = API + "sWsYjyLBVaq";
    }

    @After
    public void tearDown() {
        StkResServer.stop();
    }

    @Test
    public void wallpaperTabFillsListsAndOpensScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WallpaperFragment f = (WallpaperFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        View root = f.getView();
        RecyclerView rec = root.findViewById(R.id.rvRecommend), cho = root.findViewById(R.id.rvChoice);
        // Waits for three type lists, three recommend items and six choice items.
        await(() -> WallpaperFragment.getListType(f).size() == 3 && count(rec) == 3 && count(cho) == 6);
        assertEquals(asList("Sunrise Coast", "Blue Hour", "Quiet Forest"), names(WallpaperFragment.getRecommendAdapter(f).getData()));
        assertEquals("Lemon Sky", names(WallpaperFragment.getChoiceAdapter(f).getData()).get(5));
        String[] ids = {"Nt4rEq8LpZa", "Ct9yWm2KvRb", "Ab5sTk7HnQc", "sWsYjyLBVaq"};
        int[] views = {R.id.typeMore0, R.id.typeMore1, R.id.typeMore2, R.id.btnChoiceMore};
        // Each type more button and the choice more button must set ChoiceActivity.type to its
        // index and url to the matching tag; both fields are blanked before each click so stale
        // values cannot pass.
        for (int i = 0; i < 4; i++) {
            ChoiceActivity.type = -1;
            ChoiceActivity.url = null;
            root.findViewById(views[i]).performClick();
            opened(ChoiceActivity.class);
            assertEquals(i, ChoiceActivity.type);
            assertEquals(API + ids[i], ChoiceActivity.url);
        }
        // The recommend more button opens RecommendActivity.
        root.findViewById(R.id.btnRecommendMore).performClick();
        opened(RecommendActivity.class);
        // A click in either list must hand that exact item to the detail screen.
        clickDetail(cho, 4);
        clickDetail(rec, 1);
    }

    @Test
    public void wallpaperTabReportsDeadServerAndStaysUsable() throws Exception {
        kill();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home still builds with the server down, and three toasts must appear.
        await(() -> ShadowToast.shownToastCount() == 3);
        WallpaperFragment f = (WallpaperFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals(0, count(f.getView().findViewById(R.id.rvChoice)));
        // The type more buttons start nothing without loaded types, while the choice more button
        // still opens ChoiceActivity.
        for (int id : new int[]{R.id.typeMore0, R.id.typeMore1, R.id.typeMore2}) f.getView().findViewById(id).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        f.getView().findViewById(R.id.btnChoiceMore).performClick();
        opened(ChoiceActivity.class);
    }

    @Test
    public void choiceListRefreshesPagesAndStops() throws Exception {
        ChoiceActivity a = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        SmartRefreshLayout l = a.mDataBinding.choiceRefreshLayout;
        RecyclerView rv = a.mDataBinding.choiceRecycler;
        // The first page holds 10 items.
        await(() -> idle(l) && count(rv) == 10);
        assertEquals(a.getString(R.string.new_list), a.mDataBinding.choiceTitle.getText().toString());
        // Loading more adds 4, reaching 14; the next load more adds nothing, after which
        // autoLoadMore returns false.
        pull(l, true, rv, 14);
        assertEquals(asList("Olive Hills", "Ink Sea", "Peach Clouds", "Jade River"),
                names(ChoiceActivity.getChoiceAdapter(a).getData()).subList(10, 14));
        pull(l, true, rv, 14);
        assertFalse(l.autoLoadMore());
        // Refresh goes back to the first 10 items and allows loading more again.
        pull(l, false, rv, 10);
        pull(l, true, rv, 14);
        // Item 11 is on the second page, so clicks work on reloaded pages too.
        clickDetail(rv, 11);
    }

    @Test
    public void choiceFailuresToastAndStayUsable() throws Exception {
        ChoiceActivity.type = 0;
        // An unknown tag makes the load fail with a toast; type 0 gives the simple_list title,
        // whereas type 3 gives new_list.
        ChoiceActivity.url = API + "bad";
        ChoiceActivity a = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        SmartRefreshLayout l = a.mDataBinding.choiceRefreshLayout;
        RecyclerView rv = a.mDataBinding.choiceRecycler;
        await(() -> idle(l) && "Unknown tag: bad".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(a.getString(R.string.simple_list), a.mDataBinding.choiceTitle.getText().toString());
        assertEquals(0, count(rv));
        // Pointing url at a valid tag lets a refresh in the same activity load 10 items.
        ChoiceActivity.url = API + "sWsYjyLBVaq";
        pull(l, false, rv, 10);
        kill();
        ShadowToast.reset();
        // A load more against the dead server shows a toast and keeps 10 items; after a restart
        // the same load more reaches 14.
        pull(l, true, rv, 10);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        StkResServer.start();
        pull(l, true, rv, 14);
        assertEquals("Olive Hills", ChoiceActivity.getChoiceAdapter(a).getItem(10).getName());
    }

    @Test
    public void recommendBannerOpensDetail() throws Exception {
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        Banner<?, ?> b = a.mDataBinding.recommendBanner;
        // The banner is ready once its adapter is a MyBannerAdapter holding five real items.
        await(() -> b.getAdapter() instanceof MyBannerAdapter && b.getRealCount() == 5);
        List<StkResBean> list = RecommendActivity.getListBanner(a);
        assertEquals(asList("Sunrise Coast", "Blue Hour", "Quiet Forest", "Desert Dunes", "Northern Lights"), names(list));
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pager = (RecyclerView) b.getViewPager2().getChildAt(0);
        for (int i = 0; i < 2; i++) {
            // The page at the current item plus i must hand list item i to the detail screen.
            pager.findViewHolderForAdapterPosition(b.getCurrentItem() + i).itemView.performClick();
            opened(WallpaperDetailActivity.class);
            assertSame(list.get(i), WallpaperDetailActivity.wallpaperBean);
        }
    }

    @Test
    public void likeListPagesRetriesAndOpensItsPage() throws Exception {
        LikeActivity a = Robolectric.buildActivity(LikeActivity.class).setup().get();
        SmartRefreshLayout l = a.mDataBinding.likeRefreshLayout;
        RecyclerView rv = a.mDataBinding.likeRecycler;
        // The first like page holds 12 items.
        await(() -> idle(l) && count(rv) == 12);
        kill();
        // Loading more with the server down keeps 12; after a restart it reaches 15, and one more
        // load adds nothing and turns loading off.
        pull(l, true, rv, 12);
        StkResServer.start();
        pull(l, true, rv, 15);
        pull(l, true, rv, 15);
        assertFalse(l.autoLoadMore());
        // Names count from 1, so position 14 is Like 15.
        assertEquals("Like 15", LikeActivity.getLikeAdapter(a).getItem(14).getName());
        click(rv, 13);
        Intent i = opened(BaseWebviewActivity.class);
        // Item 13 opens the web view on a page URL at the same host, titled with the item's name.
        assertEquals("http://" + System.getProperty("stk.res.host") + "/page/7IfIQujJJp3/13.html", i.getStringExtra("url"));
        assertEquals("Like 14", i.getStringExtra("title"));
    }

    private static void await(BooleanSupplier c) throws InterruptedException {
        // Polls up to 250 rounds, each advancing the looper 20 ms of fake time and sleeping 20 ms
        // for background threads, then fails if the condition still does not hold.
        for (int i = 0; i < 250 && !c.getAsBoolean(); i++) {
            frame(20);
            Thread.sleep(20);
        }
        assertTrue(c.getAsBoolean());
    }

    private static void frame(long ms) {
        // Advances the fake clock by ms and runs the main-looper tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(RecyclerView rv, int pos) {
        // Scrolling first and letting a frame pass binds a holder at pos;
        // findViewHolderForAdapterPosition gives null for positions that are not laid out.
        rv.scrollToPosition(pos);
        frame(100);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static boolean idle(SmartRefreshLayout l) {
        // None means no refresh or load is in progress.
        return l.getState() == RefreshState.None;
    }

    private static void pull(SmartRefreshLayout l, boolean more, RecyclerView rv, int size) throws Exception {
        // Advances 500 ms before starting so earlier work on the layout has run; the layout must
        // then leave idle and come back to it with the expected size.
        frame(500);
        assertTrue(more ? l.autoLoadMore() : l.autoRefresh());
        await(() -> !idle(l));
        await(() -> idle(l) && count(rv) == size);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static List<String> names(List<StkResBean> l) {
        return l.stream().map(StkResBean::getName).collect(Collectors.toList());
    }

    private static void kill() {
        String host = System.getProperty("stk.res.host");
        StkResServer.stop();
        // The host property is put back after stop, so URLs still use the same host but now reach
        // no server.
        System.setProperty("stk.res.host", host);
    }

    private static Intent opened(Class<? extends Activity> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void clickDetail(RecyclerView rv, int pos) {
        // Cleared first so the identity check below proves this click set it.
        WallpaperDetailActivity.wallpaperBean = null;
        click(rv, pos);
        opened(WallpaperDetailActivity.class);
        // The detail screen must get the very item at pos.
        assertSame(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos), WallpaperDetailActivity.wallpaperBean);
    }
}
