package com.pritafen.carparking.netbean

/**
 * Element of ItemListResult.list; the app reads no field of it.
 */
class ListItemBean
