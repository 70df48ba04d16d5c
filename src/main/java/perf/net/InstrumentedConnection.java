/*
 * Wraps an HttpURLConnection, passing each call through to it while recording metrics for one
 * request in a NetworkMetricBuilder. The first call that needs a start time resets the shared
 * Timer and keeps the start in connectTimeUs, and getResponseCode and getResponseMessage stamp the
 * time to response initiation once through responseTimeUs. Body streams come back wrapped in
 * InstrumentedInputStream or InstrumentedOutputStream, which get the same builder and timer. When
 * a guarded call throws IOException, the timer and builder are passed to RequestFailureLogger
 * before the exception is rethrown.
 */
package perf.net;

import com.google.android.gms.ads.nonagon.signalgeneration.RequestFailureLogger;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.perf.PerfLogger;
import metrics.NetworkMetricBuilder;
import proto.RequestProto;

public final class InstrumentedConnection {
    /**
     * Shared by all instances; only getErrorStream uses it, to note a failed response-code read.
     */
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    /**
     * -1 means no start time has been taken yet; recordRequestMethod and connect set it only while
     * it is -1, so later calls never reset the timer again.
     */
    public long connectTimeUs = -1L;
    public final NetworkMetricBuilder metricBuilder;
    /**
     * -1 until getResponseCode or getResponseMessage first records the time to response
     * initiation; the check keeps the figure from the first of those calls.
     */
    public long responseTimeUs = -1L;
    public final Timer timer;

    /**
     * Records the URL in the builder at once, so it is set even if no other method runs; the Timer
     * is not reset here.
     */
    public InstrumentedConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkMetricBuilder networkMetricBuilder) {
        this.connection = httpURLConnection;
        this.metricBuilder = networkMetricBuilder;
        this.timer = timer;
        networkMetricBuilder.setUrl(httpURLConnection.getURL().toString());
    }

    /**
     * Called at the start of each response-reading method. When the connection reports a null
     * request method, the method is inferred: doOutput true gives POST, otherwise GET, so a
     * connection with setDoOutput(true) and no explicit method is logged as POST.
     */
    public void recordRequestMethod() {
        if (this.connectTimeUs == -1) {
            Timer timer = this.timer;
            timer.reset();
            long startTime = timer.getMicros();
            this.connectTimeUs = startTime;
            this.metricBuilder.setRequestStartTime(startTime);
        }
        String requestMethod = this.connection.getRequestMethod();
        if (requestMethod != null) {
            this.metricBuilder.setHttpMethod(requestMethod);
        } else if (this.connection.getDoOutput()) {
            this.metricBuilder.setHttpMethod("POST");
        } else {
            this.metricBuilder.setHttpMethod("GET");
        }
    }

    /**
     * Takes the start time the same way as recordRequestMethod but sets no HTTP method; a failed
     * connect is logged as a failure and the same exception is rethrown.
     */
    public void connect() throws IOException {
        long connectTime = this.connectTimeUs;
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        if (connectTime == -1) {
            timer.reset();
            long startTime = timer.getMicros();
            this.connectTimeUs = startTime;
            networkMetricBuilder.setRequestStartTime(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Passes obj straight to the wrapped connection's equals, so the result depends only on how
     * that connection treats obj; hashCode and toString delegate the same way.
     */
    public boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public Object getContent() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        networkMetricBuilder.setHttpResponseCode(responseCode);
        try {
            Object content = httpURLConnection.getContent();
            // A body that is not a stream is already complete, so its length, total time and
            // build() are recorded at once; a stream body only gets its content type here and is
            // returned wrapped with the builder and timer.
            if (!(content instanceof InputStream)) {
                networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
                networkMetricBuilder.setResponsePayloadBytes(httpURLConnection.getContentLength());
                networkMetricBuilder.setTimeToResponseCompleted(timer.getDurationMicros());
                networkMetricBuilder.build();
                return content;
            }
            networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
            return new InstrumentedInputStream((InputStream) content, networkMetricBuilder, timer);
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Same flow as getContent, except that the wrapped getContent receives the caller's types
     * array.
     */
    public Object getContentWithTypes(Class[] types) throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        networkMetricBuilder.setHttpResponseCode(responseCode);
        try {
            Object content = httpURLConnection.getContent(types);
            if (!(content instanceof InputStream)) {
                networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
                networkMetricBuilder.setResponsePayloadBytes(httpURLConnection.getContentLength());
                networkMetricBuilder.setTimeToResponseCompleted(timer.getDurationMicros());
                networkMetricBuilder.build();
                return content;
            }
            networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
            return new InstrumentedInputStream((InputStream) content, networkMetricBuilder, timer);
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Unlike the other readers this throws nothing: a failed response-code read is only logged at
     * debug level and no code is stored, and a null error stream is returned as null, unwrapped.
     */
    public InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        recordRequestMethod();
        try {
            networkMetricBuilder.setHttpResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException e) {
            LOGGER.logDebug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        return errorStream != null ? new InstrumentedInputStream(errorStream, networkMetricBuilder, this.timer) : errorStream;
    }

    public InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        networkMetricBuilder.setHttpResponseCode(responseCode);
        // Content type is stored before the body is requested, so it is kept even if
        // getInputStream then throws.
        networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                inputStream = new InstrumentedInputStream(inputStream, networkMetricBuilder, timer);
            }
            return inputStream;
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Calls neither recordRequestMethod nor takes a start time; a null stream is returned as is,
     * and any other stream is wrapped with the shared builder and timer.
     */
    public OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, networkMetricBuilder, timer) : outputStream;
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        long responseTime = this.responseTimeUs;
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        // The first caller writes the time to response initiation straight into the proto via
        // copyOnWrite; later calls leave it unchanged because responseTimeUs is no longer -1.
        if (responseTime == -1) {
            long duration = timer.getDurationMicros();
            this.responseTimeUs = duration;
            GeneratedMessageLite.Builder builder = networkMetricBuilder.builder;
            builder.copyOnWrite();
            RequestProto.setTimeToResponseInitiated((RequestProto) builder.instance, duration);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            networkMetricBuilder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Same timing step as getResponseCode; after reading the message it also reads the response
     * code, so the builder gets the status as well.
     */
    public String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        long responseTime = this.responseTimeUs;
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.metricBuilder;
        if (responseTime == -1) {
            long duration = timer.getDurationMicros();
            this.responseTimeUs = duration;
            GeneratedMessageLite.Builder builder = networkMetricBuilder.builder;
            builder.copyOnWrite();
            RequestProto.setTimeToResponseInitiated((RequestProto) builder.instance, duration);
        }
        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            networkMetricBuilder.setHttpResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            RequestFailureLogger.logFailure(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    public int hashCode() {
        return this.connection.hashCode();
    }

    public String toString() {
        return this.connection.toString();
    }
}
