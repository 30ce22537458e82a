/*
 * Binds app recommendation entries for the activity center: an icon from a URL, the name, version,
 * download count and size, plus a handler on the download button. That handler is attached during
 * data binding, so bindListener4View stays empty.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.appstore.AppStoreItemEntity;

import java.util.List;

/*活动中心APP推介类型条目适配器*/
public class FragmentSyToInfoCommonAdapter extends CommonAdapter<AppStoreItemEntity> {

    public FragmentSyToInfoCommonAdapter(Context context, int resId, List<AppStoreItemEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, final AppStoreItemEntity data, int pos) {
        // The version gets the prefix "版本:", the download count the suffix "万人下载" and the size the
        // suffix "M". For example, a frequency of 12 shows as "12万人下载".
        holder.setImg(getContext(),R.id.app_icon,data.getImgUrl())
                .setText(R.id.app_title,data.getName())
                .setText(R.id.app_store_version,"版本:"+data.getEdition())
                .setText(R.id.app_store_downLoadNum,data.getFrequency()+"万人下载")
                .setText(R.id.app_store_size,data.getMB()+"M")
                .setLis(R.id.download, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "lalalal", Toast.LENGTH_SHORT).show();
                    }
                });

        // The label is a ';'-separated list, so "a;b" gives two parts. An entry with a non-zero
        // coin value gets one extra slot in tags, for "送" plus the coin count plus "机币".
        String[] split = data.getLabel().split(";");
        if(data.getCoin()!=0){
            String[] tags = new String[split.length+1];
            for (int i = 0; i<tags.length;i++){
                if(i<split.length-1){
                    tags[i] = split[i];
                }else if (i == split.length){
                    tags[i] = "送"+data.getCoin()+"机币";
                }
            }

            for(int i = 0;i<tags.length;i++){
                if(i == split.length){
                }
            }
        }else{
            for(int i = 0;i<split.length;i++){
            }
        }

    }

    @Override
    public void bindListener4View(ViewHolder holder, AppStoreItemEntity data, int pos) {

    }
}
