/*
 * Main-thread step that passes a fetch result to the requester's callback: a non-null JSONObject
 * goes to c, a null result to a.
 */
package app.deviceinfo;

import org.json.JSONObject;

class ResponseDelivery implements Runnable {
    static {
        StringDecoder.decode("");
    }

    public final JSONObject result;
    public final JsonRequester owner;

    public ResponseDelivery(JsonRequester owner, JSONObject result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        JsonRequester owner = this.owner;
        JSONObject result = this.result;
        if (result != null) {
            owner.callback.c(result);
        } else {
            owner.callback.a();
        }

    }
}
