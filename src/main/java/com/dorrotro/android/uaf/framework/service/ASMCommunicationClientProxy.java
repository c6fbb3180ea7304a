package com.dorrotro.android.uaf.framework.service;

import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Joins the ASM channels (in-process, bound service, intent) behind one interface. A module of
 * channel NAME with id MID gets the token "NAME:MID"; a request sent to it answers the token
 * "NAME:requestId", which waitForResponse takes back to the same channel.
 */
public class ASMCommunicationClientProxy {
    private static final char SEPARATOR = ':';

    public final Map<String, ICommunicationClient> clients;

    public ASMCommunicationClientProxy(Map<String, ICommunicationClient> clients) {
        this.clients = clients;
    }

    /** Tokens of every module that the channels list for the given type. */
    public String[] getServiceModuleList(String type) {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, ICommunicationClient> entry : clients.entrySet()) {
            String[] modules = entry.getValue().getServiceModuleList(type);
            if (modules == null) {
                continue;
            }
            for (String module : modules) {
                tokens.add(entry.getKey() + SEPARATOR + module);
            }
        }
        return tokens.toArray(new String[0]);
    }

    /** Sends the request to the module named by the token; returns the request's token. */
    public String sendRequest(String authToken, String requestType, Object request, ICommunicationClientResponse response) {
        int at = authToken == null ? -1 : authToken.indexOf(SEPARATOR);
        ICommunicationClient client = at < 0 ? null : clients.get(authToken.substring(0, at));
        if (client == null) {
            response.onError("Unknown ASM token: " + authToken);
            return null;
        }
        long requestId = client.sendRequest(authToken.substring(at + 1), requestType, request, response);
        return authToken.substring(0, at) + SEPARATOR + requestId;
    }

    /** Blocks until the channel that took the request has delivered its answer. */
    public void waitForResponse(String token) {
        int at = token == null ? -1 : token.indexOf(SEPARATOR);
        if (at < 0) {
            return;
        }
        ICommunicationClient client = clients.get(token.substring(0, at));
        if (client != null) {
            client.waitForResponse(Long.parseLong(token.substring(at + 1)));
        }
    }
}
