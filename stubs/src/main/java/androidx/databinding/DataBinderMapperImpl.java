// Stand-in for the app's generated root mapper (androidx.databinding.DataBinderMapperImpl): the mapper DataBindingUtil asks.
package androidx.databinding;

/**
 * The build generates this class in a real app; here it is written once and names the project's
 * module mappers (the one list of them). Each one found on the class path is added together with
 * the mappers its collectDependencies() lists, so every mapper is consulted even when no chain
 * from the app's mapper reaches it. Names that are not built are skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] PROJECT_MAPPERS = {
            "com.obnolor.shida.app.DataBinderMapperImpl",
            "com.obnolor.shida.main.DataBinderMapperImpl",
            "com.obnolor.shida.tq.DataBinderMapperImpl",
            "com.comm.common_sdk.DataBinderMapperImpl",
            "com.component.modifycity.DataBinderMapperImpl",
            "com.module.video.DataBinderMapperImpl",
            "com.module.voicebroadcast.DataBinderMapperImpl",
            "com.module.voicenew.DataBinderMapperImpl",
            "com.module.weatherlist.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        for (String name : PROJECT_MAPPERS) {
            addMapper(name);
        }
    }
}
