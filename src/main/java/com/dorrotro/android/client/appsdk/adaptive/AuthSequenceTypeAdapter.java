/*
 * Gson adapter for an ordered map from keys to AdaptiveResponse.AuthMethods. Reading hands the
 * stream to a new default Gson with the full generic type, so entries keep the order they have in
 * the JSON.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.LinkedHashMap;

@SuppressWarnings("unused")
public class AuthSequenceTypeAdapter extends TypeAdapter<LinkedHashMap<String, AdaptiveResponse.AuthMethods>> {

	@Override
	public void write(JsonWriter out, LinkedHashMap<String, AdaptiveResponse.AuthMethods> authSequence) {
		//TODO not implemented
	}

	@Override
	public LinkedHashMap<String, AdaptiveResponse.AuthMethods> read(JsonReader in) {
		// The anonymous TypeToken subclass keeps the generic LinkedHashMap type, so Gson builds
		// AuthMethods values rather than plain maps.
		return new Gson().fromJson(in, (new TypeToken<LinkedHashMap<String, AdaptiveResponse.AuthMethods>>(){}).getType());
	}

}
