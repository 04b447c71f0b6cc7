package e.x.f.c;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/**
 * GaoDeSearchService's area code answer (null when none was found).
 */
public interface b {
    void a(AreaCodeResponse response);
}
