// Stand-in for the image compressor the app ships under image.compress.core (Luban's API: its
// OnCompressListener), which can't be had here (not on Maven Central).
package image.compress.core;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
