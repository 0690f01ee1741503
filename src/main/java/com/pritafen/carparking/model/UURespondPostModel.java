package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UUArrayNote;

/**
 * A posted comment as the delete / report menu (widgets/UULowerProtocol) sees it: entry is its author.
 */
public class UURespondPostModel {
    public UUArrayNote entry;

    public UURespondPostModel(UUArrayNote entry) {
        this.entry = entry;
    }
}
