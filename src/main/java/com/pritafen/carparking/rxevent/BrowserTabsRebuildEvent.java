package com.pritafen.carparking.rxevent;

/**
 * The browser home screen should rebuild its tabs.
 */
public class BrowserTabsRebuildEvent {
}
