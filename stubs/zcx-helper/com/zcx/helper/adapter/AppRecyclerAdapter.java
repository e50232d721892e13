// Stand-in for the com.zcx.helper framework's AppRecyclerAdapter, written from the app's call sites.
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.bound.BoundView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter over a list of Items; each Item class is shown by the ViewHolder class
 * registered for it, built through its (AppRecyclerAdapter, Context, View) constructor on the
 * layout of its resourceId(), with its @BoundView fields found in that layout.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {

    private final Context appRecyclerContext;
    private final List<Item> appRecyclerItems = new ArrayList<>();
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        appRecyclerContext = context;
    }

    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public void addItem(Item item) {
        appRecyclerItems.add(item);
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return appRecyclerItems;
    }

    @Override
    public int getItemCount() {
        return appRecyclerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemClasses.indexOf(appRecyclerItems.get(position).getClass());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Constructor<?> constructor = holderClasses.get(viewType)
                    .getConstructor(AppRecyclerAdapter.class, Context.class, View.class);
            int layout = ((ViewHolder) constructor.newInstance(this, appRecyclerContext, new View(appRecyclerContext))).resourceId();
            View itemView = LayoutInflater.from(appRecyclerContext).inflate(layout, parent, false);
            ViewHolder holder = (ViewHolder) constructor.newInstance(this, appRecyclerContext, itemView);
            for (Class<?> c = holder.getClass(); c != ViewHolder.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(BoundView.class)) {
                        field.setAccessible(true);
                        field.set(holder, itemView.findViewById(field.getAnnotation(BoundView.class).value()));
                    }
                }
            }
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, appRecyclerItems.get(position));
    }

    /** Hands the items of the callback's type argument, in list order, to onItemList. */
    @SuppressWarnings("unchecked")
    public <T> void getItem(GetItemCallBack<T> callBack) {
        Class<?> type = Object.class;
        for (Type supertype : callBack.getClass().getGenericInterfaces()) {
            if (supertype instanceof ParameterizedType && ((ParameterizedType) supertype).getRawType() == GetItemCallBack.class
                    && ((ParameterizedType) supertype).getActualTypeArguments()[0] instanceof Class) {
                type = (Class<?>) ((ParameterizedType) supertype).getActualTypeArguments()[0];
            }
        }
        List<T> list = new ArrayList<>();
        for (Item item : appRecyclerItems) {
            if (type.isInstance(item)) {
                list.add((T) item);
            }
        }
        callBack.onItemList(list);
    }

    /** Keeps the items of the classes named by getKeepItem(), drops the rest, appends getNewList(). */
    public void keepItem(KeepItemCallBack callBack) {
        Class<? extends Item>[] keep = callBack.getKeepItem();
        for (Iterator<Item> iterator = appRecyclerItems.iterator(); iterator.hasNext(); ) {
            Item item = iterator.next();
            boolean kept = false;
            for (Class<? extends Item> c : keep) {
                kept |= c.isInstance(item);
            }
            if (!kept) {
                iterator.remove();
            }
        }
        appRecyclerItems.addAll(callBack.getNewList());
        notifyDataSetChanged();
    }

    public GridLayoutManager gridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    public static class Item {
    }

    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        protected AppRecyclerAdapter adapter;
        /** The adapter's Context. */
        protected Object object;

        public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.object = context;
        }

        public abstract int resourceId();

        public abstract void load(int position, T t);
    }

    public interface GetItemCallBack<T> {
        void onItemList(List<T> t);
    }

    public interface KeepItemCallBack {
        Class<? extends Item>[] getKeepItem();

        List<Item> getNewList();
    }
}
