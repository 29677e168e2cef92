/*
 * Sorts File objects by File.lastModified() with the newest first. compare reads both times and
 * treats a null file as 0. A file that does not exist also reports 0 from File.lastModified, so it
 * ties with null and sorts after every real file. The result is -1, 0 or 1 from a direct
 * comparison of longs, not a subtraction, so large time gaps cannot overflow an int.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

// Orders files by last-modified time, newest first; a null file counts as time 0.
public final class FileDateComparator<T> implements Comparator {
    /**
     * The shared instance. Every mode orders files the same way; the mode only picks one of several
     * identical branches.
     */
    public static final FileDateComparator LAST_MODIFIED = new FileDateComparator(0);

    /**
     * 0 to 4 are accepted; any other value makes compare throw NullPointerException.
     */
    public final int mode;

    public FileDateComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Arguments that are not File throw ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                File file2 = (File) obj2;
                // The second file's time is read into the first variable, which reverses the
                // natural order. Example: obj at 200 and obj2 at 100 give 100 < 200, so the result
                // is -1 and obj, the newer file, comes first.
                long lastModified = file2 != null ? file2.lastModified() : 0L;
                long lastModified2 = file != null ? file.lastModified() : 0L;
                if (lastModified < lastModified2) {
                    return -1;
                }
                // Equal times, including two nulls, return 0, so a stable sort keeps their input
                // order.
                return lastModified == lastModified2 ? 0 : 1;
            // Kinds 1 to 4 repeat kind 0 exactly.
            case 1:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                long lastModified3 = file4 != null ? file4.lastModified() : 0L;
                long lastModified4 = file3 != null ? file3.lastModified() : 0L;
                if (lastModified3 < lastModified4) {
                    return -1;
                }
                return lastModified3 == lastModified4 ? 0 : 1;
            case 2:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                long lastModified5 = file6 != null ? file6.lastModified() : 0L;
                long lastModified6 = file5 != null ? file5.lastModified() : 0L;
                if (lastModified5 < lastModified6) {
                    return -1;
                }
                return lastModified5 == lastModified6 ? 0 : 1;
            case 3:
                File file7 = (File) obj;
                File file8 = (File) obj2;
                long lastModified7 = file8 != null ? file8.lastModified() : 0L;
                long lastModified8 = file7 != null ? file7.lastModified() : 0L;
                if (lastModified7 < lastModified8) {
                    return -1;
                }
                return lastModified7 == lastModified8 ? 0 : 1;
            case 4:
                File file9 = (File) obj;
                File file10 = (File) obj2;
                long lastModified9 = file10 != null ? file10.lastModified() : 0L;
                long lastModified10 = file9 != null ? file9.lastModified() : 0L;
                if (lastModified9 < lastModified10) {
                    return -1;
                }
                return lastModified9 == lastModified10 ? 0 : 1;
            default:
                throw null;
        }
    }
}
