package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.utils.version.UpdateManager;

/**
 * 首页的新版本提示条：显示新版本号和更新说明，点击打开更新弹窗；没有新版本时隐藏
 */
public class UpdateTitle extends AppCompatTextView {

    public UpdateTitle(Context context) {
        this(context, null);
    }

    public UpdateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setOnClickListener(v -> new UpdateManager(getContext()).checkUpdate(true, new UpdateManager.OnUpdateListener() {
            @Override
            public void onUpdate(String attr, VersionInfo versionInfo) {
                setVisibility(GONE);
            }

            @Override
            public void onCancel(String attr) {
            }
        }));
    }

    /**
     * @param versionInfo getAppVersion 返回的 JSON（见 UpdateManager）
     */
    public void setVersionInfo(String versionInfo) {
        if (TextUtils.isEmpty(versionInfo) || !new UpdateManager(getContext()).checkHasNewVer()) {
            setVisibility(GONE);
            return;
        }
        JSONObject channel = JSON.parseObject(versionInfo).getJSONObject("channel");
        String content = channel.getString("content");
        setText(TextUtils.isEmpty(content) ? channel.getString("currentVersionCode")
                : channel.getString("currentVersionCode") + " " + content);
        setVisibility(VISIBLE);
    }
}
