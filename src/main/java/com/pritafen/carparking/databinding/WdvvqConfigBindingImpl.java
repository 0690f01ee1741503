/*
 * Two-way binds the account form to an AccountFormViewModel. Downward, executeBindings copies
 * accountText, passwordText and confirmPasswordText into the three EditTexts and attaches the
 * model's commands to the two toggles and the submit button. Upward, three
 * InverseBindingListeners, hooked to text watchers on a full pass, write each edited string back
 * into its ObservableField. Each field has its own slot, 0 to 2, so a change to one field sets one
 * bit and rewrites only that input. A new model (bit 3) or a full pass (bit 4) updates everything.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.model.AccountFormViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WdvvqConfigBindingImpl extends WdvvqConfigBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers: an edit writes the input's text back into the view model.
    private InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            AccountFormViewModel viewModel = mViewModel;
            // An edit made while there is no model or no accountText field is dropped rather than
            // stored.
            if (viewModel != null && viewModel.accountText != null) {
                // Setting the field fires its slot-0 listener, so bit 0 is set and a later pass
                // writes this text back to the input; TextViewBindingAdapter.setText leaves a
                // TextView alone when its text already matches.
                viewModel.accountText.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            AccountFormViewModel viewModel = mViewModel;
            // Same write-back as the account listener, through slot 1 and dirty bit 1.
            if (viewModel != null && viewModel.passwordText != null) {
                viewModel.passwordText.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            AccountFormViewModel viewModel = mViewModel;
            // Same write-back again, through slot 2 and dirty bit 2.
            if (viewModel != null && viewModel.confirmPasswordText != null) {
                viewModel.confirmPasswordText.set(callbackArg_0);
            }
        }
    };

    public WdvvqConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped: root 0, account 1, password 2, password toggle 3, confirm input
        // 4, confirm toggle 5, submit 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WdvvqConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: account, password, confirm password.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[6]
            );
        this.accountInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is invalidate-all, one above the model's bit 3 and the three field bits 0
                // to 2.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((AccountFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls inside each of the masks 0x18, 0x19, 0x1a and 0x1c, so the next pass
            // reads the commands and re-registers all three fields from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 set bits 0 to 2, for a whole-field change only.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            // Example: a change to passwordText arrives on slot 1 and gives 1L << 1 = 0x2, which
            // only the 0x1a masks match, so only the password input is rewritten.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Slots outside 0 to 2, and changes that name a specific property id, are not handled and
        // return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFormViewModel viewModel = mViewModel;
        String viewModelAccountTextGet = null;
        String viewModelPasswordTextGet = null;
        String viewModelConfirmPasswordTextGet = null;
        BindingCommand viewModelPasswordToggleCommand = null;
        BindingCommand viewModelConfirmPasswordToggleCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // Commands are read only for a new model or a full pass; a change to a text field alone
        // (bits 0 to 2) leaves them untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelPasswordToggleCommand = viewModel.passwordToggleCommand;
                viewModelConfirmPasswordToggleCommand = viewModel.confirmPasswordToggleCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }
        // 0x19 is account bit 0 plus model bit 3 plus full-pass bit 4.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelAccountText = viewModel != null ? viewModel.accountText : null;
            // Re-points slot 0 at the current field; with a null model this passes null, which
            // removes the listener from the old field.
            updateRegistration(0, viewModelAccountText);
            if (viewModelAccountText != null) {
                viewModelAccountTextGet = viewModelAccountText.get();
            }
        }
        // 0x1a is password bit 1 with bits 3 and 4; the confirm block below uses 0x1c, which is
        // bit 2 with bits 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelPasswordText = viewModel != null ? viewModel.passwordText : null;
            updateRegistration(1, viewModelPasswordText);
            if (viewModelPasswordText != null) {
                viewModelPasswordTextGet = viewModelPasswordText.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelConfirmPasswordText = viewModel != null ? viewModel.confirmPasswordText : null;
            updateRegistration(2, viewModelConfirmPasswordText);
            if (viewModelConfirmPasswordText != null) {
                viewModelConfirmPasswordTextGet = viewModelConfirmPasswordText.get();
            }
        }
        // Views are written only after all reads and use the same masks as the reads, so an input
        // receives null whenever its field or the model is missing.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPasswordTextGet);
        }
        // Text watchers are attached only on a full pass, because the listeners read mViewModel at
        // edit time and need no reattaching when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebinding on bit 3 makes each click target follow the new model's commands, and a
            // missing model passes a null command.
            ViewAdapter.onClickCommand(this.passwordToggle, viewModelPasswordToggleCommand, false);
            ViewAdapter.onClickCommand(this.confirmPasswordToggle, viewModelConfirmPasswordToggleCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountText
        flag 1 (0x2L): viewModel.passwordText
        flag 2 (0x4L): viewModel.confirmPasswordText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
