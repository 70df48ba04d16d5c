/*
 * Holds a video's duration, width, height and a has-video flag, with a validity check and
 * value-based equals, hashCode and toString over all four fields.
 */
package scan;

public final class ExtractedVideoInfo {
    public final long videoDuration;
    public final int videoWidth;
    public final int videoHeight;
    public final boolean hasVideo;

    /**
     * Argument order is width, height, duration, hasVideo, which differs from the field order.
     * Check call sites when editing.
     */
    public ExtractedVideoInfo(int videoWidth, int videoHeight, long videoDuration, boolean hasVideo) {
        this.videoDuration = videoDuration;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.hasVideo = hasVideo;
    }

    /**
     * True only when duration, width and height are all positive and hasVideo is set; for example
     * width 1920, height 1080 and duration 0 give false.
     */
    public boolean isValid() {
        if (videoDuration > 0 && videoWidth > 0 && videoHeight > 0) {
            if (hasVideo) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtractedVideoInfo)) return false;
        ExtractedVideoInfo that = (ExtractedVideoInfo) other;
        if (videoDuration != that.videoDuration) return false;
        if (videoWidth != that.videoWidth) return false;
        if (videoHeight != that.videoHeight) return false;
        return hasVideo == that.hasVideo;
    }

    @Override
    public int hashCode() {
        // Folds the fields in field order, not constructor order: duration, width, height, then
        // the flag, multiplying the running result by 31 before each add.
        int result = Long.hashCode(videoDuration);
        result = (31 * result) + Integer.hashCode(videoWidth);
        result = (31 * result) + Integer.hashCode(videoHeight);
        result = (31 * result) + Boolean.hashCode(hasVideo);
        return result;
    }

    @Override
    public String toString() {
        return "ExtractedVideoInfo(videoDuration=" + videoDuration + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight
                + ", hasVideo=" + hasVideo + ")";
    }
}
