/*
 * Checks that a row click in ItemListAdapter reaches the listener with both that row's item and
 * its adapter position. A bare activity hosts a RecyclerView, which is given an adapter holding
 * two empty items and is then laid out by hand. The second child row is clicked, and the values
 * the listener captured are compared with the second item and index 1.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.netbean.ListItemBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {

    @Test
    public void clickOnRowReachesCallbackWithItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<ListItemBean> rows = Arrays.asList(new ListItemBean(), new ListItemBean());
        // Slot 0 receives the clicked item and slot 1 its position, because the lambda can only
        // write into an effectively final array.
        Object[] clicked = new Object[2];
        ItemListAdapter adapter = new ItemListAdapter();
        adapter.setItems(rows);
        adapter.setListener((item, position) -> {
            clicked[0] = item;
            clicked[1] = position;
        });
        list.setAdapter(adapter);
        // Rows exist as child views only after a measure and layout pass, so getChildAt(1) would
        // return null without this step.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Runs any posted layout work first, so both rows are bound before the click.
        ShadowLooper.idleMainLooper();

        list.getChildAt(1).performClick();

        // assertSame requires the very instance from the list passed to setItems, not merely an
        // equal copy.
        assertSame(rows.get(1), clicked[0]);
        assertEquals(1, clicked[1]);
    }
}
