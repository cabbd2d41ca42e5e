// Stand-in for the billing result: a response code (0 means success) and a message.
package com.example.android.trivialdrivesample.util;

public class IabResult {

    private final int mResponse;
    private final String mMessage;

    /**
     * Keeps the message as given; the sample's IabResult appends the response's description to it,
     * and its toString adds no raw code.
     */
    IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mMessage + " (response: " + mResponse + ")";
    }
}
