package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name: one line per module mapper
 * (their collectDependencies bring in the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alviria.mach.DataBinderMapperImpl());
    addMapper(new com.dranoza.main.DataBinderMapperImpl());
    addMapper(new com.component.modifycity.DataBinderMapperImpl());
    addMapper(new com.module.weatherlist.DataBinderMapperImpl());
    addMapper(new com.module.voicebroadcast.DataBinderMapperImpl());
    addMapper(new com.module.voicenew.DataBinderMapperImpl());
    addMapper(new com.module.video.DataBinderMapperImpl());
    addMapper(new com.module.luckdraw.DataBinderMapperImpl());
  }
}
