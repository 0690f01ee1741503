package com.pritafen.carparking.shortplayer;

/** End-of-drama choices handed to the player: leave, open another drama, or play an episode. */
public class UuiPathModel {

    public interface CallBack {
        void glrIntervalCreatePoint();

        void ljsAlignWaterTag(int videoId);

        void ybzCustomController(int episode);
    }
}
