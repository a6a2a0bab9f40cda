// The backend stand-in for the tests and the start, not the app's code: one endpoint's logic.
package com.callelia.youxuan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Computes an endpoint's answer. params is the request as the app meant it: the decrypted JSON
 * body of a POST, or the query parameters of a GET as string members. session holds the user whose
 * token came with the request (none on open routes without a valid token). The returned element
 * is the reply's "data" (or the whole reply on a bare route); a failure is a BackendException.
 */
public interface Handler {

    JsonElement handle(JsonObject params, Session session);
}
