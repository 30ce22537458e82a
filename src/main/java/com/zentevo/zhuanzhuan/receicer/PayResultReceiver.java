package com.zentevo.zhuanzhuan.receicer;

import android.content.BroadcastReceiver;

/**
 * 支付结果接受广播
 */

public abstract class PayResultReceiver extends BroadcastReceiver{

}
