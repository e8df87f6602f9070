/*
 * Shows a permission prompt with the given title text, using a bottom animation style. Its go
 * button closes the dialog and then passes the tapped view to the optional listener.
 */
package com.melnetro.zenvevel.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melnetro.zenvevel.R;

/**
 * The class is itself the builder, so the setters return PermissionsDialog for chaining.
 */
public class PermissionsDialog extends BaseDialogFragment.Builder<PermissionsDialog> {
    private View.OnClickListener onClickListener;

    public PermissionsDialog(FragmentActivity activity, String title) {
        super(activity);
        setThemeStyle(R.style.BottomAnimStyle3);
        setContentView(R.layout.permissions_dialog_item);
        TextView text_contract_tips = findViewById(R.id.text_contract_tips);
        text_contract_tips.setText(title);
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss is requested before the listener runs, and no listener means a tap only
                // closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public PermissionsDialog setDialogInterfaceOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

}
