/*
 * Exposes one shared PerfLogger, obtained from PerfLogger.getInstance when the class initializes.
 */
package app.perf.inject;

import app.perf.PerfLogger;
import app.perf.api.LoggerSource;

public final class LoggerHolder implements LoggerSource {
    public static final PerfLogger logger = PerfLogger.getInstance();
}
