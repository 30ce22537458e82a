/*
 * Fills the hooks of SalesChangeServiceActivity for returns: the title, the return-record request
 * for orderId with a loading dialog, and the call that reports the user's shipment with remark,
 * tracking number and express.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.utils.Dialogs;

/**
 * 退货进度：extra "OrderId"；审核通过（待寄回）后填写快递寄回商品
 */
public class SalesReturnServiceActivity extends SalesChangeServiceActivity {

    @Override
    protected String title() {
        return "退货进度";
    }

    @Override
    protected void loadRecords() {
        Dialogs.shows(this, "请稍后...");
        mPresenter.getSalesReturnList(14011, orderId);
    }

    @Override
    protected void userSent(ContentPresenter presenter, String id, String remark, String trackingNo, String express) {
        presenter.setSalesReturnUserSent(14011, id, remark, trackingNo, express);
    }
}
