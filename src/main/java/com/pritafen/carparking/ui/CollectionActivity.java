/*
 * Shows the favourites grid and routes every user action to a CollectionPresenter, which holds the
 * data and the selection and answers through the CollectionContract.V methods here. onCreate
 * builds the presenter first, then the adapter around it. It wires the edit icon, the select-all
 * text and the delete button to presenter calls, and only then asks the presenter to refresh.
 * Results come back as showItems, refreshItem, showEditIcon and onDeleted, which only redraw the
 * adapter, the icon or the edit bar. The activity keeps no list state of its own.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.SubscriptionActivity;

import java.util.List;

/**
 * The favourites screen: the list ui/CollectionPresenter loads from the server, an edit mode with
 * select / select all, and deleting the selected entries.
 */
public class CollectionActivity extends SubscriptionActivity implements CollectionContract.V {

    public CollectionContract.P presenter;
    public CollectionAdapter adapter;
    public ImageView editButton;
    public View editBar;
    public TextView selectAllText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_collection, false);
        // The presenter must exist before the adapter, because the adapter and every cell forward
        // taps to it.
        presenter = new CollectionPresenter(this);
        adapter = new CollectionAdapter(presenter);
        RecyclerView list = findViewById(R.id.rv_list);
        // Three cells per row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        editBar = findViewById(R.id.ll_edit_bar);
        selectAllText = findViewById(R.id.tv_select_all);
        editButton = findViewById(R.id.iv_edit);
        editButton.setOnClickListener(v -> presenter.toggleEditMode());
        selectAllText.setOnClickListener(v -> presenter.toggleSelectAll());
        findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteSelected());
        // Called last, so the view fields that the presenter's callbacks touch are already
        // assigned.
        presenter.refresh();
    }

    @Override
    public void showSelectAllText(String title) {
        selectAllText.setText(title);
    }

    @Override
    public void refreshItem(int position) {
        // A negative position means any row may have changed (toggleSelectAll passes -1), so the
        // whole grid is redrawn; otherwise only that one cell is redrawn.
        if (position < 0) adapter.notifyDataSetChanged();
        else adapter.notifyItemChanged(position);
    }

    @Override
    public void openDetail(String id, int type_pid) {
        Intent intent;
        // A type_pid of 99 opens UuiInstanceProtocol with the id under netcineVarVideoID, and any
        // other value opens UUCountView with id and language_type. In both cases id must be a
        // decimal integer string, or Integer.parseInt throws NumberFormatException.
        if (type_pid == 99) {
            intent = new Intent(this, UuiInstanceProtocol.class).putExtra("netcineVarVideoID", Integer.parseInt(id));
        } else {
            intent = new Intent(this, UUCountView.class).putExtra("id", Integer.parseInt(id)).putExtra("language_type", type_pid);
        }
        startActivity(intent);
    }

    @Override
    public void showItems(List<?> data) {
        // The adapter keeps the presenter's list by reference, so later removals made by the
        // presenter show up after the next notify.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    /** Edit mode on or off: the icon given, the edit bar, and the cells' selection badges. */
    @Override
    public void showEditIcon(int id) {
        editButton.setImageResource(id);
        editBar.setVisibility(presenter.isEditMode() ? View.VISIBLE : View.GONE);
        // The label goes back to select-all because CollectionPresenter.toggleEditMode has just
        // cleared the selection.
        selectAllText.setText(R.string.text_all_select);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleted() {
        adapter.notifyDataSetChanged();
    }
}
