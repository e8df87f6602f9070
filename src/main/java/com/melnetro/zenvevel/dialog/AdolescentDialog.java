/*
 * Builds a full-width dialog at the bottom of the screen about teen mode, worded by whether the
 * mode is already on. Its label opens AdolescentActivity. The submit button either sets a logout
 * flag and posts an event (mode on) or saves today's date in preferences (mode off). Both actions
 * close the dialog.
 */
package com.melnetro.zenvevel.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.ui.adolescent.AdolescentActivity;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.ToolDateTime;

import org.greenrobot.eventbus.EventBus;

public class AdolescentDialog {

    public static final class Builder
            extends BaseDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity activity, final boolean isOpen) {
            super(activity);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.BOTTOM);// 底部显示
            setContentView(R.layout.convention_dialog2);// 设置 Dialog 布局
            TextView textView = findViewById(R.id.open_adolescent);
            // When isOpen is true the label offers to turn teen mode off; otherwise it offers to
            // turn it on.
            if(isOpen){
                textView.setText("关闭青少年模式 >");
            }else {
                textView.setText("开启青少年模式 >");
            }
            TextView textView2 = findViewById(R.id.content_view);
            textView2.setText(getString(R.string.app_name) +"与您共同守护青少年健康成长，青少年模式下所有功能限制使用，请监护人主动设置。");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, AdolescentActivity.class));
                    dismiss();
                }
            });
            findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before LogoutEvent is posted, so subscribers handling the
                    // event already see Config.isUserLogout as true.
                    if(isOpen){
                        Config.isUserLogout = true;
                        EventBus.getDefault().post(new LogoutEvent());
                    }else {
                        // The pattern has only year, month and day, so the value saved under
                        // "data_time" reflects the current date, not the time of day.
                        long date2TimeStamp = ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd"));
                        SPUtil.put(getContext(), "data_time",date2TimeStamp);
                    }
                    dismiss();
                }
            });

        }


    }
}
