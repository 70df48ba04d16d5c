/*
 * Wraps a ResponseHandler so that, before the delegate sees a response, its timing, status code
 * and any content length and type are written to a NetworkMetricBuilder and built.
 */
package perf.net;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.NetworkMetricBuilder;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkMetricBuilder metricBuilder;
    public final Timer timer;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkMetricBuilder networkMetricBuilder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metricBuilder = networkMetricBuilder;
    }

    @Override
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        // Time is taken on entry, so it runs up to the moment the response reaches this handler
        // and leaves out the delegate's own processing.
        this.metricBuilder.setTimeToResponseCompleted(this.timer.getDurationMicros());
        this.metricBuilder.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        // Length and type are set only when ResponseHeaders returns non-null, so a missing header
        // leaves that field unset.
        Long contentLength = ResponseHeaders.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metricBuilder.setResponsePayloadBytes(contentLength.longValue());
        }
        String contentType = ResponseHeaders.getContentType(httpResponse);
        if (contentType != null) {
            this.metricBuilder.setResponseContentType(contentType);
        }
        this.metricBuilder.build();
        return this.delegate.handleResponse(httpResponse);
    }
}
