/*
 * Checks the place search service that ARouter returns in three steps. A name query returns
 * matching places with their display fields. A second call turns a found place's longitude and
 * latitude into a server area code. A name with no match is answered with null. Both calls answer
 * through callbacks, so each test holds the answer in an AtomicReference and polls with
 * CitiesTestSupport.waitFor before asserting.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.jess.arms.base.BaseApplication;
import com.service.gaodesearch.GaoDeSearchService;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Add city, search part: a place typed by name, then its area code from the server by its coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddCitySearchTest {
    private GaoDeSearchService search;

    @Before
    public void setUp() throws Exception {
        CitiesTestSupport.start(RuntimeEnvironment.getApplication());
        // The lookup comes after start because start runs RouterBoot.init, which sets up the
        // router this lookup depends on.
        search = ARouter.getInstance().navigation(GaoDeSearchService.class);
    }

    @Test
    public void placeFoundByNameGetsItsAreaCode() throws Exception {
        // The callback may run on another thread, and the AtomicReference makes the list it sets
        // visible to the polling test thread.
        AtomicReference<List<SearchCityResponseEntity>> found = new AtomicReference<>();
        search.searchCity("西湖", found::set);
        CitiesTestSupport.waitFor(() -> found.get() != null);
        SearchCityResponseEntity place = found.get().get(0);
        assertEquals("西湖风景名胜区", place.getAreaName());
        assertEquals("景点", place.getExtra1());
        assertEquals(5, place.getCityType());
        assertEquals("浙江省·杭州市·西湖区", place.getExtra2());

        AtomicReference<AreaCodeResponse> code = new AtomicReference<>();
        // Feeds the first result's coordinates back, so this call only runs once the search above
        // has answered.
        search.requestAreaCode(place.getLongitude(), place.getLatitude(), code::set);
        CitiesTestSupport.waitFor(() -> code.get() != null);
        assertNotNull(code.get().getAreaCode());
        assertFalse(code.get().getAreaCode().isEmpty());
    }

    @Test
    public void noPlaceAnswersNull() throws Exception {
        // A separate flag is needed because the expected answer is null: waiting on found alone
        // could not tell an answer of null from no answer yet.
        AtomicReference<Boolean> answered = new AtomicReference<>(false);
        AtomicReference<List<SearchCityResponseEntity>> found = new AtomicReference<>();
        search.searchCity("没有这个地方", r -> { found.set(r); answered.set(true); });
        CitiesTestSupport.waitFor(answered::get);
        assertNull(found.get());
    }
}
