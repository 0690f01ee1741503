/*
 * Runs an account form with account, password and confirm-password fields, backed by
 * AccountFormViewModel and the wdvvq_config layout. cleanRow opens the keyboard on the account
 * field and attaches one shared watcher to all three fields, and the watcher restyles the submit
 * button after every edit. initViewObservable wires three view-model events: two switch a password
 * field between hidden and visible, and the third hides the keyboard and calls viewModel.submit().
 * routeLine builds the view model from the application instance and the repository from
 * ServerClient.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.WdvvqConfigBinding;
import com.pritafen.carparking.model.AccountFormViewModel;
import com.pritafen.carparking.util.SoftKeyboardHelper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class UuiMakeView extends BindingActivity<WdvvqConfigBinding, AccountFormViewModel> {

    @Override
    public void cleanRow() {
        super.cleanRow();
        SoftKeyboardHelper.getInstance().showKeyboard(binding.accountInput);
        // One watcher instance serves all three fields, so an edit in any field rechecks every
        // field.
        TextChange textChange = new TextChange();
        binding.accountInput.addTextChangedListener(textChange);
        binding.passwordInput.addTextChangedListener(textChange);
        binding.confirmPasswordInput.addTextChangedListener(textChange);

    }

    /**
     * Inner, not static, because it reads the activity's viewModel, binding and resources.
     */
    public class TextChange implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // The submit button is only enabled once all three fields are filled in.
        @Override
        public void afterTextChanged(Editable editable) {
            // The check reads the view model's three text values, not the editable passed in, so
            // the result does not depend on which field fired.
            if (StringUtils.b(viewModel.accountText.get()) || StringUtils.b(viewModel.passwordText.get()) || StringUtils.b(viewModel.confirmPasswordText.get())) {
                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
                binding.submitButton.setEnabled(false);
            } else {
                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
                binding.submitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries Void, so the observers react only to the event firing and ignore its
        // value.
        viewModel.passwordToggleEvent.observe(this, v -> togglePasswordField(v));
        viewModel.confirmPasswordToggleEvent.observe(this, v -> toggleConfirmField(v));
        viewModel.submitEvent.observe(this, v -> onSubmitEvent(v));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }

    private void togglePasswordField(Void v) {
        // The comparison is exact: TYPE_CLASS_TEXT (0x1) with TYPE_TEXT_VARIATION_PASSWORD (0x80)
        // gives 0x81. Only that value is switched to visible (0x91). Any other type, including one
        // with extra flags, falls to the else branch and becomes hidden.
        if (binding.passwordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.passwordToggle.setImageResource(R.drawable.gtcae_skill);
            if (!StringUtils.b(binding.passwordInput.getText().toString().trim())){
                // Changing the input type can move the cursor, so it is put back at the end. The
                // trimmed length never exceeds the text length, so the index stays valid. With
                // trailing spaces the cursor lands before them.
                binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
            }
        } else {
            // Hidden again, with the second icon, so repeated toggles alternate between the two
            // states.
            binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.passwordToggle.setImageResource(R.drawable.kotpt_library);
            if (!StringUtils.b(binding.passwordInput.getText().toString().trim())){
                binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
            }
        }
    }

    private void toggleConfirmField(Void v) {
        // Same exact-match toggle as togglePasswordField, applied to the confirm field and its own
        // toggle icon.
        if (binding.confirmPasswordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            binding.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.confirmPasswordToggle.setImageResource(R.drawable.gtcae_skill);
            if (!StringUtils.b(binding.confirmPasswordInput.getText().toString().trim())){
                binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().toString().trim().length());
            }
        } else {
            binding.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.confirmPasswordToggle.setImageResource(R.drawable.kotpt_library);
            if (!StringUtils.b(binding.confirmPasswordInput.getText().toString().trim())){
                binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().toString().trim().length());
            }
        }
    }


    private void onSubmitEvent(Void v) {
        // The keyboard is hidden before submit() so it is already closed when the view model
        // starts its work.
        SoftKeyboardHelper.getInstance().hideKeyboard(UuiMakeView.this);
        viewModel.submit();
    }




    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.wdvvq_config;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public AccountFormViewModel routeLine() {
        // A new view model is built on each call, using the application singleton and the
        // repository from ServerClient.
        return new AccountFormViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }
}
