package com.dalvarel.activation;

public enum LogLevel {
    INFO, WARNING, ERROR
}
