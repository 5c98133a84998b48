/*
 * Fills one forecast row per day with the date and weekday name, plus day and night weather,
 * temperature, wind direction and wind power, all taken from the strings in the forecast item.
 */
package com.caldatra.base.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.WeatherBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WeatherListViewAdapter extends BaseQuickAdapter<WeatherBean.ForecastsBean.CastsBean, BaseViewHolder> {

    /**
     * Index 0 is Monday, so a week value from 1 to 7 maps to weekNames[week - 1].
     */
    public String[] weekNames = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天"};

    public WeatherListViewAdapter(){
        super(R.layout.list_view_weather_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, final WeatherBean.ForecastsBean.CastsBean castsBean) {
        TextView dateTv = helper.getView(R.id.dateTv);
        TextView weatherTv = helper.getView(R.id.weatherTv);
        TextView weatherNightTv = helper.getView(R.id.weatherNightTv);
        TextView tempTv = helper.getView(R.id.tempTv);
        TextView tempNightTv = helper.getView(R.id.tempNightTv);
        TextView windTv = helper.getView(R.id.windTv);
        TextView windNightTv = helper.getView(R.id.windNightTv);
        // The week string must parse as an int, or binding throws NumberFormatException. For
        // example, "3" gives 星期三 from index 2, while 0 or a negative value shows the date alone.
        // Only 1 to 7 fall within weekNames.
        int position = Integer.parseInt(castsBean.getWeek());
        if (position>0) {
            dateTv.setText(castsBean.getDate()+" "+weekNames[Integer.parseInt(castsBean.getWeek())-1]);
        } else {
            dateTv.setText(castsBean.getDate());
        }
        weatherTv.setText("白天天气: " + castsBean.getDayweather());
        weatherNightTv.setText("夜晚天气: " + castsBean.getNightweather());
        // Temperatures are printed exactly as the forecast strings give them, with °C appended.
        tempTv.setText("白天气温: " + castsBean.getDaytemp() + "°C");
        tempNightTv.setText("夜晚气温: " + castsBean.getNighttemp() + "°C");
        windTv.setText("风向: " + castsBean.getDaywind() + " 风速:" + castsBean.getDaypower() + "级");
        windNightTv.setText("风向: " + castsBean.getNightwind() + " 风速:" + castsBean.getNightpower() + "级");
    }
}
