package com.pritafen.carparking.background;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoration type the card banner's list takes (UuiPlaceView.c).
 */
public class UuiBindClass extends RecyclerView.ItemDecoration {
}
