package weatherlist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weatherlist.fragment.ObnoLorWeatherListFragment;
import com.service.weatherlist.BxWeatherListService;

/**
 * The ranking module's service: the page of the ranking tab of the main screen.
 */
@Route(path = "/weatherlist/server")
public class WeatherListServerService implements BxWeatherListService {

    @Override
    public void init(Context context) {
    }

    /**
     * The cast is unchecked because Class is invariant: Class of the fragment is not a
     * Class of Fragment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<Fragment> provideWeatherListFragment(Context context) {
        return (Class<Fragment>) (Class<?>) ObnoLorWeatherListFragment.class;
    }
}
