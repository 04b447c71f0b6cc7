/*
 * Receives the outcome of a location request as one OsLocationResultBean.
 */
package app.location.service.callback;

import com.zalrilor.locationservice.bean.OsLocationResultBean;

public interface OsLocationResultCallback {
    void locationResult(OsLocationResultBean resultBean);
}
