/*
 * A test screen that loads a full-screen splash ad on demand into the adLayout container. In
 * edge-to-edge mode, system bar insets are applied as padding on the root view. Each tap of the
 * getAd view starts a new ad load. All listener callbacks are empty, so closing the ad or an error
 * does nothing.
 */
package com.melnetro.zenvevel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;

public class TestAdMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_test_ad_main);
        // Padding the root by the system bar insets keeps its content clear of the status and
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.getAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is sized to the full screen width and height.
                ADManager.getSharedInstance().loadSplashAd(TestAdMainActivity.this, QMUIDisplayHelper.getScreenWidth(TestAdMainActivity.this), QMUIDisplayHelper.getScreenHeight(TestAdMainActivity.this), (FrameLayout) findViewById(R.id.adLayout), new ADManager.OnADVideoListener() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onVideoEnd(String uuid) {
                    }
                });
            }
        });
    }
}
