package com.rallabex.photoframe.parser;

/**
 * Outcome of one server call: whether it succeeded, the response text and the error text.
 */
public class ServerResponse {
    private boolean success;
    private String errorMessage;
    private String responseString;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public String getResponseString() {
        return responseString;
    }
}
