package io.smooch.core;

/**
 * Immutable record of a failed authentication: the HTTP status and the server's raw response body,
 * both fixed at construction.
 */
public class AuthenticationError {

    private final String data;
    private final int status;

    public AuthenticationError(int status, String data) {
        this.status = status;
        this.data = data;
    }

    /**
     * Returns the server's error response as a string.
     *
     * @return The server's error response string.
     */
    public String getData() {
        return data;
    }

    /**
     * Returns the HTTP status returned by the server.
     *
     * @return The HTTP status returned by the server.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Includes the full response body, so the text can be long.
     */
    @Override
    public String toString() {
        return "AuthenticationError{" +
                "status=" + status +
                ", data='" + data + '\'' +
                '}';
    }
}
