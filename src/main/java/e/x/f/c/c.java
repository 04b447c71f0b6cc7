package e.x.f.c;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/**
 * GaoDeSearchService's place search answer (null when nothing was found).
 */
public interface c {
    void a(List<SearchCityResponseEntity> result);
}
