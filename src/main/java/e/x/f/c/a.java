package e.x.f.c;

/**
 * GaoDeSearchService's reverse-geocoding listener: the name of the place found.
 */
public interface a {
    void a(String address);
}
