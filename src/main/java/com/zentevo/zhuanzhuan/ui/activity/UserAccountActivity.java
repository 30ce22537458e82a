/*
 * Shows the stored phone, nickname and email and lets the user edit and save the nickname and
 * email. onCreate binds the views, fills them from SPUtils and attaches the save click and field
 * touch listeners. Saving checks the email format and the nickname characters, asks for
 * confirmation in a PromoptDialog, and on confirm sends the update through a new AccountPresenter.
 * ShowUserInfo decodes the reply, copies the returned email and nickname back into the fields and
 * SPUtils, and hides the cursors until a field is touched again.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.PromoptDialog;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UserAccountActivity extends BaseActivity implements View.OnClickListener,BaseView, View.OnTouchListener {

	@Bind(R.id.tv_user_nick)EditText userNick;
	@Bind(R.id.tv_user_phone)TextView userPhone;
	@Bind(R.id.tv_user_email)EditText userEmail;
	@Bind(R.id.bt_save_info)Button saveInfo;
	private int tag = -1;
	private static final String IMAGE_FILE_NAME = "faceImage.jpg";
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int RESULT_REQUEST_CODE = 2;
	private AccountPresenter mPresenter;
	private static Boolean isSetImage = false;
	private static Bitmap circleHead;
	private String path;
	private Bitmap photo;
	private String[] items = new String[] { "选择本地图片", "拍照"};
	private PromoptDialog promoptDialog;
	private String tem = "";
	/**
	 * Holds the last parsed reply; ShowUserInfo replaces it on every call.
	 */
	private ParentInfo  parentInfo = null;
	private AccountPresenter setPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_account_activity);
		ButterKnife.bind(this);
		setBaseBackgroundTitle(R.color.white);
		isShowMessage(false);
		setTopTitle(R.string.user_account);
		initEvent();
		setListener();
	}

	private void initEvent()
	{

		// The phone is shown in a TextView and is not edited here; it is sent back unchanged as
		// the account key when saving.
		userPhone.setText(SPUtils.getInstance(getApplication()).getUserPhone());
		userNick.setText(SPUtils.getInstance(getApplication()).getUserNickName());
		userEmail.setText(SPUtils.getInstance(getApplication()).getUserEmail());

	}

	private void setListener()
	{
		saveInfo.setOnClickListener(this);
		userNick.setOnTouchListener(this);
		userEmail.setOnTouchListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.bt_save_info:
				tag = 0;
				final String email = userEmail.getText().toString();
				final String nick = userNick.getText().toString();
				// An empty email skips the format check, so the email can be cleared; a non-empty
				// one must pass MyTools.isEmail.
				if(!email.equals(""))
				{
					if(!MyTools.isEmail(email))
					{
						Toast.makeText(this,"邮箱格式不正确",Toast.LENGTH_SHORT).show();
						// break leaves the switch, so the confirmation dialog is never built when
						// validation fails.
						break;
					}
				}
				// The nickname is valid only if filtering removes nothing: "Tom1" passes, while
				// "Tom_1" filters to "Tom1", differs, and is rejected.
				String str = stringFilter(nick.toString());
				if(!nick.equals(str)){
					Toast.makeText(UserAccountActivity.this,"不能输入非法字符！",Toast.LENGTH_SHORT).show();
					break;
				}

				promoptDialog = new PromoptDialog(this,R.style.Common_Dialog, "确认要修改您的信息吗?", new BaseDialog.PriorityListener()
				{
					@Override
					public void refreshPriorityUI(Object obj)
					{
						// The dialog reports its choice through obj, and the update is sent only
						// when it is 1.
						if ((Integer) obj == 1)
						{
							// A fresh presenter is created on each confirmed save, with an inline
							// view whose setData sends any non-null reply to ShowUserInfo.
							setPresenter = new AccountPresenterImpl(new BaseView()
							{
								@Override
								public void showLoading()
								{

								}
								@Override
								public void hideLoading()
								{

								}
								@Override
								public void showError(String msg)
								{
								}

								@Override
								public void setData(String json)
								{
									 if (json != null)
									 {
										ShowUserInfo(json);
									 }
								}
							});
							// nick and email are the final locals captured at click time, so edits
							// made while the dialog is open are not sent.
							setPresenter.upDatePersonInfo(11011,2,SPUtils.getInstance(getApplication()).getUserPhone(),nick,email,"201604051256");
						}
					}
				});
				promoptDialog.show();
		}
	}

	@Override
	public void showLoading()
	{

	}

	@Override
	public void hideLoading()
	{

	}

	@Override
	public void showError(String msg)
	{

	}
	@Override
	public void setData(String json)
	{
		if(json != null)
		{
			ShowUserInfo(json);

		}
	}

	private void ShowUserInfo(String json){
	if(json!=null){
		try {
			// If decoding throws, the stack trace is printed and json keeps the raw text, which
			// Gson then parses.
			BASE64Decoder decoder = new BASE64Decoder();
			byte[] d = decoder.decodeBuffer(json);
			json = new String(d, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.i("info", "修改个人信息返回数据:"+json);
		parentInfo = new Gson().fromJson(json, ParentInfo.class);
		List<ParentItemInfo> mdata = parentInfo.getResult();
		Log.i("info","mdata"+mdata);
		// A non-null result list counts as success, and only its first entry is used to refresh
		// the fields and the stored email and nickname.
		if(mdata != null)
		{
			userEmail.setText(mdata.get(0).getEmail());
			SPUtils.getInstance(getApplication()).putUserEmail(mdata.get(0).getEmail());
			userNick.setText(mdata.get(0).getNickName());
			SPUtils.getInstance(getApplication()).putUserNickName(mdata.get(0).getNickName());
			// Cursors are hidden after a successful save; onTouch shows them again when either
			// field is touched.
			userEmail.setCursorVisible(false);
			userNick.setCursorVisible(false);
			Toast.makeText(this, "修改资料成功", Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(getApplication(), parentInfo.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	}
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Returning false leaves the event unconsumed, so the EditText still handles the touch
		// normally (focus, cursor placement).
		userNick.setCursorVisible(true);
		userEmail.setCursorVisible(true);
		return false;
	}

	public static String stringFilter(String str)throws PatternSyntaxException{
		// 清除掉所有特殊字符
		String regEx="[^a-zA-Z0-9\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}


}
