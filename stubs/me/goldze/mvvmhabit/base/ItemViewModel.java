// Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit.base), written from this app's callers.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    /** The list's (parent) view model. */
    protected VM a;

    public ItemViewModel(VM viewModel) {
        this.a = viewModel;
    }
}
