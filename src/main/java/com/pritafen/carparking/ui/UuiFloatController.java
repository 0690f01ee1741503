/*
 * onCreate builds the view model on the app repository, binds the list to the short or regular
 * result collection chosen once from the extra, and wires the field, button and scroll listener to
 * search and load. search resets the view model and asks for the first page; the scroll listener
 * asks for further pages until noMoreData is set. load raises loadingVisible before each request,
 * which keeps the scroll listener from asking twice.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.SubscriptionActivity;
import com.pritafen.carparking.model.SearchResultViewModel;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Search screen: a keyword field over SearchResultViewModel's results, one page at a time, the next page
 * asked for when the list is scrolled to its end. The boolean extra KEY_SHORT_SEARCH_TYPE (set by
 * the category page) searches short dramas. A tapped result opens in the short-drama player.
 */
public class UuiFloatController extends SubscriptionActivity {
    private SearchResultViewModel viewModel;
    private boolean shortSearch;
    private EditText keywordEdit;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Read once, so the choice of list and of load call stays fixed while the screen lives.
        shortSearch = getIntent().getBooleanExtra("KEY_SHORT_SEARCH_TYPE", false);
        // The factory runs only when the provider has no view model for this screen yet; after a
        // configuration change the same view model is returned.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SearchResultViewModel(getApplication(), ServerClient.provideRepository());
            }
        }).get(SearchResultViewModel.class);

        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Binds the list to the result collection of the chosen kind; this screen never shows the
        // other collection.
        if (shortSearch) {
            BindingRecyclerViewAdapters.setAdapter(list, viewModel.shortItemBinding, viewModel.shortSearchItems, null, null, null, null);
        } else {
            BindingRecyclerViewAdapters.setAdapter(list, viewModel.itemBinding, viewModel.searchItems, null, null, null, null);
        }
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page only when scrolling down at the bottom edge, more pages
                // remain and no load is running; for example, a fling that reaches the end while a
                // page is loading asks for nothing.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !viewModel.noMoreData.get() && !viewModel.loadingVisible.get()) {
                    load(false);
                }
            }
        });

        keywordEdit = findViewById(R.id.search_keyword);
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and fall through to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        findViewById(R.id.search_button).setOnClickListener(v -> search());
        View errorView = findViewById(R.id.search_error);
        // A tap on the error view runs the view model's retry command.
        errorView.setOnClickListener(v -> viewModel.retryCommand.execute());
        // showWhile reacts only to changes, so these views keep their layout visibility until the
        // flag first changes.
        showWhile(viewModel.emptyVisible, findViewById(R.id.search_empty));
        showWhile(viewModel.errorVisible, errorView);

        // A load the view model asks for always restarts from the first page.
        viewModel.loadDataEvent.observe(this, v -> load(true));
        // An empty page ends paging as a short one does.
        viewModel.noDataEvent.observe(this, v -> viewModel.noMoreData.set(true));
        viewModel.openDetailEvent.observe(this, item -> {
            Bundle bundle = new Bundle();
            // The result's id goes to the player under netcineVarVideoID, for short and regular
            // searches alike.
            bundle.putInt("netcineVarVideoID", ((UuiPerformanceOne) item).getId());
            startActivity(new Intent(this, UuiInstanceProtocol.class).putExtras(bundle));
        });
    }

    /** A new keyword: paging starts again from the first page. */
    private void search() {
        // The keyword is read from the field at search time; later pages keep using it even if the
        // field is edited afterwards.
        keyword = keywordEdit.getText().toString();
        viewModel.onResetClick();
        load(true);
    }

    private void load(boolean isRefresh) {
        viewModel.loadingVisible.set(true);
        if (shortSearch) {
            // The second argument is always 0.
            viewModel.loadShortSearchResults(isRefresh, 0, keyword);
        } else {
            viewModel.loadSearchResults(isRefresh, 0, keyword);
        }
    }

    private static void showWhile(ObservableBoolean flag, View view) {
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
