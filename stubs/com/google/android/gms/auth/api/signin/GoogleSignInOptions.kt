// Stand-in for play-services-auth's GoogleSignInOptions: only the JSON reader that the Storage code merged
// into AppleSignInClient calls.
package com.google.android.gms.auth.api.signin

import org.json.JSONObject

class GoogleSignInOptions private constructor(val json: JSONObject) {
    companion object {
        /** Reads stored options; throws JSONException when the text is not a JSON object. */
        @JvmStatic
        fun fromJson(json: String): GoogleSignInOptions = GoogleSignInOptions(JSONObject(json))
    }
}
