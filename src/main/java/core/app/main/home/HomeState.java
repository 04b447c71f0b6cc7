package core.app.main.home;

/** State of the home lists shared between pages: while scrolling is locked, pages only report their alpha. */
public final class HomeState {
    public static boolean isScrollLocked = false;

    private HomeState() {
    }
}
