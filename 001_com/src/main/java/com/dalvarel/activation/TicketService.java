package com.dalvarel.activation;

import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.lorvovel.wizard.Notification;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The product's connection to floating licence servers, which the product supplies: it sends the client's requests
 * (again while the check asks for it), prolongs tickets, and starts the authentication a server asks for.
 */
public interface TicketService {
    /** A request to a server, given the parameters of the session the server's authentication gave (none before). */
    interface Request<R> {
        R send(Map parameters, boolean again) throws Throwable;
    }

    <R> R execute(String serverUrl, Request<R> request, ResponseCheck<? super R> check) throws Throwable;

    /** Prolongs the handler's ticket; a problem the server reports goes to the handler. */
    ProlongTicketResponse prolong(String serverUrl, ReleaseHandler handler, ResponseCheck<? super ProlongTicketResponse> check)
        throws Throwable;

    /** Forgets the session of the server. */
    void forget(String serverUrl);

    /** Starts the authentication the server asked for with its refusal; the holder gives the new token, or an error. */
    Holder<String> startAuthentication(String serverUrl, String token, String requestId, String sessionKey, boolean interactive,
                                       Object first, Object second, Consumer<Notification> consumer, EventCategory category,
                                       Map properties);
}
