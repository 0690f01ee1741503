package com.pritafen.carparking.background;

/**
 * @Description: 用 BaseViewHolder 建行、绑行的列表 adapter（即卡片 banner 的 CardBannerCountProvider）
 */
public interface ViewHolderAdapter extends CardBannerCountProvider {
}
