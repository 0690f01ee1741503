package com.pritafen.carparking.netbean

/**
 * Element of PageResult.list; the app reads no field of it.
 */
class PageItem
