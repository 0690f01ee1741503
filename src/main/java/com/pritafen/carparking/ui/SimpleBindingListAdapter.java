/*
 * Overrides nothing from BindingRecyclerViewAdapter, so every call is handled there.
 */
package com.pritafen.carparking.ui;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SimpleBindingListAdapter extends BindingRecyclerViewAdapter {
}
