package app.voice.broadcast;

/**
 * Variable ids of the voice-broadcast data-binding layouts, as the data-binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int item = 2;

  public static final int itemClickListener = 3;

  public static final int remindEnabled = 4;

  public static final int taskClickListener = 5;

  public static final int time = 6;

  public static final int type = 7;

  public static final int viewModel = 8;

  public static final int voicePlayActivity = 9;

  public static final int vm = 10;
}
