package com.app.plugin.util;

/** The account's session ended while a licence request ran: the login session is to be reset. */
public class ComputeException extends Exception {
}
