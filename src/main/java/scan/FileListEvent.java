package scan;

import com.elnetra.featuremain.data.ItemFile;

import java.util.List;

/**
 * A finished list of files, published on a scan-phase flow in place of the progress phases.
 */
public final class FileListEvent extends ScanPhase {
    public final List<ItemFile> files;

    public FileListEvent(List<ItemFile> files) {
        super(0);
        this.files = files;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileListEvent)) {
            return false;
        }
        // Equality and hash follow only the file list. A state flow does not pass on a new event
        // whose list equals the current one.
        return files.equals(((FileListEvent) other).files);
    }

    @Override
    public int hashCode() {
        return files.hashCode();
    }

    @Override
    public String toString() {
        return "FileListEvent(files=" + files + ")";
    }
}
