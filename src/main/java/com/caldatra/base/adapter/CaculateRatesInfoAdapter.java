/*
 * Shows one row for each loan schedule entry in a RecyclerView, with each amount of a LoanBean
 * formatted into its own text view. Views are looked up once, when a holder is created, and stored
 * in the holder's fields, so binding only sets text. Binding also calls the base class, so row
 * clicks and long clicks are reported by position.
 */
package com.caldatra.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.base.bean.LoanBean;

import java.util.List;

public class CaculateRatesInfoAdapter extends BaseRecyclerViewAdapter<CaculateRatesInfoAdapter.RatesViewHolder> {
    public Context context;
    public List<LoanBean> loans;

    public CaculateRatesInfoAdapter(Context context, List<LoanBean> loanBeans) {
        this.context = context;
        this.loans = loanBeans;
    }

    @Override
    public RatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it, because the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_caculate_rates_group, parent, false);
        RatesViewHolder holder = new RatesViewHolder(view);
        holder.idView = (TextView) view.findViewById(R.id.tv_id);
        holder.monthIntView = (TextView) view.findViewById(R.id.tv_month_int);
        holder.liMonthView = (TextView) view.findViewById(R.id.tv_li_month);
        holder.benMonthView = (TextView) view.findViewById(R.id.tv_ben_month);
        holder.allMonthView = (TextView) view.findViewById(R.id.tv_all_month);
        holder.javaMoneyView = (TextView) view.findViewById(R.id.tv_java_money);
        holder.remainMoneyView = (TextView) view.findViewById(R.id.tv_remain_money);
        holder.timeView = (TextView) view.findViewById(R.id.tv_time);
        holder.allMoneyView = (TextView) view.findViewById(R.id.tv_all_money);
        holder.interestView = (TextView) view.findViewById(R.id.tv_interest);
        return holder;
    }

    @Override
    public void onBindViewHolder(RatesViewHolder holder, int position) {
        // Keeps the base class click and long-click wiring for this row.
        super.onBindViewHolder(holder, position);

        LoanBean bean = loans.get(position);
        // Ids are shown counting from one, so an id of 0 is displayed as 1.
        holder.idView.setText(String.valueOf(bean.getId() + 1));
        // Every amount is formatted to two decimals with the default locale, so 1234.5 appears as
        // 1234.50, and the decimal separator can differ by locale.
        holder.monthIntView.setText(String.format("%.2f", bean.getMonthInt()));
        holder.liMonthView.setText(String.format("%.2f", bean.getLiMonth()));
        holder.benMonthView.setText(String.format("%.2f", bean.getBenMonth()));
        holder.allMonthView.setText(String.format("%.2f", bean.getAllMonth()));
        holder.remainMoneyView.setText(String.format("%.2f", bean.getRemainMoney()));
        holder.javaMoneyView.setText(String.format("%.2f", bean.getJavaMoney()));
        // The bean builds the date text itself from its year, month and day.
        String time = bean.getTime(bean.getYear(), bean.getMonth(), bean.getDay());
        holder.timeView.setText(time);
        holder.allMoneyView.setText(String.format("%.2f", bean.getAllMoney()));
        // The interest column is allMoney minus all. For example, allMoney 120000 and all 100000
        // show 20000.00.
        holder.interestView.setText(String.format("%.2f", bean.getAllMoney() - bean.getAll()));
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the view shows no rows.
        return loans == null ? 0 : loans.size();
    }

    //ViewHolder类
    public class RatesViewHolder extends RecyclerView.ViewHolder {
        /**
         * One text view for each displayed column, filled in by onCreateViewHolder right after the
         * holder is constructed.
         */
        public TextView idView, monthIntView, liMonthView, benMonthView, allMonthView, remainMoneyView, javaMoneyView, timeView, allMoneyView, interestView;

        public RatesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
