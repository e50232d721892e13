/*
 * Base RecyclerView adapter that holds a list, the host activity and helpers, and leaves row
 * binding to subclasses through bindView. It tracks one selected position and offers list edits
 * that redraw the list. Callers can register one item-click listener, which subclasses invoke from
 * their row handlers.
 */
package com.lc.esteel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lc.esteel.util.UIUtil;

import java.util.List;

public abstract class EAdapter<T, A extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<A> {

    protected List<T> list;
    protected Activity activity;
    protected UIUtil uiUtil;
    protected LayoutInflater inflater;

    /**
     * -1 means nothing is selected; clear and replace reset it to -1.
     */
    protected int currentPosition = -1;
    public OnItemClickedListener onItemClickedListener;
    Toast toast;

    public EAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        inflater = this.activity.getLayoutInflater();
        this.list = list;
        uiUtil = new UIUtil(activity);
    }

    @Override
    public A onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses must override this to build their holder; this default returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(A holder, int position) {
        bindView(holder, position);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    public T getCurrentItem() {
        // Returns null while nothing is selected. currentPosition must still be a valid index
        // after list edits other than clear and replace, which reset it.
        return currentPosition > -1 ? list.get(currentPosition) : null;
    }

    public abstract void bindView(A holder, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public List<T> getData() {
        return list;
    }

    public void add(T t) {
        list.add(t);
        notifyDataSetChanged();
    }

    public T get(int position) {
        return list.get(position);
    }

    public void clear() {
        currentPosition = -1;
        list.clear();
        notifyDataSetChanged();
    }

    public void replace(List<T> items) {
        // Clears and refills the existing list object, so anyone holding getList keeps seeing the
        // current data, whereas subclass setList swaps the reference.
        currentPosition = -1;
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(int location, List<T> items) {
        // A null items is ignored. Otherwise only the inserted range is announced, so 3 items at
        // location 2 notify positions 2 to 4.
        if (items != null) {
            list.addAll(location, items);
            notifyItemRangeInserted(location, items.size());
        }
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void removeItem(T t) {
        list.remove(t);
        notifyDataSetChanged();
    }

    public void onlyAppendItem(T t) {
        // Adds without notifying the RecyclerView, so the caller must call a notify method before
        // the list is redrawn.
        list.add(t);
    }

    public void appendItem(T t) {
        list.add(t);
        notifyDataSetChanged();
    }

    public void insertItem(int position, T t) {
        list.add(position, t);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    protected void showToast(String msg) {
        // One Toast is made lazily and reused, so a new message replaces the text of the one
        // showing rather than queuing behind it.
        if (toast == null) {
            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    protected void startActivity(Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }

    protected void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    protected void startActivityForResult(Class<?> clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    protected Drawable getDrawable(int id) {
        return activity.getResources().getDrawable(id);
    }

    protected int getColor(int id) {
        return activity.getResources().getColor(id);
    }

    protected String getString(int id) {
        return activity.getResources().getString(id);
    }
}
