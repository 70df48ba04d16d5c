package scan;

import com.elnetra.featuremain.data.AlbumFile;

import java.util.List;

/**
 * The albums a finished recovery scan found, published on the scan status flow after the progress
 * states.
 */
public final class FilePathsEvent extends ScanStatus {
    public final List<AlbumFile> albums;

    public FilePathsEvent(List<AlbumFile> albums) {
        super(0);
        this.albums = albums;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePathsEvent)) {
            return false;
        }
        // Equality and hash follow only the album list. A state flow does not pass on a new event
        // whose list equals the current one.
        return albums.equals(((FilePathsEvent) other).albums);
    }

    @Override
    public int hashCode() {
        return albums.hashCode();
    }

    @Override
    public String toString() {
        return "FilePathsEvent(albums=" + albums + ")";
    }
}
