/*
 * Collects path contents and applies them to a Path, newest first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup {
    public final List<PathContent> contents = new ArrayList<>();

    public void addContent(PathContent content) {
        contents.add(content);
    }

    /**
     * 作用：按倒序将各内容依次作用于Path
     */
    public void applyContents(Path currentPath) {
        // Counting down means that adds of A, B, C apply as C, B, A; an empty list leaves the path
        // untouched.
        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentPathApplier.apply(currentPath, contents.get(i));
        }
    }
}
