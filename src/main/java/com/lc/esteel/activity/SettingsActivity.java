/*
 * Settings screen that shows the phone number passed in and the app's version code, and routes
 * taps on its rows to other screens, an update check or logout. onCreate binds the views before
 * anything else, because every later step touches bound fields. The version row reuses
 * getVersionCode to fill the update request, and that request's callback shows either an update
 * dialog or a toast. Logging out clears the push alias and the stored user data, then asks the
 * navigation screen's callback to go home before this screen closes.
 */
package com.lc.esteel.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.adapter.UpdateAdapter;
import com.lc.esteel.conn.UpdateVersionGet;
import com.lc.esteel.dialog.UpDataDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseActivity {
	@Bind(R.id.title_view) TitleView titleView;
	@Bind(R.id.phone_number) TextView phoneNumber;
	@Bind(R.id.modi_phone) LinearLayout modiPhone;
	@Bind(R.id.version_text) TextView versionText;
	@Bind(R.id.become_dealer) LinearLayout becomeDealer;
	@Bind(R.id.about_e) LinearLayout aboutE;
	@Bind(R.id.version_layout) LinearLayout versionLayout;
	@Bind(R.id.quit) Button quit;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		ButterKnife.bind(this);
		initTitle(titleView,"设置");
		// The number comes from the "tel" extra of the starting intent.
		phoneNumber.setText(getIntent().getStringExtra("tel"));
		versionText.setText(getVersionCode(this));
	}

	/**
	 * Returns the integer versionCode as a string, so 12 becomes "12". If the package lookup
	 * fails, the stack trace is printed and the empty starting value is returned.
	 */
	public String getVersionCode(Context context) {
		PackageManager pm = context.getPackageManager();

		String verCode = "";

		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

			verCode = pi.versionCode + "";

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return verCode;
	}

	/**
	 * One handler serves all five clickable views, and the switch on the view id picks the action.
	 */
	@OnClick({R.id.modi_phone, R.id.become_dealer, R.id.about_e, R.id.version_layout, R.id.quit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.modi_phone:
				startVerifyActivity(ChangePhoneActivity.class);
				break;
			case R.id.become_dealer:
				startVerifyActivity(BecomeDealerActivity.class);
				break;
			case R.id.about_e:
				startVerifyActivity(AboutEActivity.class);
				break;
			case R.id.version_layout:
				// The request carries the installed version code, read again each time the row is
				// tapped. The false argument is passed through to the helper's execute.
				update.versions=getVersionCode(this);
				update.execute(context,false);
				break;
			case R.id.quit:
				// The stored user id is parsed as an int to remove the push alias, and push is
				// resumed afterwards.
				JPushInterface.deleteAlias(this, Integer.parseInt(BaseApplication.basePreferences.getUserID()));
				JPushInterface.resumePush(this);
				// The id and name are reset to empty strings before the navigation callback runs.
				BaseApplication.basePreferences.setUserID("");
				BaseApplication.basePreferences.setUserName("");
				try {
					// The cast, or the onHome call, may throw. Any exception is logged, and the
					// screen still finishes below.
					NavigationActivity.NavigationCallBack callBack = (NavigationActivity.NavigationCallBack) getAppCallBack(NavigationActivity.class);
					callBack.onHome();
				}catch (Exception e){
					Log.e("Exception", e.getMessage());
				}
				finish();
				break;
		}
	}
	/**
	 * The callback always shows the server's toast first. A code of 401 rebuilds list with two
	 * fixed lines and shows UpDataDialog with info.data, and any other code shows the up-to-date
	 * message.
	 */
	private UpdateVersionGet update = new UpdateVersionGet(new AsyCallBack<UpdateVersionGet.Info>() {
		@Override
		public void onSuccess(String toast, int type, Object o, UpdateVersionGet.Info info) throws Exception {
			UtilToast.show(toast);
			if (info.code == 401) {
				// The list is cleared first so that repeated checks do not pile up duplicate
				// entries.
				list.clear();
				list.add(new UpdateAdapter.UpdataItem("修复已知bug"));
				list.add(new UpdateAdapter.UpdataItem("加强用户体验"));
				new UpDataDialog(context,list, info.data).show();
			} else {
				UtilToast.show("已是最新版本");
			}
		}
	});
	/**
	 * Holds the items for the update dialog and is reused across checks.
	 */
	List<UpdateAdapter.UpdataItem> list = new ArrayList<>();
}
