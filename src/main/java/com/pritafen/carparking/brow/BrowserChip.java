/*
 * A plain mutable record of a chip's name, url and selected flag, set by the constructor;
 * BrowserChipAdapter reads name and selected when binding.
 */
package com.pritafen.carparking.brow;

/**
 * One chip of the browser home: a search engine (url is its query prefix) or a quick-link tab
 * (url is its page); selected marks the chosen engine.
 */
public class BrowserChip {
    public String name;
    public String url;
    public boolean selected;

    public BrowserChip(String name, String url, boolean selected) {
        this.name = name;
        this.url = url;
        this.selected = selected;
    }
}
