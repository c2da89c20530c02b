package com.gardalor.android.framework.task;

import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Content of the "errors" structure returned by the server with a 422 (UNPROCESSABLE ENTITY)
 * response.
 */
public class FieldErrors {
    public final ObjectNode errors;

    public FieldErrors(ObjectNode errors) {
        this.errors = errors;
    }

    public void showFieldError(String property, int labelTextRes, TextView fieldView) {
        // Removing the property means each property is shown at most once. Entries left in errors
        // are those not yet displayed.
        JsonNode rawErrors = errors.remove(property);
        if (rawErrors == null || rawErrors.size() < 1) return;

        // Only the first error message of the property is shown
        String labelText = fieldView.getContext().getString(labelTextRes);
        // For example, label "Email" and first message "is invalid" give "Email is invalid".
        fieldView.setError(labelText + " " + rawErrors.get(0).textValue());
    }
}
