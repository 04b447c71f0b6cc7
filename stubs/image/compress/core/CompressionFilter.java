// Stand-in for the image compressor the app ships under image.compress.core (Luban's API: its
// CompressionPredicate), which can't be had here (not on Maven Central).
package image.compress.core;

public interface CompressionFilter {
    /** True when the picture at the path is to be compressed. */
    boolean apply(String path);
}
