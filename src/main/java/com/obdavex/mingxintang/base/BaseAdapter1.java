/*
 * RecyclerView adapter base like BaseAdapter, but its items can be of any type. Subclasses give
 * layout ids, create holders and bind each item. When hasMore is set, a footer row is added after
 * the data, and binding that footer calls the registered listener to fetch more. The caller then
 * appends the next page and switches hasMore off at the end. Apart from hasMore, none of the data
 * methods notify the RecyclerView, so after setData, appendData or clearData the caller must
 * refresh the list itself.
 */
package com.obdavex.mingxintang.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdavex.mingxintang.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter1<T, VH extends BaseAdapter1.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;        //上下文
    /**
     * Null until data is set or first appended; setData stores the given list object itself, not a
     * copy.
     */
    private List<T> data;            //数据列表

    /**
     * Chosen to differ from the default type 0 of ordinary rows; subclass view types must avoid
     * this value.
     */
    public static final int VIEW_TYPE_FOOTER = 0x123; //底部加载更多
    protected boolean hasMore = false;                    //是否还有更多


    private BaseAdapter1() {
    }

    public BaseAdapter1(Context context) {
        this.context = context;
    }

    /**
     * 设置数据集
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * 添加数据
     */
    public void appendData(T t) {
        if (null == t) {
            return;
        }
        if (null == data) {
            data = new ArrayList<>();
        }
        data.add(t);
    }

    /**
     * 添加数据
     */
    public void appendData(List<T> d) {
        if (null == d) {
            return;
        }
        if (null == data) {
            data = new ArrayList<>();
        }
        data.addAll(d);
    }

    /**
     * 获得全部数据
     */
    public List<T> getData() {
        return data;
    }

    /**
     * 获得指定Item的数据
     */
    public T getItem(int position) {
        // Gives null for any position at or past the data size, such as the footer row; with 4
        // items, position 4 returns null.
        if (null == data || position + 1 > data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (null != data) {
            data.clear();
        }
    }

    @Override
    public int getItemCount() {
        // With 4 items and hasMore, the count is 5, the last row being the footer; null data gives
        // 0, so no footer is shown.
        return null == data ? 0 : data.size() + (loadMoreEnabled() ? 1 : 0);

    }


    /**
     * 加载更多回调
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    protected OnLoadMoreListener listener;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The footer inflates the shared loading layout, while other rows use the subclass's
        // itemViewId; both then go through createViewHolder.
        if (loadMoreEnabled() && viewType == VIEW_TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.loadingmore,
                    parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(itemViewId(viewType),
                    parent, false);

        }
        return createViewHolder(parent, view, viewType);

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            if (hasMore) {
                holder.llyLoading.setVisibility(View.VISIBLE);
            } else {
                holder.llyLoading.setVisibility(View.GONE);
            }
            // Binding repeats as the footer scrolls in and out of view, so the load request can
            // fire several times for the same page.
            onLoadMore();           //触发加载更多
            return;
        }
        onBindData(holder, getItem(position), position);
    }


    protected abstract VH createViewHolder(ViewGroup parent, View view, int viewType);

    protected abstract void onBindData(VH holder, T bean, int position);

    protected abstract int itemViewId(int viewType);


    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public TextView tvLoading;

        public LinearLayout llyLoading;

        public BaseViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_loading);
            tvLoading = view.findViewById(R.id.tv_loading);
            llyLoading = view.findViewById(R.id.lly_loading);
        }
    }

    protected boolean loadMoreEnabled() {
        return hasMore;
    }

    @Override
    public int getItemViewType(int position) {
        if (loadMoreEnabled() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        // Ordinary rows all get type 0 here unless a subclass overrides this method.
        return super.getItemViewType(position);
    }

    protected void onLoadMore() {
        if (null != listener) {
            if (hasMore)
                listener.onLoadMore();
        }
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Notifies a full change so the footer row is added or removed together with the count.
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

}
