/*
 * Feeds the short-drama player's pager. Each entry becomes an episode page or a native-ad page,
 * depending on its ad flag. Both kinds bind through ItemPayloadBinder with the shared presenter,
 * the entry and its position. A notify that carries a payload reaches the holder's acceptWithExtra
 * instead of a full rebind.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.ItemPayloadBinder;
import com.pritafen.carparking.netbean.ShortDramaEpisode;

import java.util.List;

/**
 * Pages of the short-drama player, one episode per page; an entry marked as an ad (is_AD 1) is
 * a native-ad page. Each page gets the controller, its entry and its position.
 */
public class ShortPlayerPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EPISODE = 0;
    private static final int TYPE_AD = 1;
    private ShortPlayerContract.Presenter controller;
    private List<ShortDramaEpisode> dataList;

    public void setController(ShortPlayerContract.Presenter controller) {
        this.controller = controller;
    }

    /**
     * The list is kept by reference and nothing is notified here, so the caller must notify the
     * adapter after changing it.
     */
    public void setDataList(List<ShortDramaEpisode> dataList) {
        this.dataList = dataList;
    }

    public List<ShortDramaEpisode> getDataList() {
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only exactly 1 counts as an ad; any other value, such as 0 or 2, gives an episode page.
        return dataList.get(position).isAd() == 1 ? TYPE_AD : TYPE_EPISODE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            // Whatever this holder is, page casts it to ItemPayloadBinder, so it must implement
            // that interface or binding throws ClassCastException.
            return new NativeAdViewHolder(inflater.inflate(R.layout.native_ad_row, parent, false));
        }
        return new ShortPlayerPageViewHolder(inflater.inflate(R.layout.short_player_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        page(holder).accept(controller, dataList.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise the holder applies only the partial
        // update the payloads name.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            page(holder).acceptWithExtra(controller, dataList.get(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no page is created or bound before setDataList.
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressWarnings("unchecked")
    private static ItemPayloadBinder<ShortPlayerContract.Presenter, ShortDramaEpisode, Integer, List<Object>> page(RecyclerView.ViewHolder holder) {
        return (ItemPayloadBinder<ShortPlayerContract.Presenter, ShortDramaEpisode, Integer, List<Object>>) holder;
    }
}
