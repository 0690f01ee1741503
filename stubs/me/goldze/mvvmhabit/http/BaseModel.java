// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit.http): the base of the repositories a BaseViewModel holds.
package me.goldze.mvvmhabit.http;

public class BaseModel {
}
