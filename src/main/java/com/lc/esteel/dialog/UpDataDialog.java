/*
 * A centred update prompt built from a list of notes and a url, both passed in at construction.
 * onCreate inflates the layout through the overridden setContentView, copies each note into a
 * fresh UpdateAdapter that backs a vertical RecyclerView, shows the url as text, and wires the two
 * buttons to onClick. Nothing is read from the network here; the caller supplies all content.
 */
package com.lc.esteel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.esteel.R;
import com.lc.esteel.adapter.UpdateAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 版本更新弹窗: lists the update notes and the download url; the sure button opens the url in a
 * viewer, cancel only dismisses.
 */
public class UpDataDialog extends Dialog implements View.OnClickListener {
    /**
     * Iterated in onCreate, so a null list would throw when the dialog is first shown. An empty
     * list shows no notes, but the dialog still appears.
     */
    private List<UpdateAdapter.UpdataItem> list;
    /**
     * Shown as plain text and also parsed into the Uri for ACTION_VIEW, so the text shown and the
     * target opened are the same string.
     */
    private String url;

    public UpDataDialog(@NonNull Context context, List<UpdateAdapter.UpdataItem> list, String url) {
        super(context, R.style.STDialog);
        setCanceledOnTouchOutside(true);
        this.list = list;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata);
        UpdateAdapter updateAdapter = new UpdateAdapter(getContext());
        // Notes are added one at a time in list order, so the adapter shows them in the order the
        // caller gave.
        for (UpdateAdapter.UpdataItem item : list) {
            updateAdapter.addItem(item);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.updata_recyclerview);
        // A vertical LinearLayoutManager makes the notes a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(updateAdapter);
        ((TextView) findViewById(R.id.updata_url)).setText(url);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the sure button starts the viewer; every other id skips straight to the dismiss.
        if (v.getId() == R.id.btn_sure) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        // This runs for both buttons, and for sure it runs after startActivity has been called.
        dismiss();
    }

    @Override
    public void setContentView(int layoutResID) {
        getWindow().setGravity(Gravity.CENTER);
        // Unlike ChoosePictureDialog, this inflates through LayoutInflater.from(getContext()) and
        // centres the window, but the null parent and the scaling step are the same.
        ViewGroup loadViewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutResID, null);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup(loadViewGroup));
    }
}
