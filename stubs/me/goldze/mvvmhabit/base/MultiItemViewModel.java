// Stand-in for MVVMHabit's MultiItemViewModel (me.goldze.mvvmhabit.base), written from this app's callers.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /** Picks the item's layout in a list of several item kinds. */
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }
}
