// Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit.base), written from this app's callers.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V toolModel;
    protected VM rtdRemoteModel;
    private ProgressDialog dialog;

    /** The layout to inflate. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The binding variable id that receives the view model. */
    public abstract int initVariableId();

    /** Makes the view model; null makes one of the class named by VM with its (Application) constructor. */
    public VM routeLine() {
        return null;
    }

    /** First data, once the view and view model are ready. */
    public void cleanRow() {
    }

    public void initViewObservable() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        toolModel = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return toolModel.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is not added as a lifecycle observer here, unlike MVVMHabit's
        // BaseFragment, so it gets no lifecycle callbacks.
        VM made = routeLine();
        Class<? extends ViewModel> type = made != null ? made.getClass()
                : (Class<? extends ViewModel>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Kept in the fragment's ViewModelStore, so it is cleared (its subscriptions disposed) with the fragment.
        rtdRemoteModel = (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return made != null ? (T) made
                        : ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(modelClass);
            }
        }).get(type);
        toolModel.setVariable(initVariableId(), rtdRemoteModel);
        toolModel.setLifecycleOwner(getViewLifecycleOwner());
        BaseViewModel.UIChangeLiveData uc = rtdRemoteModel.getUC();
        // Only three UI events are observed here; MVVMHabit also handles start-activity and
        // back-press events and shows a titled MaterialDialog.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), v -> {
            if (dialog == null) dialog = ProgressDialog.show(requireContext(), null, null, true);
        });
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        cleanRow();
        initViewObservable();
    }

    private void dismissDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (toolModel != null) toolModel.unbind();
    }
}
