package app.inject;

/**
 * Entry point để fragment lấy component từ Activity host.
 */
public interface ComponentHost {
}
