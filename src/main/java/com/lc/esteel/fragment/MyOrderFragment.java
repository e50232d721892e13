/*
 * Shows the user's order entries as a selectable list and lets the user either submit the chosen
 * entries for checkout or delete them, switching between those two modes from the title bar's
 * right item. gwcListPost loads the list on resume, when the fragment is shown again, or when
 * CallBack is notified, and its success handler refills listAdd and listDel, then reapplies the
 * current mode through setStatus. Item taps and the select-all row change the beans' chosen flags,
 * redraw through orderListAdapter.setList and refresh the select-all icon through checkChooseAll.
 * The bottom button builds a comma-separated goods id string and sends it with orderAddPost, which
 * opens OrderConfirmActivity, or, after a confirm dialog, with gwcDelPost, which returns to
 * checkout mode and reloads.
 */
package com.lc.esteel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.OrderConfirmActivity;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.OrderListAdapter;
import com.lc.esteel.bean.GwcListBean;
import com.lc.esteel.bean.OrderAddBean;
import com.lc.esteel.conn.GwcDelPost;
import com.lc.esteel.conn.GwcListPost;
import com.lc.esteel.conn.OrderAddPost;
import com.lc.esteel.dialog.DelSureDialog;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends AppV4Fragment {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.rec)
    RecyclerView rec;
    OrderListAdapter orderListAdapter;
    @Bind(R.id.choose_linearlayout)
    LinearLayout choose_linearlayout;
    @Bind(R.id.choose_imageview)
    ImageView choose_imageview;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.is_empty)
    LinearLayout is_empty;
    @Bind(R.id.not_empty)
    LinearLayout not_empty;
    /**
     * Both lists are filled from the same response list in the same order, so a given position
     * means the same entry in either mode.
     */
    List<GwcListBean.JxsBean> listDel = new ArrayList<>();
    List<GwcListBean.JxsBean> listAdd = new ArrayList<>();
    /**
     * false is checkout mode and true is delete mode; the title bar's right item flips it, and a
     * successful delete resets it to false.
     */
    private boolean status = false;//默认添加（结算）状态

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come before anything below touches titleView, rec or sure, since those
        // fields stay null until the binder assigns them.
        ButterKnife.bind(this, getView());
        // Registers CallBack with the helper base class; its onDateChange reloads the list.
        setAppCallBack(new CallBack());

        titleView.setTitle("我的下单");
        titleView.setLeftVisibility(View.GONE);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {

            }

            @Override
            public void onRightItemClicked() {
                // The right item reads 修改 in checkout mode and 完成 in delete mode, so each tap
                // enters or leaves delete mode, and setStatus redraws title, button and list for
                // the new mode.
                status = !status;
                setStatus(status);
            }
        });

        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on listAdd, which is still empty here; rows arrive when gwcListPost
        // succeeds.
        orderListAdapter = new OrderListAdapter(getActivity(), listAdd);
        orderListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // position indexes the list the adapter was last given; because both lists share
                // the same order, the mode only decides which list's bean gets toggled.
                if (status){
                    listDel.get(position).setChoose(!listDel.get(position).isChoose());
                    orderListAdapter.setList(listDel,status);
                }else{
                    listAdd.get(position).setChoose(!listAdd.get(position).isChoose());
                    orderListAdapter.setList(listAdd,status);
                    // Only checkout mode shows a count on the button; for example, with 4 entries
                    // of which 2 are chosen the label becomes 结算(2). Delete mode keeps the plain
                    // 删除 label set by setStatus.
                    int num = 0;
                    for (int i = 0; i < listAdd.size(); i++) {
                        if (listAdd.get(i).isChoose()) {
                            num++;
                        }
                    }
                    sure.setText("结算(" + num + ")");
                }
                checkChooseAll(status);
            }
        });
        rec.setAdapter(orderListAdapter);

        // onResume, which follows this callback, sets the user id and loads the list again.
        gwcListPost.execute();
    }

    @OnClick({R.id.choose_linearlayout, R.id.sure, R.id.empty_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Calls onHome on the callback registered for NavigationActivity; a failed lookup or
            // cast is only logged.
            case R.id.empty_back:
                try {
                    ((NavigationActivity.NavigationCallBack) getAppCallBack(NavigationActivity.class)).onHome();
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }

                break;
            case R.id.choose_linearlayout:
                // Toggles everything: if every entry in the current mode's list is chosen, all are
                // cleared, otherwise all are chosen. For example, 2 of 3 chosen gives allChosen
                // false, so all 3 become chosen. An empty list gives false, and the loop then does
                // nothing.
                boolean allChosen = checkChooseAll(status);
                if (status){
                    for (int i = 0; i < listDel.size(); i++) {
                        listDel.get(i).setChoose(!allChosen);
                    }
                    orderListAdapter.setList(listDel,status);
                }else{
                    for (int i = 0; i < listAdd.size(); i++) {
                        listAdd.get(i).setChoose(!allChosen);
                    }
                    orderListAdapter.setList(listAdd,status);
                    int num = 0;
                    for (int i = 0; i < listAdd.size(); i++) {
                        if (listAdd.get(i).isChoose()) {
                            num++;
                        }
                    }
                    sure.setText("结算(" + num + ")");
                }
                // Called again only to update the select-all icon after the flags changed.
                checkChooseAll(status);
                break;
            case R.id.sure:
                if (status){
                    // An empty id string means no chosen entry has any goods, so no request is
                    // sent.
                    gwcDelPost.id = getDel();
                    if (gwcDelPost.id.equals("")){
                        UtilToast.show("请选择要删除的下单");
                    }else{
                        // The prompt counts goods ids, not entries: ids 5,7,9 coming from two
                        // chosen entries give 3.
                        final DelSureDialog dialog = new DelSureDialog(getActivity(), "确定将这"+getDel().split(",").length+"个宝贝给删除？");
                        dialog.show();
                        dialog.getBtnCancle().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Runs the delete with the id already stored on gwcDelPost above.
                                gwcDelPost.execute();
                            }
                        });
                    }
                }else{
                    // Same empty-string rule as delete: when nothing is chosen, only a toast is
                    // shown and no request goes out.
                    orderAddPost.id = getAdd();
                    if (orderAddPost.id.equals("")) {
                        UtilToast.show("请选择要结算的下单");
                    } else {
                        orderAddPost.execute();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; onActivityCreated binds them again if the view is
        // recreated.
        ButterKnife.unbind(this);
    }

    public class CallBack implements AppCallBack {

        /**
         * Reloads with the user id already stored on gwcListPost.
         */
        public void onDateChange() {
            gwcListPost.execute();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, the user id is reread from preferences before
        // reloading, so a user change since the last load is picked up.
        if (!hidden){
            gwcListPost.userid = BaseApplication.basePreferences.getUserID();
            gwcListPost.execute();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        gwcListPost.userid = BaseApplication.basePreferences.getUserID();
        gwcListPost.execute();
    }

    /**
     * Handles the list response; any status other than 1 leaves the screen as it was, and onFail
     * only defers to the base callback.
     */
    GwcListPost gwcListPost = new GwcListPost(new AsyCallBack<GwcListBean>() {
        @Override
        public void onSuccess(String toast, int type, GwcListBean gwcListBean) throws Exception {
            super.onSuccess(toast, type, gwcListBean);
            if (gwcListBean.getStatus().equals("1")){
                // An empty result shows the empty layout and blanks the right title text, leaving
                // the mode toggle without a label; the lists keep their previous contents.
                if (gwcListBean.getDingdan_list().size() == 0){
                    not_empty.setVisibility(View.GONE);
                    is_empty.setVisibility(View.VISIBLE);
                    titleView.setRightText("");
                }else{
                    not_empty.setVisibility(View.VISIBLE);
                    is_empty.setVisibility(View.GONE);
                    // Both lists are cleared before refilling, so a reload replaces rather than
                    // appends.
                    listAdd.clear();
                    listDel.clear();
                    for (int i = 0; i < gwcListBean.getDingdan_list().size(); i++) {
                        listAdd.add(gwcListBean.getDingdan_list().get(i));
                        listDel.add(gwcListBean.getDingdan_list().get(i));
                    }
                    // Reapplies the current mode to title, button and select-all icon; in checkout
                    // mode the count is recomputed from the new beans' chosen flags.
                    setStatus(status);
                    orderListAdapter.setList(listAdd,status);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Submits the chosen goods ids; on status 1 it opens OrderConfirmActivity with the returned
     * number as the "number" extra.
     */
    OrderAddPost orderAddPost = new OrderAddPost(new AsyCallBack<OrderAddBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderAddBean orderAddBean) throws Exception {
            super.onSuccess(toast, type, orderAddBean);
            if (orderAddBean.getStatus().equals("1")) {
                startActivity(new Intent(getActivity(), OrderConfirmActivity.class).putExtra("number", orderAddBean.getNumber()));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Deletes the chosen goods ids, shows the server's message and reloads the list.
     */
    GwcDelPost gwcDelPost = new GwcDelPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // Restores checkout mode, with its title and bottom button, before the list reloads.
            setStatus(status = false);
            gwcListPost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * 设置模式  ture 删除，false 结算
     * @param status
     */
    private void setStatus(boolean status){
        if (status){//删除模式
            titleView.setRightText("完成");
            sure.setText("删除");
            orderListAdapter.setList(listDel,status);
        }else{//结算模式
            // Counts chosen entries for the label; for example, 3 entries with 1 chosen give
            // 结算(1).
            int num = 0;
            for (int i = 0; i < listAdd.size(); i++) {
                if (listAdd.get(i).isChoose()) {
                    num++;
                }
            }
            titleView.setRightText("修改");
            sure.setText("结算(" + num + ")");
            orderListAdapter.setList(listAdd,status);
        }
        checkChooseAll(status);
    }

    /**
     * 检查此时是否全选，并更新全选图标
     */
    private boolean checkChooseAll(boolean status) {
        // Returns at the first unchosen entry with the off icon, so the checks after the loops run
        // only when every entry is chosen or the list is empty.
        if (status){
            for (int i = 0; i < listDel.size(); i++) {
                if (listDel.get(i).isChoose()) {

                } else {
                    choose_imageview.setImageResource(R.mipmap.check_off_message);
                    return false;
                }
            }
        }else{
            for (int i = 0; i < listAdd.size(); i++) {
                if (listAdd.get(i).isChoose()) {

                } else {
                    choose_imageview.setImageResource(R.mipmap.check_off_message);
                    return false;
                }
            }
        }
        // listAdd is checked in both modes; the two lists are filled together, so they have the
        // same size, and an empty list counts as not all chosen.
        if (listAdd.size() == 0) {
            choose_imageview.setImageResource(R.mipmap.check_off_message);
            return false;
        } else {
            choose_imageview.setImageResource(R.mipmap.check_on_message);
            return true;
        }
    }

    private String getAdd(){
        // Joins the goods ids of every chosen entry with commas; for example, chosen entries with
        // goods 5,7 and 9 give "5,7,9". Nothing chosen, or chosen entries without goods, give an
        // empty string.
        String id = "";
        for (int i = 0; i < listAdd.size(); i++) {
            if (listAdd.get(i).isChoose()) {
                for (int j = 0; j < listAdd.get(i).getJxs_goods().size(); j++) {
                    // The first id goes in without a leading comma.
                    if (id.equals("")){
                        id = id + listAdd.get(i).getJxs_goods().get(j).getId();
                    }else{
                        id = id + "," + listAdd.get(i).getJxs_goods().get(j).getId();
                    }
                }
            }
        }
        return id;
    }

    private String getDel(){
        // Same join as getAdd but over listDel; the result serves both as the delete request id
        // and as the count in the confirm prompt.
        String id = "";
        for (int i = 0; i < listDel.size(); i++) {
            if (listDel.get(i).isChoose()) {
                for (int j = 0; j < listDel.get(i).getJxs_goods().size(); j++) {
                    if (id.equals("")){
                        id = id + listDel.get(i).getJxs_goods().get(j).getId();
                    }else{
                        id = id + "," + listDel.get(i).getJxs_goods().get(j).getId();
                    }
                }
            }
        }
        return id;
    }
}
