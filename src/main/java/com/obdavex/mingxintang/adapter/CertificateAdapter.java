/*
 * Fills a list of certificate rows from the list passed to setData. Each row shows the certificate
 * name, and the required marker appears only when isRequired reads "1". A tap passes the item's
 * fields to OnCertificateClickListener in the interface's order, with validityType and isRequired
 * turned into strings. setData does not refresh the view, so the caller must notify the adapter
 * after it.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.CertificateBean;

import java.util.List;

/**
 * The certificates a customer type needs (name, with "*" when required). A tap hands all of the
 * certificate's fields to the listener, which opens the upload screen.
 */
public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.InflateViewHolder> {

    private final Context context;
    /**
     * Null until setData; getItemCount counts null as no rows.
     */
    private List<CertificateBean.DataBean> data;
    private OnCertificateClickListener onCertificateClickListener;

    public CertificateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CertificateBean.DataBean> data) {
        this.data = data;
    }

    public void setOnCertificateClickListener(OnCertificateClickListener onCertificateClickListener) {
        this.onCertificateClickListener = onCertificateClickListener;
    }

    @Override
    public InflateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InflateViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(InflateViewHolder holder, int position) {
        final CertificateBean.DataBean item = data.get(position);
        holder.tv_name.setText(item.getCertificateName());
        // Joining with "" turns isRequired of any type into text, so both the number 1 and the
        // string "1" show the mark; null becomes "null" and hides it.
        holder.tv_required.setVisibility("1".equals("" + item.getIsRequired()) ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this row's item, so a recycled view reports the
        // item last bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap. The call passes 20 values that must
                // follow the interface order, and several neighbours share a type, so a swap would
                // still compile. getValidityStart and getValidityEnd arrive as effectiveDateStart
                // and effectiveDateEnd.
                onCertificateClickListener.onCertificateClick(item.getCertificateName(), item.getImg(), item.getCertificateCode(),
                        item.getValidityStart(), item.getValidityEnd(), "" + item.getValidityType(), item.getCertificateTypeId(),
                        item.getCertificateNumStatus(), item.getCertificateEffectiveStatus(), item.getForeverEffectiveStatus(),
                        item.getInputLable(), item.getDateLable(), item.getInvoiceCertificate(), item.getAddressStatus(),
                        item.getCertificateAddress(), item.getInvoiceAddress(), item.getInvoicePhone(), item.getInvoiceBank(),
                        item.getInvoiceAccount(), "" + item.getIsRequired());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the name and required-mark views once per holder so binding does not search again.
     */
    public class InflateViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_required;

        public InflateViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_required = view.findViewById(R.id.tv_required);
        }
    }

    /**
     * Every value a tapped certificate carries, for the upload screen to prefill.
     */
    public interface OnCertificateClickListener {
        void onCertificateClick(String certificateName, String img, String certificateCode, String effectiveDateStart,
                                String effectiveDateEnd, String validityType, String certificateTypeId, int certificateNumStatus,
                                int certificateEffectiveStatus, int foreverStatus, String inputLable, String dateLable,
                                String invoiceCertificate, int addressStatus, String certificateAddress, String invoiceAddress, String invoicePhone,
                                String invoiceBank, String invoiceAccount, String isRequired);
    }
}
