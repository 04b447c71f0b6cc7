package app.video.binding;

/**
 * Variable ids of the video data-binding layouts, as the data-binding compiler numbers them (its BR):
 * they bind no variables, so only the "all" id.
 */
public class BindingIds {
  public static final int all = 0;
}
