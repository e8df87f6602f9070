/*
 * Shows the remaining oil count passed in by start: onCreate reads the "lastOilNum" extra, prints
 * it after the last_oil label, and fills a grid with that many OilInfo(true) entries.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.GasStationAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.OilInfo;
import com.melnetro.zenvevel.databinding.ActivityListOilBinding;
import com.melnetro.zenvevel.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ListOilActivity extends BaseActivity<ActivityListOilBinding> {

    /**
     * The extra key here must match the one read in onCreate.
     */
    public static void start(Activity activity,int lastOilNum) {
        Intent intent = new Intent(activity, ListOilActivity.class);
        intent.putExtra("lastOilNum",lastOilNum);
        activity.startActivity(intent);
    }
    private int lastOilNum;
    @Override
    protected ActivityListOilBinding onBindingView() {
        return ActivityListOilBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());


        mBinding.toolbar.init(this, R.string.all_oil);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; zero or a negative count leaves the loop below
        // empty and the grid blank.
        lastOilNum = intent.getIntExtra("lastOilNum",0);

        mBinding.tvLastOilDes.setText(MyApp.getInstance().getString(R.string.last_oil)+"："+lastOilNum);

        List<OilInfo> lastOilInfos = new ArrayList<>();
        for (int i = 0; i < lastOilNum; i++) {
            lastOilInfos.add(new OilInfo(true));
        }

        GasStationAdapter adapter = new GasStationAdapter(lastOilInfos);
        // Twelve columns per row: with the default span size of one, 30 entries lay out as rows of
        // 12, 12 and 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 12);
        mBinding.rvOil.setLayoutManager(gridLayoutManager);
        mBinding.rvOil.setAdapter(adapter);


    }

}
