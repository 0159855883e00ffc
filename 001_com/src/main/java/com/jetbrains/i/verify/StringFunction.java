package com.jetbrains.i.verify;

public interface StringFunction<Result> {
    Result apply(int guard, String level);
}
