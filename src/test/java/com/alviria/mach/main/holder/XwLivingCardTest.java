/*
 * Drives the day page's life card end to end under Robolectric. A followed city's weather request
 * fills WeatherCache, and the cached living JSON is parsed into the card's list. The card is then
 * bound through the weather detail adapter's holder. A tap on one grid cell is checked to start
 * the index detail activity with that index's code. HomeTestEnv is built before the test and
 * closed after it.
 */
package com.alviria.mach.main.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.alviria.mach.main.bean.item.XwLivingItemBean;
import com.alviria.mach.main.fragment.mvvm.vm.XwWeatherModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.XtPageId;
import com.module.livinindex.activity.XwLifeindexDetailActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import shared.weather.app.data.cache.WeatherCache;

/** The day page's life card shows the city's indexes from the server; a tap on one opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class XwLivingCardTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    @Test
    public void aTapOnAnIndexOpensItsDetail() throws Exception {
        AttentionCityEntity city = env.follow("110100", "北京");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwWeatherModel model = new XwWeatherModel(RuntimeEnvironment.getApplication());
        // The request's results are not ready when requestData returns, so the next line polls
        // before the cache is read.
        model.requestData(activity, city);
        // Both conditions are needed: the cached living JSON for 110100 must exist and the model
        // must have posted a response.
        HomeTestEnv.waitFor(() -> WeatherCache.getLivingJson("110100") != null && model.getResponseData().getValue() != null);
        XwLivingItemBean card = new XwLivingItemBean();
        // The card gets exactly the list the cached JSON parses to, so its size and order are what
        // the grid must show.
        card.livingList = AreaCodeParser.INSTANCE.parse(activity, WeatherCache.getLivingJson("110100"));

        Fragment page = new Fragment();
        // commitNow attaches the fragment synchronously, so it is already added when the adapter
        // receives it.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // View type 5 is the type this test relies on to get the life card holder. The empty list
        // means the adapter holds no other items.
        CommItemHolder holder = new XwWeatherDetailTypeAdapter(activity, page, new ArrayList<>()).onCreateViewHolder(parent, 5);
        parent.addView(holder.itemView);
        holder.bindData(card, new ArrayList<>());
        RecyclerView grid = holder.itemView.findViewById(R.id.living_recyclerview);
        // A RecyclerView creates children only after measure and layout. An exact width of 1080
        // with an unspecified height lets every cell be laid out, so the child count can match the
        // list size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(card.livingList.size(), grid.getChildCount());

        XtPageId.getInstance().setPageId("home_page"); // set by the home page that the day page is opened from
        // Index 1 is used so that the code check also shows the cell position maps to the same
        // list entry. That requires at least two indexes in the cached JSON.
        grid.getChildAt(1).findViewById(R.id.layout_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(XwLifeindexDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(card.livingList.get(1).code, detail.getStringExtra("livingCode"));
    }
}
