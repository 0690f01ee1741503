// Stand-in for MVVMHabit's image binding adapter (me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter),
// written from this app's binding classes.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** Loads the image at url into the view, showing placeholderRes until it arrives. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).into(imageView);
        }
    }
}
