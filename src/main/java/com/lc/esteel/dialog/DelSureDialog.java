/*
 * Shows a centered confirmation dialog with a message and cancel and confirm buttons. onCreate
 * inflates the layout, then initView finds the views, puts the constructor's content into the text
 * view and registers this dialog as the listener of both buttons.
 */
package com.lc.esteel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lc.esteel.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 删除确认框
 **/
public class DelSureDialog extends Dialog implements View.OnClickListener {
	private TextView contentTextview;
	private String content = "";
	private Button btnCancle;
	private Button btnSure;
	private Activity activity;

	public DelSureDialog(@NonNull Activity context, String content) {
		super(context, R.style.STDialog);
		this.activity = context;
		setCanceledOnTouchOutside(true);
		this.content = content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_del_sure);
		initView();
	}

	@Override
	public void onClick(View v) {
		// The switch has no cases, so button taps do nothing here; other code can replace this
		// listener on the buttons obtained from the getters.
		switch (v.getId()) {


			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses the dialog before the event reaches the base handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		getWindow().setGravity(Gravity.CENTER);
		ViewGroup loadViewGroup = (ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null);
		getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup(loadViewGroup));
	}

	private void initView() {
		contentTextview = (TextView) findViewById(R.id.content);
		btnCancle = (Button) findViewById(R.id.btn_cancel);
		btnSure = (Button) findViewById(R.id.btn_sure);
		btnCancle.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		contentTextview.setText(content);
	}

	/**
	 * Returns null until onCreate has run initView, so call it after show().
	 */
	public Button getBtnCancle() {
		return btnCancle;
	}

	public void setBtnCancle(Button btnCancle) {
		this.btnCancle = btnCancle;
	}

	public Button getBtnSure() {
		return btnSure;
	}

	/**
	 * A button set before onCreate is overwritten when initView runs.
	 */
	public void setBtnSure(Button btnSure) {
		this.btnSure = btnSure;
	}
}
