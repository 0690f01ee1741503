// Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit.binding.command), written from this app's callers.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
