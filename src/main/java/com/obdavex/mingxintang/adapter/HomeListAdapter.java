/*
 * Displays the home page floors in a RecyclerView, with one row per SettingDataListBean.
 * getItemViewType picks the row kind from the identifier: "ad" rows show a single banner image,
 * and every other row shows a floor title image above a horizontal product list run by its own
 * HomeYaoPinAdapter. Clicks from all three places go to the one OnHomeListItemClickListner given
 * to setOnItemClickListner. That listener must be set before the user taps anything, because the
 * handlers call it directly.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.HomeBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference as passed to the constructor, and getItemCount and both bind
     * paths read it live, so any change to it needs a RecyclerView notify call before it shows on
     * screen.
     */
    private List<HomeBean.TemplateBean.SettingDataListBean> settingDataListBeans;

    /**
     * One callback for each clickable area: the floor title image gets the FloorTitleBean, a
     * product inside a floor gets its DataBean, and a whole ad row gets the full
     * SettingDataListBean.
     */
    public interface OnHomeListItemClickListner {
        void onHomeRecordImageClick(HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean beans);

        void onHomeListClick(HomeBean.TemplateBean.SettingDataListBean.DataBean beans);

        void onHomeImageClick(HomeBean.TemplateBean.SettingDataListBean beans);
    }

    private OnHomeListItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeListItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeListAdapter(Context context, List<HomeBean.TemplateBean.SettingDataListBean> settingDataListBeans) {
        this.context = context;
        this.settingDataListBeans = settingDataListBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 0 from getItemViewType means an ad row, and any other type gets the floor layout.
        // This keeps each holder class matched to the cast that onBindViewHolder makes for the
        // same type.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.inflate_home_image, parent, false);
            holder = new MyViewHolderOne(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.infalte_home_list, parent, false);
            holder = new MyViewHolderTwo(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The literal comes first, so a null identifier gives type 1 instead of throwing. For
        // example, "ad" gives 0, while "floor" or null gives 1.
        if ("ad".equals(settingDataListBeans.get(position).getIdentifier())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the same list entry, so the cast below matches the
        // holder that onCreateViewHolder built for this position.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                MyViewHolderOne holderone = (MyViewHolderOne) holder;
                HomeBean.TemplateBean.SettingDataListBean listbean = settingDataListBeans.get(position);
                // An ad row must carry AdInfo, and its image URL is the only field shown.
                String imgurl = listbean.getAdInfo().getImgUrl();
                GlideUtils.glideLoader(context, imgurl, R.mipmap.kunyi2, R.mipmap.kunyi2, holderone.imageView, 1, 0);
                // The click is set on the whole row, not only the image, and it reports the full
                // list entry.
                holderone.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListner.onHomeImageClick(listbean);
                    }
                });
                break;
            case 1:
                MyViewHolderTwo viewHolderTwo = (MyViewHolderTwo) holder;
                HomeBean.TemplateBean.SettingDataListBean settingsDataBeanX = settingDataListBeans.get(position);
                // A floor row must have a FloorTitle, and its image works as the floor's clickable
                // header.
                HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean floorTitle = settingDataListBeans.get(position).getFloorTitle();
                String imgUrl = floorTitle.getImgUrl();
                GlideUtils.glideLoader(context, imgUrl, R.mipmap.kunyi2, R.mipmap.kunyi2, viewHolderTwo.imageView, 1, 0);
                viewHolderTwo.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListner.onHomeRecordImageClick(floorTitle);
                    }
                });
                List<HomeBean.TemplateBean.SettingDataListBean.DataBean> data = settingsDataBeanX.getData();
                // A new inner adapter and a new horizontal layout manager are made on every bind,
                // so a recycled holder always shows the products of the floor it now displays. A
                // product tap is passed up as onHomeListClick.
                HomeYaoPinAdapter adapter = new HomeYaoPinAdapter(context);
                adapter.setOnItemClickListner(new HomeYaoPinAdapter.OnRecordItemClickListner() {
                    @Override
                    public void onRecordClick(HomeBean.TemplateBean.SettingDataListBean.DataBean item) {
                        onItemClickListner.onHomeListClick(item);
                    }
                });
                adapter.setData(data);
                viewHolderTwo.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                viewHolderTwo.recyclerView.setAdapter(adapter);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return settingDataListBeans.size();
    }

    /**
     * Holder for ad rows, holding only the banner image.
     */
    public class MyViewHolderOne extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolderOne(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.infalte_home_image);
        }
    }

    /**
     * Holder for floor rows, holding the title image and the nested product list.
     */
    public class MyViewHolderTwo extends RecyclerView.ViewHolder {
        ImageView imageView;
        RecyclerView recyclerView;

        public MyViewHolderTwo(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.inflate_home_list_image);
            recyclerView = itemView.findViewById(R.id.inflate_home_list_recycleview);
        }
    }
}
