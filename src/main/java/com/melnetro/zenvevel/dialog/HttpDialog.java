/*
 * Lets the user pick a server base URL from a bottom sheet list and switch the app's network setup
 * to it. The index saved under HTTP_URL_INDEX decides which row is marked when the list opens.
 * Tapping a row only moves the mark. Tapping the confirm view saves the index and URL, assigns
 * ApolloConfig.BASE_URL, then calls RetrofitManager.newService() and
 * ActivityUtils.refreshPresenter() in that order, and closes.
 */
package com.melnetro.zenvevel.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.utils.ActivityUtils;

import java.util.Arrays;

public class HttpDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.BOTTOM);

            setContentView(R.layout.http_dialog);

            // The saved index is handed to the adapter as its starting selection, so the check
            // image shows on the row chosen last time.
            int index = SpUtils.getInt(activity, "HTTP_URL_INDEX");
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            HttpAdapter adapter = new HttpAdapter(index);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    adapter.setIndexSelect(i);
                    // A full refresh is needed because convert compares every row with
                    // indexSelect: the old row must hide its image and the new one must show it.
                    adapter.notifyDataSetChanged();
                }
            });

            findViewById(R.id.http_dialog_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "";
                    int index = adapter.getIndexSelect();
                    // The cases follow the adapter's label order: 0 is the domain row, and 1 and 2
                    // are the two address rows.
                    switch (index) {
                        case 0: {
                            url = "https://backend.example";
                            break;
                        }
                        case 1: {
                            url = "http://203.0.113.10:8088/";
                            break;
                        }
                        case 2: {
                            url = "http://203.0.113.20:8088/";
                            break;
                        }
                    }
                    // Both the index and the URL are persisted, so the list mark and the chosen
                    // address stay paired.
                    SpUtils.putInt(activity, "HTTP_URL_INDEX", index);
                    SpUtils.putString(activity, "HTTP_URL", url);
                    ApolloConfig.BASE_URL = url;
                    RetrofitManager.newService();
                    ActivityUtils.refreshPresenter();
                    dismiss();
                }
            });
        }

        /**
         * Holds three fixed labels, with indexSelect as the single selected position.
         */
        public static class HttpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
            private int indexSelect;

            public HttpAdapter(int selectIndx) {
                super(R.layout.item_language, Arrays.asList("域名", "上海主服务器", "香港主服务器"));
                this.indexSelect = selectIndx;
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                // The image is visible only on the row whose position equals indexSelect. For
                // example, indexSelect 1 shows it on the second row only.
                baseViewHolder.setVisible(R.id.img, indexSelect == baseViewHolder.getAbsoluteAdapterPosition());
                baseViewHolder.setText(R.id.tv_item_language, s);
            }

            public int getIndexSelect() {
                return indexSelect;
            }

            public void setIndexSelect(int indexSelect) {
                this.indexSelect = indexSelect;
            }
        }
    }
}
