/*
 * Caches each ASM module's GetInfo authenticator list by ASM token, and refreshes all cached
 * tokens together once 2 seconds have passed since the last refresh. getAuthenticatorsInfo is the
 * entry point; it calls fetchAuthenticatorsInfo, which sends a GetInfo 1.0 request through
 * AuthenticatorManager.executeAsmRequest, so the manager's singleton must exist. One timestamp is
 * shared by all tokens.
 */
package com.dorrotro.android.uaf.framework.service;

import com.google.gson.Gson;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.uaf.json.ASMRequest;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.GetInfoOut;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class AuthnrInfoMgnr {

	public final ConcurrentHashMap<String, ArrayList<AuthenticatorInfo>> authenticatorsInfoCache;
	/**
	 * Starts at construction time, so a new cache counts as fresh for the first 2 seconds.
	 */
	public long lastRefreshTime;

	public AuthnrInfoMgnr() {
		lastRefreshTime = System.currentTimeMillis();
		authenticatorsInfoCache = new ConcurrentHashMap();
	}

	/**
	 * A null or empty list is logged and leaves any earlier cached entry in place; an AsmException
	 * from the request reaches the caller.
	 */
	public final void fetchAuthenticatorsInfo(String authToken) {
		ASMRequest asmRequest = new ASMRequest();
		asmRequest.requestType = ASMRequest.RequestType.GetInfo;
		asmRequest.asmVersion = new Version((short) 1, (short) 0);
		ASMResponse asmResponse = AuthenticatorManager.executeAsmRequest(asmRequest, authToken);
		Gson gson = JsonObjectAdapter.GsonBuilder().create();
		GetInfoOut getInfoOut = gson.fromJson(asmResponse.responseData, GetInfoOut.class);
		ArrayList<AuthenticatorInfo> asmAuthInfoList = (ArrayList<AuthenticatorInfo>) getInfoOut.Authenticators;

		if (asmAuthInfoList == null || asmAuthInfoList.isEmpty())
			Logger.e(AuthnrInfoMgnr.class.getSimpleName(), "getAuthenticatorsInfo failed to getInfo ");
		else
			authenticatorsInfoCache.put(authToken, asmAuthInfoList);
	}

	/**
	 * For example, after a refresh at 10000 ms, a call at 11500 ms returns the cached list, while
	 * a call at 12000 ms refetches every cached token and resets the timestamp. An uncached token
	 * is fetched on demand. An AsmException is logged, and whatever the cache then holds is
	 * returned, possibly null.
	 */
	public ArrayList<AuthenticatorInfo> getAuthenticatorsInfo(String authToken) {
		try {
			if (authenticatorsInfoCache.containsKey(authToken)) {
				/*
				   a cached result is returned for up to 2 seconds after the last refresh
				 */
				long deltaTime = (System.currentTimeMillis() - lastRefreshTime);
				if (deltaTime < 2000L)
					return authenticatorsInfoCache.get(authToken);
			}
			/*
                check to see if periodically we must refresh
             */
			if ((System.currentTimeMillis() - lastRefreshTime) >= 2000L) {
				//refresh the info of every cached entry
				Iterator i = authenticatorsInfoCache.keySet().iterator();
				while (i.hasNext()) {
					String key = (String) i.next();
					fetchAuthenticatorsInfo(key);
				}
				// Reached only when every refetch succeeded; a throwing fetch skips the remaining
				// keys and leaves the old timestamp.
				lastRefreshTime = System.currentTimeMillis();
			}
			/*
                on first try getInfo !
             */
			if (!authenticatorsInfoCache.containsKey(authToken))
				fetchAuthenticatorsInfo(authToken);
		} catch (AsmException e) {
			Logger.w(AuthnrInfoMgnr.class.getSimpleName(), "getAuthenticatorsInfo failed", e);
		}
		return authenticatorsInfoCache.get(authToken);
	}
}
