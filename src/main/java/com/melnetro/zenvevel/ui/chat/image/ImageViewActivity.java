package com.melnetro.zenvevel.ui.chat.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatImageInfo;
import com.melnetro.zenvevel.databinding.ActivityImageViewBinding;

import java.util.List;

/**
 * 聊天图片全屏查看：左右滑动浏览本会话的图片，点击或下拉退出
 */
public class ImageViewActivity extends Activity {
    private static final String BUNDLE_URL_CURRENT = "bundle_current_url";
    private static final String BUNDLE_URL_ALL = "bundle_all_url";

    public static void start(Activity context, View view, ChatImageInfo urlInitPos, List<ChatImageInfo> urlAll) {
        if (TextUtils.isEmpty(urlInitPos.url) || urlAll.size() == 0)
            return;
        Gson gson = MyApp.getInstance().getGson();
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(BUNDLE_URL_CURRENT, gson.toJson(urlInitPos));
        intent.putExtra(BUNDLE_URL_ALL, gson.toJson(urlAll));
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageViewBinding binding = ActivityImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Gson gson = MyApp.getInstance().getGson();
        ChatImageInfo current = gson.fromJson(getIntent().getStringExtra(BUNDLE_URL_CURRENT), ChatImageInfo.class);
        List<ChatImageInfo> all = gson.fromJson(getIntent().getStringExtra(BUNDLE_URL_ALL),
                new TypeToken<List<ChatImageInfo>>() {
                }.getType());
        ChatImageAdapter adapter = new ChatImageAdapter(this, all, (view, x, y, w, h) -> finishWithoutAnimation());
        adapter.getPublishSubject().subscribe(position -> finishWithoutAnimation());
        binding.vpImageScan.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vpImageScan.setAdapter(adapter);
        // 打开点击的那一张
        int index = 0;
        for (int i = 0; i < all.size(); i++) {
            ChatImageInfo info = all.get(i);
            if (TextUtils.equals(info.url, current.url) && TextUtils.equals(info.urlLocal, current.urlLocal)
                    && info.local == current.local) {
                index = i;
                break;
            }
        }
        binding.vpImageScan.setCurrentItem(index, false);
    }

    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }
}
