package binding;

/**
 * Binding variable ids of the video module's layouts; they declare no variables, so only _all (0)
 * exists, as InnerBrLookup in com.module.video.DataBinderMapperImpl maps it.
 */
public class BR2 {
  public static final int _all = 0;
}
