/*
 * Feeds an ExpandableListView from ComputerAllPersonBean data, with each department as a group and
 * that department's user list as its children. Views are inflated once and reused through a holder
 * stored in the view's tag. Child views mark the last child of each group with a distinct
 * background. setData swaps the data reference without notifying, so the caller refreshes the
 * list.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.ComputerAllPersonBean;

import java.util.List;

public class ShoppingAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private ComputerAllPersonBean.DataBean groupList;

    public ShoppingAdapter(Context mContext, ComputerAllPersonBean.DataBean list) {

        this.mContext = mContext;
        this.groupList = list;
    }

    public void setData(ComputerAllPersonBean.DataBean contactsList) {
        this.groupList = contactsList;
    }

    @Override
    public int getGroupCount() {
        // Null data gives no groups, but a non-null bean must carry a non-null department list.
        return groupList == null ? 0 : groupList.getDepartmentList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A department with a null user list has no children. groupList must be non-null here,
        // which holds whenever getGroupCount reported any groups.
        return groupList.getDepartmentList().get(groupPosition).getUserList() == null ? 0 : groupList.getDepartmentList().get(groupPosition).getUserList().size();
    }

    /**
     * Returns the whole department list, not the entry at groupPosition.
     */
    @Override
    public List<ComputerAllPersonBean.DataBean.DepartmentListBean> getGroup(int groupPosition) {
        return groupList.getDepartmentList();
    }

    /**
     * Returns the group's whole user list, not the user at childPosition.
     */
    @Override
    public List<ComputerAllPersonBean.DataBean.UserListBean> getChild(int groupPosition, int childPosition) {
        return groupList.getDepartmentList().get(groupPosition).getUserList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }



    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // Inflates only when no recycled view is offered; otherwise the holder is read back from
        // the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.inflate_manjian_root, parent, false);
            holder = new GroupViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.inflate_manjian_root_name);
            holder.coudan = (LinearLayout) convertView.findViewById(R.id.inflate_manjian_root_coudan);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.inflate_manjian_child, parent, false);
            holder = new ChildViewHolder();
            holder.view = (View) convertView.findViewById(R.id.inflate_manjian_child_boottom);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Set on every bind so a recycled view loses its old background. For example, with three
        // users, child 2 gets gouwuche_bottom while children 0 and 1 get gouwuche_white.
        if (childPosition == groupList.getDepartmentList().get(groupPosition).getUserList().size() - 1) {
            holder.view.setBackgroundResource(R.drawable.gouwuche_bottom);
        } else {
            holder.view.setBackgroundResource(R.drawable.gouwuche_white);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupViewHolder {
        TextView name;
        LinearLayout coudan;
    }

    class ChildViewHolder {

        TextView name;
        TextView manager;
        TextView zhiwu;
        ImageView image;
        View view;
    }


}
