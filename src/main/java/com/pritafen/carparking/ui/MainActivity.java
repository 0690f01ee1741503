/*
 * Builds the main screen from two static ordered maps. Each TABS entry becomes a ViewPager page
 * with a TabLayout tab, and each ENTRIES entry becomes a button that starts its activity.
 * LinkedHashMap keeps insertion order, so the order of put calls fixes the order of tabs and
 * buttons. A MainRequestViewModel created here loads recommendations for the Recommended button
 * and runs the config and version requests. Their results arrive through recommendEvent and
 * versionEvent, which are observed before the requests start.
 */
package com.pritafen.carparking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.SubscriptionActivity;
import com.pritafen.carparking.background.DiskCacheUtils;
import com.pritafen.carparking.model.MainRequestViewModel;
import com.pritafen.carparking.netbean.UpdateResponse;
import com.pritafen.carparking.widgets.AppUpdatePopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's main screen, entered from the browser home through MainScreenLauncher. It hosts as
 * tabs the top-level fragments nothing else creates, and opens from plain entries the screens
 * nothing else starts. Adding a screen is one line in TABS or ENTRIES.
 */
public class MainActivity extends SubscriptionActivity {

    /** Tab title to the top-level fragment shown under it. */
    public static final Map<String, Class<? extends Fragment>> TABS = new LinkedHashMap<>();

    /** Entry title to the activity it opens. */
    public static final Map<String, Class<? extends Activity>> ENTRIES = new LinkedHashMap<>();

    static {
        TABS.put("Home", HomeTabsFragment.class);
        TABS.put("Categories", CategoryPageFragment.class);
        TABS.put("Web", WebPageFragment.class);
        TABS.put("Featured", HomeModulesFragment.class);
        ENTRIES.put("History", UUWordState.class);
        ENTRIES.put("Favourites", CollectionActivity.class);
        ENTRIES.put("Filter", ShortFilterActivity.class);
        ENTRIES.put("Orders", UULinearSession.class);
        ENTRIES.put("Messages", UUReductionController.class);
        ENTRIES.put("Account", UuiMakeView.class);
        ENTRIES.put("Invite", ShareInviteActivity.class);
        ENTRIES.put("Recommended", UUConfigClass.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        // The titles are copied into a list once, so each page position maps to a key. Changing
        // TABS after this does not change the pager's count.
        List<String> titles = new ArrayList<>(TABS.keySet());
        ViewPager pager = findViewById(R.id.mainPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible tab's fragment to the
        // resumed state; the others stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Fragments are created by class name through the manager's FragmentFactory, so
                // each tab class needs a no-argument constructor unless a custom factory is
                // installed.
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TABS.get(titles.get(position)).getName());
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.mainTabs)).setupWithViewPager(pager);
        // A new instance is made on every onCreate, so after the activity is recreated the
        // requests at the end run again.
        MainRequestViewModel statement = new MainRequestViewModel(getApplication(), ServerClient.provideRepository());
        LinearLayout entries = findViewById(R.id.mainEntries);
        for (Map.Entry<String, Class<? extends Activity>> entry : ENTRIES.entrySet()) {
            Button button = new Button(this);
            button.setText(entry.getKey());
            // The banner screen needs the server's recommendations first: recommendEvent opens it.
            button.setOnClickListener(v -> {
                // The Recommended button starts nothing itself. The screen opens only after
                // recommendEvent delivers a non-null list.
                if (entry.getValue() == UUConfigClass.class) statement.loadRecommend();
                else startActivity(new Intent(this, entry.getValue()));
            });
            entries.addView(button);
        }
        statement.recommendEvent.observe(this, list -> {
            // The list is cast to Serializable for the extra, so the event's list type has to be
            // serializable or the cast throws.
            if (list != null) startActivity(new Intent(this, UUConfigClass.class).putExtra("IndexRecommendResp", (Serializable) list));
        });
        // At start: the stored public config is renewed, and a newer version opens the update dialog.
        statement.versionEvent.observe(this, update -> {
            // Example: a server version of 12 with a stored version of 12 or more returns here,
            // while 13 opens the dialog.
            if (((UpdateResponse.UpdateData) update).getVersion() <= DiskCacheUtils.getAppVersion(this)) return;
            // The popup is sized from the pager's current width and height.
            AppUpdatePopup dialog = new AppUpdatePopup(this, this, pager.getWidth(), pager.getHeight());
            dialog.update = (UpdateResponse.UpdateData) update;
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });
        // The result of loadPublicSysconf is not observed in this activity.
        statement.loadPublicSysconf();
        statement.checkVersion();
    }
}
