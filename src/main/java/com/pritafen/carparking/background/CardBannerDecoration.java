package com.pritafen.carparking.background;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoration type the card banner's list takes (UuiPlaceView.setCardDecoration).
 */
public class CardBannerDecoration extends RecyclerView.ItemDecoration {
}
