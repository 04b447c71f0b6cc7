package weather.module.base.holder.callback;

/** Callback a 15-day detail row is given by its page; the row calls none of its members. */
public interface DetailItemCallback {
}
