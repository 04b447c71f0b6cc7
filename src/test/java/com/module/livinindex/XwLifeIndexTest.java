/*
 * Covers the life-index list and detail pages opened through the routed LifeIndexServerDelegate.
 * setUp uses reflection to replace the lazily held delegate inside WeatherDataHelper with a proxy
 * that reports 110100 (北京) as the selected city. tearDown puts the old value back. The main test
 * walks from the routed start, through the first section's grid card, to
 * XwLifeindexDetailActivity. Other tests rebind the sections, recreate a detail fragment, and
 * request an unknown living code.
 */
package com.module.livinindex;

import static com.alviria.mach.HomeTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.widget.empty.StatusView;
import com.jess.arms.base.BaseApplication;
import com.module.livinindex.activity.XwLifeIndexTabActivity;
import com.module.livinindex.activity.XwLifeindexDetailActivity;
import com.module.livinindex.bean.XwLifeAdapterItemBean;
import com.module.livinindex.fragment.XwLifeIndexDetailFragment;
import com.service.lifes.LifeIndexServerDelegate;
import com.service.weather.data.WeatherCityParamModel;
import com.service.weather.service.WeatherServerDelegate;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.LazyKt;

/** Life index: the list and detail pages opened through LifeIndexServerDelegate, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwLifeIndexTest {
    private HomeTestEnv env;
    /**
     * Reflective handle on the lazy delegate field, kept so tearDown can write through it again.
     */
    private Field delegateField;
    /**
     * The Lazy that was in place before the swap; tearDown restores it.
     */
    private Object oldDelegate;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // the selected city comes from the weather part, which this test stands in for: Beijing
        WeatherServerDelegate weather = (WeatherServerDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WeatherServerDelegate.class}, (proxy, method, args) ->
                        method.getName().equals("getCurrentSelectInfo")
                                ? new WeatherCityParamModel("110100", "北京", "116.40", "39.90", false) : null);
        // A Kotlin by-lazy property keeps its Lazy in a field named after the property plus
        // $delegate, so the proxy is wrapped with LazyKt.lazyOf before being stored there. The
        // proxy answers getCurrentSelectInfo with the model for 北京 and returns null for every
        // other method.
        delegateField = WeatherDataHelper.class.getDeclaredField("delegate$delegate");
        delegateField.setAccessible(true);
        // Saved before the set, so the original can be restored.
        oldDelegate = delegateField.get(WeatherDataHelper.get());
        delegateField.set(WeatherDataHelper.get(), LazyKt.lazyOf(weather));
    }

    @After
    public void tearDown() throws Exception {
        // Restores the delegate before closing; otherwise the proxy would stay in the object that
        // WeatherDataHelper.get() returns for later tests.
        delegateField.set(WeatherDataHelper.get(), oldDelegate);
        env.close();
    }

    /**
     * Lays a view out at 1080 by 6000 pixels; nested lists need a second call of their own once
     * the outer pass has created them.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    @Test
    public void listOpensAndItsCardOpensTheDetail() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The delegate starts the list page from the home host, and the list activity is then
        // built from that recorded intent.
        ARouter.getInstance().navigation(LifeIndexServerDelegate.class).startLifeListActivity(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        XwLifeIndexTabActivity list = Robolectric.buildActivity(XwLifeIndexTabActivity.class, started).setup().get();
        waitFor(() -> !list.getIndicatorList().isEmpty());
        assertEquals("生活", list.getIndicatorList().get(0));
        RecyclerView sections = list.findViewById(R.id.parentRecyclerView);
        layout(sections);
        // The grid inside the first section exists only after the outer layout, and it needs its
        // own layout before its cards are children.
        RecyclerView grid = sections.getChildAt(0).findViewById(R.id.item_rlv);
        layout(grid);
        View firstCard = grid.getChildAt(0);
        String title = ((TextView) firstCard.findViewById(R.id.litv_title)).getText().toString();
        assertTrue(title, title.startsWith("穿衣·"));
        HomeTestEnv.allowNextClick();
        firstCard.performClick();

        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The first card, titled 穿衣·…, must pass living code dressing to the detail page.
        assertEquals("dressing", detailIntent.getStringExtra("livingCode"));
        XwLifeindexDetailActivity detail = Robolectric.buildActivity(XwLifeindexDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> detail.getDetailData() != null);
        // For this code, the detail data from the environment's server must hold five rows.
        assertEquals(5, detail.getDetailData().size());
        RecyclerView rows = detail.findViewById(R.id.detailRecyclerView);
        layout(rows);
        TextView remind = rows.findViewById(R.id.life_tv_baike_remind);
        // The remind text starts with the proxy's city name, 北京, followed by the index name.
        assertTrue(remind.getText().toString().startsWith("北京今日穿衣指数："));
    }

    @Test
    public void sectionsBoundAgainKeepTheirCards() throws Exception {
        Intent intent = new Intent(env.app, XwLifeIndexTabActivity.class);
        XwLifeIndexTabActivity list = Robolectric.buildActivity(XwLifeIndexTabActivity.class, intent).setup().get();
        waitFor(() -> !list.getIndicatorList().isEmpty());
        RecyclerView sections = list.findViewById(R.id.parentRecyclerView);
        layout(sections);
        // Card count of the first section before a full rebind; after notifyDataSetChanged and a
        // new layout, the same section must report the same count.
        int cards = ((RecyclerView) sections.getChildAt(0).findViewById(R.id.item_rlv)).getAdapter().getItemCount();
        sections.getAdapter().notifyDataSetChanged();
        layout(sections);
        assertEquals(cards, ((RecyclerView) sections.getChildAt(0).findViewById(R.id.item_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void aDayPageRecreatedKeepsItsIndex() throws Exception {
        XwLifeAdapterItemBean day = new XwLifeAdapterItemBean();
        day.setName("穿衣");
        day.setBrief("炎热");
        day.setDetails("宜穿短袖");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, XwLifeIndexDetailFragment.newInstance(day), "day").commitNow();
        // a rotation: the page comes back through the fragment's default constructor
        controller.recreate();
        ViewGroup page = (ViewGroup) controller.get().getSupportFragmentManager().findFragmentByTag("day").getView();
        // Name and brief are joined by a single space in the first text, and details go in the
        // second.
        assertEquals("穿衣 炎热", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("宜穿短袖", ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void unknownIndexShowsTheErrorState() throws Exception {
        // A living code the server has no data for.
        Intent intent = new Intent(env.app, XwLifeindexDetailActivity.class).putExtra("livingCode", "nothing");
        XwLifeindexDetailActivity detail = Robolectric.buildActivity(XwLifeindexDetailActivity.class, intent).setup().get();
        StatusView status = detail.findViewById(R.id.jkStatusView);
        waitFor(() -> status.getState() == StatusView.STATE_ERROR);
        // The detail data must stay null when loading fails.
        assertEquals(null, detail.getDetailData());
    }
}
