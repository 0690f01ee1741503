// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command), written from this app's callers.
package me.goldze.mvvmhabit.binding.command;

/** An action a layout runs (e.g. on a click); T is the type of value the command is for. */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) execute.call();
    }
}
