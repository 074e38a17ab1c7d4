package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the air quality map screen (BxGaltaRaActivity, BxGaltaRaPresenter, BxGaltaRaModel).
 * The stations come with the launch Intent, so neither side adds calls of its own.
 */
public interface AqiMapContract {

    interface GaltaRaView extends IView {
    }

    interface GaltaRaModel extends IModel {
    }
}
