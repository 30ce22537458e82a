/*
 * Lists the user's delivery addresses, each row with delete, edit and a default checkbox. The
 * adapter is also the BaseView of its own AccountPresenterImpl: delete and set-default taps call
 * the presenter, and its reply comes back through setData. The position field links the two, since
 * a tap stores its row index and setData later removes the row at that index. Edit only starts
 * NewAddressActivity with the row's fields.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.NewAddressActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class AddressAdapter extends CommonAdapter<AddressItemNewEntity> implements BaseView {

    private static final String TAG = "AddressAdapter";
    private  Context context = null;

    private AddressItemNewEntity addressItemEntity;

    private AccountPresenterImpl sPresenter;

    private  AccountPresenter mPresenter;

   private  AddressAdapter adapter;

    private boolean Flag = false;
    /**
     * Row index of the last delete or edit tap; setData reads it to choose which row to drop.
     */
    private int position;
    private int status;
    private String curAdrId = "";
    private boolean isCurAdrDel = false;

    private String addressId;

    /**
     * The same list the base adapter was given, so removing or changing entries here changes what
     * is shown after notifyDataSetChanged.
     */
    private List<AddressItemNewEntity> mdata;


    private int tag;


    private int pos;

    /**
     * setText and setChecked return the holder, so these fields end up pointing at the holder of
     * the most recently bound row.
     */
    private ViewHolder addressname;
    private ViewHolder addresslocation;
    private ViewHolder addressphoneNumber;
    private ViewHolder checkBox;

    @Bind(R.id.address_list)
    ListView addressList;

    private AddressNewEntity addressNewEntity;

    public AddressAdapter(Context context, int layoutId, List<AddressItemNewEntity> mData,String curAdrId) {
        super(context, layoutId, mData);
        this.context = context;
        this.mdata = mData;
        this.curAdrId = curAdrId;
        // Passing this makes the adapter receive the presenter's results.
        mPresenter = new AccountPresenterImpl(this);
    }

    @Override
    public void bindData4View(ViewHolder holder, final AddressItemNewEntity data, final int pos) {


        Log.i("info","pos:"+pos);
        addressname  =   holder.setText(R.id.item_address_name,data.getReceiverName());
        // The four address parts are joined with no separator between them.
        addresslocation  =  holder.setText(R.id.item_address_location,data.getReceiverProvince()+data.getReceiverCity()+data.getReceiverCounty()+data.getReceiverAddress());
        addressphoneNumber = holder.setText(R.id.item_address_phoneNumber,data.getReceiverTel());
        checkBox   = holder.setChecked(R.id.cb_default_addr, data.isDefault());
    }

    @Override
    public void bindListener4View(final ViewHolder holder, final AddressItemNewEntity data, final int pos) {

        //删除
        holder.setLis(R.id.tv_address_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                position = pos;


                AlertDialog.Builder builder   =new AlertDialog.Builder(context);

                builder.setTitle("你确定要删除吗？");

                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        // Runs only after the user confirms; the phone and the data id are read
                        // from the row at pos at that moment.
                        mPresenter.deletePlace(2,30011,SPUtils.getInstance(context).getUserId(),mdata.get(pos).getReceiverTel(),mdata.get(pos).getReceiverDataId());

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();

            }
        });

        //编辑
        holder.setLis(R.id.tv_address_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = pos;

                Log.i("info","修改地址：-------------"+mdata.get(pos).getReceiverName());

                // The edit screen gets status 1 for the default address and 0 otherwise.
                if(mdata.get(pos).isDefault()){
                    status = 1;
                }else{
                    status = 0;
                }
                Intent intent = new Intent(context, NewAddressActivity.class);
                intent.putExtra("AddressOpertion",2);//2代表修改地址
                intent.putExtra("location",mdata.get(pos).getReceiverAddress());
                intent.putExtra("name",mdata.get(pos).getReceiverName());
                intent.putExtra("phone",mdata.get(pos).getReceiverTel());
                intent.putExtra("postcode",mdata.get(pos).getZipCode());
                intent.putExtra("status",status);
                intent.putExtra("province",mdata.get(pos).getReceiverProvince());
                intent.putExtra("city",mdata.get(pos).getReceiverCity());
                Log.i("info","/////////////////////"+mdata.get(pos).getReceiverProvince());
                intent.putExtra("county",mdata.get(pos).getReceiverCounty());
                intent.putExtra("dataid",mdata.get(pos).getReceiverDataId());
                context.startActivity(intent);



            }
        });




        holder.setLis(R.id.cb_default_addr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox checkBox = (CheckBox) v;

                // A CheckBox has already toggled itself before onClick runs, so isChecked gives
                // the new state. Checking a row sends the default request and clears the flag on
                // every other row locally. Unchecking is undone, so tapping the current default
                // keeps it as the default.
                if(checkBox.isChecked()){


                    mPresenter.getAddressDefault(2,30011,mdata.get(pos).getReceiverTel(),SPUtils.getInstance(context).getUserId(),mdata.get(pos).getReceiverDataId());

                    for(int i = 0;i<mdata.size();i++){

                        mdata.get(i).setIsDefault(false);
                    }

                    mdata.get(pos).setIsDefault(true);

                    // Rebinding redraws every checkbox from isDefault, which leaves just one
                    // ticked.
                    notifyDataSetChanged();

                }else{

                    ((CheckBox)v).setChecked(true);
                    mdata.get(pos).setIsDefault(true);
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setData(String result) {

        // The reply is Base64 text holding UTF-8 JSON, which is parsed into AddressNewEntity.
        if(result!=null) {

            String decode = null;
            try {
                byte[] bs = new BASE64Decoder().decodeBuffer(result);
                decode =  new String(bs,"utf-8");

            } catch (IOException e) {
                e.printStackTrace();
            }


            addressNewEntity = new Gson().fromJson(decode, AddressNewEntity.class);


            List<AddressItemNewEntity> mdata = addressNewEntity.getResult();
            Log.i("info","返回数据："+mdata);
            if(mdata!=null){

                // A result list of exactly one entry leaves the rows as they are; any other size,
                // including zero, removes the row at position.
                if(mdata.size()!=1){
                    //修改删除
                    this.mdata.remove(position);
                }

                // Redraws the list after any non-null result, whether or not a row was removed.
                notifyDataSetChanged();


            }

        }else if(addressNewEntity != null){
            // Runs only when result is null after a reply was processed, and uses the entity from the last successful reply.
            Toast.makeText(getContext(),addressNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }


    public boolean isCurAdrDel() {
        return isCurAdrDel;
    }
}
