/*
 * Fills one row of a certificate list from a CertificatesListBean. The holder looks up every child
 * view once. onBindData then uses the bean's status flags to decide which sections are visible,
 * and picks a status label, background drawable and text colour from the validity code and
 * remaining days. Finally it writes the text fields and loads the image through GlideUtils.
 * BaseAdapter gets the row layout from itemViewId and the holder from createViewHolder, and passes
 * each bean with its position to onBindData.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.QualificationBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class QualificationManagerAdapter extends BaseAdapter<QualificationBean.DataBean.CertificatesListBean, QualificationManagerAdapter.InflateViewHolder> {
    public QualificationManagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        InflateViewHolder holder = new InflateViewHolder(itemView);
        return holder;
    }

    @Override
    protected void onBindData(InflateViewHolder viewHolder, QualificationBean.DataBean.CertificatesListBean bean, int position) {
        viewHolder.tv_1.setText(bean.getInputLable());
        viewHolder.tv_2.setText(bean.getDateLable());
        // The literal is the receiver, so a null invoiceCertificate compares false and lands in
        // the else branch. Only the string "0" shows the invoice block; every other value shows
        // the other block instead, and exactly one of the two is ever visible.
        if ("0".equals(bean.getInvoiceCertificate())) {
            viewHolder.ll_fapiao.setVisibility(View.VISIBLE);
            viewHolder.ll_ohter.setVisibility(View.GONE);
        } else {
            viewHolder.ll_fapiao.setVisibility(View.GONE);
            viewHolder.ll_ohter.setVisibility(View.VISIBLE);

        }

        // The status flags use 0 to show their section and any other value to hide it, so the
        // certificate number row appears only when certificateNumStatus is 0.
        if (bean.getCertificateNumStatus() == 0) viewHolder.ll_zzhm.setVisibility(View.VISIBLE);
        else viewHolder.ll_zzhm.setVisibility(View.GONE);

        // The validity row shows only when certificateEffectiveStatus is 0, and inside it tv_state
        // follows foreverEffectiveStatus. The validityType check further down runs later and sets
        // tv_state again, so that check decides its final visibility.
        if (bean.getCertificateEffectiveStatus() == 0) {
            viewHolder.ll_yxq.setVisibility(View.VISIBLE);
            if (bean.getForeverEffectiveStatus() == 0) {
                viewHolder.tv_state.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_state.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_yxq.setVisibility(View.GONE);
        }

        // The address text is written only when its row is shown; a hidden row keeps whatever text
        // it held before.
        if (bean.getAddressStatus() == 0) {
            viewHolder.ll_address.setVisibility(View.VISIBLE);
            viewHolder.et_check_address.setText(bean.getCertificateAddress());
        } else {
            viewHolder.ll_address.setVisibility(View.GONE);
        }


        // getValidity picks the status rule and getLaveDay gives the days left. Validity 0 always
        // reads as normal, 1 and 2 go by the rules below, and any other value sets no status text,
        // background or colour here.
        int zhuangtai = bean.getValidity();
        int mendian_num = bean.getLaveDay();
        if (0 == zhuangtai) {
            viewHolder.status.setText("正常");
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
            viewHolder.status.setTextColor(Color.parseColor("#FF67C23A"));
        } else if (1 == zhuangtai) {
            // More than 30 days left reads as normal, 1 to 30 shows the count, and 0 or less shows
            // the expired label. For example, laveDay 12 gives "12天后过期" on the qualification_guoqi
            // background, and laveDay 45 gives the normal style.
            if (mendian_num > 30) {
                viewHolder.status.setText("正常");
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                viewHolder.status.setTextColor(Color.parseColor("#FF67C23A"));
            } else if (mendian_num > 0 && mendian_num <= 30) {
                viewHolder.status.setText(mendian_num + "天后过期");
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_guoqi);
                viewHolder.status.setTextColor(Color.parseColor("#FFFF7F7F"));
            } else if (mendian_num <= 0) {
                viewHolder.status.setText("已过期");
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_yiguoqi);
                viewHolder.status.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        } else if (2 == zhuangtai) {
            // For validity 2, a null or "0" end date counts as normal. Otherwise only validityType
            // 1 applies the same day thresholds as validity 1, and every other type reads as
            // normal.
            String timeOver = bean.getValidityEnd();
            int mTyoe = bean.getValidityType();
            if (timeOver == null || timeOver.equals("0")) {
                viewHolder.status.setText("正常");
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                viewHolder.status.setTextColor(Color.parseColor("#FF67C23A"));
            } else {
                if (mTyoe == 1) {
                    if (mendian_num > 30) {
                        viewHolder.status.setText("正常");
                        viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                        viewHolder.status.setTextColor(Color.parseColor("#FF67C23A"));
                    } else if (mendian_num > 0 && mendian_num <= 30) {
                        viewHolder.status.setText(mendian_num + "天后过期");
                        viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_guoqi);
                        viewHolder.status.setTextColor(Color.parseColor("#FFFF7F7F"));
                    } else if (mendian_num <= 0) {
                        viewHolder.status.setText("已过期");
                        viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_yiguoqi);
                        viewHolder.status.setTextColor(Color.parseColor("#FFFFFFFF"));
                    }
                } else {
                    viewHolder.status.setText("正常");
                    viewHolder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                    viewHolder.status.setTextColor(Color.parseColor("#FF67C23A"));
                }
            }
        }

        // Type 2 shows the tv_state label and hides the ll_state row; any other type shows
        // ll_state and hides the label.
        if (bean.getValidityType() == 2) {
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            viewHolder.ll_state.setVisibility(View.GONE);
        } else {
            viewHolder.tv_state.setVisibility(View.GONE);
            viewHolder.ll_state.setVisibility(View.VISIBLE);
        }

        GlideUtils.glideLoader(context, bean.getImg(), 0, 0, viewHolder.imageView, 1, 0);

        viewHolder.name.setText(bean.getCertificateName());

        // The bitian marker is shown only when isRequired is exactly 1; 0 or any other value hides
        // it.
        if (bean.getIsRequired() == 1) {
            viewHolder.bitian.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bitian.setVisibility(View.GONE);
        }

        // These fields are written on every bind, whether or not their sections are visible, so
        // hidden rows still carry the current bean's values.
        viewHolder.number.setText(bean.getCertificateCode());
        viewHolder.time1.setText(bean.getValidityStart());
        viewHolder.time2.setText(bean.getValidityEnd());

        viewHolder.et_address.setText(bean.getInvoiceAddress());
        viewHolder.et_phone.setText(bean.getInvoicePhone());
        viewHolder.et_khh.setText(bean.getInvoiceBank());
        viewHolder.et_yhzh.setText(bean.getInvoiceAccount());
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_qualificationmanager;
    }

    /**
     * Holds the row's child views, found by id once in the constructor, so onBindData can reuse
     * them on every bind without searching the view tree again.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView name, status, bitian, number, time1, time2, et_address, et_phone, et_khh, et_yhzh, et_check_address, tv_1, tv_2, tv_state;
        ImageView imageView;
        LinearLayout ll_fapiao, ll_ohter, ll_zzhm, ll_yxq, ll_state, ll_address;
        RelativeLayout relativeLayout;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            ll_zzhm = itemView.findViewById(R.id.ll_zzhm);
            ll_yxq = itemView.findViewById(R.id.ll_yxq);
            tv_state = itemView.findViewById(R.id.tv_state);
            ll_state = itemView.findViewById(R.id.ll_state);
            relativeLayout = itemView.findViewById(R.id.inflate_qualification_status_rela);

            ll_ohter = itemView.findViewById(R.id.ll_ohter);
            ll_fapiao = itemView.findViewById(R.id.ll_fapiao);

            name = itemView.findViewById(R.id.inflate_qualification_name);
            bitian = itemView.findViewById(R.id.inflate_bitian);
            status = itemView.findViewById(R.id.inflate_qualification_status);
            imageView = itemView.findViewById(R.id.inflate_qualification_image);
            number = itemView.findViewById(R.id.inflate_qualification_number);

            time1 = itemView.findViewById(R.id.inflate_qualification_time1);
            time2 = itemView.findViewById(R.id.inflate_qualification_time2);

            et_address = itemView.findViewById(R.id.et_address);
            et_phone = itemView.findViewById(R.id.et_phone);
            et_khh = itemView.findViewById(R.id.et_khh);
            et_yhzh = itemView.findViewById(R.id.et_yhzh);

            ll_address = itemView.findViewById(R.id.ll_address);
            et_check_address = itemView.findViewById(R.id.et_check_address);
        }
    }
}
