/*
 * Walks the user through a chain of choices, shows the resulting zz and price, and hands the
 * selection to JxsListActivity. The intent's id picks one of three tabs and relabels the form; a
 * sorts value and a city/county returned by two picker screens start the chain. Most request
 * callbacks fill one spinner and, on a real pick, copy every parameter they were sent into the
 * next request object, add the picked value and execute it, so those request objects carry the
 * accumulated state. Buying needs a shown price, a logged-in user and an address whose zt is "1".
 */
package com.lc.esteel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.esteel.BaseActivity;
import com.lc.esteel.BaseApplication;
import com.lc.esteel.R;
import com.lc.esteel.bean.BhBean;
import com.lc.esteel.bean.CzBean;
import com.lc.esteel.bean.DjBean;
import com.lc.esteel.bean.GgBean;
import com.lc.esteel.bean.GoodsBean;
import com.lc.esteel.bean.MapListBean;
import com.lc.esteel.bean.QdBean;
import com.lc.esteel.bean.ShBean;
import com.lc.esteel.bean.TypeBean;
import com.lc.esteel.bean.YsBean;
import com.lc.esteel.bean.ZzBean;
import com.lc.esteel.conn.AddressListPost;
import com.lc.esteel.conn.BhPost;
import com.lc.esteel.conn.CzPost;
import com.lc.esteel.conn.DjPost;
import com.lc.esteel.conn.GgPost;
import com.lc.esteel.conn.GoodsPost;
import com.lc.esteel.conn.QdPost;
import com.lc.esteel.conn.ShPost;
import com.lc.esteel.conn.TypePost;
import com.lc.esteel.conn.YsPost;
import com.lc.esteel.conn.ZzPost;
import com.lc.esteel.view.TitleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class GoodsChooseActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.id1_textview)
    TextView id1Textview;
    @Bind(R.id.id1_view)
    View id1View;
    @Bind(R.id.id2_textview)
    TextView id2Textview;
    @Bind(R.id.id2_view)
    View id2View;
    @Bind(R.id.id3_textview)
    TextView id3Textview;
    @Bind(R.id.id3_view)
    View id3View;
    @Bind(R.id.sorts_title)
    TextView sortsTitle;
    @Bind(R.id.zz_title)
    TextView zzTitle;
    @Bind(R.id.sorts_textview)
    TextView sortsTextview;
    @Bind(R.id.city_textview)
    TextView cityTextview;
    @Bind(R.id.cz_textview)
    TextView czTextview;
    @Bind(R.id.ys_textview)
    TextView ysTextview;
    @Bind(R.id.sh_textview)
    TextView shTextview;
    @Bind(R.id.qd_textview)
    TextView qdTextview;
    @Bind(R.id.bh_textview)
    TextView bhTextview;
    @Bind(R.id.zz_linearlayout)
    LinearLayout zzLinearlayout;
    @Bind(R.id.type_spinner)
    Spinner typeSpinner;
    @Bind(R.id.cz_spinner)
    Spinner czSpinner;
    @Bind(R.id.ys_spinner)
    Spinner ysSpinner;
    @Bind(R.id.gg_spinner)
    Spinner ggSpinner;
    @Bind(R.id.bh_spinner)
    Spinner bhSpinner;
    /**
     * shSpinner is a TextView, not a Spinner: the sh step shows one value instead of offering a
     * choice.
     */
    @Bind(R.id.sh_spinner)
    TextView shSpinner;
    @Bind(R.id.qd_spinner)
    Spinner qdSpinner;
    @Bind(R.id.zz_textview)
    TextView zzTextview;
    @Bind(R.id.dj_textview)
    TextView djTextview;

    /**
     * Tab id from the intent. It selects the labels in onCreate, is sent to both pickers, and
     * picks the djPost or zzPost branch in the buy hand-off.
     */
    private String id = "";
    /**
     * Chosen sorts. An empty value means none has been chosen, which blocks the city picker. Reset
     * and a new sorts result both clear sorts, city and county.
     */
    private String sorts = "";
    private String city = "";
    private String county = "";
    private String c_id = "";
    private String cz = "";
    private String ys = "";
    private String gg = "";
    private String bh = "";
    private String sh = "";
    private String qd = "";


    /**
     * First link of the chain. Its id is set in onCreate, and its sorts, city and county are set
     * just before it runs in onActivityResult; every later request object inherits these values by
     * copying.
     */
    TypePost typePost = new TypePost(new AsyCallBack<TypeBean>() {
        @Override
        public void onSuccess(String toast, int type, final TypeBean typeBean) throws Exception {
            super.onSuccess(toast, type, typeBean);
            if (typeBean.getStatus().equals("1")) {
                // One extra slot holds the placeholder at index 0, so spinner position p maps to
                // list index p - 1. With three types, mItems has length 4, and picking position 2
                // reads getType().get(1).
                String[] mItems = new String[typeBean.getType().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < typeBean.getType().size(); i++) {
                    mItems[i + 1] = typeBean.getType().get(i).getTitle();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                typeSpinner.setAdapter(adapter);
                // A new type list makes every later choice stale, so each spinner below it, the sh
                // text, zz and the price are emptied.
                czSpinner.setAdapter(null);
                ysSpinner.setAdapter(null);
                ggSpinner.setAdapter(null);
                bhSpinner.setAdapter(null);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                // The listener closes over this response's typeBean, so a later pick indexes the
                // same list that filled the spinner. A Spinner reports its initial position 0 once
                // laid out, and that report lands in the clearing branch.
                typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // Position 0 is the placeholder. It sends nothing and clears the widgets
                        // below instead.
                        if (pos != 0) {
                            // Parameters are copied from typePost rather than from the activity
                            // fields, so they are exactly the values sent for this list.
                            czPost.id = typePost.id;
                            czPost.sorts = typePost.sorts;
                            czPost.city = typePost.city;
                            czPost.county = typePost.county;
                            // The next request sends the type's c_id, while the title is used only
                            // for display.
                            czPost.c_id = typeBean.getType().get(pos - 1).getC_id();
                            czPost.execute();
                        } else {
                            // Only widgets are cleared here. czPost keeps its last parameters
                            // until the next real pick overwrites them.
                            czSpinner.setAdapter(null);
                            ysSpinner.setAdapter(null);
                            ggSpinner.setAdapter(null);
                            bhSpinner.setAdapter(null);
                            shSpinner.setText("");
                            qdSpinner.setAdapter(null);
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Works like the type step one level down: fills czSpinner, and a pick sends everything czPost
     * was sent plus the picked cz to ysPost.
     */
    CzPost czPost = new CzPost(new AsyCallBack<CzBean>() {
        @Override
        public void onSuccess(String toast, int type, final CzBean czBean) throws Exception {
            super.onSuccess(toast, type, czBean);
            if (czBean.getStatus().equals("1")) {
                String[] mItems = new String[czBean.getCz().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < czBean.getCz().size(); i++) {
                    mItems[i + 1] = czBean.getCz().get(i).getLc_cz();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                czSpinner.setAdapter(adapter);
                ysSpinner.setAdapter(null);
                ggSpinner.setAdapter(null);
                bhSpinner.setAdapter(null);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                czSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (pos != 0) {
                            ysPost.id = czPost.id;
                            ysPost.sorts = czPost.sorts;
                            ysPost.city = czPost.city;
                            ysPost.county = czPost.county;
                            ysPost.c_id = czPost.c_id;
                            // The picked cz is both the spinner label and the parameter sent on,
                            // so the displayed text and the request value match.
                            ysPost.cz = czBean.getCz().get(pos - 1).getLc_cz();
                            ysPost.execute();
                        } else {
                            ysSpinner.setAdapter(null);
                            ggSpinner.setAdapter(null);
                            bhSpinner.setAdapter(null);
                            shSpinner.setText("");
                            qdSpinner.setAdapter(null);
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Fills ysSpinner from the response and, on a pick, forwards to ggPost with the ys value
     * added.
     */
    YsPost ysPost = new YsPost(new AsyCallBack<YsBean>() {
        @Override
        public void onSuccess(String toast, int type, final YsBean ysBean) throws Exception {
            super.onSuccess(toast, type, ysBean);
            if (ysBean.getStatus().equals("1")) {
                String[] mItems = new String[ysBean.getYs().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < ysBean.getYs().size(); i++) {
                    mItems[i + 1] = ysBean.getYs().get(i).getLc_ys();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ysSpinner.setAdapter(adapter);
                ggSpinner.setAdapter(null);
                bhSpinner.setAdapter(null);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                ysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (pos != 0) {
                            ggPost.id = ysPost.id;
                            ggPost.sorts = ysPost.sorts;
                            ggPost.city = ysPost.city;
                            ggPost.county = ysPost.county;
                            ggPost.c_id = ysPost.c_id;
                            ggPost.cz = ysPost.cz;
                            // Uses the same position-minus-one shift as the earlier lists to skip
                            // the placeholder.
                            ggPost.ys = ysBean.getYs().get(pos - 1).getLc_ys();
                            ggPost.execute();
                        } else {
                            ggSpinner.setAdapter(null);
                            bhSpinner.setAdapter(null);
                            shSpinner.setText("");
                            qdSpinner.setAdapter(null);
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Fills ggSpinner; a pick forwards to bhPost with gg added. Each level clears exactly the
     * widgets after its own spinner.
     */
    GgPost ggPost = new GgPost(new AsyCallBack<GgBean>() {
        @Override
        public void onSuccess(String toast, int type, final GgBean ggBean) throws Exception {
            super.onSuccess(toast, type, ggBean);
            if (ggBean.getStatus().equals("1")) {
                String[] mItems = new String[ggBean.getGg().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < ggBean.getGg().size(); i++) {
                    mItems[i + 1] = ggBean.getGg().get(i).getLc_gg();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ggSpinner.setAdapter(adapter);
                bhSpinner.setAdapter(null);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                ggSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (pos != 0) {
                            bhPost.id = ggPost.id;
                            bhPost.sorts = ggPost.sorts;
                            bhPost.city = ggPost.city;
                            bhPost.county = ggPost.county;
                            bhPost.c_id = ggPost.c_id;
                            bhPost.cz = ggPost.cz;
                            bhPost.ys = ggPost.ys;
                            // gg is the only new value here. The other seven parameters are
                            // carried over unchanged from ggPost.
                            bhPost.gg = ggBean.getGg().get(pos - 1).getLc_gg();
                            bhPost.execute();
                        } else {
                            bhSpinner.setAdapter(null);
                            shSpinner.setText("");
                            qdSpinner.setAdapter(null);
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Fills bhSpinner; a pick sends the full parameter set plus bh to shPost.
     */
    BhPost bhPost = new BhPost(new AsyCallBack<BhBean>() {
        @Override
        public void onSuccess(String toast, int type, final BhBean bhBean) throws Exception {
            super.onSuccess(toast, type, bhBean);
            if (bhBean.getStatus().equals("1")) {
                String[] mItems = new String[bhBean.getBh().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < bhBean.getBh().size(); i++) {
                    mItems[i + 1] = bhBean.getBh().get(i).getLc_bh();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                bhSpinner.setAdapter(adapter);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                bhSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (pos != 0) {
                            shPost.id = bhPost.id;
                            shPost.sorts = bhPost.sorts;
                            shPost.city = bhPost.city;
                            shPost.county = bhPost.county;
                            shPost.c_id = bhPost.c_id;
                            shPost.cz = bhPost.cz;
                            shPost.ys = bhPost.ys;
                            shPost.gg = bhPost.gg;
                            // Nine parameters now travel together. shPost's callback passes them
                            // straight on without waiting for a user pick.
                            shPost.bh = bhBean.getBh().get(pos - 1).getLc_bh();
                            shPost.execute();
                        } else {
                            shSpinner.setText("");
                            qdSpinner.setAdapter(null);
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Unlike the earlier steps, this one offers no choice. It takes the first sh entry, shows it
     * and immediately asks qdPost for its list.
     */
    ShPost shPost = new ShPost(new AsyCallBack<ShBean>() {
        @Override
        public void onSuccess(String toast, int type, final ShBean shBean) throws Exception {
            super.onSuccess(toast, type, shBean);
            // An empty list is handled like a refusal: there is no first entry to show.
            if (shBean.getStatus().equals("1") && !shBean.getSh().isEmpty()) {
                String[] mItems = new String[shBean.getSh().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < shBean.getSh().size(); i++) {
                    mItems[i + 1] = shBean.getSh().get(i).getLc_sh();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Only index 0 is used. Any further sh entries in the response are not shown.
                shSpinner.setText(shBean.getSh().get(0).getLc_sh());
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                qdPost.id = shPost.id;
                qdPost.sorts = shPost.sorts;
                qdPost.city = shPost.city;
                qdPost.county = shPost.county;
                qdPost.c_id = shPost.c_id;
                qdPost.cz = shPost.cz;
                qdPost.ys = shPost.ys;
                qdPost.gg = shPost.gg;
                qdPost.bh = shPost.bh;
                // The value sent on is that same first entry, matching the displayed text.
                qdPost.sh = shBean.getSh().get(0).getLc_sh();
                qdPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Last list step. It fills qdSpinner, and a pick requests either the price alone or zz
     * together with the price, depending on the tab id.
     */
    QdPost qdPost = new QdPost(new AsyCallBack<QdBean>() {
        @Override
        public void onSuccess(String toast, int type, final QdBean qdBean) throws Exception {
            super.onSuccess(toast, type, qdBean);
            if (qdBean.getStatus().equals("1")) {
                String[] mItems = new String[qdBean.getQd().size() + 1];
                mItems[0] = "请选择";
                for (int i = 0; i < qdBean.getQd().size(); i++) {
                    mItems[i + 1] = qdBean.getQd().get(i).getLc_qd();
                }
                SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mItems);
                //定义下拉的布局样式
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                qdSpinner.setAdapter(adapter);
                zzTextview.setText("");
                djTextview.setText("");
                qdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (pos != 0) {
                            // The tab id travels with the request objects, so qdPost.id equals the
                            // activity's id. Tab "3", whose zz row is hidden, asks djPost for a
                            // price only; any other tab asks zzPost for both.
                            if (qdPost.id.equals("3")) {
                                djPost.id = qdPost.id;
                                djPost.sorts = qdPost.sorts;
                                djPost.city = qdPost.city;
                                djPost.county = qdPost.county;
                                djPost.c_id = qdPost.c_id;
                                djPost.cz = qdPost.cz;
                                djPost.ys = qdPost.ys;
                                djPost.gg = qdPost.gg;
                                djPost.bh = qdPost.bh;
                                djPost.sh = qdPost.sh;
                                // Same index shift: the placeholder at position 0 means the qd
                                // list is read at pos - 1.
                                djPost.qd = qdBean.getQd().get(pos - 1).getLc_qd();
                                djPost.execute();
                            } else {
                                zzPost.id = qdPost.id;
                                zzPost.sorts = qdPost.sorts;
                                zzPost.city = qdPost.city;
                                zzPost.county = qdPost.county;
                                zzPost.c_id = qdPost.c_id;
                                zzPost.cz = qdPost.cz;
                                zzPost.ys = qdPost.ys;
                                zzPost.gg = qdPost.gg;
                                zzPost.bh = qdPost.bh;
                                zzPost.sh = qdPost.sh;
                                zzPost.qd = qdBean.getQd().get(pos - 1).getLc_qd();
                                zzPost.execute();
                            }
                        } else {
                            // A placeholder pick clears zz and the price, which also stops the buy
                            // button, because that button checks the price text.
                            zzTextview.setText("");
                            djTextview.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Final step for tabs other than "3". It shows zz and the price, and its fields hold the
     * complete selection that the buy hand-off forwards.
     */
    ZzPost zzPost = new ZzPost(new AsyCallBack<ZzBean>() {
        @Override
        public void onSuccess(String toast, int type, ZzBean zzBean) throws Exception {
            super.onSuccess(toast, type, zzBean);
            if (zzBean.getStatus().equals("1")) {
                // zz and the price come from one response, so both always describe the same
                // selection.
                zzTextview.setText(zzBean.getZz());
                djTextview.setText(zzBean.getPrice());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Final step for tab "3". It shows the price only, and the buy hand-off reads the selection
     * from its fields.
     */
    DjPost djPost = new DjPost(new AsyCallBack<DjBean>() {
        @Override
        public void onSuccess(String toast, int type, DjBean djBean) throws Exception {
            super.onSuccess(toast, type, djBean);
            if (djBean.getStatus().equals("1")) {
                djTextview.setText(djBean.getPrice());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    GoodsPost goodsPost = new GoodsPost(new AsyCallBack<GoodsBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodsBean goodsBean) throws Exception {
            super.onSuccess(toast, type, goodsBean);
            if (goodsBean.getStatus().equals("1")) {

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Runs from the buy button with the user id. It decides whether the selection goes to
     * JxsListActivity or the user must first set an address.
     */
    AddressListPost addressListPost = new AddressListPost(new AsyCallBack<MapListBean>() {
        @Override
        public void onSuccess(String toast, int type, MapListBean mapListBean) throws Exception {
            super.onSuccess(toast, type, mapListBean);
            if (mapListBean.getStatus().equals("1")) {
                // Scans every address. If any has zt "1" the flag ends as "1", so one such address
                // is enough.
                String zt = "0";
                for (int i = 0; i < mapListBean.getAddress().size(); i++) {
                    if (mapListBean.getAddress().get(i).getZt().equals("1")) {
                        zt = "1";
                    }
                }
                if (zt.equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(context, JxsListActivity.class);
                    // Reads the same request object that produced the shown price, djPost for tab
                    // "3" and zzPost otherwise, and forwards all eleven parameters.
                    if (id.equals("3")) {
                        intent.putExtra("id", djPost.id);
                        intent.putExtra("sorts", djPost.sorts);
                        intent.putExtra("city", djPost.city);
                        intent.putExtra("county", djPost.county);
                        intent.putExtra("c_id", djPost.c_id);
                        intent.putExtra("cz", djPost.cz);
                        intent.putExtra("ys", djPost.ys);
                        intent.putExtra("gg", djPost.gg);
                        intent.putExtra("bh", djPost.bh);
                        intent.putExtra("sh", djPost.sh);
                        intent.putExtra("qd", djPost.qd);
                    } else {
                        intent.putExtra("id", zzPost.id);
                        intent.putExtra("sorts", zzPost.sorts);
                        intent.putExtra("city", zzPost.city);
                        intent.putExtra("county", zzPost.county);
                        intent.putExtra("c_id", zzPost.c_id);
                        intent.putExtra("cz", zzPost.cz);
                        intent.putExtra("ys", zzPost.ys);
                        intent.putExtra("gg", zzPost.gg);
                        intent.putExtra("bh", zzPost.bh);
                        intent.putExtra("sh", zzPost.sh);
                        intent.putExtra("qd", zzPost.qd);
                    }
                    startActivity(intent);
                } else {
                    UtilToast.show("请设置默认收货地址");
                    startActivity(new Intent(context, AddressListActivity.class).putExtra("choose", "0"));
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Binds the views, stores id and sorts, then relabels the shared form for the chosen tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_choose);
        ButterKnife.bind(this);

        // The switch below needs a non-null id extra. An id other than "1", "2" or "3" leaves the
        // default labels and sets no title.
        id = getIntent().getStringExtra("id");
        sorts = getIntent().getStringExtra("sorts");
        sortsTextview.setText(getIntent().getStringExtra("sorts"));
        // Only the id is set on typePost here. Sorts, city and county are set when the city result
        // arrives.
        typePost.id = id;
        switch (getIntent().getStringExtra("id")) {
            case "1":
                initTitle(titleView, "钢材");
                id1Textview.setTextColor(getResources().getColor(R.color.theme_blue));
                id1View.setVisibility(View.VISIBLE);
                qdTextview.setText("单位：");
                break;
            case "2":
                id2Textview.setTextColor(getResources().getColor(R.color.theme_blue));
                id2View.setVisibility(View.VISIBLE);
                initTitle(titleView, "板材");
                sortsTitle.setText("名称：");
                czTextview.setText("类别：");
                ysTextview.setText("材质：\n颜色：");
                zzTitle.setText("片重：");
                qdTextview.setText("单位：");
                break;
            case "3":
                id3Textview.setTextColor(getResources().getColor(R.color.theme_blue));
                id3View.setVisibility(View.VISIBLE);
                initTitle(titleView, "配件");
                sortsTitle.setText("名称：");
                czTextview.setText("类别：");
                ysTextview.setText("材质：\n颜色：");
                bhTextview.setText("参数：\n型号：");
                shTextview.setText("单位：");
                qdTextview.setText("厚度：");
                // INVISIBLE hides the zz row but keeps its space in the layout. This tab gets its
                // price from djPost without zz.
                zzLinearlayout.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * One handler serves seven ids; the binder's listeners pass in the clicked view, and the
     * switch picks the branch by its id.
     */
    @OnClick({R.id.id1, R.id.id2, R.id.id3, R.id.sorts_textview, R.id.city_textview, R.id.reset_button, R.id.sure_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id1:
                // Tapping the current tab does nothing. Any other tab calls retainActivity with
                // NavigationActivity, then starts a fresh GoodsChooseActivity with the new id and
                // empty sorts.
                if (!id.equals("1")) {
                    BaseApplication.INSTANCE.retainActivity(NavigationActivity.class);
                    startActivity(
                            new Intent(context, GoodsChooseActivity.class)
                                    .putExtra("id", "1")
                                    .putExtra("sorts", "")
                    );
                }
                break;
            case R.id.id2:
                if (!id.equals("2")) {
                    BaseApplication.INSTANCE.retainActivity(NavigationActivity.class);
                    startActivity(
                            new Intent(context, GoodsChooseActivity.class)
                                    .putExtra("id", "2")
                                    .putExtra("sorts", "")
                    );
                }
                break;
            case R.id.id3:
                if (!id.equals("3")) {
                    BaseApplication.INSTANCE.retainActivity(NavigationActivity.class);
                    startActivity(
                            new Intent(context, GoodsChooseActivity.class)
                                    .putExtra("id", "3")
                                    .putExtra("sorts", "")
                    );
                }
                break;
            case R.id.sorts_textview:
                // The result comes back with request code 100, which onActivityResult treats as a
                // new sorts choice.
                startActivityForResult(new Intent(activity, SortsActivity.class).putExtra("id", id), 100);
                break;
            case R.id.city_textview:
                // The city picker is sent the current sorts, so it is refused until sorts is set.
                // Its result, with code 101, then starts the chain.
                if (sorts.equals("")) {
                    UtilToast.show("请先选择品牌");
                    return;
                }
                startActivityForResult(new Intent(activity, CityActivity.class).putExtra("id", id).putExtra("sorts", sorts), 101);
                break;
            case R.id.reset_button:
                //重置
                sortsTextview.setText("");
                // Clears the picks and every widget. Because the price text ends up empty, the buy
                // button refuses until the chain runs again.
                cityTextview.setText("");
                sorts = "";
                city = "";
                county = "";
                typeSpinner.setAdapter(null);
                czSpinner.setAdapter(null);
                ysSpinner.setAdapter(null);
                ggSpinner.setAdapter(null);
                bhSpinner.setAdapter(null);
                shSpinner.setText("");
                qdSpinner.setAdapter(null);
                zzTextview.setText("");
                djTextview.setText("");
                break;
            case R.id.sure_button:
                //购买
                if (djTextview.getText().toString().equals("")) {
                    UtilToast.show("请选择完所有参数再点确定哦");
                    return;
                }
                // An empty user id counts as logged out and sends the user to LoginActivity
                // instead.
                if (BaseApplication.basePreferences.getUserID().equals("")) {
                    startVerifyActivity(LoginActivity.class);
                    return;
                }
                addressListPost.userid = BaseApplication.basePreferences.getUserID();
                addressListPost.execute();
                break;
        }
    }

    /**
     * Handles both pickers. A result counts only when data is present and its "str" extra holds
     * the expected value, so returns without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getStringExtra("str").equals("修改成功")) {
            switch (requestCode) {
                case 100:
                    // A new sorts makes the city and every later choice stale. No type request is
                    // made until a city is chosen again.
                    sortsTextview.setText(data.getStringExtra("sorts"));
                    sorts = data.getStringExtra("sorts");
                    cityTextview.setText("");
                    city = "";
                    county = "";
                    typeSpinner.setAdapter(null);
                    czSpinner.setAdapter(null);
                    ysSpinner.setAdapter(null);
                    ggSpinner.setAdapter(null);
                    bhSpinner.setAdapter(null);
                    shSpinner.setText("");
                    qdSpinner.setAdapter(null);
                    zzTextview.setText("");
                    djTextview.setText("");
                    break;
                case 101:
                    // Shows city and county joined by "-", for example "A-B" for city A and county
                    // B, then starts the chain.
                    cityTextview.setText(data.getStringExtra("city") + "-" + data.getStringExtra("county"));
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("county");
                    // typePost takes the current sorts along with the new city and county; its id
                    // was already set in onCreate.
                    typePost.sorts = sorts;
                    typePost.city = city;
                    typePost.county = county;
                    typePost.execute();
                    break;
            }
        }
    }

    /**
     * ArrayAdapter that draws every row itself from the array it was given, so the closed spinner
     * and its drop-down can be aligned differently.
     */
    private class SpinnerAdapter extends ArrayAdapter<String> {
        String[] items = new String[]{};
        Context context;

        public SpinnerAdapter(final Context context,
                              final int textViewResourceId, final String[] objects) {
            super(context, textViewResourceId, objects);
            // Keeps the same array passed to super, so positions index the adapter's own item
            // list.
            items = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            // Reuses convertView when the spinner passes one back and inflates a row only when
            // none is available.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(
                        android.R.layout.simple_spinner_item, parent, false);
            }
            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            tv.setText(items[position]);
            // Drop-down rows are centred, while getView end-aligns the closed spinner.
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.text_33));
            tv.setTextSize(16);
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(
                        android.R.layout.simple_spinner_item, parent, false);
            }
            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            tv.setText(items[position]);
            // End alignment applies to the value shown in the closed spinner; its colour and size
            // match the drop-down rows.
            tv.setGravity(Gravity.END);
            tv.setTextColor(getResources().getColor(R.color.text_33));
            tv.setTextSize(16);
            return convertView;
        }
    }
}
