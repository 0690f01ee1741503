/*
 * A browser start screen that shows two chip grids, one of search engines and one of shortcut
 * tabs, and a search box. The chosen engine's query prefix is read from and saved to this
 * activity's private preferences. Typed text becomes either a direct URL or an engine query, and
 * is opened in UuiSymbolGrade, as are tapped tabs. cleanRow must run first because it binds the
 * views and creates tabAdapter; onFrontEvent later rebuilds the tabs whenever a
 * BrowserTabsRebuildEvent arrives. Two back presses within two seconds close the app.
 */
package com.pritafen.carparking.brow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.KlfmpSuperBinding;
import com.pritafen.carparking.rxevent.BrowserTabsRebuildEvent;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.MainScreenLauncher;
import com.pritafen.carparking.util.UuiProviderStatement;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

public class UUDeleteField extends BindingActivity<KlfmpSuperBinding, BrowserHomeViewModel> {

    public CoordinatorLayout rootLayout;

    public EditText searchInput;

    public ImageButton clearSearchButton;

    /**
     * Query prefix of the selected engine; the encoded search text is appended to it as is, so it
     * must end where the query value begins.
     */
    public String searchEngine;

    /**
     * Final and handed to the adapter in cleanRow, so loadSearchEngines clears and refills this
     * same instance rather than replacing it.
     */
    public final ArrayList<BrowserChip> searchEngines = new ArrayList<>();

    /**
     * Same ownership rule as searchEngines: loadTabs refills this instance, which tabAdapter was
     * built with.
     */
    public final ArrayList<BrowserChip> tabs = new ArrayList<>();

    public RecyclerView searchEngineList;

    public RecyclerView tabList;

    public BrowserChipAdapter tabAdapter;

    public SharedPreferences preferences;

    /**
     * Obtained anew from preferences on each save in persistSearchEngine.
     */
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Milliseconds of the last back press that showed the toast; starting at 0 makes the first
     * press always count as more than 2000 ms ago.
     */
    public long lastBackPressTime = 0L;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.klfmp_super;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public BrowserHomeViewModel routeLine() {
        return new BrowserHomeViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }

