// Stand-in for the video library's chuangyuan.ycj.videolibrary.widget.VideoPlayerView (not served by any registry):
// a plain frame a layout can hold; no renderer draws into it.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
