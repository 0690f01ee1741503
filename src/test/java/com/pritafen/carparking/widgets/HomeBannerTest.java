/*
 * Tests the home card banner under Robolectric. setUp builds a UuiDecodeView with three banners
 * and a click callback that records "position title" strings, then idles the main looper so the
 * cards are laid out, and keeps the UuiPlaceView found by R.id.card_view. Each test reads the
 * centre card, taps it, or advances the looper clock by whole auto-scroll intervals to step the
 * banner. One test builds a CardBannerView fed by a MediaLibraryAdapter instead.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.adapter.MediaLibraryAdapter;
import com.pritafen.carparking.background.CardBannerView;
import com.pritafen.carparking.background.UuiPlaceView;
import com.pritafen.carparking.netbean.MediaBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The card banner shows its cards (home banners, or a count provider's own), reports taps and moves on by itself. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and holds
     * only the taps made in that test.
     */
    private final List<String> clicked = new ArrayList<>();
    private UuiDecodeView banner;
    private UuiPlaceView cards;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new UuiDecodeView(activity);
        activity.setContentView(banner);
        List<UuiDecodeView.Banner> banners = new ArrayList<>();
        banners.add(new UuiDecodeView.Banner(null, null, "", "", "First", true, true));
        banners.add(new UuiDecodeView.Banner(null, null, "", "", "Second", true, true));
        // The third banner differs in its first argument, "ad", and in both flags being false;
        // adCardIsNotClickableAndHidesItsTitle checks the effect.
        banners.add(new UuiDecodeView.Banner("ad", null, "", "", "Ad", false, false));
        banner.setBanners(banners, (position, item) -> clicked.add(position + " " + item.title));
        // Runs the posted layout work; without it centerView() may have no laid-out card to
        // return.
        ShadowLooper.idleMainLooper();
        cards = banner.findViewById(R.id.card_view);
    }

    @Test
    public void cardBannerByCountShowsTheMediaLibrary() {
        List<MediaBean> media = new ArrayList<>();
        for (String name : new String[]{"Song", "Clip"}) {
            MediaBean bean = new MediaBean();
            bean.setName(name);
            media.add(bean);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardBannerView library = new CardBannerView(activity);
        activity.setContentView(library);
        library.setCountProvider(new MediaLibraryAdapter(activity, media)).start();
        ShadowLooper.idleMainLooper();

        View centre = ((UuiPlaceView) library.findViewById(R.id.card_view)).centerView();
        assertEquals("Song", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        // One interval plus 1000 ms fires exactly one auto-scroll step, Song to Clip, only while
        // the interval is longer than 1000 ms.
        ShadowLooper.idleMainLooper(library.autoScrollInterval + 1000, TimeUnit.MILLISECONDS);
        centre = ((UuiPlaceView) library.findViewById(R.id.card_view)).centerView();
        assertEquals("Clip", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Banner cards hold their title in card_title, while the media adapter's cards use tv_title.
     */
    private String centreTitle() {
        return ((TextView) cards.centerView().findViewById(R.id.card_title)).getText().toString();
    }

    @Test
    public void centreCardShowsTheFirstBannerAndATapReportsIt() {
        assertEquals("First", centreTitle());
        cards.centerView().performClick();
        assertEquals(List.of("0 First"), clicked);
    }

    @Test
    public void bannerMovesToTheNextCardAfterTheInterval() {
        ShadowLooper.idleMainLooper(banner.autoScrollInterval + 1000, TimeUnit.MILLISECONDS);
        assertEquals("Second", centreTitle());
    }

    @Test
    public void adCardIsNotClickableAndHidesItsTitle() {
        // Two steps from First reach position 2, the ad card; the extra 1000 ms must again stay
        // below one interval, or a third step would fire.
        ShadowLooper.idleMainLooper(2 * banner.autoScrollInterval + 1000, TimeUnit.MILLISECONDS);
        View centre = cards.centerView();
        // getTag returns Object, so it is cast through Integer before comparing with the int 2.
        assertEquals(2, (int) (Integer) centre.getTag(R.id.key_position));
        // The title's parent, not just the title, must be GONE.
        assertEquals(View.GONE, ((View) centre.findViewById(R.id.card_title).getParent()).getVisibility());
        centre.performClick();
        assertTrue(clicked.isEmpty());
    }
}
