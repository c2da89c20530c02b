package com.gardalor.android.framework.task;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.gardalor.android.framework.StringResources;

import java.io.IOException;

import timber.log.Timber;

/**
 * A background task performed on behalf of an activity.
 * Shows a spinner at startup and displays error messages as toasts if necessary.
 */
public abstract class ActivityTask<Params, Result> extends BaseTask<Params, Object, Result> {
    //--------
    // Fields
    //--------

    protected final Activity activity;
    /**
     * Serialises the JSON read from an HTTP error's body in parseBody.
     */
    private final ObjectMapper mapper;
    /**
     * When true, a successful result is set as the activity result and the activity is finished.
     */
    private final boolean finishOnSuccess;

    /**
     * Set in onPreExecute and dismissed on cancel or delivery.
     */
    private ProgressDialog progressDialog;


    //--------
    // BaseTask methods
    //--------

    protected ActivityTask(Activity activity, ObjectMapper mapper, boolean finishOnSuccess) {
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        this.mapper = mapper;
        this.finishOnSuccess = finishOnSuccess;
    }

    /**
     * Title string resource of the progress dialog.
     */
    protected abstract int getProgressTitleRes();
    /**
     * Runs on the worker thread. The activity is passed as the Context.
     */
    protected abstract Result runInBackground(Context context, Params... params) throws IOException;

    /** Returns true if the operation should be retried automatically. */
    protected boolean isRetriable(Exception exception) {
        // Retriable exceptions are retried by compute and reported as a generic network error by
        // onFailure.
        return (exception instanceof ResourceAccessException || exception instanceof HttpServerErrorException);
    }

    @Override
    protected void onPreExecute() {
        // Indeterminate and cancelable.
        progressDialog = ProgressDialog.show(
                activity,
                activity.getString(getProgressTitleRes()),
                activity.getString(StringResources.progress_pleaseWait),
                true, true);
    }

    @Override
    protected Result compute(Params... params) throws IOException {
        // Retriable exceptions are retried up to three times before being rethrown
        for (int remainingRetries = 3; ; remainingRetries -= 1) {
            try {
                return runInBackground(activity, params);
            } catch (Exception exception) {
                if (remainingRetries <= 0 || !isRetriable(exception)) {
                    // Only IOException or unchecked exceptions can reach here, because
                    // runInBackground declares nothing else. That lets this method keep its
                    // narrower throws clause.
                    throw exception;
                }
                else {
                    Timber.e(exception, "Retriable exception, will retry %d more time(s)", remainingRetries);
                }
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Cancelled tasks never reach deliver, so the dialog is dismissed here instead.
        progressDialog.dismiss();
    }

    @Override
    protected void onSuccess(Result result) {
        // Runs before the toast, so with finishOnSuccess the activity is already finishing when
        // the toast appears.
        handleResult(result);
        int successMessageRes = getSuccessMessageRes();
        if (successMessageRes != 0) showToast(successMessageRes);
    }

    /**
     * Returns 0 to show no success toast.
     */
    protected abstract int getSuccessMessageRes();

    protected void handleResult(Result result) {
        if (finishOnSuccess) {
            setActivityResult(result);
            activity.finish();
        }
    }

    protected void setActivityResult(Result result) {
        activity.setResult(Activity.RESULT_OK, buildResultIntent(result));
    }


    /**
     * With the default null intent, the result carries RESULT_OK and no data.
     */
    protected Intent buildResultIntent(Result result) {
        return null;
    }

    @Override
    protected void deliver(TaskResult taskResult) {
        // Success or failure handling runs first. The dialog is dismissed only after that handling
        // returns.
        super.deliver(taskResult);
        progressDialog.dismiss();
    }

    @Override
    protected void onFailure(Exception exception) {
        if (isRetriable(exception)) {
            // Retriable exceptions are shown as a generic "network error"
            showToast(StringResources.networkError);
        }
        else if (!(exception instanceof HttpClientErrorException) || !handleHttpError((HttpClientErrorException) exception)) {
            throw new RuntimeException(exception);
        }
    }


    //--------
    // Methods
    //--------

    protected void handleFieldErrors(HttpClientErrorException exception) {
        // Null when the body has no "errors" field, or when that field is not an object. In that case
        // onFieldErrors is not called.
        JsonNode extractedErrors = extractErrors(exception);
        if (extractedErrors != null) onFieldErrors(new FieldErrors((ObjectNode) extractedErrors));
    }

    /**
     * Does nothing by default. Override to show the 422 field errors.
     */
    protected void onFieldErrors(FieldErrors fieldErrors) {

    }

    /** Extracts the "errors" object from the JSON body of the given exception, if available */
    protected JsonNode extractErrors(HttpClientErrorException exception) {
        try {
            JsonNode body = parseBody(exception);
            JsonNode errors = body.get("errors");

            // An "errors" value that is not an object (a scalar or an array) counts as absent.
            if (errors == null || !errors.isObject()) errors = null;
            return errors;
        } catch (IOException e) {
            // Parse failures become unchecked here, unlike in extractErrorMessage, which returns
            // null.
            throw new RuntimeException(e);
        }
    }

    protected void showToast(int messageRes, Object... args) {
        // args are format arguments for the string resource.
        Toast.makeText(activity, activity.getString(messageRes, args), Toast.LENGTH_SHORT).show();
    }

    protected void showToast(CharSequence message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    protected JsonNode parseBody(HttpClientErrorException exception) throws IOException {
        return mapper.readTree(exception.getResponseBodyAsString());
    }

    /**
     * Performs default handling of HTTP errors, which include field validation errors and
     * authentication failures.
     * Returns true if the error has been handled, false otherwise.
     * Note that no action is taken when a NOT_FOUND error occurs, leaving the exception to
     * propagate.
     */
    protected boolean handleHttpError(HttpClientErrorException exception) {
        boolean handled = true;
        // A 422 response counts as handled even when no field errors could be extracted.
        if (exception.getStatusCode() == HttpStatus.UNAUTHORIZED) {
            showToast(StringResources.toast_authenticationProblem);
        }
        else if (exception.getStatusCode() == HttpStatus.FORBIDDEN) {
            // Prefers the server's "error" text and falls back to the generic permission message.
            if (!showServerError(exception)) {
                showToast(StringResources.toast_permissionDenied);
            }
        }
        else if (exception.getStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY) {
            handleFieldErrors(exception);
        }
        else {
            handled = false;
        }
        return handled;
    }

    private boolean showServerError(HttpClientErrorException exception) {
        String errorMessage = extractErrorMessage(exception);
        if (errorMessage == null) return false;
        showToast(errorMessage);
        return true;
    }

    /** Tries to extract JSON error data, returning null if none is available */
    private String extractErrorMessage(HttpClientErrorException exception) {
        try {
            JsonNode body = parseBody(exception);
            JsonNode error = body.get("error");
            if (error == null) return null;

            String errorText = error.asText();
            // A missing field, an unparsable body, or text that StringUtils.isEmpty accepts all yield
            // null.
            return StringUtils.isEmpty(errorText) ? null : errorText;
        } catch (IOException e) {
            return null;
        }
    }
}
