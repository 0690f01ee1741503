/*
 * Pages of a ViewPager built from UuiPerformanceOne entries. Each page is inflated on demand,
 * filled with the getMedianModel text and the picture from getUujPointsFrame, added to the
 * container and returned as its own key. destroyItem later removes that same view. A tap reports
 * only the page position to the listener set through setListener.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.List;

/**
 * @Description: 轮播adapter
 */
public class VideoCarouselAdapter extends PagerAdapter {

    public Context context;     //上下文对象
    /**
     * Elements must be UuiPerformanceOne; instantiateItem casts them.
     */
    public List items;

    public VideoCarouselAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so removing it undoes the addView
        // there.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count is read straight from the list, so the pager sees changes to items only after
        // notifyDataSetChanged is called on the adapter.
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated with attachToRoot false and added by hand below, so the view itself can be
        // returned as the page key.
        View imageLayout = LayoutInflater.from(context).inflate(R.layout.ubwbb_priority, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.item_img);
        TextView title = imageLayout.findViewById(R.id.tv_title);
        TextView score = imageLayout.findViewById(R.id.tv_score);
        title.setText(((UuiPerformanceOne) items.get(position)).getMedianModel());
        GlideImageLoader.loadImage(context, ((UuiPerformanceOne) items.get(position)).getUujPointsFrame(), R.drawable.mibue_array, R.drawable.mibue_array, imageView, false);

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the page is built, and the listener is read at tap time,
                // so a tap is dropped while no listener is set.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        view.addView(imageLayout);
        return imageLayout;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, matching what instantiateItem returns.
        return view == object;
    }


    public interface OnClickItemListener {
        void onItemClick(int position);
    }
}
