/*
 * Serializes any object to a JSON string with a new, default-configured Gson instance on each
 * call.
 */
package api.common.amfscp.util;

import com.google.gson.Gson;

public class GsonUtil {

	public static String toJson(Object object) {
		return new Gson().toJson(object);
	}
}
