// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler) ResponseErrorListener: the app's handler of
// every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
