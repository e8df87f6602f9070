package com.melnetro.zenvevel.ui.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资料页的基本信息，顺序固定，空的项不显示
 */
public class PersonalInfoBaseInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /* 翻译结果（性别、星座、家乡、学历、学校、职业）各自所在的行 */
    private static final int[] TRANSLATE_ROWS = {0, 2, 3, 6, 7, 8};

    public PersonalInfoBaseInfoAdapter(String gender, String age, String constellation, String hometown, String info4,
                                       String info5, String degree, String university, String profession) {
        super(R.layout.item_personal_info_base_info, new ArrayList<>(Arrays.asList(gender, age, constellation, hometown,
                info4, info5, degree, university, profession)));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt, item);
        helper.setGone(R.id.txt, !TextUtils.isEmpty(item));
    }

    /**
     * 翻译结果替换各自的行
     */
    public void fillTranslate(List<String> list) {
        for (int i = 0; i < list.size() && i < TRANSLATE_ROWS.length; i++) {
            getData().set(TRANSLATE_ROWS[i], list.get(i));
        }
        notifyDataSetChanged();
    }
}
