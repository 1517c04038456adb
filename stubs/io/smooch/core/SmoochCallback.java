/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the callback that its calls answer
 * through, with the members the app reads.
 */
package io.smooch.core;

public interface SmoochCallback {

    void run(Response response);

    /** The outcome of one call: an HTTP-like status (200 when it succeeded), an error text and its data. */
    class Response {
        private final int status;
        private final String error;
        private final Object data;

        public Response(int status, String error, Object data) {
            this.status = status;
            this.error = error;
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public String getError() {
            return error;
        }

        public Object getData() {
            return data;
        }
    }
}
