/*
 * A BindingRecyclerViewAdapter that adds and overrides nothing, so it behaves just as its parent
 * does.
 */
package com.pritafen.carparking.ui;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DefaultBindingListAdapter extends BindingRecyclerViewAdapter {
}
