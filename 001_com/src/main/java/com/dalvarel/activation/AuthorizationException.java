package com.dalvarel.activation;

/** The floating licence server did not accept the user's authentication. */
public class AuthorizationException extends Exception {
}
