package com.dalvarel.activation;

/** One background refresh of the cached licence. */
final class Task {
    private final AssetCache cache;
    private final BinaryResponse license;
    private final long delay;

    Task(AssetCache cache, BinaryResponse license, long delay) {
        this.cache = cache;
        this.license = license;
        this.delay = delay;
    }

    void execute() {
        if (cache.getCurrent() == license) {
            cache.refresh();
        }
    }
}
