package com.jetbrains.ls.responses;

/** What a licence server asks the client to do with its answer. Its constants are the server's; the code names none. */
public enum Action {
}
