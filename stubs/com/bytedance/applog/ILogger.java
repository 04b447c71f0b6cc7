// Stand-in for ByteDance AppLog's ILogger (the SDK's log callback); the stand-in SDK logs nothing.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
