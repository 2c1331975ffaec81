/*
 * Binds the notice rows of one message category, showing the title, a link hint, an icon, the read
 * state and a relative creation time. The category id passed to the constructor stays fixed for
 * the adapter's life and picks the icon; for id "1" it also overrides the hint text. Each bind
 * parses the row's CreateTime string and compares it with the current clock, both as elapsed hours
 * and as calendar days through dayStart. Taps on a row go to the OnItemListener with the item and
 * its position.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter1;
import com.obdavex.mingxintang.bean.NoticeDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderMessageAdapter extends BaseAdapter1<NoticeDetailBean.DataBean.RowsBean, OrderMessageAdapter.InflateViewHolder> {

    /**
     * Receives taps anywhere on a row.
     */
    private OnItemListener onGoodsListener;

    /**
     * Category id given at construction. "1", "2" and "3" each choose an icon; any other value
     * leaves img_goods unchanged.
     */
    private String mNoticedId;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public OrderMessageAdapter(Context context,String NoticedId) {
        super(context);
        mNoticedId = NoticedId;
    }
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new InflateViewHolder(convertView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final NoticeDetailBean.DataBean.RowsBean item, final int position) {
        holder.tv_state.setText(item.getTitle());
        // Maps known titles to a link hint. An unlisted title gets the layout's default hint,
        // unless mNoticedId is "1".
        if ("专题页".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看详情");
        }else if ("优惠劵过期提醒".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看优惠券详情>>");
        }else if ("降价通知".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看商品详情>>");
        }else if ("资质过期提醒".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看资质详情>>");
        }else if ("公告提醒".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看详情");
        }else if ("资质审核通过提醒".equals(item.getTitle())){
            holder.tv_name2.setText("点击查看资质详情>>");
        }else {
            holder.tv_name2.setText("点击查看详情");
        }
        // Runs after the title mapping, so for id "1" the order hint replaces any title-based
        // hint.
        if ("2".equals(mNoticedId)){
            holder.img_goods.setImageResource(R.mipmap.ic_hdxx);
        }
        if ("3".equals(mNoticedId)){
            holder.img_goods.setImageResource(R.mipmap.ic_xtxx);
        }
        if ("1".equals(mNoticedId)){
            holder.img_goods.setImageResource(R.mipmap.ic_dddt);
            holder.tv_name2.setText("点击查看订单详情>>");
        }
        // IsRead 0 marks the row unread, with the dot visible and dark text. Any other value gives
        // grey text and an INVISIBLE dot, which still keeps its space in the layout. Each branch
        // sets the same three properties, so the row's look depends only on this item.
        if (item.getIsRead()==0){
            holder.tv_bg_isread.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.tv_name2.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.tv_name.setTextColor(Color.parseColor("#999999"));
            holder.tv_name2.setTextColor(Color.parseColor("#999999"));
            holder.tv_bg_isread.setVisibility(View.INVISIBLE);
        }
        holder.tv_name.setText(item.getContent());
        // hours elapsed and calendar days passed since the message was created
        long time1 = System.currentTimeMillis() ;
        long time2 = formatTime(item.getCreateTime());
        // time3 is whole hours elapsed, truncated, and time4 the calendar days between the dates. A
        // message from the day before gives "昨天"+HH:mm, an older one MM-dd. Earlier today at 5 hours
        // the row reads "5小时前". Under one hour it shows the HH:mm of the creation time.
        long time3 = (time1-time2) / 1000 /60 /60;
        // Math.round absorbs days that are not 24 hours long, such as a daylight-saving change,
        // where 23/24 rounds to 1. Calendar midnights are compared, not elapsed time: a row
        // created at 22:30 and viewed at 00:10 gets time4 1 and shows "昨天22:30", although only 1
        // hour has passed.
        long time4 = Math.round((dayStart(time1) - dayStart(time2)) / (1000d * 60 * 60 * 24));
        if (time4 == 1){
            holder.tv_order_date.setText("昨天"+formatYesDate(time2));
        }else if (time4 >= 2){
            holder.tv_order_date.setText(formatDate(time2));
        }else {
            // A CreateTime later than now gives a negative time3, which also falls into the HH:mm
            // case.
            if(time3 < 1){
                holder.tv_order_date.setText(formatMSDate(time2));
            }else if (time3 >= 1){
                holder.tv_order_date.setText(time3+"小时前");
            }
        }
        // A new listener is set on every bind, so the captured item and position always match the
        // data just bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoodsListener.onClickItem(item,position);

            }
        });
    }

    /**
     * Parses CreateTime as yyyy-MM-dd HH:mm:ss in the device's default time zone. On a
     * ParseException the trace is printed and 0 is returned, so the row is dated at the epoch and
     * falls into the MM-dd case.
     */
    private Long formatTime(String dateString) {
        Long date = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
             date = sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Month and day without a year, used for rows two or more calendar days old.
     */
    private String formatDate(long timestamp){
        return new SimpleDateFormat("MM-dd").format(new Date(timestamp));
    }
    /**
     * Same pattern as formatMSDate; the caller adds the 昨天 prefix.
     */
    private String formatYesDate(long timestamp){
        return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
    }
    private String formatMSDate(long timestamp){
        return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
    }
    /**
     * Returns local midnight of the timestamp's day in the default Calendar, so the difference
     * between two results is a whole number of days except across daylight-saving changes.
     */
    private long dayStart(long timestamp){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_order_message;
    }
    /**
     * Looks up the row views once, when the holder is created.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_date,tv_state,tv_order_date,tv_num,tv_price,tv_name,tv_bg_isread,tv_name2;
        ImageView img_goods;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_date =  itemView.findViewById(R.id.tv_date);
            img_goods =  itemView.findViewById(R.id.img_goods);
            tv_state =  itemView.findViewById(R.id.tv_state);
            tv_name =  itemView.findViewById(R.id.tv_name);
            tv_order_date =  itemView.findViewById(R.id.tv_order_date);
            tv_num =  itemView.findViewById(R.id.tv_num);
            tv_price =  itemView.findViewById(R.id.tv_price);
            tv_bg_isread = itemView.findViewById(R.id.tv_bg_isread);
            tv_name2 = itemView.findViewById(R.id.tv_name2);
        }
    }
    /**
     * Row-tap callback that receives the notice item and its adapter position.
     */
    public interface OnItemListener{
        void onClickItem(NoticeDetailBean.DataBean.RowsBean item, int position);
    }
}
