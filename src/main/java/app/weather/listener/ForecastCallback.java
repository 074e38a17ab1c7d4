package app.weather.listener;

import com.comm.common_res.entity.D45WeatherX;
import com.obnolor.shida.tq.main.bean.BxDays16Bean;

import java.util.ArrayList;

/**
 * Receives the daily forecast split by WeatherDataParser: the first days (yesterday to the day
 * after tomorrow) and the whole list from today on. Either list may be null.
 */
public interface ForecastCallback {

    void day2Day(ArrayList<D45WeatherX> day2, BxDays16Bean days16);

    void day16Data(ArrayList<D45WeatherX> day16Data, BxDays16Bean days16);
}