    @Override
    public void cleanRow() {
        super.cleanRow();

        StatusBarUtil.d(this, false, R.color.color_1b202b);

        // Activity-level preferences, so the saved engine is only read back through this activity.
        preferences = getPreferences(Context.MODE_PRIVATE);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        rootLayout = findViewById(R.id.coordinatorLayout);

        searchInput = findViewById(R.id.searchTextInput);

        clearSearchButton = findViewById(R.id.clearSearchTextButton);

        searchEngineList = findViewById(R.id.searchRv);

        View bottomBar = findViewById(R.id.bottomBarCard);

        bottomBar.setVisibility(View.GONE);

        tabList = findViewById(R.id.tabRv);

        // The default equals the first entry of loadSearchEngines, so on a first run that chip is
        // marked selected.
        searchEngine = preferences.getString("search_engine", "https://www.google.com/search?q=");

        GridLayoutManager searchEngineLayoutManager = new GridLayoutManager(this, 5);
        searchEngineList.setLayoutManager(searchEngineLayoutManager);
        // The list must be filled before the loop below; a saved prefix that matches no entry
        // exactly leaves no chip selected.
        loadSearchEngines();
        for (BrowserChip searchEngineModel : searchEngines) {
            if (searchEngineModel.url.equals(searchEngine)) {
                searchEngineModel.selected = true;
            }
        }
        BrowserChipAdapter searchEngineAdapter = new BrowserChipAdapter(this, searchEngines, 0);
        searchEngineList.setAdapter(searchEngineAdapter);

        searchEngineAdapter.setOnItemClickListener(new BrowserChipAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BrowserChip searchEngine) {
                if (searchEngine == null) return;
                // Clearing every flag before setting one keeps at most one engine selected.
                for (BrowserChip engine : searchEngines) {
                    engine.selected = false;
                }
                searchEngine.selected = true;
                // Qualified because the parameter shadows the field of the same name.
                UUDeleteField.this.searchEngine = searchEngine.url;
                UUDeleteField.this.persistSearchEngine();
                // A full refresh redraws both the previously and the newly selected chip.
                searchEngineAdapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager tabManager = new GridLayoutManager(this, 2);
        tabList.setLayoutManager(tabManager);
        // Tabs are loaded before the adapter is created so it starts with the full list.
        loadTabs();
        tabAdapter = new BrowserChipAdapter(this, tabs, 1);
        tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BrowserChipAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BrowserChip tab) {
                if (tab == null) return;
                // Only the tab named after PreferenceStore.getBrowserSiteName() goes through setBrowserTabOpened(true) and
                // MainScreenLauncher. Every other tab opens its URL in UuiSymbolGrade.
                if (PreferenceStore.getBrowserSiteName().equals(tab.name)) {
                    PreferenceStore.setBrowserTabOpened(true);
                    MainScreenLauncher.openMainScreen(UUDeleteField.this);
                } else {
                    Intent intent = new Intent(UUDeleteField.this, UuiSymbolGrade.class);
                    intent.setData(Uri.parse(tab.url));
                    startActivityLogged(UUDeleteField.this, intent);
                }
                // Reported after either branch, so both kinds of tab click are counted.
                UuiProviderStatement.reportTabClick(tab.name);
            }
        });

        BrowserHostBlockList.preloadHosts(this);
        searchInput.setOnFocusChangeListener(this::onSearchFocusChanged);
        searchInput.setOnEditorActionListener(this::onSearchEditorAction);
        clearSearchButton.setOnClickListener(this::onClearSearchClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each rebuild event is handed to onFrontEvent; the subscription is registered through
        // addSubscribe.
        addSubscribe(RxBus.a().d(BrowserTabsRebuildEvent.class).subscribe(this::onFrontEvent));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast and stores t; another at t+1500 exits, while
            // one at t+2500 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                // ask to press back again to exit
                ToastUtils.i(VCUtils.b().getResources().getString(R.string.text_toast_outapp));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // exit app
                this.finish();
                System.exit(0);
            }
            // Consuming the key on both paths stops the default back handling from closing the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the list from scratch so repeated calls do not duplicate entries. The extra leading
     * tab is added only when getBrowserMode() is not "0".
     */
    public final void loadTabs() {
        tabs.clear();
        // Mode "0" gives the five fixed tabs; any other mode gives six, with the configured site
        // first, which is the tab the click handler routes to the main screen.
        if (!PreferenceStore.getBrowserMode().equals("0")) {
            tabs.add(new BrowserChip(PreferenceStore.getBrowserSiteName(), PreferenceStore.getBrowserSite(), false));
        }

        tabs.add(new BrowserChip("Google", "https://www.google.com", false));
        tabs.add(new BrowserChip("YouTube", "https://www.youtube.com", false));
        tabs.add(new BrowserChip("Bing", "https://www.bing.com", false));
        tabs.add(new BrowserChip("Reddit", "https://www.reddit.com", false));
        tabs.add(new BrowserChip("BBC", "https://www.bbc.com", false));
    }

    /**
     * Entry order sets grid order; the first prefix matches the default used in cleanRow.
     */
    public final void loadSearchEngines() {
        searchEngines.clear();
        searchEngines.add(new BrowserChip("Google", "https://www.google.com/search?q=", false));
        searchEngines.add(new BrowserChip("Bing", "https://www.bing.com/search?q=", false));
        searchEngines.add(new BrowserChip("Qwant", "https://www.qwant.com/?q=", false));
        searchEngines.add(new BrowserChip("Duck", "https://duckduckgo.com/?q=", false));
        searchEngines.add(new BrowserChip("Brave", "https://search.brave.com/search?q=", false));
    }

    /**
     * The clear button shows only while the search box has focus.
     */
    public final void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            clearSearchButton.setVisibility(View.GONE);
        }
    }

    public final boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String input = searchInput.getText().toString().trim();

            String url;
            // Example: "example.org" is not a valid URL but has a dot and no space, so guessUrl
            // adds a scheme; "cats and dogs" has spaces and becomes the engine prefix plus
            // "cats%20and%20dogs"; empty input has no dot and becomes the bare prefix.
            if (URLUtil.isValidUrl(input)) {
                url = input;
            } else if (!input.contains(" ") && input.contains(".")) {
                url = URLUtil.guessUrl(input);
            } else {
                url = searchEngine + Uri.encode(input);
            }

            Intent intent = new Intent(this, UuiSymbolGrade.class);
            intent.setData(Uri.parse(url));
            startActivityLogged(this, intent);
            // Losing focus also hides the clear button through onSearchFocusChanged.
            searchInput.clearFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Throws if the input method service is unavailable rather than skipping the keyboard
            // toggle.
            Objects.requireNonNull(inputMethodManager).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            return true;
        }
        return false;
    }

    public final void onClearSearchClick(View v) {
        Editable text = searchInput.getText();
        // Clears the existing Editable in place, leaving focus and the clear button as they are.
        Objects.requireNonNull(text).clear();
    }

    /**
     * Rebuilds the tabs on every BrowserTabsRebuildEvent event. tabAdapter stays null until cleanRow has run.
     */
    public final void onFrontEvent(BrowserTabsRebuildEvent uuiDoFront) {
        loadTabs();
        // An event delivered before cleanRow has built the adapter still refreshes the list, but
        // nothing is redrawn.
        if (tabAdapter != null) {
            tabAdapter.setItems(tabs);
        }

        // Mode "2" goes on to the main screen once the tabs have been rebuilt.
        if (PreferenceStore.getBrowserMode().equals("2")) {
            MainScreenLauncher.openMainScreen(this);
        }
    }

    public final void persistSearchEngine() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("search_engine", searchEngine);
        // apply writes in the background, so the toast can appear before the value reaches disk.
        preferencesEditor.apply();
        ToastUtils.i(VCUtils.b().getResources().getString(R.string.settings_saved));
    }

    // logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so a null intent is still logged but not
        // started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
