/*
 * Posts a review for an order. onCreate reads the order number into two requests: an
 * OrderDetailsPost, whose response fills a one-row order list, and an EvaluateAddPost. It then
 * configures the shared ImagePicker and a picture grid capped at nine rows. The star view writes
 * the score into the post, and picked photos come back through onActivityResult into the grid
 * adapter. The submit button checks the text, copies photo paths into pic1 to pic9 and sends the
 * post. The ImagePicker instance and both request objects are fields shared by all these
 * callbacks.
 */
package com.lc.esteel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.R;
import com.lc.esteel.adapter.OrderEvaluateAdapter;
import com.lc.esteel.adapter.PictureAdapter;
import com.lc.esteel.bean.OrderDetailsBean;
import com.lc.esteel.conn.EvaluateAddPost;
import com.lc.esteel.conn.OrderDetailsPost;
import com.lc.esteel.dialog.ChoosePicturesDialog;
import com.lc.esteel.util.PicassoImageLoader;
import com.lc.esteel.view.EvaluateStartSetView;
import com.lc.esteel.view.TitleView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppAdaptRecycler;
import com.zcx.helper.view.AppStart;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//订单详情-评价
public class EvaluateActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.good_evaluate_start)
    EvaluateStartSetView evaluateStartSetView;//评分
    @Bind(R.id.order_list)
    RecyclerView order_list;

    @Bind(R.id.evaluate_edittext)
    EditText evaluate_edittext;//商品评论
    @Bind(R.id.photo_add)
    ImageView photo_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
        ButterKnife.bind(this);
        initTitle(titleView, "发布评价");
        // The left title item closes the screen, and the right item does nothing.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Both requests use the same number extra, so the order being reviewed is the one whose
        // details are shown.
        evaluateAddPost.lc_number = getIntent().getStringExtra("number");
        orderDetailsPost.number=getIntent().getStringExtra("number");
        // The adapter holds the list field, which the details callback later clears and refills.
        orderEvaluateAdapter = new OrderEvaluateAdapter(activity, list);
        order_list.setLayoutManager(new LinearLayoutManager(activity));
        order_list.setAdapter(orderEvaluateAdapter);
        orderDetailsPost.execute();

            imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            imagePicker.setSelectLimit(9);    //选中数量限制
            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
            imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        // The anonymous adapter is assigned to pictureAdapter inside this call, so its own
        // callbacks can reach it through that field.
        recycler.setAdapter(pictureAdapter = new PictureAdapter(context) {
            @Override
            public int getItemCount() {
                // Caps the displayed rows at nine. With ten entries, such as nine photos plus the
                // trailing add button, only nine rows are shown.
                int i = super.getItemCount();
                if (i >9)
                    i = 9;
                return i;
            }

            @Override
            public void onPhone() {
                // Fetches the current photo items so the album choice can size its limit by how
                // many photos are already chosen.
                pictureAdapter.getItem(new GetItemCallBack<PhoneItem>() {
                    @Override
                    public void onItemList(List<PhoneItem> t) {
                        // A new dialog is built on every tap of the add item, and it captures the
                        // current item list for the album branch.
                        new ChoosePicturesDialog(activity) {

                            @Override
                            public void setTake() {//拍照

                                Intent intent = new Intent(activity, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                // Both choices use request code 201, the only code
                                // onActivityResult handles.
                                startActivityForResult(intent, 201);
                            }

                            @Override
                            public void setPicture() {//相册

                                // Limits the album pick to the slots left; for example, three
                                // chosen photos allow six more. The camera choice does not change
                                // the limit, so it keeps whatever value was last set.
                                imagePicker.setSelectLimit(9 - t.size());//选中数量限制
                                Intent intent = new Intent(activity, ImageGridActivity.class);
                                startActivityForResult(intent, 201);
                            }
                        }.show();
                    }
                });
            }
        });
        recycler.setLayoutManager(pictureAdapter.gridLayoutManager(context, 3));
        evaluateStartSetView.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int i) {
                // The star index is zero-based and the score one-based, so index 0 sends "1" and
                // index 4 sends "5".
                evaluateAddPost.score = (i+1)+"" ;
            }
        });
        // Preselects index 4, the fifth star.
        evaluateStartSetView.setSelect(4);
        sure_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is exactly empty stops here. Text made only of whitespace passes this
                // check and is stopped by the trimmed check further on.
                if(evaluate_edittext.getText().toString().equals("")){
                    UtilToast.show("请填写您的点评");
                }else {
                    pictureAdapter.getItem(new AppRecyclerAdapter.GetItemCallBack<PictureAdapter.PhoneItem>() {
                        @Override
                        public void onItemList(List<PictureAdapter.PhoneItem> t) {
                            // Photos fill pic1 to pic9 in list order, after the fields of an earlier
                            // attempt are cleared. Any beyond the ninth fall to default and are not
                            // sent.
                            evaluateAddPost.pic1 = evaluateAddPost.pic2 = evaluateAddPost.pic3 = evaluateAddPost.pic4 = evaluateAddPost.pic5
                                    = evaluateAddPost.pic6 = evaluateAddPost.pic7 = evaluateAddPost.pic8 = evaluateAddPost.pic9 = null;
                            // For example, three items set pic1 to pic3 from list positions 0 to 2
                            // and leave pic4 to pic9 null.
                            for(int i = 0 ; i<t.size();i++){
                                switch (i){
                                    case 0:
                                        evaluateAddPost.pic1=new File(t.get(i).path);
                                        break;
                                    case 1:
                                        evaluateAddPost.pic2=new File(t.get(i).path);
                                        break;
                                    case 2:
                                        evaluateAddPost.pic3=new File(t.get(i).path);
                                        break;
                                    case 3:
                                        evaluateAddPost.pic4=new File(t.get(i).path);
                                        break;
                                    case 4:
                                        evaluateAddPost.pic5=new File(t.get(i).path);
                                        break;
                                    case 5:
                                        evaluateAddPost.pic6=new File(t.get(i).path);
                                        break;
                                    case 6:
                                        evaluateAddPost.pic7=new File(t.get(i).path);
                                        break;
                                    case 7:
                                        evaluateAddPost.pic8=new File(t.get(i).path);
                                        break;
                                    case 8:
                                        evaluateAddPost.pic9=new File(t.get(i).path);
                                        break;
                                        default:
                                            break;
                                }
                            }

                            // The trimmed-length check rejects whitespace-only reviews after the
                            // photo fields are already filled; nothing is sent in that case.
                            evaluateAddPost.lc_content = evaluate_edittext.getText().toString();
                            if (evaluateAddPost.lc_content.trim().length() == 0) {
                                UtilToast.show("请输入评价内容");
                                return;
                            }

                            // Sends the post with the number, score, content and photo fields as
                            // they are set at this point.
                            evaluateAddPost.execute(context);
                        }

                    });
                }

            }
        });

    }

    @Bind(R.id.good_evaluate_phones)
    AppAdaptRecycler recycler;
    @Bind(R.id.sure_button)
    Button sure_button;
    PictureAdapter pictureAdapter;
    OrderEvaluateAdapter orderEvaluateAdapter;
    List<OrderDetailsBean.OrderBean> list=new ArrayList<>();
    private static final int REQUEST_CODE=200;
    /**
     * The picker instance returned by getInstance. The settings made in onCreate, and any limit
     * changed by the album choice, stay on it.
     */
    ImagePicker imagePicker=ImagePicker.getInstance();
    private OrderDetailsPost orderDetailsPost  =new OrderDetailsPost(new AsyCallBack<OrderDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean orderDetailsBean) throws Exception {
            // Clears the list before adding, so a repeated response still leaves exactly one order
            // row.
            list.clear();
            list.add(orderDetailsBean.getDingdan());
            orderEvaluateAdapter.setList(list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });
    private EvaluateAddPost evaluateAddPost = new EvaluateAddPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // The screen closes only when the returned string is "1"; otherwise only the toast is
            // shown and the user stays on the form.
            if (s.equals("1"))
                finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying RESULT_CODE_ITEMS are handled; any other result code is ignored
        // without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)     //添加图片返回
        {
            // A result with no data, or with another request code, shows the no-data toast
            // instead.
            if (data != null && requestCode == 201) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // Only the file path of each returned image is kept.
                final List<String> path = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {

                    path.add(images.get(i).path);
                }
                // Gives the adapter the PhoneItem class through getKeepItem and a new list through
                // getNewList. That list holds one PhoneItem per returned path followed by a single
                // ButtonItem; for example, two paths give photo, photo, button.
                pictureAdapter.keepItem(new AppRecyclerAdapter.KeepItemCallBack() {
                    @Override
                    public Class<? extends AppRecyclerAdapter.Item>[] getKeepItem() {
                        return new Class[]{PictureAdapter.PhoneItem.class};
                    }

                    @Override
                    public List<AppRecyclerAdapter.Item> getNewList() {
                        List<AppRecyclerAdapter.Item> list = new ArrayList<>();
                        for (int i = 0; i < path.size(); i++) {
                            PictureAdapter.PhoneItem phoneItem = new PictureAdapter.PhoneItem();
                            phoneItem.path = path.get(i);
                            list.add(phoneItem);
                        }
                        list.add(new PictureAdapter.ButtonItem());
                        return list;
                    }
                });
                // The delete listener is registered again on each handled result. It removes the
                // entry at the tapped position from the adapter's list and redraws the grid.
                PictureAdapter.setOnItemDeleteListener(new PictureAdapter.onItemDeleteListener() {
                    @Override
                    public void onItemDelete(int position) {
                        pictureAdapter.getList().remove(position);
                        pictureAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
