/*
 * Checks custom scrolling widgets, each built in a fresh Robolectric activity and laid out by
 * idling the main looper: the UUPermutationResponse pager, a UuiInitialView holding a horizontal
 * UUDisableModel list, StaggeredSpacingDecoration, GalleryPageTransformer and
 * PetalSpinnerDrawable. The boxes helper supplies plain item views of a fixed size. Time-driven
 * behaviour is tested by calling computeScroll once or by advancing the looper clock, so no test
 * waits in real time.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Pagers, scroll containers, decorations and the spinner drawable. */
@RunWith(RobolectricTestRunner.class)
public class ScrollViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Gives count blank clickable views of width by height pixels; binding does nothing, since
     * only sizes and positions matter to these tests.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> boxes(int count, int width, int height) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View box = new View(parent.getContext());
                box.setClickable(true);
                box.setLayoutParams(new RecyclerView.LayoutParams(width, height));
                return new RecyclerView.ViewHolder(box) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void tabPagerJumpsFarPagesAtOnceButAnimatesTheNextOne() {
        UUPermutationResponse pager = new UUPermutationResponse(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        ShadowLooper.idleMainLooper();
        // Width of one page; page n sits at a scroll offset of n times this.
        int width = pager.getWidth();

        pager.setCurrentItem(3);
        // One computeScroll with no clock advance already shows page 3, so a jump of three pages
        // is made without animation.
        pager.computeScroll();
        assertEquals(3 * width, pager.getScrollX());

        pager.setCurrentItem(4);
        // For the next page the scroll still sits at page 3 after one computeScroll, because an
        // animated scroll has not moved while no clock time has passed.
        pager.computeScroll();
        assertEquals(3 * width, pager.getScrollX());
    }

    @Test
    public void verticalDragStartedOnTheHorizontalListScrollsTheDetailPage() {
        UuiInitialView page = new UuiInitialView(activity);
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        UUDisableModel episodes = new UUDisableModel(activity);
        episodes.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        episodes.setAdapter(boxes(20, 100, 100));
        // Twenty boxes of 100 px are wider than the screen, so the 100 px tall list can scroll
        // sideways.
        body.addView(episodes, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // The 3000 px filler makes the body taller than the screen, so the page itself has room to
        // scroll down.
        body.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3000));
        page.addView(body);
        activity.setContentView(page);
        ShadowLooper.idleMainLooper();

        long down = SystemClock.uptimeMillis();
        // The drag starts at (50, 50), inside the list.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The first move is 40 px sideways and 2 px down, a horizontal start over the list.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 90, 52, 0));
        // Next the finger goes 42 px and then 70 px up with no sideways change; the page must take
        // these vertical moves and scroll its content down, which makes scrollY greater than 0.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 90, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, 90, -60, 0));

        assertTrue(page.getScrollY() > 0);
    }

    @Test
    public void staggeredSpacingGoesOnTheOuterSideOfEachColumn() {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        grid.addItemDecoration(new StaggeredSpacingDecoration(activity, 12));
        // Four boxes of equal 50 px height fill two columns, so items 0 and 1 sit side by side at
        // the top.
        grid.setAdapter(boxes(4, ViewGroup.LayoutParams.MATCH_PARENT, 50));
        activity.setContentView(grid);
        ShadowLooper.idleMainLooper();

        Rect left = new Rect();
        Rect right = new Rect();
        grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(0), left);
        grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(1), right);
        // The left column gets the 12 px only on its left edge and the right column only on its
        // right edge, with no vertical spacing.
        assertEquals(new Rect(12, 0, 0, 0), left);
        assertEquals(new Rect(0, 0, 12, 0), right);
    }

    @Test
    public void galleryShrinksNeighbourPages() {
        View page = new View(activity);
        // Position 1 is one full page to the side, which scales the page down to MIN_SCALE.
        new GalleryPageTransformer().transformPage(page, 1f);
        assertEquals(GalleryPageTransformer.MIN_SCALE, page.getScaleX(), 0.001f);
        // Called again on the same view with position 0, the centred page, the scale must return
        // to 1.
        new GalleryPageTransformer().transformPage(page, 0f);
        assertEquals(1f, page.getScaleY(), 0.001f);
    }

    @Test
    public void spinnerTurnsInThirtyDegreeSteps() {
        PetalSpinnerDrawable spinner = new PetalSpinnerDrawable();
        spinner.start();
        assertTrue(spinner.isRunning());
        // Advancing the looper clock by 100 ms runs the steps the spinner posted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(spinner.rotation > 0);
        // A remainder of 0 shows that the rotation only moves by multiples of 30 degrees.
        assertEquals(0, spinner.rotation % 30);

        spinner.stop();
        assertFalse(spinner.isRunning());
    }
}
