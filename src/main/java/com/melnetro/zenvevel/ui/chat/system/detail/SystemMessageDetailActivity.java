/*
 * Shows the detail screen for one system message. start turns the message into JSON with the
 * app-wide Gson and puts it in the intent. initView reads it back with the same Gson and the same
 * key, picks a toolbar title from the message's type code, and fills in the content, the time and
 * a fixed round icon. onCreate must set the binding root as the content view before initView
 * touches any view.
 */
package com.melnetro.zenvevel.ui.chat.system.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.databinding.ActivitySystemMessageDetailBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageActivity;
import com.melnetro.zenvevel.utils.TimeUtil;

public class SystemMessageDetailActivity extends BaseActivity<ActivitySystemMessageDetailBinding> {
    private static final String BUNDLE_CONTENT = "bundle_content";

    public static void start(Context context, SystemMessageInfo info) {
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        // The message travels as a JSON string, so the reading side must use the same extra key
        // and parse into the same class.
        intent.putExtra(BUNDLE_CONTENT, MyApp.getInstance().getGson().toJson(info));
        context.startActivity(intent);
    }

    @Override
    protected ActivitySystemMessageDetailBinding onBindingView() {
        return ActivitySystemMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        SystemMessageInfo info = MyApp.getInstance().getGson().fromJson(intent.getStringExtra(BUNDLE_CONTENT), SystemMessageInfo.class);
        // Holds a string resource id, not the text itself. toolbar.init resolves it.
        int title;
        // 310: recharge message, 312: activity notice
        if (info.infoType == 310) {
            title = R.string.system_recharge_detail_title;
        } else if (info.infoType == 312) {
            title = R.string.system_activity_notice_detail_title;
        } else {
            // Any other type code, for example 311, falls back to the general notice title.
            title = R.string.system_notice_detail_title;
        }
        mBinding.toolbar.init(this, title);
        // The body text comes from SystemMessageActivity.getDiamondStr, so the detail shows the
        // same derived text as the message list.
        mBinding.txtContent.setText(SystemMessageActivity.getDiamondStr(info));
        mBinding.tvTime.setText(TimeUtil.getTimeStr(info.createTime));

        GlideApp.with(this).load(R.mipmap.system_message_notice).circleCrop().into(mBinding.ivHeadPortait);
    }

}
