/*
 * Builds the filter screen in onViewCreated: a three-column grid of results fed by
 * FilterResultAdapter, one horizontal chip row per filter type, a filter text line, an error line
 * and a loading indicator. It creates the ShortFilterPresenter, asks it for the tab's types and
 * the first page, and from then on only relays: chip taps become presenter filter calls through
 * applyFilter, reaching the bottom of the grid asks for the next page, and the presenter's
 * callbacks update the views. The loading indicator's visibility is the flag that stops a second
 * page request from starting while one is still shown as loading.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortFilterType;
import com.pritafen.carparking.netbean.ShortFilterChip;
import com.pritafen.carparking.netbean.ShortDrama;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The short-drama filter screen: one chip row per filter type, the chosen filters as text, and the
 * grid ui/ShortFilterPresenter fills page by page as it is scrolled down; tapping a drama opens the player.
 * A page of the category tabs (ui/CategoryPageFragment) and of ui/ShortFilterActivity. Its layout has no
 * binding and it has no view model: the presenter does the work.
 */
public class ShortFilterFragment extends BaseFragment<ViewDataBinding, BaseViewModel> implements ShortFilterContract.V {

    public ShortFilterPresenter presenter;
    public FilterResultAdapter adapter;
    public View loadingView;
    public LinearLayout filterRows;
    public TextView filterText, errorText;

    /** The page with the filter tab {@code tab} selected. */
    public static ShortFilterFragment newInstance(int tab) {
        ShortFilterFragment fragment = new ShortFilterFragment();
        Bundle args = new Bundle();
        // Read back in onViewCreated with requireArguments, which throws if the fragment was built
        // without arguments.
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_short_filter;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the plain layout named by initContentView directly in place of the base class's
        // inflation.
        return inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        presenter = new ShortFilterPresenter(this);
        adapter = new FilterResultAdapter();
        // The presenter must exist first, because the adapter keeps it as its click listener.
        adapter.setListener(presenter);
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
        filterRows = root.findViewById(R.id.ll_filter_rows);
        filterText = root.findViewById(R.id.tv_filter_text);
        errorText = root.findViewById(R.id.tv_load_error);
        loadingView = root.findViewById(R.id.pb_loading);
        // Scrolling past the last row asks for the next page, one request at a time.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, a false canScrollVertically(1) means the
                // bottom is reached, and a visible loading view means a page load is still under
                // way; finishLoad hides it again on every outcome.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                    presenter.loadMore();
                }
            }
        });
        // The types request and the first page request run separately, so either may finish first.
        presenter.onTabSelected(requireArguments().getInt("tab"));
        presenter.loadItems(false);
    }

    @Override
    public void openDetail(int id) {
        startActivity(new Intent(getContext(), UuiInstanceProtocol.class).putExtra("netcineVarVideoID", id));
    }

    @Override
    public void showFilterText(String text) {
        filterText.setText(text);
    }

    @Override
    public void finishLoad(boolean isLoadMore) {
        // Hiding the indicator re-arms the scroll listener's next-page trigger, whatever
        // isLoadMore is.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError(boolean show) {
        errorText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setItems(List<ShortDrama> items) {
        // A full reload rebinds every cell; appended pages are reported separately through
        // notifyItemsInserted.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemsInserted(int start, int count) {
        adapter.notifyItemRangeInserted(start, count);
    }

    /** One chip row per type; its values are the chips, the first ("Tudo") chosen. */
    @Override
    public void setTypes(List<ShortFilterType> types) {
        // Old rows are cleared first, so a repeated types response rebuilds the chips instead of
        // adding a second set.
        filterRows.removeAllViews();
        for (ShortFilterType type : types) {
            List<ShortFilterChip> chips = new ArrayList<>();
            for (String value : type.getData()) {
                ShortFilterChip chip = new ShortFilterChip();
                chip.setName(value);
                // Only the first chip starts checked, because chips is empty just for it; the
                // presenter's filters also start empty, which matches that choice.
                chip.setChecked(chips.isEmpty());
                chips.add(chip);
            }
            FilterChipAdapter chipAdapter = new FilterChipAdapter(getContext());
            chipAdapter.setItems(chips);
            chipAdapter.setListener((all, position) -> {
                // The lambda captures this row's chips and type, so a tap unchecks only the other
                // chips of its own row before the row rebinds.
                for (int i = 0; i < chips.size(); i++) chips.get(i).setChecked(i == position);
                chipAdapter.notifyDataSetChanged();
                // type.getSort() is the key that picks the filter and the chip name is its value;
                // key theme with chip Tudo clears the theme filter in the presenter.
                applyFilter(type.getSort(), chips.get(position).getName());
            });
            RecyclerView row = new RecyclerView(getContext());
            row.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            row.setAdapter(chipAdapter);
            filterRows.addView(row);
        }
    }

    /** The filter a type stands for, by its key. */
    public void applyFilter(String key, String value) {
        // A switch on a String throws NullPointerException for a null key; an unknown key matches
        // no case and changes nothing.
        switch (key) {
            case "theme": presenter.setThemeFilter(value); break;
            case "attribute": presenter.setAttributeFilter(value); break;
            case "audience": presenter.setAudienceFilter(value); break;
            case "local": presenter.setLocalFilter(value); break;
            case "add_time": presenter.setAddTimeFilter(value); break;
            case "sort": presenter.setSortFilter(value); break;
        }
    }
}
