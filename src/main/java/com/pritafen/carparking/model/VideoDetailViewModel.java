/*
 * Holds the bindable state of a video detail screen: visibility flags, texts, a cover drawable,
 * five row lists with their item bindings, and click commands. setRecommendations and setSeries
 * rebuild two of those lists from server data and give each row this view model as its parent.
 * openItem, onItemClick and selectItem each post a value to their own single-fire event, so a
 * rotation does not replay an old tap.
 */
package com.pritafen.carparking.model;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoEpisode;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the video detail screen awyfp_assemble and parent of its rows (DetailRecommendItemViewModel,
 * SeriesItemViewModel, DetailRewardItemViewModel, DetailOptionItemViewModel). The flags start false; the commands are set by the
 * screen that hosts it, which also observes the row events below.
 */
public class VideoDetailViewModel extends BaseViewModel {
    /**
     * Null until the host assigns it, because nothing in this class sets any of the twelve
     * commands.
     */
    public BindingCommand adContainerCommand;
    public BindingCommand bottomBarCommand;
    public BindingCommand titleCommand;
    public BindingCommand downloadCommand;
    public BindingCommand subTitleLabelCommand;
    public BindingCommand joinCommand;
    public BindingCommand btnBackCommand;
    public BindingCommand videoSetCommand;
    public BindingCommand rightJoinCommand;
    public BindingCommand collectionCommand;
    public BindingCommand moreCommand;
    public BindingCommand imageBackCommand;
    /**
     * Only recommendVisible and vipBannerVisible change inside this class, so the other flags stay
     * false unless outside code sets them.
     */
    public ObservableField<Boolean> subTitleLabelVisible = new ObservableField<>(false);
    public ObservableField<Boolean> videoBarVisible = new ObservableField<>(false);
    public ObservableField<Boolean> vipSetVisible = new ObservableField<>(false);
    public ObservableField<Boolean> videoPlayerVisible = new ObservableField<>(false);
    public ObservableField<Boolean> skipAdVisible = new ObservableField<>(false);
    public ObservableField<Boolean> adContainerVisible = new ObservableField<>(false);
    public ObservableField<Boolean> recommendVisible = new ObservableField<>(false);
    public ObservableField<Boolean> vipBannerVisible = new ObservableField<>(false);
    public ObservableField<Boolean> tipBarVisible = new ObservableField<>(false);
    public ObservableField<Boolean> vipCardVisible = new ObservableField<>(false);
    /**
     * The texts and the cover start null, and nothing in this class fills them.
     */
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<String> introText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> yuanTitleText = new ObservableField<>();
    public ObservableField<String> subTitleLabelText = new ObservableField<>();
    public ObservableField<Drawable> coverDrawable = new ObservableField<>();
    /**
     * These lists are typed as Object, so a list accepts any row view model. Only recommendItems
     * and seriesItems are filled in this class.
     */
    public ObservableList<Object> disableItems = new ObservableArrayList<>();
    public ObservableList<Object> recommendItems = new ObservableArrayList<>();
    public ObservableList<Object> varietyItems = new ObservableArrayList<>();
    public ObservableList<Object> commentItems = new ObservableArrayList<>();
    public ObservableList<Object> seriesItems = new ObservableArrayList<>();
    public ItemBinding<Object> disableItemBinding;
    /**
     * This binding is fixed, so every element of recommendItems is inflated with cvzvb_double,
     * whatever its class.
     */
    public ItemBinding<Object> recommendItemBinding = ItemBinding.of(5, R.layout.cvzvb_double);
    public ItemBinding<Object> varietyItemBinding;
    public ItemBinding<Object> commentItemBinding;
    /**
     * In the same way, every series row uses yeacb_resource.
     */
    public ItemBinding<Object> seriesItemBinding = ItemBinding.of(5, R.layout.yeacb_resource);
    /** The id of a tapped recommendation. */
    public SingleLiveEvent<Integer> openDetailEvent = new SingleLiveEvent<>();
    /** The reward of a tapped reward row. */
    public SingleLiveEvent<Integer> rewardEvent = new SingleLiveEvent<>();
    /** The value of a tapped option row. */
    public SingleLiveEvent<Integer> selectEvent = new SingleLiveEvent<>();

    public VideoDetailViewModel(Application application) {
        super(application);
    }

    /** Shows the entries of a server answer as the recommendations (DetailRecommendItemViewModel cells). */
    public void setRecommendations(List<UuiPerformanceOne> performances) {
        // Clearing first makes each call a replacement: two calls with three entries each leave
        // three rows, not six.
        recommendItems.clear();
        // performances must not be null, or the loop throws NullPointerException after the list
        // has already been cleared.
        for (UuiPerformanceOne performance : performances) {
            recommendItems.add(new DetailRecommendItemViewModel(this, performance));
        }
        // An empty input hides the section, and one entry or more shows it.
        recommendVisible.set(!recommendItems.isEmpty());
    }

    /**
     * Shows the video's episodes in the series list (SeriesItemViewModel cells). The binding shows
     * and hides that list with vipBannerVisible.
     */
    public void setSeries(List<VideoEpisode> episodes) {
        seriesItems.clear();
        // The loop is indexed so each row also gets its position: episodes [a, b, c] become rows
        // 0, 1 and 2, in list order.
        for (int i = 0; i < episodes.size(); i++) {
            seriesItems.add(new SeriesItemViewModel(this, episodes.get(i), i));
        }
        vipBannerVisible.set(!seriesItems.isEmpty());
    }

    /**
     * setValue must run on the main thread, or LiveData throws IllegalStateException. The same
     * holds for the two methods below.
     */
    public void openItem(int id) {
        openDetailEvent.setValue(id);
    }

    /**
     * Each method has its own event, so an observer of rewardEvent never sees ids from openItem or
     * values from selectItem.
     */
    public void onItemClick(int reward) {
        rewardEvent.setValue(reward);
    }

    /**
     * While no observer is active, only the latest value is kept, so two quick calls deliver just
     * the second.
     */
    public void selectItem(int value) {
        selectEvent.setValue(value);
    }
}
