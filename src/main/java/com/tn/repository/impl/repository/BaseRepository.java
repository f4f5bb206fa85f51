/*
 * Base for repositories that run Retrofit calls synchronously through serverCall. serverCall logs
 * the URL, checks connectivity before any network use, executes the call and turns failures into
 * unchecked exceptions. getMessage supplies the error text. EllebexResponseException then decides,
 * by parsing that text, whether the failure is a structured server reply.
 */
package com.tn.repository.impl.repository;

import com.tn.presentation.app.App;
import com.tn.presentation.util.AndroidUtils;
import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.impl.exception.NoInternetConnectionException;
import com.tn.repository.impl.exception.response.EllebexResponseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public abstract class BaseRepository {
    /**
     * Runs the call synchronously. Offline it throws NoInternetConnectionException. A failed
     * response gives EllebexResponseException when its error text parses, and BadResponseException
     * otherwise. A successful response with no body gives IOException.
     */
    protected  <RESPONSE_TYPE> Response<RESPONSE_TYPE> serverCall(Call<RESPONSE_TYPE> call) throws IOException {
        Timber.d(">> %s -== Call ==- URL = %s", getClass().getName(), call.request().url().url().toString());

        // The check runs before execute, so an offline device never reaches the network.
        if (!AndroidUtils.isConnected(App.getAppContext()))
            throw new NoInternetConnectionException("The network_security_config data is unavailable");

        // execute blocks the calling thread until the reply arrives, so serverCall has to be
        // called off the main thread.
        Response<RESPONSE_TYPE> response = call.execute();
        RESPONSE_TYPE body = response.body();

        if (!response.isSuccessful()) {
            EllebexResponseException ellebexResponseException = new EllebexResponseException(getMessage(response));
            // A null parse result means the error text was not an EllebexResponse; for example, a
            // plain "Not Found" message falls through to BadResponseException.
            if (ellebexResponseException.getResponse() != null) {
                throw ellebexResponseException;
            } else {
                // Retrofit leaves body null for unsuccessful responses, so this message normally
                // shows the status code followed by "body = null".
                throw new BadResponseException(
                        "Response code = " + response.code() + ", body = "
                                + (body != null ? body.toString() : "null"));
            }
        }
        // Reached only for a successful response. An empty body, such as a 204 reply, arrives here
        // as null and is rejected.
        if (body == null)
            throw new IOException("Response Body is Null!");

        return response;
    }

    private <T> String getMessage(Response<T> response) {
        String errorString = null;
        // The error body is read once as text. An IO failure returns a fixed message instead of
        // propagating the exception.
        if (response.errorBody() != null) {
            try {
                errorString = response.errorBody().string();
            } catch (final IOException e) {
                final String message = "Error while parsing error response";
                Timber.d(e, message);
                // Plain text, so it will not parse as an EllebexResponse and serverCall throws
                // BadResponseException.
                return message;
            }
        }
        // Falls back to the HTTP reason phrase when the error body is missing or blank; for
        // example, a 404 with a blank body yields its status message.
        if (errorString == null || errorString.trim().isEmpty()) {
            errorString = response.message();
        }
        return errorString;
    }
}
