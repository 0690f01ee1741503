/*
 * Builds and binds the banner's cards in one of two modes, chosen by whether a data list was set.
 * setDataList or setCount fixes the real count and refreshes. onCreateViewHolder then inflates
 * card_banner_item or takes the count provider's view, and onBindViewHolder maps the adapter
 * position back to a real index before filling the card. The matching source must be set before
 * the list binds: dataSource with a list, countProvider without one.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

/**
 * Cards of the card banner: each a screen wide less the border and the gaps, tagged with its real position
 * under R.id.key_position. Filled from a list (CardBannerDataSource, on card_banner_item cards) or by count (the
 * CardBannerCountProvider makes and fills its own cards); with more than one card the list is endless.
 */
public class CardBannerAdapter extends RecyclerView.Adapter<CardBannerAdapter.CardHolder> {
    public Context context;
    public int cardWidth;
    public int dividerWidth;
    public CardBannerDataSource dataSource;
    public CardBannerCountProvider countProvider;
    public List dataList;
    public int count;
    public int titleSize = 15;
    public int subtitleSize = 12;

    public CardBannerAdapter(Context context, int screenWidth, int borderWidth, int dividerWidth) {
        this.context = context;
        this.dividerWidth = dividerWidth;
        // Each side loses the border and one divider margin. A 1080 px screen with a 20 px border
        // and an 8 px divider gives 1080 - 2 * 28 = 1024 px.
        this.cardWidth = screenWidth - 2 * (borderWidth + dividerWidth);
    }

    public void setDataSource(CardBannerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
        // The count is taken from the list's size at this call, so a list that changes later needs
        // another call.
        this.count = dataList.size();
        notifyDataSetChanged();
    }

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public void setCountProvider(CardBannerCountProvider countProvider) {
        this.countProvider = countProvider;
    }

    /** Title and subtitle sizes in sp. */
    public void setTextSizes(int titleSize, int subtitleSize) {
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a data list the count provider makes the view. With a list, card_banner_item is
        // inflated.
        BaseViewHolder provided = dataList == null ? countProvider.createViewHolder(parent, viewType) : null;
        View card = provided != null ? provided.itemView : LayoutInflater.from(context).inflate(R.layout.card_banner_item, parent, false);
        // The card must already carry RecyclerView layout params. Its width and side margins are
        // then overridden here.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) card.getLayoutParams();
        lp.width = cardWidth;
        lp.leftMargin = dividerWidth;
        lp.rightMargin = dividerWidth;
        CardHolder holder = new CardHolder(card);
        holder.provided = provided;
        return holder;
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        // Maps the endless position to the real index: with 5 cards, position 12 maps to 2.
        int real = position % count;
        holder.itemView.setTag(R.id.key_position, real);
        if (holder.provided != null) {
            countProvider.bindViewHolder(holder.provided, real);
            return;
        }
        // Applied on every bind, because holders are reused.
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        holder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSize);
        dataSource.bindData(dataList.get(real), real, holder.imageView, holder.titleView, holder.subtitleView);
    }

    @Override
    public int getItemCount() {
        // Two or more cards report Integer.MAX_VALUE items so the list keeps scrolling. One card
        // or none is shown as is.
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView subtitleView;
        /** The count provider's own holder of this card (count mode). */
        public BaseViewHolder provided;

        public CardHolder(View itemView) {
            super(itemView);
            // In count mode these lookups may find nothing in the provider's view. They are used
            // only for list-mode cards.
            imageView = itemView.findViewById(R.id.card_image);
            titleView = itemView.findViewById(R.id.card_title);
            subtitleView = itemView.findViewById(R.id.card_subtitle);
        }
    }
}
