/*
 * Drives a verification-code countdown on a TextView. While it runs, the view is disabled and
 * shows the remaining seconds in grey. When it finishes, the send text, the red colour and
 * clickability come back. The caller starts it with CountDownTimer.start().
 */
package com.zentevo.zhuanzhuan.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;

public class TimeCountUtil extends CountDownTimer {
	
	private TextView btn = null;
	
	private Activity mActivity;

	public TimeCountUtil(Activity mActivity ,long millisInFuture, long countDownInterval, TextView btn) {
		super(millisInFuture, countDownInterval);
		this.mActivity = mActivity;
		this.btn = btn;
	}

	@SuppressLint("NewApi") @Override
	public void onTick(long millisUntilFinished) {
		btn.setClickable(false);
		// Seconds are truncated, so 59500 ms left shows "59s".
		btn.setText(millisUntilFinished/1000 + "s重新验证");
		btn.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
		btn.setGravity(Gravity.CENTER);
	}

	@SuppressLint("NewApi") @Override
	public void onFinish() {
		btn.setText("发送验证码");
		btn.setTextColor(mActivity.getResources().getColor(R.color.color_e31436));
		btn.setGravity(Gravity.CENTER);
		btn.setClickable(true);
	}

}
