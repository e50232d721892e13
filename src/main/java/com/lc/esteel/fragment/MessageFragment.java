/*
 * Shows the user's message list with pull-down refresh and an edit mode for selecting and deleting
 * messages. MessageListPost loads the list, and its success callback replaces the shared list
 * field and hands it to the adapter. Item clicks and the choose-all control flip the ischeck flag
 * on entries of that same list, and getDel turns the checked entries into a comma-joined id string
 * for MessageDelPost. The status flag drives setStatus, which switches the adapter, the title's
 * right-hand label and the bottom edit bar together; a successful delete leaves edit mode and
 * reloads.
 */
package com.lc.esteel.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.adapter.EAdapter;
import com.lc.esteel.adapter.MessageListAdapter;
import com.lc.esteel.bean.MessageListBean;
import com.lc.esteel.conn.MessageDelPost;
import com.lc.esteel.conn.MessageListPost;
import com.lc.esteel.dialog.DelSureDialog;
import com.lc.esteel.view.TitleView;
import com.lc.esteel.view.ptr2.PullToRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends AppV4Fragment {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.message_recyclerview)
    RecyclerView messageRecyclerview;
    @Bind(R.id.pull_refresh)
    PullToRefreshLayout pullRefresh;
    @Bind(R.id.edit_linearlayout)
    LinearLayout editLinearlayout;
    @Bind(R.id.choose_all_imageview)
    ImageView chooseAll;

    /**
     * Shared by the adapter, item clicks, choose-all and getDel. Each successful load replaces it
     * wholesale, and from then on all selection work acts on the new entries.
     */
    List<MessageListBean.DataBean> list = new ArrayList<>();
    MessageListAdapter messageListAdapter;
    /**
     * True while edit mode is on. It changes only in the title's right-item handler and in the
     * delete success callback.
     */
    private boolean status = false;

    /**
     * Created along with the fragment, before any view exists. Its callbacks touch pullRefresh and
     * the adapter, so execute must only run after onActivityCreated has bound the views and built
     * the adapter.
     */
    MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListBean>() {
        @Override
        public void onSuccess(String toast, int type, MessageListBean messageListBean) throws Exception {
            super.onSuccess(toast, type, messageListBean);
            // Points the field at the returned list, so later clicks, choose-all and getDel
            // operate on the entries now shown.
            list = messageListBean.getList();
            messageListAdapter.setList(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            pullRefresh.stopLoading();
        }
    });

    MessageDelPost messageDelPost = new MessageDelPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            // The assignment inside the argument resets the field to false and also passes false,
            // so edit mode is left and the edit bar hides before the reload.
            setStatus(status = false);
            // Reloads so the deleted messages disappear. The request reuses whatever userid was
            // last set on messageListPost.
            messageListPost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be bound before anything below touches titleView, pullRefresh or the
        // recycler.
        ButterKnife.bind(this, getView());

        pullRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                messageListPost.execute();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up has no paging here, so the indicator is stopped at once.
                pullRefresh.stopLoading();
            }
        });

        titleView.setTitle("消息");
        titleView.setLeftVisibility(View.GONE);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {

            }

            @Override
            public void onRightItemClicked() {
                status = !status;
                setStatus(status);
            }
        });
        messageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before the first execute and setStatus below, because both the
        // load callback and setStatus call into it.
        messageListAdapter = new MessageListAdapter(getActivity(), list);
        messageListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Toggles only the tapped entry and redraws. It then re-checks whether every entry
                // is now selected, so the choose-all icon stays in sync.
                list.get(position).setIscheck(!list.get(position).ischeck());
                messageListAdapter.setList(list);
                checkChooseAll();
            }
        });
        messageRecyclerview.setAdapter(messageListAdapter);

        messageListPost.execute();
        setStatus(status);
    }

    @OnClick({R.id.choose_all, R.id.del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_all:
                // check is true when every entry is already selected; in that case the loop clears
                // all of them, otherwise it selects all. Example: three entries with two checked
                // gives check false, so all three become checked and the second checkChooseAll
                // shows the on icon.
                boolean check = checkChooseAll();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIscheck(!check);
                }
                messageListAdapter.setList(list);
                checkChooseAll();
                break;
            case R.id.del:
                // getDel yields the checked ids joined by commas. An empty result means nothing is
                // selected, so only a prompt is shown and no request is sent.
                messageDelPost.ck = getDel();
                if (messageDelPost.ck.equals("")) {
                    UtilToast.show("请选择要删除的信息");
                } else {
                    // The count comes from splitting the id string, e.g. "5,9" gives 2.
                    final DelSureDialog dialog = new DelSureDialog(getActivity(), "确定删除这" + getDel().split(",").length + "条信息吗？");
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
                            // The delete request runs only after confirmation, using the ck that
                            // was set before the dialog opened.
                            messageDelPost.execute();
                        }
                    });
                }

                break;
        }
    }

    /**
     * The parameter shadows the field. Both branches pass the same flag to the adapter; only the
     * right-hand label and the edit bar's visibility differ.
     */
    private void setStatus(boolean status) {
        if (status) {
            messageListAdapter.setStatus(status);
            titleView.setRightText("取消");
            editLinearlayout.setVisibility(View.VISIBLE);
        } else {
            messageListAdapter.setStatus(status);
            titleView.setRightText("编辑");
            editLinearlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the list until the first unchecked entry, shows the off icon and stops; if none is
     * found it shows the on icon. An empty list therefore counts as all checked and returns true.
     */
    private boolean checkChooseAll() {
        boolean check = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).ischeck()) {
                check = false;
                chooseAll.setImageResource(R.mipmap.check_off_message);
                break;
            }
        }
        if (check) {
            chooseAll.setImageResource(R.mipmap.check_on_message);
        }
        return check;
    }

    /**
     * Builds the id string without a leading comma. Example: entry 5 checked, 7 unchecked and 9
     * checked give "5,9"; with nothing checked the result stays empty.
     */
    private String getDel() {
        String ck = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ischeck()) {
                if (ck.equals("")) {
                    ck = ck + list.get(i).getLc_id();
                } else {
                    ck = ck + "," + list.get(i).getLc_id();
                }
            }
        }
        return ck;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//不与activity的show hide对应，与fragment的show  hide 对应
        if (!hidden) {
            // Reads the userid from preferences before each reload on show, so the request uses
            // the id currently stored there.
            messageListPost.userid = BaseApplication.basePreferences.getUserID();
            messageListPost.execute();
        }
        super.onHiddenChanged(hidden);
    }
}
