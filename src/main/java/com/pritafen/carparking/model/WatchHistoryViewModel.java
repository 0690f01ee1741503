/*
 * Fills a bindable row list from WatchHistoryDao, one HistoryItemViewModel per stored record, each
 * given this view model as its parent. loadData rebuilds the rows and the empty flag together.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.db.WatchHistoryDao;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The watch history screen (ui/UUWordState, layout szeor_array): the stored history, the last
 * watched first; a tapped row is handed to the screen through openDetailEvent.
 */
public class WatchHistoryViewModel extends BaseViewModel<ServerRepository> {
    public ObservableList<HistoryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HistoryItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_video_history);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public SingleLiveEvent<WatchHistoryRecord> openDetailEvent = new SingleLiveEvent<>();

    public WatchHistoryViewModel(Application application, ServerRepository model) {
        super(application, model);
    }

    public void loadData() {
        // Clearing first makes loadData a full reload, so calling it twice shows each record once,
        // not twice.
        items.clear();
        // queryHistory returns its records directly, so the read runs on the thread that calls
        // loadData. The rows keep the order the query returns.
        for (WatchHistoryRecord record : WatchHistoryDao.getInstance().queryHistory()) {
            items.add(new HistoryItemViewModel(this, record));
        }
        // emptyVisible is true only when the query returned no records.
        emptyVisible.set(items.isEmpty());
    }
}
