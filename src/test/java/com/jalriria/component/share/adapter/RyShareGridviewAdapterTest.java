/*
 * Checks on Robolectric, with a bare Application, that the share grid adapter turns a share entry
 * into a labelled cell: an entry with share id 1 must give a cell whose held text view reads 微信.
 */
package com.jalriria.component.share.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The share grid's cells. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RyShareGridviewAdapterTest {

    @Test
    public void firstCellIsMadeWithTheSharePlatformsLabel() {
        Application app = RuntimeEnvironment.getApplication();
        RyCustomShare weChat = new RyCustomShare();
        weChat.setShareId(1);
        RyShareGridviewAdapter adapter = new RyShareGridviewAdapter(app, Collections.singletonList(weChat));
        // A null convertView makes the adapter build a new cell and keep its holder as the tag,
        // which the cast below relies on.
        View cell = adapter.getView(0, null, new GridView(app));
        assertEquals("微信", ((RyShareGridviewAdapter.ViewHolder) cell.getTag()).getMShareTextTv().getText().toString());
    }
}
