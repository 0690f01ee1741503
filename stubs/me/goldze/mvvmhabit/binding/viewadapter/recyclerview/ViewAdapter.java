// Stand-in for MVVMHabit's RecyclerView binding adapter (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter),
// written from this app's binding classes.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
