/*
 * Adapts a list of MediaBean items to item views under the project's ViewHolderAdapter contract.
 * createViewHolder inflates one item layout and caches its image and title views, bindViewHolder
 * fills them for a position, and getCount reports the list size. The constructor keeps the given
 * list by reference, so changes to that list show on the next bind.
 */
package com.pritafen.carparking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.BaseViewHolder;
import com.pritafen.carparking.background.ViewHolderAdapter;
import com.pritafen.carparking.netbean.MediaBean;
import com.pritafen.carparking.widgets.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * @Description: 媒体库adapter
 */
public class MediaLibraryAdapter implements ViewHolderAdapter {
    public Context context;
    /**
     * The constructor replaces this initial empty list. Elements are cast to MediaBean when bound,
     * so the list must hold only MediaBean objects.
     */
    public List items = new ArrayList();

    public MediaLibraryAdapter(Context context, List list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.amruk_tab, parent, false));
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Loads the cover through Glide, with the same drawable as placeholder and error image.
        // When StringUtils.b returns true for the cover URL, that drawable is set directly
        // instead.
        if (!StringUtils.b(((MediaBean) items.get(position)).getCoverUrl())) {
            GlideImageLoader.loadImage(context, ((MediaBean) items.get(position)).getCoverUrl(), R.drawable.skmjv_width, R.drawable.skmjv_width, viewHolder.image, false);
        } else {
            viewHolder.image.setImageResource(R.drawable.skmjv_width);
        }
        viewHolder.title.setText(((MediaBean) items.get(position)).getName());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView image;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_img);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
