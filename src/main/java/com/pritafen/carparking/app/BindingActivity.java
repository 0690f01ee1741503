/*
 * onCreate wires things in a fixed order. It inflates the layout, then obtains and binds the view
 * model, then observes the model's dialog, dismiss and finish events. Only after that do the
 * subclass hooks run, so they can rely on binding and viewModel. Subclasses supply the layout and
 * the variable id and may override the three hooks. The two start helpers turn a class and
 * optional extras into an Intent.
 */
package com.pritafen.carparking.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Data-binding activity: inflates the layout, makes the view model (routeLine, or one of the
 * class named by VM), binds it under initVariableId, follows its UI events, then runs cleanRow
 * and initViewObservable.
 */
public abstract class BindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends SubscriptionActivity {
    protected B binding;
    protected VM viewModel;
    /**
     * The one progress dialog, or null when none is showing; show, dismiss and onDestroy all go
     * through this field.
     */
    private ProgressDialog dialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM routeLine() {
        return null;
    }

    public void cleanRow() {
    }

    public void initViewObservable() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        VM made = routeLine();
        Class<? extends ViewModel> type = made != null ? made.getClass()
                : (Class<? extends ViewModel>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The factory returns the routeLine object as it is, or builds the class through the
        // Android view model factory. ViewModelProvider calls the factory only when this activity
        // has no model of that class yet. After a configuration change the kept model is therefore
        // returned, and the new object from routeLine is not used.
        viewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return made != null ? (T) made
                        : ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(modelClass);
            }
        }).get(type);
        binding.setVariable(initVariableId(), viewModel);
        // The lifecycle owner lets LiveData used in the layout update the views while the activity
        // is active.
        binding.setLifecycleOwner(this);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, v -> {
            // A second show event while the dialog is open does nothing. The dialog is
            // indeterminate and has no title or message.
            if (dialog == null) dialog = ProgressDialog.show(this, null, null, true);
        });
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.finishEvent.observe(this, v -> finish());
        cleanRow();
        initViewObservable();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // A null bundle becomes an empty one, so putExtras always receives a bundle.
        startActivity(new Intent(this, clz).putExtras(bundle == null ? new Bundle() : bundle));
    }

    /** Starts the activity with request code 1, the code onActivityResult overrides check. */
    public void startActivityForResult(Class<?> clz, Bundle bundle) {
        startActivityForResult(new Intent(this, clz).putExtras(bundle == null ? new Bundle() : bundle), 1);
    }

    private void dismissDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first, then the base class disposes its subscriptions, and the
        // binding is unbound last.
        dismissDialog();
        super.onDestroy();
        if (binding != null) binding.unbind();
    }
}
