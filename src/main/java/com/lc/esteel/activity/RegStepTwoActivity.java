/*
 * Second registration screen. After ButterKnife binds its fourteen views in onCreate, each tap on
 * one of the nine listed views arrives at onViewClicked, which branches on the view's id. Only the
 * back button has an action here: it finishes the activity. The remaining views are kept as fields
 * on the screen.
 */
package com.lc.esteel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;

public class RegStepTwoActivity extends BaseActivity {


    @Bind(R.id.back_btn)
    LinearLayout backBtn;
    @Bind(R.id.license_image)
    ImageView licenseImage;
    @Bind(R.id.brand_edit)
    EditText brandEdit;
    @Bind(R.id.category_text)
    TextView categoryText;
    @Bind(R.id.sheng_text)
    TextView shengText;
    @Bind(R.id.sheng_layout)
    RelativeLayout shengLayout;
    @Bind(R.id.shi_text)
    TextView shiText;
    @Bind(R.id.shi_layout)
    RelativeLayout shiLayout;
    @Bind(R.id.qu_text)
    TextView quText;
    @Bind(R.id.qu_layout)
    RelativeLayout quLayout;
    @Bind(R.id.address_detail)
    EditText addressDetail;
    @Bind(R.id.kucun_text)
    TextView kucunText;
    @Bind(R.id.recommend_edit)
    EditText recommendEdit;
    @Bind(R.id.complete_btn)
    Button completeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up every bound id in this
        // layout and fails if one is missing.
        setContentView(R.layout.activity_reg_step2);
        ButterKnife.bind(this);
    }

    /**
     * The ids listed here are the same nine views that the binder gives a listener, so
     * onViewClicked receives exactly these ids.
     */
    @OnClick({R.id.license_image, R.id.back_btn, R.id.brand_edit, R.id.category_text, R.id.sheng_layout, R.id.shi_layout, R.id.qu_layout, R.id.kucun_text, R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.license_image:
                break;
            case R.id.brand_edit:
                break;
            case R.id.category_text:
                break;
            case R.id.sheng_layout:
                break;
            case R.id.shi_layout:
                break;
            case R.id.qu_layout:
                break;
            case R.id.kucun_text:
                break;
            case R.id.complete_btn:
                break;
        }
    }
}
